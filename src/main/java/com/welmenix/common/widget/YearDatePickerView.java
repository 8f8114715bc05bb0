/*
 * Supplies a date picker that shows years only. It does this by giving the base picker its own
 * year layout and year wheel id.
 */
package com.welmenix.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welmenix.common.R;
import com.zyyoona7.picker.base.BaseDatePickerView;

/**
 * 描述: 自定义DatePickerView 用于设置单独年
 */
public class YearDatePickerView extends BaseDatePickerView {
    public YearDatePickerView(Context context) {
        super(context);
    }

    public YearDatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YearDatePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getDatePickerViewLayoutId() {
        return R.layout.layout_year_date_picker_view;
    }

    @Override
    protected int getYearWheelViewId() {
        return R.id.wv_custom_year;
    }

    /**
     * Month and day return 0 instead of a view id, so only the year wheel is named to the base
     * picker.
     */
    @Override
    protected int getMonthWheelViewId() {
        return 0;
    }

    @Override
    protected int getDayWheelViewId() {
        return 0;
    }
}
