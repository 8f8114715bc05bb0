// Stand-in for the zyyoona7 WheelPicker library (com.zyyoona7), written from the app's callers.
package com.zyyoona7.picker.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zyyoona7.picker.listener.OnDateSelectedListener;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date picker over the subclass's layout: the year, month and day WheelViews whose ids are not 0
 * are bound. It starts on today; every wheel change reports the whole date.
 */
public abstract class BaseDatePickerView extends FrameLayout {
    /**
     * The year wheel spans this many years either side of the current year.
     */
    private static final int YEAR_SPAN = 100;

    private WheelView<Integer> yearWheel;
    private WheelView<Integer> monthWheel;
    private WheelView<Integer> dayWheel;
    private int year;
    private int month;
    private int day;
    private boolean updatingDays;
    private OnDateSelectedListener onDateSelectedListener;

    public BaseDatePickerView(Context context) {
        this(context, null);
    }

    public BaseDatePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseDatePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getDatePickerViewLayoutId(), this, true);
        initWheels();
    }

    protected abstract int getDatePickerViewLayoutId();

    protected abstract int getYearWheelViewId();

    protected abstract int getMonthWheelViewId();

    protected abstract int getDayWheelViewId();

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }

    private void initWheels() {
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
        day = today.get(Calendar.DAY_OF_MONTH);
        // Positions are set before the listeners, so the start is not reported.
        if (getYearWheelViewId() != 0) {
            int startYear = year - YEAR_SPAN;
            yearWheel = findViewById(getYearWheelViewId());
            yearWheel.setData(range(startYear, year + YEAR_SPAN));
            yearWheel.setSelectedItemPosition(year - startYear);
            yearWheel.setOnItemSelectedListener((wheelView, data, position) -> {
                year = data;
                onYearOrMonthChanged();
            });
        }
        if (getMonthWheelViewId() != 0) {
            monthWheel = findViewById(getMonthWheelViewId());
            monthWheel.setData(range(1, 12));
            monthWheel.setSelectedItemPosition(month - 1);
            monthWheel.setOnItemSelectedListener((wheelView, data, position) -> {
                month = data;
                onYearOrMonthChanged();
            });
        }
        if (getDayWheelViewId() != 0) {
            dayWheel = findViewById(getDayWheelViewId());
            dayWheel.setData(range(1, daysInMonth()));
            dayWheel.setSelectedItemPosition(day - 1);
            dayWheel.setOnItemSelectedListener((wheelView, data, position) -> {
                if (updatingDays) {
                    return;
                }
                day = data;
                notifyDateSelected();
            });
        }
    }

    /**
     * Keeps the day within the new month (31 becomes 30, 29 or 28) and refills the day wheel.
     */
    private void onYearOrMonthChanged() {
        int maxDay = daysInMonth();
        if (day > maxDay) {
            day = maxDay;
        }
        if (dayWheel != null) {
            updatingDays = true;
            dayWheel.setData(range(1, maxDay));
            dayWheel.setSelectedItemPosition(day - 1);
            updatingDays = false;
        }
        notifyDateSelected();
    }

    private void notifyDateSelected() {
        if (onDateSelectedListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month - 1, day);
            onDateSelectedListener.onDateSelected(this, year, month, day, calendar.getTime());
        }
    }

    private int daysInMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }
}
