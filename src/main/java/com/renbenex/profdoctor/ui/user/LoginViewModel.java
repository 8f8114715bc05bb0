/*
 * Holds the login form state and drives a three-step phone login: fetch an image captcha, request
 * an SMS code, then log in with that code. The constructor fetches the captcha at once and stores
 * it in entity. send_sms needs that captcha's key plus the typed image code, and on success it
 * starts a 60-step countdown that disables the send button. login checks the fields and the
 * agreement checkbox, and on success stores the token, posts resultEvent, opens MainActivity and
 * finishes. setActivity, called by the screen, also shows a blocking agreement popup until the
 * user accepts it once.
 */
package com.renbenex.profdoctor.ui.user;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welmenix.common.base.AppManager;
import com.welmenix.common.bean.UserInfoBean;
import com.welmenix.common.contrants.AppConfig;
import com.welmenix.common.http.BaseApiObserver;
import com.welmenix.common.utils.RxHelper;
import com.welmenix.common.widget.popup.AgrPopupView;
import com.welmenix.mvvm.base.BaseViewModel;
import com.welmenix.mvvm.binding.command.BindingAction;
import com.welmenix.mvvm.binding.command.BindingCommand;
import com.welmenix.mvvm.binding.command.BindingConsumer;
import com.welmenix.mvvm.bus.event.SingleLiveEvent;
import com.welmenix.mvvm.utils.RxUtils;
import com.welmenix.mvvm.utils.SpUtils;
import com.welmenix.mvvm.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.renbenex.profdoctor.api.Repository;
import com.renbenex.profdoctor.bean.ImgCodeBean;
import com.renbenex.profdoctor.ui.MainActivity;
import com.renbenex.profdoctor.ui.web.WebActivity;

import java.util.HashMap;
import java.util.Map;

public class LoginViewModel extends BaseViewModel<Repository> {
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> img_code = new ObservableField<>("");
    /**
     * Last fetched image captcha; it stays null until getImgCode succeeds, and while it is null
     * send_sms stops early.
     */
    public ObservableField<ImgCodeBean> entity = new ObservableField<>();
    /**
     * Label of the SMS button, switched to a countdown text while a code is pending.
     */
    public ObservableField<String> send_sms_code = new ObservableField<>("获取验证码");
    /**
     * Enabled state of the SMS button, false during the countdown.
     */
    public ObservableField<Boolean> btn_enable = new ObservableField<>(true);
    public ObservableField<String> sms_code = new ObservableField<>("");
    public ObservableField<Boolean> cb_check = new ObservableField<>(false);
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Events for the view to observe; resultEvent carries the logged-in user.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<UserInfoBean> resultEvent = new SingleLiveEvent<>();
    }

    public LoginViewModel(@NonNull Application application, Repository model) {
        super(application, model);
        // Loads a captcha as soon as the view model is built, so the screen has one without a tap.
        getImgCode();
    }

    public void getImgCode() {
        // Runs the request through the scheduler and exception transformers and hands the
        // subscription to this view model through doOnSubscribe. Failures are ignored, which
        // leaves the previous captcha in place.
        model.getImageCode().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new BaseApiObserver<ImgCodeBean>(this, false) {
                    @Override
                    public void onResult(ImgCodeBean entity) {
                        LoginViewModel.this.entity.set(entity);
                    }

                    @Override
                    public void onFail(int code, String message) {
                    }
                });
    }

    /**
     * 获取图片验证码
     */
    public BindingCommand getImgCode = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getImgCode();
        }
    });

    /**
     * 发送短信验证码
     */
    public BindingCommand sendSmsCode = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            send_sms();
        }
    });

    /**
     * 同意协议勾选
     */
    public BindingCommand<Boolean> onCheckChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean isChecked) {
            cb_check.set(isChecked);
        }
    });

    /**
     * 登录按钮点击
     */
    public BindingCommand loginOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            login();
        }
    });

    /**
     * Checks phone, image code, SMS code and agreement in that order and stops at the first
     * failure with a toast. Only username and sms_code are sent here, and the image code is
     * submitted only by send_sms.
     */
    private void login() {
        if (TextUtils.isEmpty(userName.get())) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(img_code.get())) {
            ToastUtils.showShort("请输入图片验证码");
            return;
        }
        if (TextUtils.isEmpty(sms_code.get())) {
            ToastUtils.showShort("请输入短信验证码");
            return;
        }
        if (!cb_check.get()) {
            ToastUtils.showShort("请阅读并同意用户协议");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("username", userName.get());
        params.put("sms_code", sms_code.get());
        model.sms_login(params).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new BaseApiObserver<UserInfoBean>(this, true) {
                    @Override
                    public void onResult(UserInfoBean entity) {
                        // The token is stored under AppConfig.TAG_TOKEN, where RetrofitClient reads
                        // it. It is saved before MainActivity starts and this screen finishes.
                        SpUtils.setParam(AppConfig.TAG_TOKEN, entity.getToken());
                        // Posts the user to observers, then replaces this screen with
                        // MainActivity.
                        uc.resultEvent.setValue(entity);
                        startActivity(MainActivity.class);
                        finish();
                    }

                    @Override
                    public void onFail(int code, String message) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Requests an SMS code, which needs the phone, a loaded captcha and the typed image code,
     * checked in that order.
     */
    public void send_sms() {
        if (TextUtils.isEmpty(userName.get())) {
            ToastUtils.showShort("请输入用户名");
            return;
        }
        if (entity.get() == null) {
            ToastUtils.showShort("请获取图形验证码");
            return;
        }
        if (TextUtils.isEmpty(img_code.get())) {
            ToastUtils.showShort("请输入图形验证码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("username", userName.get());
        // The captcha key ties the typed image_code to the captcha that was shown.
        params.put("key", entity.get().getKey());
        params.put("image_code", img_code.get());
        model.send_sms(params).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new BaseApiObserver<Object>(this, true) {
                    @Override
                    public void onResult(Object entity) {
                        ToastUtils.showShort("验证码发送成功！");
                        // Counts down from 60: each tick disables the button and shows the value
                        // it receives, so 42 gives "42s后重新获取", and onFinish re-enables the button
                        // and restores the label.
                        RxHelper.countdown(60, new RxHelper.onCountdownOnClickListener() {
                            @Override
                            public void onCountdown(long l) {
                                btn_enable.set(false);
                                send_sms_code.set(l + "s后重新获取");
                            }

                            @Override
                            public void onFinish() {
                                btn_enable.set(true);
                                send_sms_code.set("获取验证码");
                            }
                        });
                    }

                    @Override
                    public void onFail(int code, String message) {
                    }
                });
    }

    /**
     * Time of the last exit press, starting at 0 so the first press always falls outside the
     * window.
     */
    private long mPressedTime;
    /**
     * Window in milliseconds for the double-press exit in the agreement popup.
     */
    private long mIntervalTime = 2000;
    private Activity mActivity;

    /**
     * Called by the screen with itself; stores it and shows the agreement popup if needed.
     */
    public void setActivity(Activity activity) {
        mActivity = activity;
        protocol(activity);
    }

    private BasePopupView popup;

    public void protocol(Activity activity) {
        // The IsFirst flag defaults to true, so the popup shows on every launch until the user
        // accepts.
        boolean isFirst = (boolean) SpUtils.getParam("IsFirst", true);
        if (isFirst) {
            // The popup cannot be closed by the back key or an outside touch, so the user must
            // accept or exit. popup is assigned before any callback can run, so the callbacks can
            // dismiss it.
            popup = new XPopup.Builder(activity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new AgrPopupView(activity, new AgrPopupView.OnCall() {
                        @Override
                        public void isOk() {
                            // Clearing the flag stops the popup from appearing on later launches.
                            SpUtils.setParam("IsFirst", false);
                            popup.dismiss();
                        }

                        @Override
                        public void toAgr() {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", AppConfig.agr_url);
                            bundle.putString("title", "用户协议");
                            startActivity(WebActivity.class, bundle);
                        }

                        @Override
                        public void toPri() {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", AppConfig.pri_url);
                            bundle.putString("title", "隐私政策");
                            startActivity(WebActivity.class, bundle);
                        }

                        @Override
                        public void onExit() {
                            // Exit needs two presses within 2000 ms. A press at 10000 after one at
                            // 7000 (gap 3000) only shows a toast and records 10000, and a
                            // following press at 11500 (gap 1500) dismisses the popup and finishes
                            // every activity.
                            long mNowTime = System.currentTimeMillis();//获取本次按键时间
                            if ((mNowTime - mPressedTime) > mIntervalTime) {//比较两次按键时间差
                                ToastUtils.showShort("再按一次退出");
                                mPressedTime = mNowTime;
                            } else {//退出程序
                                popup.dismiss();
                                AppManager.getAppManager().finishAllActivity();
                            }
                        }
                    })).show();
        }
    }

}
