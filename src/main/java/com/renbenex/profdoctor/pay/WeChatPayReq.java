/*
 * Holds a single static listener that receives WeChat pay outcomes as success, cancel or failure,
 * each with an error code.
 */
package com.renbenex.profdoctor.pay;

/**
 * 微信支付：支付结果由 WXPayEntryActivity 通过 mOnWeChatPayListener 回传。
 */
public class WeChatPayReq {

    public static OnWeChatPayListener mOnWeChatPayListener;

    public interface OnWeChatPayListener {
        void onPaySuccess(int errCode);

        void onPayCancel(int errCode);

        void onPayFailure(int errCode);
    }
}
