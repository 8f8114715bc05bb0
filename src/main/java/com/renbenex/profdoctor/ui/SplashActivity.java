/*
 * Routes the app at launch: after the base initData runs, it opens MainActivity when UserComm
 * reports a logged-in user and LoginActivity otherwise, then finishes itself.
 */
package com.renbenex.profdoctor.ui;

import android.os.Bundle;

import com.welmenix.common.base.BaseActivity;
import com.welmenix.common.contrants.UserComm;
import com.welmenix.mvvm.base.BaseViewModel;
import com.renbenex.profdoctor.BR;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.databinding.ActivitySplashBinding;
import com.renbenex.profdoctor.ui.user.LoginActivity;

/**
 * @description 启动页：已登录进入首页，否则进入登录页
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // BaseApplication has restored the saved user with UserComm.ReadUserInfo().
        if (UserComm.isLogin()) {
            startActivity(MainActivity.class);
        } else {
            startActivity(LoginActivity.class);
        }
        // Finishing after the start removes the splash from the back stack, so Back from the next
        // screen does not return here.
        finish();
    }
}
