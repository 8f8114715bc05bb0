/*
 * Keeps the logged-in user in one static field and mirrors it to preferences as Base64 text of its
 * JSON under the user_info key. Saving serializes the field, reading decodes the stored string
 * back into it, and clearing blanks the token and user entries and then rereads, which sets the
 * field to null. Being logged in means only that the field is non-null.
 */
package com.welmenix.common.contrants;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.welmenix.common.base.BaseApplication;
import com.welmenix.common.bean.UserInfoBean;
import com.welmenix.mvvm.utils.GsonUtil;
import com.welmenix.mvvm.utils.SpUtils;

import java.io.UnsupportedEncodingException;

public class UserComm {
    public static UserInfoBean user = null;

    public static boolean isLogin() {
        return user != null;
    }

    public static boolean SaveUserInfo() {
        return SaveUserInfo(user, BaseApplication.getInstance());
    }

    /**
     * Writing depends on the static field through isLogin; the same hashCode-derived flag value is
     * passed to Base64 decode in ReadUserInfo, so the two must stay in step.
     */
    public static boolean SaveUserInfo(UserInfoBean user, Context context) {
        if (isLogin()) {
            String userStr = GsonUtil.getInstance().ObjToJson(user, user.getClass());
            String encodeStr = Base64.encodeToString(userStr.getBytes(), AppConfig.TAG_USER_INFO.hashCode());
            SpUtils.setParam(AppConfig.TAG_USER_INFO, encodeStr);
        } else {
            return false;
        }
        return true;
    }

    public static void SetUserInfo(UserInfoBean obj) {
        user = obj;
        SaveUserInfo();
    }

    public static void SetUserInfo(UserInfoBean obj, boolean isSave) {
        user = obj;
        if (isSave) {
            SaveUserInfo();
        }
    }

    public static void ClearUserInfo() {
        ClearUserInfo(BaseApplication.getInstance());
    }

    public static void ClearUserInfo(Context context) {
        SpUtils.setParam(AppConfig.TAG_TOKEN, "");
        SpUtils.setParam(AppConfig.TAG_USER_INFO, "");
        // Rereading now finds an empty string, so user becomes null and isLogin returns false.
        ReadUserInfo();
    }

    public static void OutLogin() {
        ClearUserInfo();
    }


    public static boolean ReadUserInfo() {
        return ReadUserInfo(BaseApplication.getInstance());
    }


    public static boolean ReadUserInfo(Context context) {
        boolean result = false;
        String userCode = (String) SpUtils.getParam(AppConfig.TAG_USER_INFO, "");

        if (!TextUtils.isEmpty(userCode)) {
            try {
                userCode = new String(Base64.decode(userCode, AppConfig.TAG_USER_INFO.hashCode()), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Any non-empty stored string returns true, whatever the JSON parse yields.
            result = true;
            user = GsonUtil.getInstance().jsonToObj(userCode, UserInfoBean.class);
        } else {
            user = null;
        }
        return result;
    }


}
