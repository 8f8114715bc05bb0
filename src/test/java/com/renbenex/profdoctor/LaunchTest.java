package com.renbenex.profdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renbenex.profdoctor.ui.MainActivity;
import com.renbenex.profdoctor.ui.SplashActivity;
import com.renbenex.profdoctor.ui.user.LoginActivity;
import com.welmenix.common.contrants.UserComm;

import org.junit.Test;

/** Job 1: the launcher restores the saved login and opens Main or Login. */
public class LaunchTest extends AppTest {

    @Test
    public void launcherOpensLoginWithItsFieldsWhenNoUserIsSaved() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        String launcher = app().getPackageManager().resolveActivity(main, 0).activityInfo.name;
        assertEquals(SplashActivity.class.getName(), launcher);

        SplashActivity splash = launch(SplashActivity.class, main.setClassName(app(), launcher));
        assertTrue(splash.isFinishing());
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = launch(LoginActivity.class, next);
        assertNotNull(login.findViewById(R.id.titlebar));
        assertTrue(texts(login.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "[请输入手机号]", "[请输入图形验证码]", "[请输入短信验证码]")));
    }

    @Test
    public void savedUserIsRestoredAtStartAndOpensMain() {
        loginAs("13800138000");
        UserComm.user = null;

        app().onCreate();
        assertEquals("张医生", UserComm.user.getNickname());
        assertTrue(launch(SplashActivity.class).isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
