/*
 * Runs the message-thread screen for one member. It reads the member id and name from the intent
 * extras and builds the view model through the shared factory. It then shows the name in the title
 * bar and hands the binding and id to the view model, which loads and sends messages.
 */
package com.renbenex.profdoctor.ui.home.leave_msg;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.welmenix.common.base.BaseActivity;
import com.renbenex.profdoctor.BR;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.api.ViewModelFactory;
import com.renbenex.profdoctor.databinding.ActLeaveMsgBinding;

public class LeaveMsgActivity extends BaseActivity<ActLeaveMsgBinding, LeaveMsgViewModel> {

    /**
     * Both stay null when the intent has no extras; the null id is then passed on to every request
     * the view model makes.
     */
    private String member_id;
    private String member_name;

    @Override
    public void initParam() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            member_id = bundle.getString("member_id");
            member_name = bundle.getString("member_name");
        }
    }

    @Override
    public void initImmersionBar() {
        mImmersionBar.titleBar(binding.titlebar)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)//键盘遮挡问题
                .init();
    }

    @Override
    public LeaveMsgViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(LeaveMsgViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_leave_msg;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The title bar's left text shows the member's name and also acts as the back button,
        // closing this screen.
        binding.titlebar.getLeftTextView().setText(member_name);
        binding.titlebar.getLeftTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The view model needs this call before it can work: it stores these references, wires the
        // list, the pull-to-refresh and the send action, and starts the first load.
        viewModel.setBinding(this, binding, member_id);
    }
}
