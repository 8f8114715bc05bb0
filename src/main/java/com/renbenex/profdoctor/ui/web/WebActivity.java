/*
 * Shows a web page: initParam reads the url and title extras, and initData puts the title in the
 * title bar, wires its left text to close the screen, and adds a full-size WebView to rootView
 * that loads the url. initData reads fields that initParam sets, so initParam must run first.
 */
package com.renbenex.profdoctor.ui.web;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.welmenix.common.base.BaseActivity;
import com.welmenix.mvvm.base.BaseViewModel;
import com.renbenex.profdoctor.BR;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.databinding.ActWebBinding;

/**
 * @description 网页：extras 中的 title 作标题，url 在 rootView 中的 WebView 里打开
 */
public class WebActivity extends BaseActivity<ActWebBinding, BaseViewModel> {

    private String url;
    private String title;
    private WebView webView;

    @Override
    public void initImmersionBar() {
        // White status and navigation bars take dark icons so they stay visible, and titleBar
        // keeps the title bar clear of the status bar.
        mImmersionBar.titleBar(binding.titlebar).navigationBarColor(R.color.white).statusBarColor(R.color.white).statusBarDarkFont(true)
                .navigationBarDarkIcon(true).keyboardEnable(true).init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // getStringExtra returns null when an extra is absent.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void initData() {
        super.initData();
        binding.titlebar.getCenterTextView().setText(title);
        binding.titlebar.getLeftTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        webView = new WebView(this);
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With a WebViewClient set, links open inside this WebView instead of handing off to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        binding.rootView.addView(webView);
        webView.loadUrl(url);
    }
}
