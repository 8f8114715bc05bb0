/*
 * Wraps one page of GoodsBean items; getList returns null while unset.
 */
package com.renbenex.profdoctor.bean;

import java.util.List;

/**
 * 商品列表（分页）。
 */
public class GoodsListBean {
    private List<GoodsBean> list;

    public List<GoodsBean> getList() {
        return list;
    }
}
