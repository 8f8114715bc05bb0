package com.welmenix.mvvm.http;

/**
 * Envelope of every server answer: {"code":"0","msg":"…","data":…}, or errcode/errmsg instead of
 * code/msg.
 */
public class BaseResponse<T> {
    private String code;
    private String msg;
    private String errcode;
    private String errmsg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public T getData() {
        return data;
    }
}
