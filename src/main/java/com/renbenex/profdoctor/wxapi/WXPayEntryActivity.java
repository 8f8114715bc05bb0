/*
 * Shows the pay_result layout, receives the WeChat payment result and forwards it to the static
 * listener held on WeChatPayReq. Intents from onCreate and onNewIntent go to the API object, which
 * calls onResp. For a pay response, errCode is mapped to success, cancel or failure and the
 * activity finishes. Other responses leave it open until rl_pay is tapped.
 */
package com.renbenex.profdoctor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welmenix.common.contrants.AppConfig;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.pay.WeChatPayReq;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调界面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
    private IWXAPI api;
    private ImageView iv_pay_result;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);

        // Must be created before handleIntent, which uses it to parse the intent and call back
        // onReq or onResp.
        api = WXAPIFactory.createWXAPI(this, AppConfig.WEIXIN_APPID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Replaces the stored intent so that a later getIntent returns this newest result rather
        // than the one that started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        iv_pay_result = findViewById(R.id.iv_pay_result);
    }

    @Override
    public void onResp(BaseResp resp) {
        iv_pay_result = findViewById(R.id.iv_pay_result);
        RelativeLayout rl_pay = findViewById(R.id.rl_pay);
        // Tapping rl_pay is the way to close the screen for responses that are not payments,
        // because those skip the finish call below.
        rl_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A pay response reports success, cancel or, with any other errCode, failure. The static
        // listener is notified only if set, but the screen closes either way.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The listener is a static field shared with WeChatPayReq, so whichever listener was
            // set last receives the result.
            if (WeChatPayReq.mOnWeChatPayListener != null) {//支付回调
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    WeChatPayReq.mOnWeChatPayListener.onPaySuccess(resp.errCode);
                } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    WeChatPayReq.mOnWeChatPayListener.onPayCancel(resp.errCode);
                } else {
                    WeChatPayReq.mOnWeChatPayListener.onPayFailure(resp.errCode);
                }
            }
            finish();
        }
    }
}
