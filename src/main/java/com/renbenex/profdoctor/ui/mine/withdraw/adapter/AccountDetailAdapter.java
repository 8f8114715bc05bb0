/*
 * Binds each account record to an item_record row, showing its remark, creation time and money
 * text.
 */
package com.renbenex.profdoctor.ui.mine.withdraw.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.bean.RecordBean;

public class AccountDetailAdapter extends BaseQuickAdapter<RecordBean.RecordList, BaseViewHolder> {

    public AccountDetailAdapter() {
        super(R.layout.item_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean.RecordList item) {
        helper.setText(R.id.tv_title, item.getRemark());
        helper.setText(R.id.tv_time, item.getCreated_at());
        // Any money string containing a minus sign, such as "-20.00", is drawn grey, and every
        // other amount, such as "20.00", is drawn red; the text itself is set after the color in
        // both cases.
        if (item.getMoney().contains("-")){
            helper.setTextColor(R.id.tv_money,getContext().getResources().getColor(R.color.cD8D8D8));
        }else {
            helper.setTextColor(R.id.tv_money, getContext().getResources().getColor(R.color.color_EB3E37));
        }
        helper.setText(R.id.tv_money, item.getMoney());
    }
}
