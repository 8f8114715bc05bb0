/*
 * Renders each message row as either a reply or a question. A row with a non-empty answer shows
 * only the doctor layout with the answer text; otherwise it shows only the user layout with the
 * question text. Both kinds show a read label taken from getRead.
 */
package com.renbenex.profdoctor.ui.home.leave_msg.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.bean.LeaveMsgBean;

public class LeaveMsgAdapter extends BaseQuickAdapter<LeaveMsgBean.LeaveMsgList, BaseViewHolder> {

    public LeaveMsgAdapter() {
        super(R.layout.item_leave_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaveMsgBean.LeaveMsgList item) {

        LinearLayout ll_doctor = helper.getView(R.id.ll_doctor);
        LinearLayout ll_user = helper.getView(R.id.ll_user);

        // Both layouts get their visibility set every time because rows are recycled; a null or
        // empty answer counts as a question.
        if(!TextUtils.isEmpty(item.getAnswer())){
            ll_doctor.setVisibility(View.VISIBLE);
            ll_user.setVisibility(View.GONE);
            helper.setText(R.id.tv_answer, item.getAnswer());
            // Only 0 shows 未读 (unread); any other value, such as 1 or 2, shows 已读 (read). The same
            // rule holds for questions.
            if(item.getRead() == 0){
                helper.setText(R.id.tv_answer_read, "未读");
            }else{
                helper.setText(R.id.tv_answer_read, "已读");
            }
        }else{
            ll_doctor.setVisibility(View.GONE);
            ll_user.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_question, item.getQuestion());
            if(item.getRead() == 0){
                helper.setText(R.id.tv_question_read, "未读");
            }else{
                helper.setText(R.id.tv_question_read, "已读");
            }
        }
    }
}
