/*
 * Drives the app from its launcher entry. With nothing saved, Splash finishes and starts Login.
 * After a full login against StubServer, a fresh application onCreate restores the user and Splash
 * starts Main. Each next screen is launched from the intent the app recorded.
 */
package com.renbenex.profdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.renbenex.profdoctor.databinding.ActivityLoginBinding;
import com.renbenex.profdoctor.ui.MainActivity;
import com.renbenex.profdoctor.ui.SplashActivity;
import com.renbenex.profdoctor.ui.user.LoginActivity;
import com.welmenix.common.contrants.UserComm;
import com.welmenix.mvvm.utils.SpUtils;

import org.junit.Test;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import server.StubServer;

/** The launcher restores the saved login and opens Main or Login. */
public class LaunchTest extends AppTest {

    @Test
    public void launcherOpensLoginWithItsFieldsWhenNoUserIsSaved() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        // Resolves the launcher activity from the manifest, so the test fails if another activity
        // becomes the entry point.
        String launcher = app().getPackageManager().resolveActivity(main, 0).activityInfo.name;
        assertEquals(SplashActivity.class.getName(), launcher);

        SplashActivity splash = launch(SplashActivity.class, main.setClassName(app(), launcher));
        assertTrue(splash.isFinishing());
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = launch(LoginActivity.class, next);
        assertNotNull(login.findViewById(R.id.titlebar));
        // texts lists an empty EditText by its hint in brackets, so these entries mean the three
        // fields are shown and still empty.
        assertTrue(texts(login.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "[请输入手机号]", "[请输入图形验证码]", "[请输入短信验证码]")));
    }

    @Test
    public void loginOnTheLoginScreenIsRestoredAtTheNextStartAndOpensMain() {
        SpUtils.setParam("IsFirst", false);
        RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler()); // no countdown ticks
        LoginActivity login = launch(LoginActivity.class);
        ActivityLoginBinding form = DataBindingUtil.getBinding(
                ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        // The image code arrives in the background, so the test waits for its key before typing
        // the matching answer.
        waitUntil(() -> form.getViewModel().entity.get() != null);
        Ui.type(form.etUser, "13800138000");
        Ui.type(form.etImgCode, StubServer.imageCode(form.getViewModel().entity.get().getKey()));
        Ui.click(login.getWindow().getDecorView(), "获取验证码");
        // Waits for the send to succeed before asking the stub for this phone's SMS code.
        waitForToast("验证码发送成功！");
        Ui.type(form.etSmsCode, StubServer.smsCode("13800138000"));
        form.checkbox.setChecked(true);
        Ui.click(login.getWindow().getDecorView(), "登录");
        // Once the login screen finishes, its started intent is launched, and Main's requests are
        // let finish before the restart.
        waitUntil(login::isFinishing);
        launch(MainActivity.class, nextStarted());
        waitForRequests();

        // a new process: the application reads the saved user back
        UserComm.user = null;
        // UserComm.user was cleared, so the nickname can only come from what the login saved.
        app().onCreate();
        assertEquals("张医生", UserComm.user.getNickname());
        // Splash finishes at once and, with a user restored, starts Main instead of Login.
        assertTrue(launch(SplashActivity.class).isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
