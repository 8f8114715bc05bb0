/*
 * Hosts the all-goods screen: it supplies its layout, its binding variable id and an
 * AllGoodsViewModel built through the shared ViewModelFactory, and styles the title bar. In
 * initData it hands the binding to the view model, which sets up the two-column list and loads the
 * first page. The title bar's left text closes the screen.
 */
package com.renbenex.profdoctor.ui.mine.goods;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.welmenix.common.base.BaseActivity;
import com.renbenex.profdoctor.BR;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.api.ViewModelFactory;
import com.renbenex.profdoctor.databinding.ActAllGoodsBinding;

/**
 * @description 全部商品
 */
public class AllGoodsActivity extends BaseActivity<ActAllGoodsBinding, AllGoodsViewModel> {

    @Override
    public void initImmersionBar() {
        mImmersionBar.titleBar(binding.titlebar).navigationBarColor(R.color.white).statusBarColor(R.color.white).statusBarDarkFont(true)
                .navigationBarDarkIcon(true).keyboardEnable(true).init();
    }

    @Override
    public AllGoodsViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        // ViewModelProvider keeps one instance per activity scope, so an activity recreated after
        // a configuration change gets the same view model and its page counter.
        return new ViewModelProvider(this, factory).get(AllGoodsViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_all_goods;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setBinding(this, binding);
        binding.titlebar.getLeftTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

    }
}
