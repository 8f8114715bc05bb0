/*
 * Checks the Zfb account and real-name fields, then submits a withdrawal with pay_type 1 for the
 * amount handed over by ZfbWithdrawActivity. On success it shows a toast, posts REFRESH_USER_INFO
 * and closes the screen. On failure nothing changes and the fields keep what was typed.
 */
package com.renbenex.profdoctor.ui.mine.withdraw;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.welmenix.common.contrants.EventBean;
import com.welmenix.common.http.BaseApiObserver;
import com.welmenix.mvvm.base.BaseViewModel;
import com.welmenix.mvvm.binding.command.BindingAction;
import com.welmenix.mvvm.binding.command.BindingCommand;
import com.welmenix.mvvm.bus.RxBus;
import com.welmenix.mvvm.utils.RxUtils;
import com.welmenix.mvvm.utils.ToastUtils;
import com.renbenex.profdoctor.api.Repository;
import com.renbenex.profdoctor.databinding.ActZfbWithdrawBinding;

import java.util.HashMap;
import java.util.Map;

public class ZfbWithdrawViewModel extends BaseViewModel<Repository> {

    private ActZfbWithdrawBinding binding;
    private Context mContext;
    /**
     * Set once by setBinding. The amount isn't checked again here; WithdrawViewModel compared it
     * with the balance before opening this screen.
     */
    private String money;

    public ZfbWithdrawViewModel(Application application, Repository repository) {
        super(application, repository);
    }

    public void setBinding(Context context, ActZfbWithdrawBinding binding,String money) {
        this.mContext = context;
        this.binding = binding;
        this.money = money;
    }

    /**
     * Both fields start empty, so a screen with nothing entered fails the checks in withdraw.
     */
    public ObservableField<String> zfb_account= new ObservableField<>("");
    public ObservableField<String> real_name= new ObservableField<>("");

    public void withdraw(int pay_type) {
        // The account is checked before the name, so when both are empty only the account toast
        // appears.
        if (TextUtils.isEmpty(zfb_account.get())){
            ToastUtils.showShort("请输入支付宝账号（邮箱或手机）");
            return;
        }
        if (TextUtils.isEmpty(real_name.get())){
            ToastUtils.showShort("请输入真实姓名");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("money", money);
        params.put("pay_type", String.valueOf(pay_type));
        params.put("real_name", real_name.get());
        // The account and name are sent under the keys zhifubao and real_name, next to money and
        // pay_type.
        params.put("zhifubao", zfb_account.get());

        model.withdraw(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseApiObserver<Object>(this, false) {
                    @Override
                    public void onResult(Object bean) {
                        ToastUtils.showShort("您的提现申请已提交");
                        RxBus.getDefault().post(new EventBean<>(EventBean.REFRESH_USER_INFO, null));
                        // Closing here returns to the withdraw screen, whose onResume reloads the
                        // user because zfbFlag was raised before this screen opened.
                        finish();
                    }

                    @Override
                    public void onFail(int code, String message) {
                    }
                });
    }

    public BindingCommand onWithdraw = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 1 is the pay_type for this route; the WeChat route sends 2.
            withdraw(1);
        }
    });

}
