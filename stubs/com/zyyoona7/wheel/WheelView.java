// Stand-in for the zyyoona7 WheelPicker library (com.zyyoona7), written from the app's callers.
package com.zyyoona7.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel over a list, shown by an android.widget.NumberPicker; each item shows its toString().
 */
public class WheelView<T> extends FrameLayout {
    private final NumberPicker picker;
    private List<T> data = new ArrayList<>();
    private OnItemSelectedListener<T> listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        picker = new NumberPicker(context);
        // No typing into the wheel, only scrolling.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener((numberPicker, oldVal, newVal) -> notifySelected());
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Replaces the items and selects the first one (no listener call).
     */
    public void setData(List<T> data) {
        this.data = data;
        String[] labels = new String[Math.max(data.size(), 1)];
        labels[0] = "";
        for (int i = 0; i < data.size(); i++) {
            labels[i] = String.valueOf(data.get(i));
        }
        // Clear the old labels first: NumberPicker indexes them by the current range.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }

    public int getSelectedItemPosition() {
        return picker.getValue();
    }

    /**
     * Selects an item as a user pick would: the listener hears of a change.
     */
    public void setSelectedItemPosition(int position) {
        if (position == picker.getValue()) {
            return;
        }
        picker.setValue(position);
        notifySelected();
    }

    public T getSelectedItemData() {
        return data.get(picker.getValue());
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    private void notifySelected() {
        if (listener != null) {
            int position = picker.getValue();
            listener.onItemSelected(this, data.get(position), position);
        }
    }

    public interface OnItemSelectedListener<T> {

        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }
}
