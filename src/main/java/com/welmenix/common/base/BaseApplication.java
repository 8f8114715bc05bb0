package com.welmenix.common.base;

import android.app.Application;

import com.welmenix.common.contrants.UserComm;
import com.welmenix.mvvm.utils.Utils;

/**
 * The app's Application (named in the manifest). Start-up: keep the instance, initialise the
 * utils, restore the saved login.
 */
public class BaseApplication extends Application {
    private static BaseApplication sInstance;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Utils.init(this);
        UserComm.ReadUserInfo();
    }
}
