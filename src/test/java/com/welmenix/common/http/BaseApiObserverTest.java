/*
 * Checks how BaseApiObserver turns failed server answers into toasts and onFail codes. One case
 * goes through the repository and the Rx transformers to StubServer and waits for a 500. Another
 * feeds parsed BaseResponse objects straight to onNext. A third case sets an unrecognized token
 * and follows the logout that finishes open screens, clears the user, token and user info, and
 * starts LoginActivity.
 */
package com.welmenix.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.renbenex.profdoctor.AppTest;
import com.renbenex.profdoctor.api.Injection;
import com.renbenex.profdoctor.ui.MainActivity;
import com.renbenex.profdoctor.ui.user.LoginActivity;
import com.renbenex.profdoctor.ui.web.WebActivity;
import com.welmenix.common.contrants.AppConfig;
import com.welmenix.common.contrants.UserComm;
import com.welmenix.mvvm.http.BaseResponse;
import com.welmenix.mvvm.utils.RxUtils;
import com.welmenix.mvvm.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What the app does with the server's failure codes (network failure: LoginTest). */
public class BaseApiObserverTest extends AppTest {

    /** An observer as the view models write them, recording the codes it fails with. */
    private static BaseApiObserver<Object> recorder(List<Integer> failures) {
        // The observer is created with a null argument.
        return new BaseApiObserver<Object>(null) {
            @Override
            public void onFail(int code, String msg) {
                failures.add(code);
            }

            @Override
            public void onResult(Object o) {
                // Recording 0 on success makes an unexpected success visible in the list, since
                // none of the failure codes asserted here is 0.
                failures.add(0);
            }
        };
    }

    @Test
    public void serverErrorToastsTheServersMessage() {
        // The stand-in answers 500 when a handler fails, here on a page number that is no number.
        List<Integer> failures = new ArrayList<>();
        Injection.provideDemoRepository().goodsList(Collections.singletonMap("page", "x"))
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .subscribe(recorder(failures));
        // The answer arrives asynchronously, so the test polls until the observer has recorded
        // something before reading the list.
        waitUntil(() -> !failures.isEmpty());
        assertEquals(500, (int) failures.get(0));
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(lastToast(), lastToast().startsWith("服务器错误"));
    }

    @Test
    public void notFoundToastsItsMessageOtherCodesTheCodeAndErrcodeStandsInForAMissingCode() {
        Gson gson = new Gson();
        List<Integer> failures = new ArrayList<>();
        // Each call builds a new observer, but all of them append to the same list, giving 404, 2,
        // 1 in that order.
        recorder(failures).onNext(gson.fromJson("{\"code\":\"404\",\"msg\":\"接口不存在\",\"data\":{}}", BaseResponse.class));
        assertEquals("接口不存在", lastToast());
        recorder(failures).onNext(gson.fromJson("{\"code\":\"2\",\"msg\":\"维护中\",\"data\":{}}", BaseResponse.class));
        assertEquals("错误代码:2", lastToast());
        // This body has errcode and errmsg in place of code and msg, yet onFail still gets 1 and
        // the toast is errmsg.
        recorder(failures).onNext(gson.fromJson("{\"errcode\":\"1\",\"errmsg\":\"参数错误\"}", BaseResponse.class));
        assertEquals("参数错误", lastToast());
        assertEquals(List.of(404, 2, 1), failures);
    }

    @Test
    public void unknownTokenLogsOutClosesEveryScreenAndOpensLogin() {
        loginAs("13800138000");
        SpUtils.setParam(AppConfig.TAG_TOKEN, "unknown");
        WebActivity web = launch(WebActivity.class, new Intent(app(), WebActivity.class)
                .putExtra("url", AppConfig.about_url).putExtra("title", "关于我们"));
        MainActivity main = launch(MainActivity.class);

        waitForToast("token已过期，请重新登录");
        // The toast shows that the token failure was handled; idle() then runs the queued
        // main-thread work so the finishes and the LoginActivity start are done before the checks.
        idle();
        assertTrue(main.isFinishing());
        assertTrue(web.isFinishing());
        assertNull(UserComm.user);
        // With "x" as the default, these assertions pass only when getParam returns an empty
        // string rather than its default.
        assertEquals("", SpUtils.getParam(AppConfig.TAG_TOKEN, "x"));
        assertEquals("", SpUtils.getParam(AppConfig.TAG_USER_INFO, "x"));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
