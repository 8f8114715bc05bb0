/*
 * Checks the Mine tab of MainActivity for the seeded doctor 13800138000. openMineTab builds Main,
 * keeps its controller in main, posts TO_SHOP to select the fragment tagged "1", and waits for 张医生
 * from detail_self. The tests then check the wallet figures, the avatar Glide loads, that
 * UserComm.user is saved, that each row starts its screen, the hotline confirm dialog, and reloads
 * on REFRESH_USER_INFO and on resume.
 */
package com.renbenex.profdoctor.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.renbenex.profdoctor.AppTest;
import com.renbenex.profdoctor.Ui;
import com.renbenex.profdoctor.api.Injection;
import com.renbenex.profdoctor.databinding.FragmentMineBinding;
import com.renbenex.profdoctor.ui.MainActivity;
import com.renbenex.profdoctor.ui.mine.about.AboutActivity;
import com.renbenex.profdoctor.ui.mine.account.AccountActivity;
import com.renbenex.profdoctor.ui.mine.doctor.DoctorInfoActivity;
import com.renbenex.profdoctor.ui.mine.goods.AllGoodsActivity;
import com.renbenex.profdoctor.ui.mine.my_qr_code.MyQRCodeActivity;
import com.renbenex.profdoctor.ui.mine.patient.MyPatientActivity;
import com.renbenex.profdoctor.ui.mine.withdraw.WithdrawActivity;
import com.welmenix.common.contrants.EventBean;
import com.welmenix.common.contrants.UserComm;
import com.welmenix.mvvm.bus.RxBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The Mine tab shows the doctor from detail_self, opens its screens and offers the hotline. */
public class MineTest extends AppTest {

    /**
     * Kept so a test can drive Main's lifecycle after openMineTab has returned.
     */
    private ActivityController<MainActivity> main;

    /** Opens Main and selects tab 2 the way the app does (TO_SHOP), then waits for the doctor. */
    private View openMineTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // TO_SHOP is the event the app uses to show tab 1, so this selects Mine without clicking.
        RxBus.getDefault().post(new EventBean<>(EventBean.TO_SHOP, null));
        idle();
        View mine = main.get().getSupportFragmentManager().findFragmentByTag("1").getView();
        waitUntil(() -> texts(mine).contains("张医生"));
        return mine;
    }

    @Test
    public void mineTabShowsTheDoctorAndItsRowsOpenTheirScreens() throws Exception {
        loginAs("13800138000");
        // Clearing the stored user first means a non-null user afterwards must have come from the
        // Mine tab's load.
        UserComm.user = null;
        View mine = openMineTab();
        assertTrue(texts(mine).containsAll(Arrays.asList("181.20", "70.50", "281.20", "12")));
        // Child 0 of llTitle is the avatar; child 2 is the view that opens the QR code screen.
        ImageView avatar = (ImageView) DataBindingUtil.<FragmentMineBinding>getBinding(mine).llTitle.getChildAt(0);
        waitUntil(() -> Ui.imageLoaded(avatar));
        // imageSource reads the model of the latest Glide request, so this checks that the URL
        // loaded is the user's avatar.
        assertEquals(UserComm.user.getAvatar(), Ui.imageSource(avatar));
        UserComm.user = null;
        // Clearing the in-memory user and reading it back shows that the load also stored it, not
        // just kept it in memory.
        UserComm.ReadUserInfo();
        assertEquals("张医生", UserComm.user.getNickname());

        // A LinkedHashMap keeps the click order; each click must start exactly its screen, and the
        // row's text names any failure.
        Map<String, Class<?>> rows = new LinkedHashMap<>();
        rows.put("账户设置 >", AccountActivity.class);
        rows.put("我的钱包", WithdrawActivity.class);
        rows.put("医生信息", DoctorInfoActivity.class);
        rows.put("我的患者", MyPatientActivity.class);
        rows.put("全部商品", AllGoodsActivity.class);
        rows.put("关于我们", AboutActivity.class);
        for (Map.Entry<String, Class<?>> row : rows.entrySet()) {
            Ui.click(mine, row.getKey());
            assertEquals(row.getKey(), row.getValue().getName(), nextStarted().getComponent().getClassName());
        }
        DataBindingUtil.<FragmentMineBinding>getBinding(mine).llTitle.getChildAt(2).performClick();
        assertEquals(MyQRCodeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void hotlineDialsOnlyAfterConfirm() {
        loginAs("13800138000");
        View mine = openMineTab();
        // The first tap opens a confirm dialog; 取消 closes it and starts nothing.
        Ui.click(mine, "客服热线");
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(texts(popup.getWindow().getDecorView()).contains("是否拨打服务热线：400-0000-000？"));
        Ui.click(popup.getWindow().getDecorView(), "取消");
        assertFalse(popup.isShowing());
        assertNull(nextStarted());

        Ui.click(mine, "客服热线");
        popup = ShadowDialog.getLatestDialog();
        // 确定 closes the dialog and starts ACTION_DIAL with the number filled in, which does not
        // place the call.
        Ui.click(popup.getWindow().getDecorView(), "确定");
        assertFalse(popup.isShowing());
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-0000-000", dial.getDataString());
    }

    @Test
    public void mineReloadsOnRefreshUserInfoAndOnResume() {
        loginAs("13800138000");
        View mine = openMineTab();
        // The nickname changes on the server only; the REFRESH_USER_INFO post is what brings it
        // into the tab.
        Injection.provideDemoRepository().set_user_info(Collections.singletonMap("nickname", "李医生")).blockingFirst();
        RxBus.getDefault().post(new EventBean<>(EventBean.REFRESH_USER_INFO, null));
        waitUntil(() -> texts(mine).contains("李医生"));

        Injection.provideDemoRepository().set_user_info(Collections.singletonMap("nickname", "王医生")).blockingFirst();
        // Moving through pause, stop, start and resume runs onResume, which reloads and updates
        // UserComm.user as well.
        main.pause().stop().start().resume();
        waitUntil(() -> texts(mine).contains("王医生"));
        assertEquals("王医生", UserComm.user.getNickname());
    }
}
