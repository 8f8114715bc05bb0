package com.renbenex.profdoctor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renbenex.profdoctor.api.Injection;
import com.renbenex.profdoctor.api.Repository;
import com.renbenex.profdoctor.api.ViewModelFactory;
import com.renbenex.profdoctor.bean.ImgCodeBean;
import com.welmenix.common.base.AppManager;
import com.welmenix.common.base.BaseApplication;
import com.welmenix.common.bean.UserInfoBean;
import com.welmenix.common.contrants.AppConfig;
import com.welmenix.common.contrants.UserComm;
import com.welmenix.mvvm.bus.RxSubscriptions;
import com.welmenix.mvvm.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.StubServer;

/**
 * Base of the app's Robolectric tests: the backend stand-in runs once per JVM and is reset for each
 * test, and the app's process-wide state (saved login, view-model factory, open screens, bus
 * subscribers) starts empty.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** Tasks the app has handed to the io scheduler (its requests) that have not ended yet. */
    private static final AtomicInteger REQUESTS = new AtomicInteger();
    /** Tasks the app has handed to the io scheduler in this test. */
    private static final AtomicInteger STARTED = new AtomicInteger();
    private static final ExecutorService IO_THREADS = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "app-io");
        thread.setDaemon(true);
        return thread;
    });
    private static final Scheduler COUNTED_IO = Schedulers.from(task -> {
        REQUESTS.incrementAndGet();
        STARTED.incrementAndGet();
        IO_THREADS.execute(() -> {
            try {
                task.run();
            } finally {
                REQUESTS.decrementAndGet();
            }
        });
    });

    @Before
    public void startBackend() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(io -> COUNTED_IO);
        STARTED.set(0);
        StubServer.ensureStarted();
        StubServer.reset();
        UserComm.user = null;
        ViewModelFactory.destroyInstance();
        Repository.destroyInstance();
    }

    /**
     * Each test's requests are answered and its image loads ended before it ends, so no answer
     * lands in a later test.
     */
    @After
    public void closeApp() throws Exception {
        waitForRequests();
        Glide.tearDown();
        idle();
        AppManager.getAppManager().finishAllActivity();
        idle();
        RxJavaPlugins.reset();
        Field field = RxSubscriptions.class.getDeclaredField("mSubscriptions");
        field.setAccessible(true);
        ((CompositeDisposable) field.get(null)).clear();
    }

    /**
     * Logs in through the app's own Repository against the stand-in (image code, SMS code, login),
     * then keeps the token and the doctor's details as the app does after login and the Mine tab.
     */
    protected static UserInfoBean loginAs(String phone) {
        Repository repository = Injection.provideDemoRepository();
        ImgCodeBean image = repository.getImageCode().blockingFirst().getData();
        Map<String, String> sms = new HashMap<>();
        sms.put("username", phone);
        sms.put("key", image.getKey());
        sms.put("image_code", StubServer.imageCode(image.getKey()));
        repository.send_sms(sms).blockingFirst();
        Map<String, String> login = new HashMap<>();
        login.put("username", phone);
        login.put("sms_code", StubServer.smsCode(phone));
        SpUtils.setParam(AppConfig.TAG_TOKEN, repository.sms_login(login).blockingFirst().getData().getToken());
        UserComm.SetUserInfo(repository.getUserDetail().blockingFirst().getData(), true);
        return UserComm.user;
    }

    protected static BaseApplication app() {
        return (BaseApplication) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper's queue until it is empty. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, letting background requests finish. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("condition not reached in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until every request the app started has ended and its answer, with whatever that
     * started, has run on the main thread. An io task posts its answer before it ends.
     */
    protected static void waitForRequests() {
        waitUntil(() -> REQUESTS.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** How many requests the app has started in this test. */
    protected static int requestsStarted() {
        return STARTED.get();
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(app(), cls));
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until this test has shown a toast with this text. */
    protected static void waitForToast(String text) {
        waitUntil(() -> ShadowToast.showedToast(text));
    }

    /** The texts (and hints of empty fields) of every visible text view under root. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            if (text.length() == 0 && view instanceof EditText && tv.getHint() != null) {
                out.add("[" + tv.getHint() + "]");
            } else if (text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
