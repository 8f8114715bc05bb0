/*
 * Hosts the account-detail list screen. The base activity inflates act_account_detail, builds
 * AccountDetailViewModel through ViewModelFactory and binds it to the layout's viewModel variable.
 * initData then hands the binding to the view model, which sets up and loads the paged list. The
 * title bar's left text closes the screen.
 */
package com.renbenex.profdoctor.ui.mine.withdraw;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.welmenix.common.base.BaseActivity;
import com.renbenex.profdoctor.BR;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.api.ViewModelFactory;
import com.renbenex.profdoctor.databinding.ActAccountDetailBinding;

/**
 * 账户明细
 */
public class AccountDetailActivity extends BaseActivity<ActAccountDetailBinding, AccountDetailViewModel> {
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
    public AccountDetailViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        // The provider scopes the view model to this activity, so a configuration change returns
        // the same instance instead of a new one.
        return new ViewModelProvider(this, factory).get(AccountDetailViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_account_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // setBinding both builds the list and starts the first load. Calling it a second time
        // would create another adapter and request page 1 again.
        viewModel.setBinding(this,binding);
        binding.titlebar.getLeftTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
