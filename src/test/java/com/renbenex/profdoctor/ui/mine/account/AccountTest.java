/*
 * Robolectric tests drive the account screen against the demo repository after logging in a stored
 * user, then check both what the screen shows and what the repository has saved. Each test opens
 * the screen through open(), which keeps the activity, its window root and its data binding in
 * fields for the test to use. saved() re-reads the stored user so changes can be checked after the
 * screen acts. The nickname and avatar tests also assert that the field not being edited keeps its
 * earlier value.
 */
package com.renbenex.profdoctor.ui.mine.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.renbenex.profdoctor.AppTest;
import com.renbenex.profdoctor.api.Injection;
import com.renbenex.profdoctor.databinding.ActAccountBinding;
import com.renbenex.profdoctor.ui.MainActivity;
import com.renbenex.profdoctor.Ui;
import com.renbenex.profdoctor.ui.user.LoginActivity;
import com.welmenix.common.bean.UserInfoBean;
import com.welmenix.common.contrants.AppConfig;
import com.welmenix.common.contrants.EventBean;
import com.welmenix.common.contrants.UserComm;
import com.welmenix.mvvm.bus.RxBus;
import com.welmenix.mvvm.utils.SpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;

/** The account screen changes the nickname and the avatar, and logs out. */
public class AccountTest extends AppTest {

    /** A 1x1 PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    /**
     * A fresh folder per test holds the avatar file written by the photo test, and JUnit deletes
     * it afterwards.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private AccountActivity account;
    private View screen;
    private ActAccountBinding binding;

    /**
     * The binding is found through the first child of the content view, which is the root of the
     * inflated layout. DataBindingUtil.getBinding returns null if that view was not bound.
     */
    private void open() {
        account = launch(AccountActivity.class);
        screen = account.getWindow().getDecorView();
        binding = DataBindingUtil.getBinding(((android.view.ViewGroup) account.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * blockingFirst waits for the repository's first emission, so the value reflects whatever the
     * screen has saved by then.
     */
    private static UserInfoBean saved() {
        return Injection.provideDemoRepository().getUserDetail().blockingFirst().getData();
    }

    @Test
    public void nicknamePopupRefusesAnEmptyNameAndSavesTheNicknameOnly() throws Exception {
        UserInfoBean before = loginAs("13800138000");
        open();
        assertTrue(texts(screen).contains("张医生"));
        // The avatar loads asynchronously, so its source is compared only once the image has
        // loaded.
        waitUntil(() -> Ui.imageLoaded(binding.rivLogo));
        assertEquals(before.getAvatar(), Ui.imageSource(binding.rivLogo));
        List<Object> events = new ArrayList<>();
        // Each EventBean posted on the bus while the popup is in use is recorded by its what
        // value, so the test can check the exact events sent.
        Disposable bus = RxBus.getDefault().toObservable(EventBean.class).subscribe(e -> events.add(e.what));

        Ui.click(screen, "昵称");
        Dialog popup = ShadowDialog.getLatestDialog();
        View form = popup.getWindow().getDecorView();
        // The field is found by the current nickname, which shows that the popup starts filled
        // with the saved name.
        EditText name = (EditText) Ui.byText(form, "张医生");
        // An empty name must be refused with a toast while the popup stays open.
        name.setText("");
        Ui.click(form, "确定");
        assertEquals("请输入昵称", lastToast());
        assertTrue(popup.isShowing());

        name.setText("李医生");
        Ui.click(form, "确定");
        waitForToast("修改成功！");
        // Disposed before the asserts, so later posts cannot change the recorded list.
        bus.dispose();
        assertFalse(popup.isShowing());
        assertTrue(texts(screen).contains("李医生"));
        // A successful save must post exactly one event, whose what value is 2.
        assertEquals(Collections.singletonList(2), events);
        assertEquals("李医生", saved().getNickname());
        // Saving the nickname must leave the saved avatar as it was.
        assertEquals(before.getAvatar(), saved().getAvatar());
    }

    @Test
    public void pickedPhotoIsUploadedShownAndSavedAsTheAvatarOnly() throws Exception {
        loginAs("13800138000");
        open();
        // Tapping the photo row starts the picker for a result. A cancelled result must change
        // nothing and show no toast.
        binding.llChoosePhotp.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(account).getNextStartedActivityForResult();
        assertEquals(909, pick.requestCode);
        shadowOf(account).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertNull(lastToast());

        // The picker's answer is faked. A real PNG file is written, and a LocalMedia marked as
        // compressed points both its path and its compressed path at that file, so whichever path
        // the screen reads resolves to the same bytes.
        File image = temp.newFile("avatar.png");
        byte[] bytes = Base64.decode(PNG, Base64.DEFAULT);
        Files.write(image.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setMimeType("image/png");
        media.setCompressed(true);
        media.setCompressPath(image.getPath());
        // Robolectric hands this intent to the activity's onActivityResult with the request code
        // asserted above.
        shadowOf(account).receiveResult(pick.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        waitForToast("修改成功！");

        UserInfoBean saved = saved();
        assertEquals("张医生", saved.getNickname());
        // The saved avatar URL is fetched, and its bytes must match the written file, which shows
        // the upload was stored unchanged.
        try (InputStream in = new URL(saved.getAvatar()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        waitUntil(() -> Ui.imageLoaded(binding.rivLogo));
        assertEquals(saved.getAvatar(), Ui.imageSource(binding.rivLogo));
    }

    @Test
    public void logoutAsksThenClearsTheLoginClosesEveryScreenAndOpensLogin() {
        loginAs("13800138000");
        // Main is launched first, so the test can check that logout also finishes screens other
        // than the account screen.
        MainActivity main = launch(MainActivity.class);
        open();
        Ui.click(screen, "退出登录");
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(popup).contains("是否退出登录？"));
        Ui.click(popup, "确定");
        idle();

        assertNull(UserComm.user);
        // With "x" as the default, each check passes only if an empty string is stored under the
        // key.
        assertEquals("", SpUtils.getParam(AppConfig.TAG_TOKEN, "x"));
        assertEquals("", SpUtils.getParam(AppConfig.TAG_USER_INFO, "x"));
        assertTrue(main.isFinishing());
        assertTrue(account.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
