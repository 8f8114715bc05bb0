/*
 * Read-only goods item: nothing here assigns cover, title or price, so each getter returns null
 * until the field is filled elsewhere.
 */
package com.renbenex.profdoctor.bean;

/**
 * 商品，price 为字符串。
 */
public class GoodsBean {
    private String cover;
    private String title;
    private String price;

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
