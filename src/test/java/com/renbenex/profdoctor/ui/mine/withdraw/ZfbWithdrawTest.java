/*
 * Tests the Alipay withdraw form, which takes its amount from the "money" extra. The first test
 * leaves each required field empty in turn, then sends a valid request. It checks the recorded
 * parameters, the posted event, the new balance and the new record. The second test sends an
 * amount above the balance and expects the refusal to leave the form open.
 */
package com.renbenex.profdoctor.ui.mine.withdraw;

import static com.renbenex.profdoctor.Ui.calls;
import static com.renbenex.profdoctor.Ui.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.renbenex.profdoctor.AppTest;
import com.renbenex.profdoctor.Ui;
import com.renbenex.profdoctor.api.Injection;
import com.renbenex.profdoctor.api.Repository;
import com.renbenex.profdoctor.bean.RecordBean;
import com.welmenix.common.contrants.EventBean;
import com.welmenix.mvvm.bus.RxBus;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/** The Alipay form checks its fields and withdraws the amount it was given. */
public class ZfbWithdrawTest extends AppTest {


    @Test
    public void checksTheFieldsThenWithdrawsToAlipayAndCloses() {
        loginAs("13800138000");
        Ui.recordCalls();
        List<Integer> events = new ArrayList<>();
        Disposable subscription = RxBus.getDefault().toObservable(EventBean.class).subscribe(e -> events.add(e.what));
        ZfbWithdrawActivity form = launch(ZfbWithdrawActivity.class,
                new Intent(app(), ZfbWithdrawActivity.class).putExtra("money", "30.5"));
        View root = form.getWindow().getDecorView();
        Ui.click(root, "确认提现");
        // The account is checked first and the real name second. No withdraw request is sent while
        // either one is empty.
        assertEquals("请输入支付宝账号（邮箱或手机）", lastToast());
        Ui.type(Ui.field(root, "请输入支付宝账号（邮箱或手机）"), "doc@example.com");
        Ui.click(root, "确认提现");
        assertEquals("请输入真实姓名", lastToast());
        Ui.type(Ui.field(root, "请输入真实姓名"), "张三");
        // Both fields are now filled, yet nothing has been sent, because the last click stopped at
        // the name check.
        assertTrue(calls("withdraw").isEmpty());

        Ui.click(root, "确认提现");
        waitUntil(form::isFinishing);
        subscription.dispose();
        assertEquals("您的提现申请已提交", lastToast());
        assertEquals(list(2), events);
        // The request carries the extra's amount unchanged, pay_type 1 and the two typed fields.
        assertEquals(list("{money=30.5, pay_type=1, real_name=张三, zhifubao=doc@example.com}"), calls("withdraw"));
        Repository repository = Injection.provideDemoRepository();
        // The balance falls from 181.20 to 150.70 after withdrawing 30.5.
        assertEquals("150.70", repository.getUserDetail().blockingFirst().getData().getBalance());
        RecordBean.RecordList record = repository.record(Map.of("page", "1")).blockingFirst().getData().getList().get(0);
        // The record shows the amount with two decimals, so "30.5" becomes "-30.50".
        assertEquals(list("提现到支付宝", "-30.50"), list(record.getRemark(), record.getMoney()));
    }

    @Test
    public void aRefusedWithdrawalKeepsTheFormOpen() {
        loginAs("13800138000");
        ZfbWithdrawActivity form = launch(ZfbWithdrawActivity.class,
                new Intent(app(), ZfbWithdrawActivity.class).putExtra("money", "500"));
        View root = form.getWindow().getDecorView();
        Ui.type(Ui.field(root, "请输入支付宝账号（邮箱或手机）"), "doc@example.com");
        Ui.type(Ui.field(root, "请输入真实姓名"), "张三");
        // Clears earlier toasts so that the wait can only match a toast raised by this click.
        ShadowToast.reset();
        Ui.click(root, "确认提现");
        waitForToast("提现金额不能超过可提现余额");
        assertFalse(form.isFinishing());
    }
}
