/*
 * Drives the message thread. setBinding stores the context, binding and member id, builds the
 * adapter and starts the first load; it must run before leave_msg_lists or submit_msg, which both
 * use those fields. A load fetches the thread, replaces the adapter's whole list and scrolls to
 * its last item. A send posts the text held in answer and, on success, clears it and loads again.
 * The view model keeps references to the view binding and context it was given.
 */
package com.renbenex.profdoctor.ui.home.leave_msg;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.common.http.BaseApiObserver;
import com.welmenix.common.utils.KeyboardStateObserver;
import com.welmenix.common.utils.StringUtils;
import com.welmenix.mvvm.base.BaseViewModel;
import com.welmenix.mvvm.utils.RxUtils;
import com.welmenix.mvvm.utils.ToastUtils;
import com.renbenex.profdoctor.api.Repository;
import com.renbenex.profdoctor.bean.LeaveMsgBean;
import com.renbenex.profdoctor.databinding.ActLeaveMsgBinding;
import com.renbenex.profdoctor.ui.home.leave_msg.adapter.LeaveMsgAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class LeaveMsgViewModel extends BaseViewModel<Repository> {

    /**
     * Holds the text that the send action reads and submits; it is reset to empty after a
     * successful send.
     */
    public ObservableField<String> answer = new ObservableField<>("");

    private Context mContext;
    private ActLeaveMsgBinding binding;
    private LeaveMsgAdapter mAdapter;
    private String member_id;

    public LeaveMsgViewModel(Application application, Repository model) {
        super(application, model);
    }

    public void setBinding(Context context, ActLeaveMsgBinding binding, String member_id){
        this.mContext = context;
        this.binding = binding;
        this.member_id = member_id;

        binding.mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.mRecycler.setHasFixedSize(true);
        mAdapter = new LeaveMsgAdapter();
        binding.mRecycler.setAdapter(mAdapter);

        // Load more is switched off, so a pull-down is the only gesture that reloads the list.
        binding.mRefresh.setEnableLoadMore(false);
        binding.mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Passes false as the observer's show flag, where the first load below passes
                // true.
                leave_msg_lists(false);
            }
        });

        leave_msg_lists(true);
        binding.etAnswer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isOK = false;
                // Fires on the soft keyboard's send action (no key event), or on a hardware Enter
                // key only at ACTION_DOWN: the key up comes with the send action id too, so one
                // key press does not submit twice. The null check runs before the event is read.
                if((event==null&& actionId == EditorInfo.IME_ACTION_SEND)||(event!=null&& KeyEvent.KEYCODE_ENTER == event.getKeyCode())&& KeyEvent.ACTION_DOWN == event.getAction()){
                    // Empty text shows a toast and sends nothing, but the action is still reported
                    // as handled.
                    if(TextUtils.isEmpty(answer.get())){
                        ToastUtils.showShort("请输入问题！");
                    }else{
                        KeyboardStateObserver.hideKeyboard(binding.etAnswer);
                        submit_msg(answer.get());
                    }
                    // True tells the editor the action was consumed whether or not a message went
                    // out; other actions return false and keep their default handling.
                    isOK = true;
                }
                return isOK;
            }
        });
    }

    /**
     * Requests the thread for member_id with a fixed first argument "1" and forwards isShow to
     * BaseApiObserver. doOnSubscribe(this) hands the subscription to the view model.
     */
    public void leave_msg_lists(boolean isShow){
        model.leave_msg_lists("1", member_id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseApiObserver<LeaveMsgBean>(this, isShow) {
                    @Override
                    public void onResult(LeaveMsgBean bean) {
                        // The refresh indicator is stopped on both success and failure, so a
                        // failed pull-down does not keep spinning.
                        binding.mRefresh.finishRefresh();
                        mAdapter.setNewInstance(bean.getList());
                        // The scroll only runs when the list has data; with no items the target
                        // would be -1. With 5 items it scrolls to position 4, the newest message.
                        if(!StringUtils.isNullOrEmpty(mAdapter.getData())){
                            binding.mRecycler.scrollToPosition(mAdapter.getItemCount() - 1);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        binding.mRefresh.finishRefresh();
                    }
                });
    }

    /**
     * Sends content for member_id. On success it clears the input and reloads without the show
     * flag; a failure does nothing here.
     */
    public void submit_msg(String content){
        model.leave_msg(member_id, content)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseApiObserver<Object>(this, true) {
                    @Override
                    public void onResult(Object bean) {
                        answer.set("");
                        leave_msg_lists(false);
                    }

                    @Override
                    public void onFail(int code, String message) {

                    }
                });
    }
}
