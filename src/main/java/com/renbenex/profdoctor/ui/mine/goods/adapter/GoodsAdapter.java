/*
 * Binds each GoodsBean to an item_shop_goods cell in the goods grid: the cover image is loaded
 * with Glide into the rounded image, and the title and price are set as text.
 */
package com.renbenex.profdoctor.ui.mine.goods.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.bean.GoodsBean;

public class GoodsAdapter extends BaseQuickAdapter<GoodsBean,BaseViewHolder> {


    public GoodsAdapter( ) {
        super(R.layout.item_shop_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean goodsBean) {
        RoundedImageView riv_logo = helper.getView(R.id.riv_logo);
        Glide.with(getContext()).load(goodsBean.getCover()).into(riv_logo);
        helper.setText(R.id.tv_name, goodsBean.getTitle());
        // The sold label is the same fixed text for every item and is not taken from the bean.
        helper.setText(R.id.tv_sold, "月售0");
        helper.setText(R.id.tv_price, goodsBean.getPrice());
    }
}
