/*
 * A bottom sheet that lets the user pick one of two payment rows and passes the chosen type code
 * to a callback. onCreate binds the views, resets the choice to "1" and wires the click listeners.
 * Each row sets ptype and swaps the two check images so only one shows as chosen. Submit hands
 * ptype to mCall.
 */
package com.renbenex.profdoctor.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.renbenex.profdoctor.R;

/**
 *
 * Use: 支付选择
 */
public class PayPopupView extends BottomPopupView {
    private LinearLayout ll_close, ll_AliPay, ll_WxPay;
    private ImageView iv_alipay, iv_wx_pay;
    /**
     * Payment type code sent on submit: "1" after the ll_AliPay row is tapped and "2" after the
     * ll_WxPay row is tapped.
     */
    private String ptype = "1";
    private TextView tv_submit;
    /**
     * Read on each submit tap, so a callback swapped in through setOnCall takes effect from the
     * next tap onward.
     */
    public OnCallBack mCall;

    public PayPopupView(Context mContext, OnCallBack call) {
        super(mContext);
        this.mCall = call;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pay;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ll_close = findViewById(R.id.ll_close);
        ll_AliPay = findViewById(R.id.ll_AliPay);
        ll_WxPay = findViewById(R.id.ll_WxPay);
        iv_alipay = findViewById(R.id.iv_alipay);
        iv_wx_pay = findViewById(R.id.iv_wx_pay);
        tv_submit = findViewById(R.id.tv_submit);

        // Reset when the content is created so a new popup opens with "1" selected, and the images
        // are set here to match that choice.
        ptype = "1";
        iv_alipay.setImageResource(R.drawable.ic_pay_choose_true);
        iv_wx_pay.setImageResource(R.drawable.ic_pay_choose_false);

        ll_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ll_AliPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ptype = "1";
                iv_alipay.setImageResource(R.drawable.ic_pay_choose_true);
                iv_wx_pay.setImageResource(R.drawable.ic_pay_choose_false);
            }
        });

        ll_WxPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ptype = "2";
                iv_alipay.setImageResource(R.drawable.ic_pay_choose_false);
                iv_wx_pay.setImageResource(R.drawable.ic_pay_choose_true);
            }
        });

        tv_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only reports the choice. The popup is not dismissed here, so it stays open until
                // ll_close is tapped or other code dismisses it.
                mCall.onPay(ptype);
            }
        });
    }

    public void setOnCall(OnCallBack call) {
        this.mCall = call;
    }

    public interface OnCallBack {
        void onPay(String payType);
    }
}
