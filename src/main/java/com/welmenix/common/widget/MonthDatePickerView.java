/*
 * Points the library's BaseDatePickerView at a custom layout and at the year and month wheel ids
 * inside it. All three constructors pass straight through to the base.
 */
package com.welmenix.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welmenix.common.R;
import com.zyyoona7.picker.base.BaseDatePickerView;

/**
 * 描述: 自定义DatePickerView 用于设置年月
 */
public class MonthDatePickerView extends BaseDatePickerView {
    /**
     * Year and month picker: the day wheel id is returned as 0, so no day wheel is bound.
     */
    public MonthDatePickerView(Context context) {
        super(context);
    }

    public MonthDatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonthDatePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getDatePickerViewLayoutId() {
        // This layout must contain the wv_custom_year and wv_custom_month views whose ids are
        // returned below.
        return R.layout.layout_month_date_picker_view;
    }

    @Override
    protected int getYearWheelViewId() {
        return R.id.wv_custom_year;
    }

    @Override
    protected int getMonthWheelViewId() {
        return R.id.wv_custom_month;
    }

    @Override
    protected int getDayWheelViewId() {
        return 0;
    }
}
