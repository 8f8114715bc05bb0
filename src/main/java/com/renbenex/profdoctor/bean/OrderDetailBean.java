/*
 * Holds an order's detail payload: one order-info object plus a list of the goods in that order.
 */
package com.renbenex.profdoctor.bean;

import java.util.List;

public class OrderDetailBean {
    private OrderInfo order_info;
    private List<OrderGoodes> goods_info;

    public OrderInfo getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfo order_info) {
        this.order_info = order_info;
    }

    public List<OrderGoodes> getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(List<OrderGoodes> goods_info) {
        this.goods_info = goods_info;
    }
}
