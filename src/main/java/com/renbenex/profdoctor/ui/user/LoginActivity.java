/*
 * Login screen that hosts LoginViewModel through data binding and a ViewModelFactory, and builds
 * the agreement text next to the checkbox. initData hands the activity to the view model, which
 * may show a first-run agreement popup, then builds a spannable line whose two bracketed titles
 * open WebActivity with a url and a title. initViewObservable listens for the view model's login
 * result event, which here only logs, while navigation after login happens in the view model. The
 * immersion bar setup gives light bars with dark icons and lets the layout adjust for the
 * keyboard.
 */
package com.renbenex.profdoctor.ui.user;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.welmenix.common.base.BaseActivity;
import com.welmenix.common.bean.UserInfoBean;
import com.welmenix.common.contrants.AppConfig;
import com.welmenix.mvvm.utils.KLog;
import com.renbenex.profdoctor.BR;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.api.ViewModelFactory;
import com.renbenex.profdoctor.databinding.ActivityLoginBinding;
import com.renbenex.profdoctor.ui.web.WebActivity;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                .statusBarDarkFont(true)
                .navigationBarColor(android.R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        // Data binding variable id under which the view model is exposed to activity_login.
        return BR.viewModel;
    }

    /**
     * 注意：使用DataBinding必须重写此方法绑定ViewModel
     */
    @Override
    public LoginViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(LoginViewModel.class);
    }

    @Override
    public void initData() {
        // Gives the view model this activity, which it uses to show the first-run agreement popup
        // when the stored flag asks for it.
        viewModel.setActivity(LoginActivity.this);
        SpannableStringBuilder spanable = new SpannableStringBuilder();
        spanable.append("登录代表您同意《用户协议》和《隐私政策》");
        //协议
        spanable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", AppConfig.agr_url);
                bundle.putString("title", "用户协议");
                startActivity(WebActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Removes the default link underline, and the color comes from the separate
                // ForegroundColorSpan.
                ds.setUnderlineText(false);
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Span 14 to 20 covers 《隐私政策》 and skips 和 at index 13.
        spanable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", AppConfig.pri_url);
                bundle.putString("title", "隐私政策");
                startActivity(WebActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c33)), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c33)), 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.checkbox.setMovementMethod(LinkMovementMethod.getInstance());
        binding.checkbox.setText(spanable);
        //去掉点击链接时的高亮背景
        binding.checkbox.setHighlightColor(Color.parseColor("#00ffffff"));
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.resultEvent.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                KLog.d("login success");
            }
        });
    }
}
