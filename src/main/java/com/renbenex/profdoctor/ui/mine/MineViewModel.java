/*
 * Backs the profile tab. getUserInfo fetches the user details, saves them through
 * UserComm.SetUserInfo, and publishes UserComm.user through the observable user field. Each
 * BindingCommand opens one profile subpage, while onService asks for confirmation before opening
 * the dialer with the hotline number. setmContext must be called before callPhone or onService
 * run, since both use mContext without a check.
 */
package com.renbenex.profdoctor.ui.mine;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.ObservableField;

import com.welmenix.common.bean.UserInfoBean;
import com.welmenix.common.contrants.UserComm;
import com.welmenix.common.http.BaseApiObserver;
import com.welmenix.common.widget.popup.ConfirmPopupView;
import com.welmenix.mvvm.base.BaseViewModel;
import com.welmenix.mvvm.binding.command.BindingAction;
import com.welmenix.mvvm.binding.command.BindingCommand;
import com.welmenix.mvvm.utils.RxUtils;
import com.lxj.xpopup.XPopup;
import com.renbenex.profdoctor.api.Repository;
import com.renbenex.profdoctor.ui.mine.about.AboutActivity;
import com.renbenex.profdoctor.ui.mine.account.AccountActivity;
import com.renbenex.profdoctor.ui.mine.doctor.DoctorInfoActivity;
import com.renbenex.profdoctor.ui.mine.goods.AllGoodsActivity;
import com.renbenex.profdoctor.ui.mine.my_qr_code.MyQRCodeActivity;
import com.renbenex.profdoctor.ui.mine.patient.MyPatientActivity;
import com.renbenex.profdoctor.ui.mine.withdraw.WithdrawActivity;

public class MineViewModel extends BaseViewModel<Repository> {
    private Context mContext;
    private UserInfoBean mBean;

    /**
     * Set from the shared UserComm.user, not directly from the response.
     */
    public ObservableField<UserInfoBean> user = new ObservableField<>();

    public MineViewModel(Application application, Repository model) {
        super(application, model);
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(){
        // Reads the shared holder rather than the fetched bean, so it shows whatever UserComm.user
        // holds when it is called.
        user.set(UserComm.user);
    }
    
    public void getUserInfo(){
        // Loads with the observer's show flag set to false; a failure is ignored, so the user
        // already shown stays on screen.
        model.getUserDetail()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseApiObserver<UserInfoBean>(this, false) {
                    @Override
                    public void onResult(UserInfoBean bean) {
                        // SetUserInfo runs before setData, which then reads the shared
                        // UserComm.user.
                        UserComm.SetUserInfo(bean, true);
                        mBean = bean;
                        setData();
                    }

                    @Override
                    public void onFail(int code, String message) {

                    }
                });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, for example "tel:400-0000-000";
     * the user still has to place the call, so no call permission is needed.
     */
    public void callPhone(String phoneNum){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        mContext.startActivity(intent);
    }

    /**
     * Each of these commands starts one activity class with no extras.
     */
    public BindingCommand onUser = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(AccountActivity.class);
        }
    });

    public BindingCommand onWithdraw = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(WithdrawActivity.class);
        }
    });

    public BindingCommand onDoctorInfo = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(DoctorInfoActivity.class);
        }
    });

    public BindingCommand onPatient = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(MyPatientActivity.class);
        }
    });

    public BindingCommand onAllGoods = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(AllGoodsActivity.class);
        }
    });

    public BindingCommand onAbout = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(AboutActivity.class);
        }
    });


    public BindingCommand onMyQR = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(MyQRCodeActivity.class);
        }
    });

    /**
     * The popup closes on back or on an outside touch, and only confirming dials. The number
     * appears twice, once in the message and once in the callPhone argument, so both must be
     * changed together.
     */
    public BindingCommand onService = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            new XPopup.Builder(mContext)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(new ConfirmPopupView(mContext, "是否拨打服务热线：400-0000-000？", new ConfirmPopupView.OnCallBack() {
                        @Override
                        public void onConfirm() {
                            callPhone("400-0000-000");
                        }
                    }))
                    .show();
        }
    });

}
