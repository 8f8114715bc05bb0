package com.renbenex.profdoctor.ui.mine.my_qr_code;

import android.os.Bundle;
import android.view.View;

import com.welmenix.common.base.BaseActivity;
import com.welmenix.common.contrants.UserComm;
import com.welmenix.mvvm.base.BaseViewModel;
import com.bumptech.glide.Glide;
import com.renbenex.profdoctor.BR;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.databinding.ActMyQrCodeBinding;

/**
 * @description 我的二维码
 */
public class MyQRCodeActivity extends BaseActivity<ActMyQrCodeBinding, BaseViewModel> {

    @Override
    public void initImmersionBar() {
        mImmersionBar.titleBar(binding.titlebar).navigationBarColor(R.color.white).statusBarColor(R.color.white).statusBarDarkFont(true)
                .navigationBarDarkIcon(true).keyboardEnable(true).init();
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_my_qr_code;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The title bar's left text works as the back button.
        binding.titlebar.getLeftTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

        // This screen makes no request of its own. The QR image comes from the user data last
        // stored in UserComm.user.
        // Glide ties the image load to this activity's lifecycle.
        Glide.with(this).load(UserComm.user.getQrcode_url()).into(binding.ivQrCode);

    }
}
