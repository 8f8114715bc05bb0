/*
 * Holds an order-confirmation payload with a default address, the list of goods and two order
 * totals.
 */
package com.renbenex.profdoctor.bean;

import java.util.List;

public class ConfirmOrderBean {
    private AddressBean default_address;
    private List<GoodsBean> goods_lists;
    /**
     * Both amounts are kept as strings, and this class does no parsing, arithmetic or formatting
     * on them.
     */
    private String order_vip_money;
    private String order_money;

    public AddressBean getDefault_address() {
        return default_address;
    }

    public void setDefault_address(AddressBean default_address) {
        this.default_address = default_address;
    }

    public List<GoodsBean> getGoods_lists() {
        return goods_lists;
    }

    public void setGoods_lists(List<GoodsBean> goods_lists) {
        this.goods_lists = goods_lists;
    }

    public String getOrder_vip_money() {
        return order_vip_money;
    }

    public void setOrder_vip_money(String order_vip_money) {
        this.order_vip_money = order_vip_money;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }
}
