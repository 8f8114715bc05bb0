package com.renbenex.profdoctor.bean;

/**
 * 订单商品（仅作 OrderDetailBean 的字段类型）。
 */
public class OrderGoodes {
}
