/*
 * Tests the withdraw screen for a stored user. It covers the balance and commission figures, the
 * amount field's input filter, the checks both withdraw ways make before acting, and the WeChat
 * path from a missing binding through the sign-in answer to a sent withdrawal. A bus subscription
 * opened before each test and disposed after it collects each EventBean's what value, so tests can
 * assert exactly which events were posted.
 */
package com.renbenex.profdoctor.ui.mine.withdraw;

import static com.renbenex.profdoctor.Ui.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;

import com.renbenex.profdoctor.AppTest;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.Ui;
import com.renbenex.profdoctor.api.Injection;
import com.renbenex.profdoctor.api.Repository;
import com.renbenex.profdoctor.bean.RecordBean;
import com.renbenex.profdoctor.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.welmenix.common.contrants.AppConfig;
import com.welmenix.common.contrants.EventBean;
import com.welmenix.common.contrants.UserComm;
import com.welmenix.mvvm.bus.RxBus;
import com.welmenix.mvvm.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/** The withdraw screen, its amount rules, the Alipay and WeChat ways and the WeChat binding. */
public class WithdrawTest extends AppTest {
    /**
     * A fresh list per test, because JUnit creates a new instance for each test method.
     */
    private final List<Integer> events = new ArrayList<>();
    private Disposable subscription;

    @Before
    public void listen() {
        subscription = RxBus.getDefault().toObservable(EventBean.class).subscribe(e -> events.add(e.what));
    }

    @After
    public void stopListening() {
        subscription.dispose();
    }

    @Test
    public void showsTheAccountAndOpensTheAlipayFormAndTheRecords() {
        loginAs("13800138000");
        View root = launch(WithdrawActivity.class).getWindow().getDecorView();
        assertTrue(texts(root).containsAll(list("181.20", "余额", "70.50", "今日佣金", "281.20", "累计佣金")));

        // 181.2 equals the balance of 181.20, so it passes the balance check. The form then
        // receives the text as typed in its "money" extra.
        Ui.type(Ui.field(root, "请输入提现金额"), "181.2");
        Ui.click(root, "支付宝提现");
        Intent form = nextStarted();
        assertEquals(ZfbWithdrawActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("181.2", form.getStringExtra("money"));

        Ui.click(root, "明细");
        assertEquals(AccountDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theAmountTakesMoneyOnlyAndBothWaysCheckIt() {
        loginAs("13800138000");
        View root = launch(WithdrawActivity.class).getWindow().getDecorView();
        EditText amount = Ui.field(root, "请输入提现金额");
        // Typed characters pass a filter. For "12.3a45.", the letter, the third decimal digit and
        // the second point are dropped, which leaves 12.34.
        Ui.type(amount, "12.3a45.");
        assertEquals("12.34", amount.getText().toString());
        amount.setText("");
        // A lone leading 0 is refused, and a leading point gets a 0 put before it.
        Ui.type(amount, "0");
        assertEquals("", amount.getText().toString());
        Ui.type(amount, ".5");
        assertEquals("0.5", amount.getText().toString());

        // For both ways, an empty amount and 181.21 (one cent over the 181.20 balance) must each
        // be refused with a toast.
        for (String way : list("支付宝提现", "微信提现")) {
            amount.setText("");
            ShadowToast.reset();
            Ui.click(root, way);
            assertEquals("请输入提现金额", lastToast());
            Ui.type(amount, "181.21");
            Ui.click(root, way);
            assertEquals("提现金额不能大于余额", lastToast());
        }
        // When the amount fails its check, neither way may start a screen or open a dialog.
        assertNull(nextStarted());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void weChatNeedsABindingThenTheReturnedCodeIsBoundAndTheWithdrawalSent() {
        loginAs("13800138000");
        // A controller keeps hold of the activity, so it can be paused and resumed after WeChat
        // answers.
        ActivityController<WithdrawActivity> screen = Robolectric.buildActivity(WithdrawActivity.class).setup();
        View root = screen.get().getWindow().getDecorView();
        EditText amount = Ui.field(root, "请输入提现金额");
        Ui.type(amount, "20");
        Ui.click(root, "微信提现");
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(texts(popup.getWindow().getDecorView()).contains("您还未绑定微信，暂时无法提现，您是否要去绑定微信账号？"));
        Ui.click(popup.getWindow().getDecorView(), "去绑定");
        // Without the WeChat package installed, binding stops at a toast and nothing is stored
        // under weChatLogin.
        assertEquals("您的设备未安装微信客户端", lastToast());
        assertEquals("", SpUtils.getParam("weChatLogin", ""));

        // with WeChat present the app asks it to sign in; WeChat answers with a code
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(weChat);
        Ui.click(root, "微信提现");
        Ui.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去绑定");
        // Once the package is installed, the binding goes ahead and stores "1" under weChatLogin.
        assertEquals("1", SpUtils.getParam("weChatLogin", ""));
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.code = "auth-1";
        // The faked answer goes straight to the WeChat entry screen's onResp.
        launch(WXEntryActivity.class).onResp(answer);
        // Pausing and resuming lets the withdraw screen act on the stored code. The wait ends once
        // the code key has been emptied.
        screen.pause().resume();
        waitUntil(() -> "".equals(SpUtils.getParam(AppConfig.TAG_WECHAT_CODE, "")));
        assertEquals(list(EventBean.REFRESH_USER_INFO), events);
        Repository repository = Injection.provideDemoRepository();
        // The stored openid is "wx_" followed by the returned code.
        assertEquals("wx_auth-1", repository.getUserDetail().blockingFirst().getData().getOpenid());

        // the Mine tab reloads the doctor on REFRESH_USER_INFO; now the withdrawal goes out with pay_type 2
        UserComm.SetUserInfo(repository.getUserDetail().blockingFirst().getData(), true);
        Ui.click(root, "微信提现");
        waitForToast("您的提现申请已提交");
        idle();
        // A successful request clears the amount field.
        assertEquals("", amount.getText().toString());
        assertEquals(list(EventBean.REFRESH_USER_INFO, EventBean.REFRESH_USER_INFO), events);
        // 181.20 less the 20 withdrawn gives 161.20.
        assertEquals("161.20", repository.getUserDetail().blockingFirst().getData().getBalance());
        // The first record on page 1 must be the withdrawal just made.
        RecordBean.RecordList record = repository.record(Map.of("page", "1")).blockingFirst().getData().getList().get(0);
        assertEquals(list("提现到微信", "-20.00"), list(record.getRemark(), record.getMoney()));
    }
}
