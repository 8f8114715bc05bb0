package com.renbenex.profdoctor.bean;

/**
 * 收货地址（仅作 ConfirmOrderBean 的字段类型）。
 */
public class AddressBean {
}
