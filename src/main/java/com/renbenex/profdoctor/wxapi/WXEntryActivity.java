/*
 * Receives responses from the WeChat app for login, sharing and mini program launches, and turns
 * them into stored state or a closed screen. onCreate and onNewIntent hand each incoming intent to
 * the WeChat API object, which calls back onResp on this activity. onResp logs mini program
 * results. It stores the login code through SpUtils when the weChatLogin flag is "1", and it
 * finishes on share results, cancel, denial and any other error. The activity sets no content view
 * and runs full screen.
 */
package com.renbenex.profdoctor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.welmenix.common.contrants.AppConfig;
import com.welmenix.mvvm.utils.KLog;
import com.welmenix.mvvm.utils.SpUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.TlsVersion;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    ConnectionSpec spec;

    /**
     * Compared with baseResp.getType(). A type of 1 is treated as a login response and a type of 2
     * as a share response.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;   //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2;   //分享

    {
        // Instance initializer, run for each new activity before the constructor body. It builds
        // an OkHttp ConnectionSpec based on MODERN_TLS and limited to the three listed GCM cipher
        // suites.
        spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_1)
                .tlsVersions(TlsVersion.TLS_1_2)
                .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256
                )
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The false argument turns off the SDK's app signature check for this API instance.
        api = WXAPIFactory.createWXAPI(this, AppConfig.WEIXIN_APPID, false);

        // Passes the launching intent to the SDK, which parses it and calls onReq or onResp on
        // this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A response that arrives while the activity already exists comes here instead of through
        // onCreate, and it is handled the same way.
        api.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only a mini program launch response is a WXLaunchMiniProgram.Resp, so the cast below
        // holds only inside this check. Afterwards it still falls through to the errCode switch.
        // With ERR_OK it matches no inner case, so the activity does not finish.
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {//小程序返回
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProResp.extMsg; //拿到延迟参数：
            KLog.d("onResp   ---   " + extraData);

            StringBuffer sb = new StringBuffer();
            sb.append("onResp   ---   errStr：").append(baseResp.errStr)
                    .append(" --- errCode： ").append(baseResp.errCode)
                    .append(" --- transaction： ").append(baseResp.transaction)
                    .append(" --- openId：").append(baseResp.openId)
                    .append(" --- extMsg：").append(launchMiniProResp.extMsg);

            KLog.d(sb.toString());
        }
        // With ERR_OK, only a share response or a login with weChatLogin set to "1" finishes the
        // activity. Every other errCode finishes it.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                switch (baseResp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:
                        // The flag is read with "" as its default. An empty value returns without
                        // finishing. A value other than "1", for example "0", breaks out without
                        // storing the code or finishing.
                        String wcl = (String) SpUtils.getParam("weChatLogin", "");
                        if (TextUtils.isEmpty(wcl)) {
                            return;
                        }
                        //登录回调
                        if (wcl.equals("1")) {
                            // Type 1 is a SendAuth response, so this cast holds. The code is
                            // passed on through SpUtils under AppConfig.TAG_WECHAT_CODE.
                            String code = ((SendAuth.Resp) baseResp).code;
                            SpUtils.setParam(AppConfig.TAG_WECHAT_CODE, code);
                            finish();
                        }
                        break;
                    case RETURN_MSG_TYPE_SHARE:
                        //分享回调
                        finish();
                        break;
                }
                break;
            // Cancel and denial end the same way as the default case: the activity closes and
            // nothing is stored.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                finish();
                break;
            default:
                finish();
                break;
        }
    }
}
