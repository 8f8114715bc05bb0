/*
 * Provides one process-wide Repository that implements ApiService by forwarding each call to the
 * ApiService it was built with. Callers obtain it through getInstance, and the ViewModels receive
 * it from the factory. No call is cached or transformed here, so each method returns the
 * Observable from the wrapped service unchanged. BaseModel is the superclass, and nothing of it is
 * overridden here.
 */
package com.renbenex.profdoctor.api;

import com.welmenix.common.bean.UserInfoBean;
import com.welmenix.mvvm.base.BaseModel;
import com.welmenix.mvvm.http.BaseResponse;
import com.renbenex.profdoctor.bean.GoodsListBean;
import com.renbenex.profdoctor.bean.HomeBean;
import com.renbenex.profdoctor.bean.ImgCodeBean;
import com.renbenex.profdoctor.bean.LeaveMsgBean;
import com.renbenex.profdoctor.bean.MyPatientBean;
import com.renbenex.profdoctor.bean.RecordBean;
import com.renbenex.profdoctor.bean.UpdateInfo;
import com.renbenex.profdoctor.bean.UploadImgBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

public class Repository extends BaseModel implements ApiService{
    /**
     * The field is volatile so that a thread which sees it as non-null outside the lock also sees
     * the fully constructed object.
     */
    private volatile static Repository INSTANCE = null;

    /**
     * All network calls go through this service, which is fixed at construction.
     */
    private final ApiService apiService;

    private Repository(ApiService dataSource){
        this.apiService = dataSource;
    }

    /**
     * Uses double-checked locking, so only the first call's dataSource is stored and later calls
     * return the existing instance, ignoring their argument.
     */
    public static Repository getInstance(ApiService dataSource) {
        if (INSTANCE == null) {
            synchronized (Repository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new Repository(dataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the singleton so that the next getInstance builds a new Repository around the
     * dataSource passed to that call.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Each override below passes its arguments straight to the wrapped service and returns its
     * Observable.
     */
    @Override
    public Observable<BaseResponse<ImgCodeBean>> getImageCode() {
        return apiService.getImageCode();
    }

    @Override
    public Observable<BaseResponse<Object>> send_sms(Map<String, String> map) {
        return apiService.send_sms(map);
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> sms_login(Map<String, String> params) {
        return apiService.sms_login(params);
    }

    @Override
    public Observable<BaseResponse<HomeBean>> home_msg_list() {
        return apiService.home_msg_list();
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> getUserDetail() {
        return apiService.getUserDetail();
    }

    @Override
    public Observable<BaseResponse<Object>> set_user_info(Map<String, String> map) {
        return apiService.set_user_info(map);
    }

    @Override
    public Observable<BaseResponse<UpdateInfo>> check_update(Map<String, String> params) {
        return apiService.check_update(params);
    }

    @Override
    public Observable<BaseResponse<UploadImgBean>> uploadImage(MultipartBody.Part multiFile) {
        return apiService.uploadImage(multiFile);
    }

    @Override
    public Observable<BaseResponse<LeaveMsgBean>> leave_msg_lists(String page, String member_id) {
        return apiService.leave_msg_lists(page,member_id);
    }

    @Override
    public Observable<BaseResponse<Object>> leave_msg(String memberId, String answer) {
        return apiService.leave_msg(memberId,answer);
    }

    @Override
    public Observable<BaseResponse<MyPatientBean>> my_patient(String page) {
        return apiService.my_patient(page);
    }

    @Override
    public Observable<BaseResponse<GoodsListBean>> goodsList(Map<String, String> params) {
        return apiService.goodsList(params);
    }

    @Override
    public Observable<BaseResponse<RecordBean>> record(Map<String, String> params) {
        return apiService.record(params);
    }

    @Override
    public Observable<BaseResponse<Object>> withdraw(Map<String, String> params) {
        return apiService.withdraw(params);
    }

    @Override
    public Observable<BaseResponse<Object>> bind_wx(Map<String, String> params) {
        return apiService.bind_wx(params);
    }
}
