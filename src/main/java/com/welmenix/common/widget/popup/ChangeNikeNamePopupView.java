/*
 * Shows a centered dialog for editing a nickname. The constructor's text pre-fills the field,
 * cancel just closes, and confirm passes the entered text to the callback. The callback fires only
 * after a non-empty check, and after dismiss has been called.
 */
package com.welmenix.common.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.welmenix.common.R;
import com.welmenix.mvvm.utils.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 描述：修改昵称
 */
public class ChangeNikeNamePopupView extends CenterPopupView {
    private String content;
    private EditText et_content;
    private AppCompatButton tv_cancel;
    private AppCompatButton tv_confirm;

    public ChangeNikeNamePopupView(Context context, String content, OnCallBack callBack) {
        super(context);
        this.content = content;
        this.mCall = callBack;
    }

    public OnCallBack mCall;


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_change_nike_name;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        et_content = findViewById(R.id.et_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);

        // Null or empty content leaves the field as the layout defines it.
        if(!TextUtils.isEmpty(content)){
            et_content.setText(content);
        }


        tv_cancel.setOnClickListener(v -> {
            dismiss();
        });

        tv_confirm.setOnClickListener(v -> {
            // Only length zero is rejected here. A single space passes and is returned unchanged.
            if(TextUtils.isEmpty(et_content.getText().toString())){
                ToastUtils.showShort("请输入昵称");
                return;
            }
            dismiss();
            // The callback may be null, in which case confirming only closes the popup.
            if(mCall!=null){
                mCall.onConfirm(et_content.getText().toString());
            }
        });


    }

    public void setOnCall(OnCallBack call) {
        this.mCall = call;
    }

    public interface OnCallBack {

        void onConfirm(String name);

    }

}
