/*
 * Shows a bottom sheet with a month picker and returns the chosen year and month as a yyyy-MM
 * string. onCreate seeds timeStr with the current month, and the picker listener overwrites it on
 * each selection. Submit closes the sheet and hands the latest value to the callback. Closing
 * through ll_close returns nothing.
 */
package com.welmenix.common.widget.popup;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welmenix.common.R;
import com.welmenix.common.widget.MonthDatePickerView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.zyyoona7.picker.base.BaseDatePickerView;
import com.zyyoona7.picker.listener.OnDateSelectedListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MonthPopupView extends BottomPopupView {
    LinearLayout ll_close;
    TextView tv_submit;
    MonthDatePickerView month_Time;
    String timeStr;
    CallBack callBack;

    public MonthPopupView(@NonNull Context context, CallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_month;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_submit = findViewById(R.id.tv_submit);
        ll_close = findViewById(R.id.ll_close);
        month_Time = findViewById(R.id.month_Time);
        // Seeding here means a submit without moving the wheel returns the current month. The
        // formatter uses the default locale and time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        Date dqDate = new Date(System.currentTimeMillis());
        timeStr = dateFormat.format(dqDate);
        // The listener captures this same dateFormat, so seeded and selected values share one
        // format.
        month_Time.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(BaseDatePickerView datePickerView, int year, int month, int day, Date date) {
                // The preset's format, so month 3 yields "-03".
                timeStr = dateFormat.format(date);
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
     * Caps the sheet at 80% of the window height; a 2000-pixel window gives 1600.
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
