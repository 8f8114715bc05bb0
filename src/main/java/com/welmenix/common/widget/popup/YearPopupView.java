/*
 * Shows a bottom sheet with a year-only picker and returns the chosen year as a string. onCreate
 * seeds timeStr with the current year, and the listener replaces it with each selected year.
 * Submit closes the sheet before passing the latest value to the callback, which may be null or
 * set later through setCallBack.
 */
package com.welmenix.common.widget.popup;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welmenix.common.R;
import com.welmenix.common.widget.YearDatePickerView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.zyyoona7.picker.base.BaseDatePickerView;
import com.zyyoona7.picker.listener.OnDateSelectedListener;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述：年设置
 */
public class YearPopupView extends BottomPopupView {
    LinearLayout ll_close;
    TextView tv_submit;
    String timeStr;
    CallBack callBack;
    YearDatePickerView year_Time;


    public YearPopupView(@NonNull Context context, CallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_year;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_submit = findViewById(R.id.tv_submit);
        ll_close = findViewById(R.id.ll_close);
        year_Time = findViewById(R.id.year_Time);
        // The yyyy pattern gives at least four digits, so a submit without scrolling returns the
        // current year in that form.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        Date dqDate = new Date(System.currentTimeMillis());
        timeStr = dateFormat.format(dqDate);

        year_Time.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(BaseDatePickerView datePickerView, int year, int month, int day, Date date) {
                // The int year is turned into text directly, which matches the yyyy seed for
                // four-digit years.
                timeStr = year+"";
            }
        });

        ll_close.setOnClickListener(v -> dismiss());
        tv_submit.setOnClickListener(v -> {
            dismiss();
            if (callBack!=null){
                callBack.onCallBack(timeStr);
            }
        });
    }

    /**
     * Limits height to 80% of the window; a 1500-pixel window gives 1200.
     */
    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.8f);
    }



    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {

        void onCallBack(String time);

    }

}
