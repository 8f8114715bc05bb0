/*
 * Builds one shared Retrofit instance over an OkHttpClient that adds the saved token header and
 * applies fixed timeouts; create hands out service proxies bound to it. The client is built on the
 * first getInstance call, so AppConfig.baseUrl must be final by then.
 */
package com.welmenix.common.http;

import android.text.TextUtils;

import com.welmenix.common.contrants.AppConfig;
import com.welmenix.mvvm.utils.SpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例：baseUrl 取 AppConfig.baseUrl（创建时读一次），Gson 解析，接口返回 RxJava2 Observable。
 * 每个请求都带上当前保存的 token（请求头 token），所以登录前创建的 ApiService 登录后也能用。
 */
public class RetrofitClient {
    /**
     * Seconds, applied separately to connect, read and write.
     */
    private static final int DEFAULT_TIMEOUT = 15;

    private final Retrofit retrofit;

    /**
     * The holder class loads on the first getInstance call, and class initialisation makes that
     * single construction thread-safe.
     */
    private static class SingletonHolder {
        private static final RetrofitClient INSTANCE = new RetrofitClient();
    }

    public static RetrofitClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private RetrofitClient() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // Read on every request: the token changes at login and logout.
                    String token = (String) SpUtils.getParam(AppConfig.TAG_TOKEN, "");
                    Request.Builder builder = chain.request().newBuilder();
                    if (!TextUtils.isEmpty(token)) {
                        // header() replaces any token header a service method set itself.
                        builder.header("token", token);
                    }
                    return chain.proceed(builder.build());
                })
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();

        // Retrofit rejects a base URL whose path does not end in "/".
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(AppConfig.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        // Each call returns a new proxy, but all of them share this client and its interceptor.
        return retrofit.create(service);
    }
}
