package com.welmenix.mvvm.http;

/**
 * A request error in the form BaseApiObserver reports: a code and a message to show.
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code, String message) {
        super(message, throwable);
        this.code = code;
        this.message = message;
    }
}
