/*
 * Binds each HomeMsgList item to an item_home_msg row: the avatar is loaded through Glide, the
 * member name, creation time and question are set as text, and an unread badge is shown only when
 * there are unread messages.
 */
package com.renbenex.profdoctor.ui.home.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.bean.HomeBean;

public class HomeAdapter extends BaseQuickAdapter<HomeBean.HomeMsgList, BaseViewHolder> {

    public HomeAdapter() {
        super(R.layout.item_home_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.HomeMsgList item) {

        RoundedImageView riv_logo = helper.getView(R.id.riv_logo);

        // Uses the default header image while loading and when loading fails.
        Glide.with(getContext())
                .load(item.getMember_avatar())
                .error(R.drawable.ic_default_header)
                .placeholder(R.drawable.ic_default_header)
                .into(riv_logo);

        helper.setText(R.id.tv_name, item.getMember_name());
        helper.setText(R.id.tv_time, item.getCreated_at());
        helper.setText(R.id.tv_msg_txt, item.getQuestion());

        // Only a positive count shows the badge: 3 shows "3", while 0 hides it. The else branch
        // hides it again because rows are reused.
        if (item.getUnread() > 0){
            helper.setGone(R.id.tv_msg_num, false);
            helper.setText(R.id.tv_msg_num, item.getUnread()+"");
        }else {
            helper.setGone(R.id.tv_msg_num, true);
        }


    }
}
