/*
 * Carries an integer event code, one of the constants listed here, together with an optional typed
 * payload; BaseApiObserver posts one with TO_LOGIN and null data through RxBus.
 */
package com.welmenix.common.contrants;

public class EventBean<T> {
    public final static int SEND_ADDRESS = 1;
    public final static int REFRESH_USER_INFO = 2;
    public final static int REFRESH_ORDER = 3;
    public final static int TO_SHOP = 4;
    public final static int SEND_SCAN = 5;
    public final static int REFRESH_MSG = 6;
    public final static int TO_LOGIN = 7;
    public int what;
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public EventBean(int what, T data) {
        this.what = what;
        this.data = data;
    }
}
