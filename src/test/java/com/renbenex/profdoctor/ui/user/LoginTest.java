/*
 * Tests the login screen: the agreement popup on first launch, the image code, sending the SMS
 * code with its 60-second countdown, and SMS login. open() launches the screen and waits until the
 * view model holds an image code. The stub server uses that code's key to return the real image
 * code, and it also returns the SMS code it sent for a phone. Before each test, RxJava's
 * computation scheduler is replaced by a TestScheduler, so the countdown moves only when the test
 * advances the clock. Buttons are found by their position inside the layouts of bound fields.
 */
package com.renbenex.profdoctor.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.renbenex.profdoctor.AppTest;
import com.renbenex.profdoctor.databinding.ActivityLoginBinding;
import com.renbenex.profdoctor.ui.MainActivity;
import com.renbenex.profdoctor.ui.web.WebActivity;
import com.welmenix.common.R;
import com.welmenix.common.contrants.AppConfig;
import com.welmenix.mvvm.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import server.StubServer;

/** The agreement popup, the image code, sending the SMS code and SMS login. */
public class LoginTest extends AppTest {
    private static final String PHONE = "13800138000";
    /**
     * Computation work is queued on this clock and runs only on triggerActions or advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();
    private LoginActivity login;
    private ActivityLoginBinding binding;
    private LoginViewModel vm;

    @Before
    public void fakeCountdownClock() {
        // Every request for the computation scheduler gets the same TestScheduler, so countdown
        // ticks wait for the test.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    /** Opens Login (agreement already accepted unless firstLaunch) and waits for the image code. */
    private void open(boolean firstLaunch) {
        if (!firstLaunch) {
            // Storing false under "IsFirst" marks the agreement as already accepted, so no popup
            // covers the screen.
            SpUtils.setParam("IsFirst", false);
        }
        login = launch(LoginActivity.class);
        binding = bindingOf(login);
        vm = binding.getViewModel();
        // entity is set once the image code has loaded, and tests read its key from it.
        waitUntil(() -> vm.entity.get() != null);
    }

    private static ActivityLoginBinding bindingOf(LoginActivity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private View sendButton() {
        // The send button is the second child of the SMS field's parent, so moving it in the
        // layout breaks this lookup.
        return ((ViewGroup) binding.etSmsCode.getParent()).getChildAt(1);
    }

    private View loginButton() {
        // The login button is the fourth child of the checkbox's parent.
        return ((ViewGroup) binding.checkbox.getParent()).getChildAt(3);
    }

    private ImageView captcha() {
        // The image code view is the second child of the image code field's parent.
        return (ImageView) ((ViewGroup) binding.etImgCode.getParent()).getChildAt(1);
    }

    private static void type(TextView field, String text) {
        field.setText(text);
        // Idling lets the listeners and bindings fed by the text run before the next step.
        idle();
    }

    /** Clicks the link span that covers the text and returns the started web screen's intent. */
    private static Intent clickLink(TextView view, String text) {
        Spanned spanned = (Spanned) view.getText();
        // The text must appear in the view. The first clickable span over its range is the one
        // clicked.
        int at = spanned.toString().indexOf(text);
        spanned.getSpans(at, at + text.length(), ClickableSpan.class)[0].onClick(view);
        idle();
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        return web;
    }

    /** The popup's exit rule reads the wall clock. */
    private static void sleep(long millis) {
        // This uses a real sleep, which the TestScheduler does not affect. An interrupt fails the
        // test as an AssertionError.
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void assertWeb(Intent web, String url, String title) {
        assertEquals(url, web.getStringExtra("url"));
        assertEquals(title, web.getStringExtra("title"));
    }

    @Test
    public void agreementPopupShowsUntilAcceptedItsLinksOpenThePagesAndExitNeedsTwoPresses() {
        open(true);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        TextView content = popup.findViewById(R.id.tv_content);
        // Each link opens the web screen with the page's URL and title, and the popup stays open.
        assertWeb(clickLink(content, "《用户服务协议》"), AppConfig.agr_url, "用户协议");
        assertWeb(clickLink(content, "《隐私协议》"), AppConfig.pri_url, "隐私政策");

        View exit = popup.findViewById(R.id.tv_exit);
        exit.performClick();
        assertEquals("再按一次退出", lastToast());
        // 2100 ms puts the next press past the 2 s window. The press straight after that one
        // closes the popup and finishes the screen.
        sleep(2100);
        exit.performClick();
        assertTrue("a press after 2 s only warns again", popup.isShowing());
        exit.performClick();
        idle();
        assertFalse(popup.isShowing());
        assertTrue(login.isFinishing());
        // Leaving through exit records no acceptance, so "IsFirst" still reads true.
        assertEquals(true, SpUtils.getParam("IsFirst", true));

        open(true);
        popup = ShadowDialog.getLatestDialog();
        // Accepting closes the popup and stores false. The next launch shows no new dialog, so the
        // latest dialog is still the accepted one.
        popup.findViewById(R.id.acb_submit).performClick();
        idle();
        assertFalse(popup.isShowing());
        assertEquals(false, SpUtils.getParam("IsFirst", true));
        open(true);
        assertSame("no popup on the next launch", popup, ShadowDialog.getLatestDialog());
    }

    @Test
    public void imageCodeIsShownOnOpenAndATapLoadsANewOne() {
        open(false);
        String first = vm.entity.get().getKey();
        waitUntil(() -> captcha().getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) captcha().getDrawable()).getBitmap().getWidth() == 100);

        Object shown = captcha().getDrawable();

        // A tap requests a new image code. The key must change, and the stub server must know the
        // code for the new key.
        captcha().performClick();
        waitUntil(() -> !first.equals(vm.entity.get().getKey()));
        assertTrue(StubServer.imageCode(vm.entity.get().getKey()) != null);
        waitUntil(() -> captcha().getDrawable() != shown && captcha().getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void sendSmsCodeChecksItsInputsThenSendsAndCountsDown() {
        open(false);
        TextView button = (TextView) sendButton();
        assertEquals("获取验证码", button.getText().toString());
        button.performClick();
        assertEquals("请输入用户名", lastToast());
        type(binding.etUser, PHONE);
        button.performClick();
        assertEquals("请输入图形验证码", lastToast());
        // A wrong image code is refused, no SMS code is stored for the phone and the button stays
        // usable.
        type(binding.etImgCode, "wrong");
        button.performClick();
        waitForToast("图形验证码错误");
        assertNull(StubServer.smsCode(PHONE));
        assertTrue(button.isEnabled());

        type(binding.etImgCode, StubServer.imageCode(vm.entity.get().getKey()));
        button.performClick();
        waitForToast("验证码发送成功！");
        assertTrue(StubServer.smsCode(PHONE) != null);
        // triggerActions runs the first tick at time zero, which shows 60s and disables the
        // button. After 59 more seconds the text reads 1s, and the last second restores the
        // button.
        clock.triggerActions();
        idle();
        assertFalse(button.isEnabled());
        assertEquals("60s后重新获取", button.getText().toString());
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        idle();
        assertEquals("1s后重新获取", button.getText().toString());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
    }

    @Test
    public void withoutALoadedImageCodeNoSmsCodeIsSent() {
        // With the stub server stopped, the image code request fails with a network toast. The
        // server is restarted in finally so later requests work, while this screen keeps no image
        // code.
        StubServer.stop();
        try {
            login = launch(LoginActivity.class);
            waitForToast("网络异常");
        } finally {
            StubServer.ensureStarted();
        }
        binding = bindingOf(login);
        type(binding.etUser, PHONE);
        type(binding.etImgCode, "1234");
        sendButton().performClick();
        // Without a loaded image code, the send click stops before any request, even with the
        // phone and a code typed in.
        assertEquals("请获取图形验证码", lastToast());
        idle();
        assertNull(StubServer.smsCode(PHONE));
    }

    @Test
    public void smsLoginChecksItsInputsThenSavesTheTokenAndOpensMain() {
        open(false);
        View button = loginButton();
        button.performClick();
        assertEquals("请输入手机号", lastToast());
        type(binding.etUser, PHONE);
        button.performClick();
        assertEquals("请输入图片验证码", lastToast());
        type(binding.etImgCode, StubServer.imageCode(vm.entity.get().getKey()));
        sendButton().performClick();
        waitForToast("验证码发送成功！");
        button.performClick();
        assertEquals("请输入短信验证码", lastToast());
        String code = StubServer.smsCode(PHONE);
        // This picks a code sure to differ from the real one: 111111 if the real one is 000000,
        // otherwise 000000.
        type(binding.etSmsCode, code.equals("000000") ? "111111" : "000000");
        button.performClick();
        // The agreement is checked after all fields are filled, so this toast comes last.
        assertEquals("请阅读并同意用户协议", lastToast());

        binding.checkbox.setChecked(true);
        button.performClick();
        // A wrong SMS code keeps the screen open and stores no token.
        waitForToast("验证码错误");
        assertFalse(login.isFinishing());
        assertEquals("", SpUtils.getParam(AppConfig.TAG_TOKEN, ""));

        type(binding.etSmsCode, code);
        button.performClick();
        waitUntil(login::isFinishing);
        // A correct code stores a non-empty token, finishes the login screen and starts main.
        assertNotEquals("", SpUtils.getParam(AppConfig.TAG_TOKEN, ""));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void checkboxLinksOpenTheAgreementPages() {
        open(false);
        // The checkbox text carries its own two links, with different link text, and they open the
        // same pages with the same titles as the popup's links.
        assertWeb(clickLink(binding.checkbox, "《用户协议》"), AppConfig.agr_url, "用户协议");
        assertWeb(clickLink(binding.checkbox, "《隐私政策》"), AppConfig.pri_url, "隐私政策");
    }
}
