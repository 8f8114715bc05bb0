/*
 * Builds a three-part title bar entirely in code. It reads the three texts from XML attributes,
 * then adds the left, center and right TextViews in that order with one shared style. The getters
 * expose the TextViews so a screen can change their text or add click listeners after inflation.
 */
package com.welmenix.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.common.R;

/**
 * 通用标题栏：左（返回）、中（标题）、右三段文字，文字取自 XML 属性 ctb_leftText / ctb_centerText /
 * ctb_rightText。子 View 在代码中创建，不带 id 和 tag，不会与绑定布局按 id 映射的 View 冲突。
 * 左右两段等宽（weight 1），所以标题始终居中。
 */
public class CommonTitleBar extends LinearLayout {
    private TextView tvLeft;
    private TextView tvCenter;
    private TextView tvRight;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 48 dp minimum height, converted to pixels by dp().
        setMinimumHeight(dp(48));
        // An android:background given in XML wins over the default white.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        // A bar created in code has no attrs, so all three texts stay null and the TextViews start
        // empty.
        String left = null, center = null, right = null;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
            left = ta.getString(R.styleable.CommonTitleBar_ctb_leftText);
            center = ta.getString(R.styleable.CommonTitleBar_ctb_centerText);
            right = ta.getString(R.styleable.CommonTitleBar_ctb_rightText);
            // The TypedArray must not be used after recycle, so every value is read first.
            ta.recycle();
        }

        tvLeft = newText(left, 14, Gravity.START | Gravity.CENTER_VERTICAL);
        // Width 0 with weight 1 lets left and right split the leftover width equally.
        addView(tvLeft, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

        tvCenter = newText(center, 17, Gravity.CENTER);
        tvCenter.setTypeface(Typeface.DEFAULT_BOLD);
        // The center view wraps its text; it has no weight, so the remaining width goes to the two
        // sides.
        addView(tvCenter, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        tvRight = newText(right, 14, Gravity.END | Gravity.CENTER_VERTICAL);
        addView(tvRight, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    private TextView newText(String text, int sp, int gravity) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setGravity(gravity);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        // 15 dp on both sides keeps the text off the bar edges and away from the center title.
        tv.setPadding(dp(15), 0, dp(15), 0);
        return tv;
    }

    private int dp(int value) {
        // Example: 15 dp at density 1.5 is 22.5, and the int cast gives 22 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public TextView getLeftTextView() {
        return tvLeft;
    }

    public TextView getCenterTextView() {
        return tvCenter;
    }

    public TextView getRightTextView() {
        return tvRight;
    }
}
