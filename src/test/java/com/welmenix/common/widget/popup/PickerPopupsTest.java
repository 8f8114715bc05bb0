/*
 * Shows YearPopupView, MonthPopupView and SelectOnePopupView through XPopup over an AboutActivity,
 * turns their WheelViews by position and collects each value handed to the callback in the list
 * given. The expected values are computed from today's calendar, so the assertions do not depend
 * on the year or month the tests run in.
 */
package com.welmenix.common.widget.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.renbenex.profdoctor.AppTest;
import com.renbenex.profdoctor.ui.mine.about.AboutActivity;
import com.welmenix.common.R;
import com.zyyoona7.wheel.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The year, month and one-item picker popups hand their callers the picked value. */
public class PickerPopupsTest extends AppTest {

    /**
     * JUnit 4 creates a new test instance for each method, so given starts empty in every test.
     */
    private final List<String> given = new ArrayList<>();
    private Activity host;

    @Before
    public void openHost() {
        host = launch(AboutActivity.class);
    }

    /** Shows the popup on the screen the way its callers do and returns its dialog. */
    private Dialog show(BasePopupView popup) {
        new XPopup.Builder(host).asCustom(popup).show();
        // Runs pending main-looper work before the latest dialog is read.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Moves a wheel by item position, not by value, so callers must know how the popup fills that
     * wheel.
     */
    private static void pick(BasePopupView popup, int wheelId, int position) {
        ((WheelView<?>) popup.findViewById(wheelId)).setSelectedItemPosition(position);
    }

    @Test
    public void yearPopupGivesTheCurrentOrChosenYearAndNothingOnClose() {
        YearPopupView popup = new YearPopupView(host, given::add);
        Dialog dialog = show(popup);
        popup.findViewById(R.id.tv_submit).performClick();
        assertFalse(dialog.isShowing());

        popup = new YearPopupView(host, given::add);
        show(popup);
        // Position 101 shows up as year + 1 in the expected list; position 99, picked below, would
        // be year - 1 but is dropped because that popup is closed, not submitted.
        pick(popup, R.id.wv_custom_year, 101);
        popup.findViewById(R.id.tv_submit).performClick();

        popup = new YearPopupView(host, given::add);
        dialog = show(popup);
        pick(popup, R.id.wv_custom_year, 99);
        popup.findViewById(R.id.ll_close).performClick();
        assertFalse(dialog.isShowing());
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The first value comes from submitting an unturned wheel, so it is the current year.
        assertEquals(Arrays.asList(String.valueOf(year), String.valueOf(year + 1)), given);
    }

    @Test
    public void monthPopupGivesTheCurrentOrChosenMonthPadded() {
        MonthPopupView popup = new MonthPopupView(host, given::add);
        show(popup);
        popup.findViewById(R.id.tv_submit).performClick();

        Calendar now = Calendar.getInstance();
        // month is 1, or 2 when Calendar.MONTH is 0 (January); position month - 1 picks it on the
        // month wheel, and the expected text pads it to -01 or -02.
        int month = now.get(Calendar.MONTH) == 0 ? 2 : 1;
        popup = new MonthPopupView(host, given::add);
        show(popup);
        // Position 99 on this popup's year wheel gives the previous year, matching
        // now.get(Calendar.YEAR) - 1 in the expected list.
        pick(popup, R.id.wv_custom_year, 99);
        pick(popup, R.id.wv_custom_month, month - 1);
        popup.findViewById(R.id.tv_submit).performClick();
        assertEquals(Arrays.asList(new SimpleDateFormat("yyyy-MM").format(new Date()),
                (now.get(Calendar.YEAR) - 1) + "-0" + month), given);
    }

    @Test
    public void selectOnePopupGivesTheChosenItem() {
        SelectOnePopupView popup = new SelectOnePopupView(host, Arrays.asList("男", "女"), given::add);
        Dialog dialog = show(popup);
        pick(popup, R.id.wheelView, 1);
        popup.findViewById(R.id.tv_submit).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("女"), given);
    }
}
