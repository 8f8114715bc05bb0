/*
 * Shows PayPopupView in an XPopup dialog over an AboutActivity and records each pay type it hands
 * to its callback. The test submits, switches to WeChat and submits, then switches back to Alipay
 * and submits. After each switch it checks which of the two check-mark images shows the chosen
 * drawable. The expected list traces to "1" for Alipay and "2" for WeChat, and ll_close must
 * dismiss the dialog.
 */
package com.renbenex.profdoctor.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ImageView;

import com.lxj.xpopup.XPopup;
import com.renbenex.profdoctor.AppTest;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.ui.mine.about.AboutActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The pay-method popup starts on Alipay and hands its choice to onPay. */
public class PayPopupViewTest extends AppTest {

    @Test
    public void givesTheChosenPayTypeWithMatchingMarksAndCloses() {
        List<String> paid = new ArrayList<>();
        PayPopupView popup = new PayPopupView(launch(AboutActivity.class), paid::add);
        new XPopup.Builder(popup.getContext()).asCustom(popup).show();
        // Taken right after show(), so this is the popup's own dialog; it is kept for the dismiss
        // check at the end.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertMarks(popup, R.drawable.ic_pay_choose_true, R.drawable.ic_pay_choose_false);

        popup.findViewById(R.id.tv_submit).performClick();
        popup.findViewById(R.id.ll_WxPay).performClick();
        assertMarks(popup, R.drawable.ic_pay_choose_false, R.drawable.ic_pay_choose_true);
        popup.findViewById(R.id.tv_submit).performClick();
        popup.findViewById(R.id.ll_AliPay).performClick();
        assertMarks(popup, R.drawable.ic_pay_choose_true, R.drawable.ic_pay_choose_false);
        popup.findViewById(R.id.tv_submit).performClick();
        assertEquals(Arrays.asList("1", "2", "1"), paid);

        popup.findViewById(R.id.ll_close).performClick();
        assertFalse(dialog.isShowing());
    }

    private static void assertMarks(PayPopupView popup, int alipay, int wechat) {
        assertEquals(alipay, mark(popup, R.id.iv_alipay));
        assertEquals(wechat, mark(popup, R.id.iv_wx_pay));
    }

    /**
     * Robolectric's shadow gives the resource id the ImageView's drawable was created from, so the
     * marks compare as drawable ids.
     */
    private static int mark(PayPopupView popup, int id) {
        return shadowOf(((ImageView) popup.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
