/*
 * Base RxJava observer for API requests that drives a view model's loading dialog and turns each
 * server response into onResult or onFail for subclasses. When a view model is given and dialogs
 * are enabled, onStart shows the dialog and onNext, onError and onComplete dismiss it. onNext
 * picks code and msg, or errcode and errmsg when code is empty, and setCodeStatus routes by that
 * code, with -1 also ending the session. Stream errors become onFail with the ResponseThrowable
 * code, or 0 for any other error, plus a toast.
 */
package com.welmenix.common.http;

import android.text.TextUtils;

import com.welmenix.common.base.AppManager;
import com.welmenix.common.contrants.EventBean;
import com.welmenix.common.contrants.UserComm;
import com.welmenix.mvvm.base.BaseViewModel;
import com.welmenix.mvvm.bus.RxBus;
import com.welmenix.mvvm.http.BaseResponse;
import com.welmenix.mvvm.http.NetworkUtil;
import com.welmenix.mvvm.http.ResponseThrowable;
import com.welmenix.mvvm.utils.KLog;
import com.welmenix.mvvm.utils.ToastUtils;
import com.welmenix.mvvm.utils.Utils;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseApiObserver<T> extends DisposableObserver<T> {

    private BaseViewModel vm;
    private boolean showDialogEnable = true;

    public BaseApiObserver(BaseViewModel viewModel) {
        vm = viewModel;
    }

    public BaseApiObserver(BaseViewModel viewModel, boolean showDialogEnable) {
        this.vm = viewModel;
        this.showDialogEnable = showDialogEnable;
    }

    public abstract void onFail(int code, String msg);

    public abstract void onResult(T t);

    @Override
    public void onComplete() {
        if (null != vm && showDialogEnable) {
            vm.dismissDialog();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (null != vm && showDialogEnable) {
            vm.dismissDialog();
        }
        e.printStackTrace();
        if (e instanceof ResponseThrowable) {
            ResponseThrowable rError = (ResponseThrowable) e;
            onFail(rError.code, rError.message);
            ToastUtils.showShort(rError.message);
        } else {
            ToastUtils.showShort("网络异常");
            onFail(0, "网络异常");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a network this logs and calls onComplete, whose dismiss runs before the
        // showDialog below; the request is not disposed here.
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) { //网络不可用
            KLog.d("无网络，读取缓存数据");
            onComplete();
        }
        if (null != vm && showDialogEnable) {
            vm.showDialog();
        }
    }

    @Override
    public void onNext(Object bean) {
        if (null != vm && showDialogEnable) {
            vm.dismissDialog();
        }
        // The item is cast to BaseResponse whatever T is, and onResult later gets its data through
        // an unchecked cast to T.
        BaseResponse baseResponse = (BaseResponse) bean;
        if (!TextUtils.isEmpty(baseResponse.getCode()))
            setCodeStatus(baseResponse.getCode(), baseResponse.getMsg(), baseResponse);
        else
            setCodeStatus(baseResponse.getErrcode(), baseResponse.getErrmsg(), baseResponse);
    }

    /**
     * 处理Code 状态码
     *
     * @param code
     * @param msg
     */
    public void setCodeStatus(String code, String msg, BaseResponse baseResponse) {
        // Switching on a String needs a non-null code; a non-numeric code outside the cases, such
        // as "abc", makes Integer.parseInt throw in default.
        switch (code) {
            case CodeRule.CODE_0:
                onResult((T) baseResponse.getData());
                break;
            case CodeRule.CODE_TOKEN_OUT:
                // For -1: onFail(-1, msg), a toast, every activity finished, stored token and user
                // cleared, then a TO_LOGIN event with null data.
                onFail(Integer.parseInt(code), msg);
                ToastUtils.showShort("token已过期，请重新登录");
                AppManager.getAppManager().finishAllActivity();
                UserComm.OutLogin();
                RxBus.getDefault().post(new EventBean<>(EventBean.TO_LOGIN, null));
                break;
            case CodeRule.CODE_1:
                onFail(Integer.parseInt(code), msg);
                ToastUtils.showShort(msg);
                break;
            case CodeRule.CODE_500:
                onFail(Integer.parseInt(code), msg);
                ToastUtils.showShort(msg);
                break;
            case CodeRule.CODE_404:
                onFail(Integer.parseInt(code), msg);
                ToastUtils.showShort(msg);
                break;
            default:
                onFail(Integer.parseInt(code), msg);
                ToastUtils.showShort("错误代码:" + code);
                break;
        }
    }

    /**
     * Code 状态码规则
     */
    public final static class CodeRule {
        /**
         * Codes match as exact strings, so "00" misses CODE_0 and lands in default.
         */
        static final String CODE_0 = "0";
        static final String CODE_1 = "1";
        static final String CODE_404 = "404";
        static final String CODE_500 = "500";
        static final String CODE_TOKEN_OUT = "-1";
    }

}
