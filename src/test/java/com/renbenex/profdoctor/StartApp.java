/*
 * Launches the app the way a home screen does: the package manager resolves the MAIN/LAUNCHER
 * activity, which is started with that intent. Then the screen that activity asked to open is
 * launched from the intent recorded for it. If that screen is bound to ActivityLoginBinding, the
 * run waits for its view model to receive the image code and prints the key with what StubServer
 * says it shows. Finally it prints every text on the screen, and on any dialog still showing,
 * after pending main-looper work has run.
 */
package com.renbenex.profdoctor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbenex.profdoctor.bean.ImgCodeBean;
import com.renbenex.profdoctor.databinding.ActivityLoginBinding;
import com.renbenex.profdoctor.ui.user.LoginViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/**
 * The README's start command: launches the manifest's launcher activity the way the host does,
 * follows it to the screen it opens and prints what that screen shows. Not part of the test suite
 * (its name matches no test pattern); run it with -Dtest=StartApp.
 */
public class StartApp extends AppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        // Setting the package limits resolution to this app's own launcher entry; if the manifest
        // had none, launcher would be null and the next step would throw.
        ResolveInfo launcher = app().getPackageManager().resolveActivity(main, 0);
        // Making the intent explicit ties it to the resolved class while keeping the launcher's
        // action and category.
        main.setClassName(app(), launcher.activityInfo.name);
        Activity splash = launch((Class<Activity>) Class.forName(launcher.activityInfo.name), main);
        System.out.println("Launched " + splash.getClass().getName() + (splash.isFinishing() ? " (finished)" : ""));

        // The splash is expected to have started one further activity; that intent is replayed
        // here so the next screen gets its real extras.
        Intent next = nextStarted();
        Activity screen = launch((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
        // The first child of android.R.id.content is the root the activity set; getBinding yields
        // null when that root was not inflated through data binding, so the login branch is
        // skipped.
        ViewDataBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        if (binding instanceof ActivityLoginBinding) {
            LoginViewModel vm = ((ActivityLoginBinding) binding).getViewModel();
            // entity is filled only when the image-code request answers, so reading it right away
            // could give null.
            waitUntil(() -> vm.entity.get() != null);
            ImgCodeBean code = vm.entity.get();
            System.out.println("Image code from the backend stand-in: key " + code.getKey()
                    + ", shows " + StubServer.imageCode(code.getKey()) + " (" + code.getImg() + ")");
        }
        // idle lets queued main-looper work finish, so the texts printed below are the settled
        // screen.
        idle();
        System.out.println("Screen " + screen.getClass().getName() + " shows:");
        for (String text : texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        // getLatestDialog returns the last dialog created even if it was dismissed, hence the
        // isShowing check.
        Dialog popup = ShadowDialog.getLatestDialog();
        if (popup != null && popup.isShowing()) {
            System.out.println("Popup on top of it shows:");
            for (String text : texts(popup.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
        }
    }
}
