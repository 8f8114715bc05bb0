/*
 * Binds each patient entry into one list row. BaseQuickAdapter calls convert for every item it
 * shows, and convert sets the avatar, name, nickname and two money totals.
 */
package com.renbenex.profdoctor.ui.mine.patient.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.bean.MyPatientBean;

/**
 * 我的患者
 */
public class MyPatienAdapter extends BaseQuickAdapter<MyPatientBean.PatientBean, BaseViewHolder> {

    public MyPatienAdapter() {
        super(R.layout.item_my_patien);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPatientBean.PatientBean item) {
        RoundedImageView riv_logo =helper.getView(R.id.riv_logo);
        // The default header image shows while the avatar loads and again if the load fails.
        Glide.with(getContext()).load(item.getAvatar()).error(R.drawable.ic_default_header)
                .placeholder(R.drawable.ic_default_header).into(riv_logo);
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_phone,item.getNickname());
        // Both totals are shown as returned, with the 元 unit added; for example a sum of 12.5
        // shows as "12.5元".
        helper.setText(R.id.tv_total_pay,item.getSum_money()+"元");
        helper.setText(R.id.tv_commission,item.getSum_commission()+"元");
    }
}
