/*
 * Holds fixed storage keys and server addresses, all built on one base URL that the api.baseUrl
 * system property can override.
 */
package com.welmenix.common.contrants;

public class AppConfig {
    public static final String WEIXIN_APPID = "YOUR_WECHAT_APP_ID";
    public static final String TAG_USER_INFO = "user_info";
    public static final String TAG_TOKEN = "user_tokem";
    public static final String TAG_WECHAT_CODE = "wechat_code";
    public static final String TAG_USER_TYPE = "user_type";
    public static String baseUrl = System.getProperty("api.baseUrl", "http://api.service.example/");
    /**
     * These links are concatenated once at class load, so later changes to baseUrl reach only
     * imgPath, which joins on each call.
     */
    public static String tx_url = baseUrl + "api/auto/argument/tixianguize";
    public static String agr_url = baseUrl + "api/auto/argument/yhxy";
    public static String pri_url = baseUrl + "api/auto/argument/privacy";
    public static String about_url = baseUrl + "api/auto/argument/gygs";

    public static String imgPath(String url) {
        return baseUrl + url;
    }
}
