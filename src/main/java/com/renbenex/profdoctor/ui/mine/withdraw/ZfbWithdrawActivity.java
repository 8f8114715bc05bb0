/*
 * Collects a Zfb account and real name for a withdrawal whose amount was chosen on the previous
 * screen. initParam reads the "money" extra, and initData later passes it with the binding to
 * ZfbWithdrawViewModel. That view model sends the request and finishes this activity on success.
 * The title bar's left text closes the screen.
 */
package com.renbenex.profdoctor.ui.mine.withdraw;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.welmenix.common.base.BaseActivity;
import com.renbenex.profdoctor.BR;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.api.ViewModelFactory;
import com.renbenex.profdoctor.databinding.ActZfbWithdrawBinding;

/**
 * 提现页面
 */
public class ZfbWithdrawActivity extends BaseActivity<ActZfbWithdrawBinding, ZfbWithdrawViewModel> {
    /**
     * Stays null if the intent has no extras or no "money" key. The view model then receives null
     * and sends it unchanged.
     */
    private String money;
    @Override
    public void initParam() {
        super.initParam();
        // WithdrawViewModel stores the amount under the "money" key when it starts this screen.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle!=null){
            money = bundle.getString("money");
        }
    }

    @Override
    public void initImmersionBar() {
        //初始化沉浸式
        mImmersionBar
                .titleBar(binding.titlebar)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public ZfbWithdrawViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(ZfbWithdrawViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_zfb_withdraw;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The amount reaches the view model here, not from the layout. initParam must therefore
        // have run before this call.
        viewModel.setBinding(this,binding,money);
        binding.titlebar.getLeftTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
