// Stand-in for the zyyoona7 WheelPicker library (com.zyyoona7), written from the app's callers.
package com.zyyoona7.picker.listener;

import com.zyyoona7.picker.base.BaseDatePickerView;

import java.util.Date;

public interface OnDateSelectedListener {

    /**
     * month is 1-based.
     */
    void onDateSelected(BaseDatePickerView datePickerView, int year, int month, int day, Date date);
}
