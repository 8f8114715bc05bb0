/*
 * Checks each edit against the whole text that would result, not just the typed characters, so
 * pastes and inserts in the middle obey the same pattern.
 */
package com.welmenix.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 金额输入过滤：只收数字和一个小数点，小数最多两位；在开头输入小数点时补成 "0."。
 */
public class CashierInputFilter implements InputFilter {
    private static final Pattern MONEY = Pattern.compile("^\\d*(\\.\\d{0,2})?$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        // Example: with dest "12.3", typing "4" at the end gives "12.34", which is accepted;
        // typing "5" next gives "12.345", which is rejected.
        String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
        if (!MONEY.matcher(result).matches()) {
            // Reject the edit: a deletion keeps the removed text, an insertion adds nothing.
            return input.isEmpty() ? dest.subSequence(dstart, dend) : "";
        }
        if (dstart == 0 && input.startsWith(".")) {
            // Example: typing "." before "5" gives ".5", which matches, and "0." is inserted
            // instead, so the field shows "0.5".
            return "0" + input;
        }
        return null;
    }
}
