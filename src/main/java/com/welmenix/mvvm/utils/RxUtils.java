package com.welmenix.mvvm.utils;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.welmenix.mvvm.http.ResponseThrowable;

import org.json.JSONException;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Transformers shared by every request chain. Both are raw so that a chain of
 * Observable&lt;BaseResponse&lt;X&gt;&gt; can end in an Observer&lt;X&gt;; the items stay the
 * BaseResponse objects, which BaseApiObserver unwraps.
 */
public class RxUtils {
    /** Code of an error that is none of the kinds below. */
    private static final int UNKNOWN = 1000;
    /** Code of an answer that could not be parsed. */
    private static final int PARSE_ERROR = 1001;
    /** Code of a failed connection, timeout or other I/O error. */
    private static final int NETWORK_ERROR = 1002;

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    public static ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Passes items through unchanged and turns every error into a ResponseThrowable.
     */
    public static ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                    @Override
                    public ObservableSource apply(Throwable throwable) {
                        return Observable.error(handleException(throwable));
                    }
                });
            }
        };
    }

    /**
     * HTTP errors keep their status code; parse errors are checked before I/O errors because
     * MalformedJsonException is an IOException.
     */
    private static ResponseThrowable handleException(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        } else if (e instanceof HttpException) {
            return new ResponseThrowable(e, ((HttpException) e).code(), "网络错误");
        } else if (e instanceof JsonParseException
                || e instanceof MalformedJsonException
                || e instanceof JSONException
                || e instanceof ParseException) {
            return new ResponseThrowable(e, PARSE_ERROR, "解析错误");
        } else if (e instanceof IOException) {
            // ConnectException, SocketTimeoutException and UnknownHostException are IOExceptions.
            return new ResponseThrowable(e, NETWORK_ERROR, "网络异常");
        } else {
            return new ResponseThrowable(e, UNKNOWN, "未知错误");
        }
    }
}
