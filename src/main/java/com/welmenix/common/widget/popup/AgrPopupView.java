/*
 * Shows a centered agreement dialog whose text holds two tappable ranges, and passes each user
 * action to the OnCall given at construction. onCreate binds the views and wires the submit and
 * exit buttons to isOk and onExit. It then builds the styled text. Neither button dismisses the
 * popup itself, so the OnCall holder decides when it closes.
 */
package com.welmenix.common.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.welmenix.common.R;
import com.lxj.xpopup.core.CenterPopupView;

public class AgrPopupView extends CenterPopupView {
    private Context mContext;
    private TextView tv_content;
    private AppCompatButton acb_submit;
    private TextView tv_exit;

    public AgrPopupView(Context context, OnCall call) {
        super(context);
        mContext = context;
        this.mCall = call;
    }

    /**
     * Each listener calls this directly, so it must be non-null before any tap; setOnCall can
     * replace it.
     */
    public OnCall mCall;


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_agr;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        tv_content = findViewById(R.id.tv_content);
        acb_submit = findViewById(R.id.acb_submit);
        tv_exit = findViewById(R.id.tv_exit);

        acb_submit.setOnClickListener(v -> {
            mCall.isOk();
        });


        // The span offsets below are fixed character positions in this text. 65 to 73 calls toAgr
        // and 74 to 80 calls toPri, with each end exclusive. Changing the wording means recounting
        // both pairs.
        SpannableStringBuilder spanable = new SpannableStringBuilder();
        spanable.append("感谢您使用糖教授APP，我们非常重视您的个人信息和隐私保护。为了更好地保证您的个人权益，在您使用我们的产品前，请务必仔细阅读糖教授《用户服务协议》和《隐私协议》。");

        spanable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                mCall.toAgr();
            }

            // Not calling super drops the default link colour as well as the underline. That is
            // why a ForegroundColorSpan supplies the colour for the same range.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 65, 73, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_EB3E37)), 65, 73, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                mCall.toPri();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 74, 80, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_EB3E37)), 74, 80, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod routes touches on the text to the ClickableSpans; without it the
        // ranges are only coloured.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setText(spanable);

        //                将textview中的点击背景色设置为透明色
        tv_content.setHighlightColor(Color.parseColor("#00ffffff"));

        tv_exit.setOnClickListener(v -> {
            mCall.onExit();
        });

    }

    public void setOnCall(OnCall call) {
        this.mCall = call;
    }

    public interface OnCall {

        void isOk();

        void toAgr();

        void toPri();

        void onExit();

    }

}
