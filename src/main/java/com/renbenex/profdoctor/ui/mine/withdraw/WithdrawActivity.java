/*
 * Shows the withdrawal screen. After the base activity builds and binds WithdrawViewModel,
 * initData gives it the binding. The title bar's left text then closes the screen and its right
 * text opens AccountDetailActivity. The amount field gets a CashierInputFilter and a watcher that
 * resets a lone "0", clearing both the field and the view model's money value. The view model's
 * commands read that money value when a payout is chosen.
 */
package com.renbenex.profdoctor.ui.mine.withdraw;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.welmenix.common.base.BaseActivity;
import com.welmenix.common.utils.CashierInputFilter;
import com.renbenex.profdoctor.BR;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.api.ViewModelFactory;
import com.renbenex.profdoctor.databinding.ActWithdrawBinding;

/**
 * 提现页面
 */
public class WithdrawActivity extends BaseActivity<ActWithdrawBinding, WithdrawViewModel> {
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
    public WithdrawViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(WithdrawViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_withdraw;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // setBinding creates the WeChat SDK handle and copies the cached user into the view model.
        // Both are needed before the withdraw commands can check the balance or send a WeChat auth
        // request.
        viewModel.setBinding(this,binding);
        binding.titlebar.getLeftTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.titlebar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AccountDetailActivity.class);
            }
        });

        // setFilters replaces any filters the field already had with this single
        // CashierInputFilter.
        binding.etMoney.setFilters(new CashierInputFilter[]{new CashierInputFilter()});
        binding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only text exactly equal to "0" triggers the reset; "0.5", for example, is left
                // alone. The setText("") below fires this callback again with empty text, which
                // doesn't match, so there is no loop.
                if (editable.toString().equals("0")){
                        binding.etMoney.setText("");
                    viewModel.money.set("");
                }
            }
        });
    }
}
