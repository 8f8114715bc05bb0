/*
 * Calls WXEntryActivity.onResp directly with SendAuth answers carrying "code-1" and checks what
 * SpUtils holds under AppConfig.TAG_WECHAT_CODE. With "weChatLogin" set to "1", an OK answer
 * stores the code and finishes the screen, while cancel, denied and communication errors finish it
 * without storing. Without the flag, an OK answer neither stores nor finishes.
 */
package com.renbenex.profdoctor.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renbenex.profdoctor.AppTest;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.welmenix.common.contrants.AppConfig;
import com.welmenix.mvvm.utils.SpUtils;

import org.junit.Test;

/** WeChat's sign-in answer stores its code for the bind request, or just closes. */
public class WXEntryActivityTest extends AppTest {

    @Test
    public void anOkAnswerToTheBindRequestStoresTheCodeAndCloses() {
        SpUtils.setParam("weChatLogin", "1");
        WXEntryActivity entry = launch(WXEntryActivity.class);
        entry.onResp(answer(BaseResp.ErrCode.ERR_OK));
        assertEquals("code-1", SpUtils.getParam(AppConfig.TAG_WECHAT_CODE, ""));
        assertTrue(entry.isFinishing());
    }

    @Test
    public void withoutTheFlagOrOnFailureNothingIsStored() {
        // This launch comes before the flag is set in this test, so its OK answer is the no-flag
        // case.
        WXEntryActivity entry = launch(WXEntryActivity.class);
        entry.onResp(answer(BaseResp.ErrCode.ERR_OK));
        assertFalse(entry.isFinishing());

        SpUtils.setParam("weChatLogin", "1");
        for (int error : new int[]{BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED,
                BaseResp.ErrCode.ERR_COMM}) {
            entry = launch(WXEntryActivity.class);
            entry.onResp(answer(error));
            assertTrue(entry.isFinishing());
        }
        // Checked once after the loop: every answer above also carried code-1, so an empty value
        // shows that none of them stored it.
        assertEquals("", SpUtils.getParam(AppConfig.TAG_WECHAT_CODE, ""));
    }

    private static SendAuth.Resp answer(int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = "code-1";
        return resp;
    }
}
