/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method returns an RxJava
 * Observable that wraps the typed payload in a BaseResponse. GET calls carry their arguments as
 * query parameters. Form-encoded POSTs send map entries or named fields as form fields, and the
 * upload sends one multipart part. Repository implements this same interface and forwards every
 * call to a Retrofit-generated instance.
 */
package com.renbenex.profdoctor.api;

import com.welmenix.common.bean.UserInfoBean;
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

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    @GET("api/auto/public/get_image_code")
    Observable<BaseResponse<ImgCodeBean>> getImageCode();

    @FormUrlEncoded
    @POST("api/auto/public/send_sms")
    Observable<BaseResponse<Object>> send_sms(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/auto/login/doctor_login")
    Observable<BaseResponse<UserInfoBean>> sms_login(@FieldMap Map<String, String> map);

    @GET("api/auto/answer/wenzhen_lists")
    Observable<BaseResponse<HomeBean>> home_msg_list();

    @GET("api/auto/doctor/detail_self")
    Observable<BaseResponse<UserInfoBean>> getUserDetail();

    @FormUrlEncoded
    @POST("api/auto/doctor/set_doctor_info")
    Observable<BaseResponse<Object>> set_user_info(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/auto/public/check_update")
    Observable<BaseResponse<UpdateInfo>> check_update(@FieldMap Map<String, String> map);

    @Multipart
    @POST("api/auto/public/upload")
    Observable<BaseResponse<UploadImgBean>> uploadImage(@Part MultipartBody.Part photo);

    /**
     * Both arguments become query strings, so a call with page "2" and member_id "7" requests
     * wenzhen_detail?page=2&member_id=7.
     */
    @GET("api/auto/answer/wenzhen_detail")
    Observable<BaseResponse<LeaveMsgBean>> leave_msg_lists(@Query("page") String page, @Query("member_id") String member_id);

    @FormUrlEncoded
    @POST("api/auto/answer/add")
    Observable<BaseResponse<Object>> leave_msg(@Field("member_id") String member_id, @Field("answer") String answer);

    @GET("api/auto/doctor/my_patient")
    Observable<BaseResponse<MyPatientBean>> my_patient(@Query("page") String page);

    /**
     * Each map entry is added to the URL as a query parameter.
     */
    @GET("api/auto/goods/lists")
    Observable<BaseResponse<GoodsListBean>> goodsList(@QueryMap Map<String, String> map);

    @GET("api/auto/doctor/record")
    Observable<BaseResponse<RecordBean>> record(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/auto/withdraw_order/add_order")
    Observable<BaseResponse<Object>> withdraw(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/auto/doctor/bind_wx")
    Observable<BaseResponse<Object>> bind_wx( @FieldMap Map<String, String> map);
}
