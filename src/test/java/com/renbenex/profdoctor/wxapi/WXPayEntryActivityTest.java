/*
 * Sets the static WeChatPayReq.mOnWeChatPayListener, feeds WXPayEntryActivity answers through
 * onResp and checks which listener method each errCode reaches and that the screen finishes. The
 * listener is static state shared across tests, so the @After method clears it before the next
 * test runs. An answer that is not a PayResp leaves the screen open until rl_pay is tapped.
 */
package com.renbenex.profdoctor.wxapi;

import static com.renbenex.profdoctor.Ui.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renbenex.profdoctor.AppTest;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.pay.WeChatPayReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The pay result screen tells the pay listener how WeChat pay ended, then closes. */
public class WXPayEntryActivityTest extends AppTest {

    @After
    public void dropListener() {
        WeChatPayReq.mOnWeChatPayListener = null;
    }

    @Test
    public void aPayAnswerTellsTheListenerAndCloses() {
        List<String> told = new ArrayList<>();
        WeChatPayReq.mOnWeChatPayListener = new WeChatPayReq.OnWeChatPayListener() {
            public void onPaySuccess(int errCode) { told.add("success " + errCode); }
            public void onPayCancel(int errCode) { told.add("cancel " + errCode); }
            public void onPayFailure(int errCode) { told.add("failure " + errCode); }
        };
        // Per the expected list, 0 reaches onPaySuccess, -2 onPayCancel and -1 onPayFailure, each
        // with its code; a fresh screen is launched each time because each answer finishes its
        // screen.
        for (int errCode : new int[]{0, -2, -1}) {
            WXPayEntryActivity screen = launch(WXPayEntryActivity.class);
            assertTrue(texts(screen.findViewById(R.id.rl_pay)).contains("支付结果确认中，点击返回"));
            screen.onResp(pay(errCode));
            assertTrue(screen.isFinishing());
        }
        assertEquals(list("success 0", "cancel -2", "failure -1"), told);
    }

    @Test
    public void withoutAListenerItStillClosesAndATapClosesOtherAnswers() {
        WXPayEntryActivity screen = launch(WXPayEntryActivity.class);
        // With the listener cleared, a pay answer must still finish the screen and not fail on the
        // missing listener.
        screen.onResp(pay(0));
        assertTrue(screen.isFinishing());

        screen = launch(WXPayEntryActivity.class);
        // A SendAuth.Resp is not a pay answer, so the screen stays open here.
        screen.onResp(new SendAuth.Resp());
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.rl_pay).performClick();
        assertTrue(screen.isFinishing());
    }

    private static PayResp pay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return resp;
    }
}
