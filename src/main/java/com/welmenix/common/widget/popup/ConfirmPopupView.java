/*
 * Shows a centered yes/no dialog with a message, an optional title and an optional confirm-button
 * label. Confirming closes it and then notifies the callback; cancelling only closes it. Either
 * constructor works, and setOnCall can swap the callback later.
 */
package com.welmenix.common.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.welmenix.common.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ConfirmPopupView extends CenterPopupView {
    private String content;
    /**
     * Defaults to "" so the three-argument constructor keeps the layout's own title text; right
     * works the same way for the confirm button.
     */
    private String title = "";
    private String right = "";
    private TextView tv_content;
    private AppCompatButton tv_cancel;
    private AppCompatButton tv_confirm;
    private TextView tv_title;

    public ConfirmPopupView(Context context, String content, OnCallBack callBack) {
        super(context);
        this.content = content;
        this.mCall = callBack;
    }
    public ConfirmPopupView(Context context,String title,  String content,String right, OnCallBack callBack) {
        super(context);
        this.title = title;
        this.content = content;
        this.right = right;
        this.mCall = callBack;
    }

    public OnCallBack mCall;


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_confirm;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);

        // Null or empty title and right leave the layout's texts, while content is set in every
        // case.
        if(!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        }
        if(!TextUtils.isEmpty(right)){
            tv_confirm.setText(right);
        }

        tv_content.setText(content);


        tv_cancel.setOnClickListener(v -> {
            dismiss();
        });

        // dismiss runs first, so the callback is invoked while the popup is already closing.
        tv_confirm.setOnClickListener(v -> {
            dismiss();
            if(mCall!=null){
                mCall.onConfirm();
            }
        });


    }

    public void setOnCall(OnCallBack call) {
        this.mCall = call;
    }

    public interface OnCallBack {

        void onConfirm();

    }

}
