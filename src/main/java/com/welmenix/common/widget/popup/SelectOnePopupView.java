/*
 * Shows a bottom sheet with one wheel over a list of strings and returns the selected string on
 * submit. The constructor's list feeds both the wheel and the lookup done on submit. Closing
 * through ll_close returns nothing.
 */
package com.welmenix.common.widget.popup;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welmenix.common.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：单项选择器
 */
public class SelectOnePopupView extends BottomPopupView {
    WheelView wheelView;
    LinearLayout ll_close;
    TextView tv_submit;
    CallBack callBack;
    /**
     * The constructor replaces this empty default, so the same list object is read by the wheel
     * and by the submit handler.
     */
    List<String> list = new ArrayList<>();
    public SelectOnePopupView(@NonNull Context context,List<String> list, CallBack callBack) {
        super(context);
        this.list = list;
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_one;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_submit = findViewById(R.id.tv_submit);
        ll_close = findViewById(R.id.ll_close);
        wheelView = findViewById(R.id.wheelView);

        wheelView.setData(list);
        ll_close.setOnClickListener(v -> dismiss());
        tv_submit.setOnClickListener(v -> {
            dismiss();
            if (callBack!=null){
                // The selected position indexes the list directly. The list must therefore be
                // non-empty and keep its size after setData.
                int selectedPosition = wheelView.getSelectedItemPosition();
                callBack.onCallBack(list.get(selectedPosition));
            }
        });
    }

    /**
     * Caps the sheet at 80% of the window height; a 1000-pixel window gives 800.
     */
    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.8f);
    }



    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {

        void onCallBack(String item);

    }

}
