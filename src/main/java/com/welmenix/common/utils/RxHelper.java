/*
 * Counts down whole seconds with an RxJava interval. Disposing the returned Disposable stops any
 * further callbacks.
 */
package com.welmenix.common.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class RxHelper {

    /**
     * 倒计时：立即回调 seconds，之后每秒回调 seconds-1 … 1，再过一秒回调 onFinish。回调都在主线程。
     */
    public static Disposable countdown(int seconds, onCountdownOnClickListener listener) {
        // Example with seconds 3: ticks 0 to 3 map to 3, 2, 1, 0 at 0, 1, 2 and 3 s, and 0 calls
        // onFinish. With seconds 0, onFinish is called at once.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map(tick -> seconds - tick)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(left -> {
                    if (left > 0) {
                        listener.onCountdown(left);
                    } else {
                        listener.onFinish();
                    }
                });
    }

    public interface onCountdownOnClickListener {
        void onCountdown(long secondsLeft);

        void onFinish();
    }
}
