/*
 * Drives the withdrawal screen. It keeps the entered amount and the cached user, checks the amount
 * against the balance, and then either opens ZfbWithdrawActivity or withdraws with pay_type 2. The
 * WeChat route requires an openid; without one, it offers to bind WeChat, sends a SendAuth request
 * and raises wechatFlag. onResume then reads a saved code and calls bind_wx. zfbFlag makes
 * onResume reload the user after the Zfb screen returns.
 */
package com.renbenex.profdoctor.ui.mine.withdraw;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.welmenix.common.bean.UserInfoBean;
import com.welmenix.common.contrants.AppConfig;
import com.welmenix.common.contrants.EventBean;
import com.welmenix.common.contrants.UserComm;
import com.welmenix.common.http.BaseApiObserver;
import com.welmenix.common.widget.popup.ConfirmPopupView;
import com.welmenix.mvvm.base.BaseViewModel;
import com.welmenix.mvvm.binding.command.BindingAction;
import com.welmenix.mvvm.binding.command.BindingCommand;
import com.welmenix.mvvm.bus.RxBus;
import com.welmenix.mvvm.utils.RxUtils;
import com.welmenix.mvvm.utils.SpUtils;
import com.welmenix.mvvm.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.renbenex.profdoctor.api.Repository;
import com.renbenex.profdoctor.databinding.ActWithdrawBinding;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class WithdrawViewModel extends BaseViewModel<Repository> {

    private ActWithdrawBinding binding;
    private Context mContext;
    /**
     * Holds the user copied from UserComm.user; both commands read the balance from here. It is
     * refilled by setBinding and after the Zfb screen.
     */
    public ObservableField<UserInfoBean> user = new ObservableField<>();
    /**
     * The amount as text. It starts empty so that the commands' empty check catches a screen where
     * nothing was entered.
     */
    public ObservableField<String> money = new ObservableField<>("");
    /**
     * The WeChat SDK handle created in regToWx. It is used for the install check and to send the
     * auth request.
     */
    private IWXAPI api;
    /**
     * Raised when an auth request is sent and cleared only after bind_wx succeeds. Until then,
     * every onResume retries with whatever code is saved.
     */
    private boolean wechatFlag = false;
    /**
     * Raised when the Zfb screen is opened. The next onResume clears it and reloads the user once.
     */
    private boolean zfbFlag = false;

    public WithdrawViewModel(Application application, Repository repository) {
        super(application, repository);
    }

    private void regToWx() {
        // The third argument turns off the SDK's signature check. The same app id is then
        // registered with WeChat.
        api = WXAPIFactory.createWXAPI(mContext, AppConfig.WEIXIN_APPID, false);
        // 将该app注册到微信
        api.registerApp(AppConfig.WEIXIN_APPID);
    }

    public void setBinding(Context context, ActWithdrawBinding binding) {
        this.mContext = context;
        this.binding = binding;
        regToWx();
        user.set(UserComm.user);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Returns until setBinding has run, because the code below uses the SDK handle and the
        // user it sets up.
        if (binding == null)
            return;

        if (wechatFlag) {
            // The code is read from preferences under AppConfig.TAG_WECHAT_CODE. While it is empty
            // nothing is sent and the flag stays set.
            String code = (String) SpUtils.getParam(AppConfig.TAG_WECHAT_CODE, "");
            if (!TextUtils.isEmpty(code))
                bind_wx(code);
        }

        if (zfbFlag) {
            zfbFlag = false;
            user.set(UserComm.user);
        }
    }

    /**
     * pay_type is sent as text: the WeChat command passes 2 and ZfbWithdrawViewModel passes 1. The
     * amount is sent exactly as typed, for example "12.50".
     */
    public void withdraw(int pay_type) {
        Map<String, String> params = new HashMap<>();
        params.put("money", money.get());
        params.put("pay_type", String.valueOf(pay_type));
        model.withdraw(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseApiObserver<Object>(this, false) {
                    @Override
                    public void onResult(Object bean) {
                        // On success the amount is cleared and REFRESH_USER_INFO is posted on
                        // RxBus. On failure the amount is kept.
                        money.set("");
                        ToastUtils.showShort("您的提现申请已提交");
                        RxBus.getDefault().post(new EventBean<>(EventBean.REFRESH_USER_INFO, null));
                    }

                    @Override
                    public void onFail(int code, String message) {
                    }
                });
    }

    /**
     * Sends the code as the only parameter. On success it clears wechatFlag and the saved code so
     * onResume stops binding again, and posts REFRESH_USER_INFO.
     */
    public void bind_wx(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        model.bind_wx(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseApiObserver<Object>(this, false) {
                    @Override
                    public void onResult(Object bean) {
                        wechatFlag = false;
                        SpUtils.setParam(AppConfig.TAG_WECHAT_CODE, "");
                        RxBus.getDefault().post(new EventBean<>(EventBean.REFRESH_USER_INFO, null));
                    }

                    @Override
                    public void onFail(int code, String message) {
                    }
                });
    }

    public BindingCommand onZfb = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(money.get())) {
                ToastUtils.showShort("请输入提现金额");
                return;
            }
            // The amount and the balance are both parsed as doubles. For example, "150" against a
            // balance of "100.00" gives 150 > 100 and shows the too-much toast, while "100" is
            // equal and passes.
            if (Double.parseDouble(money.get()) > Double.parseDouble(user.get().getBalance())) {
                ToastUtils.showShort("提现金额不能大于余额");
                return;
            }
            // Raised before leaving so that, on return, onResume reloads user from UserComm.user.
            zfbFlag = true;
            Bundle bundle = new Bundle();
            bundle.putString("money", money.get());
            // The amount travels as the "money" extra, which ZfbWithdrawActivity reads in
            // initParam.
            startActivity(ZfbWithdrawActivity.class, bundle);
        }
    });

    public BindingCommand onWx = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(money.get())) {
                ToastUtils.showShort("请输入提现金额");
                return;
            }
            if (Double.parseDouble(money.get()) > Double.parseDouble(user.get().getBalance())) {
                ToastUtils.showShort("提现金额不能大于余额");
                return;
            }

            // An empty openid means no WeChat account is bound yet. In that case the dialog offers
            // binding and no withdrawal is sent.
            if (TextUtils.isEmpty(UserComm.user.getOpenid())) {
                // 使用Builder创建
                new XPopup.Builder(mContext)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        // 设置弹窗显示的内容，onConfirm是回调
                        .asCustom(new ConfirmPopupView(mContext, "还未绑定微信", "您还未绑定微信，暂时无法提现，您是否要去绑定微信账号？", "去绑定", new ConfirmPopupView.OnCallBack() {
                            @Override
                            public void onConfirm() {
                                if (!api.isWXAppInstalled()) {
                                    ToastUtils.showShort("您的设备未安装微信客户端");
                                    return;
                                } else {
                                    // The flag is raised before sendReq so that onResume, on
                                    // coming back, looks for the saved code.
                                    wechatFlag = true;
                                    SpUtils.setParam("weChatLogin", "1");
                                    final SendAuth.Req req = new SendAuth.Req();
                                    // The request asks for the snsapi_userinfo scope, and state is
                                    // returned by WeChat along with the response.
                                    req.scope = "snsapi_userinfo";
                                    req.state = "wechat_sdk_demo_test";
                                    api.sendReq(req);
                                }
                            }
                        }
                        )).show();
                return;
            }
            // 2 is the pay_type sent for WeChat payouts.
            withdraw(2);
        }
    });

}
