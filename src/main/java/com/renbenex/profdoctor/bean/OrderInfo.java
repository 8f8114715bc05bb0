package com.renbenex.profdoctor.bean;

/**
 * 订单信息（仅作 OrderDetailBean 的字段类型）。
 */
public class OrderInfo {
}
