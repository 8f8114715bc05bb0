/*
 * Shows the doctor's profile using the same setup as the other profile screens. initData hands the
 * activity and binding to DoctorInfoViewModel, which immediately requests the user details. The
 * title bar's left text closes the screen. Editing is reached through the view model's onEdit
 * command.
 */
package com.renbenex.profdoctor.ui.mine.doctor;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.welmenix.common.base.BaseActivity;
import com.renbenex.profdoctor.BR;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.api.ViewModelFactory;
import com.renbenex.profdoctor.databinding.ActDoctorInfoBinding;

public class DoctorInfoActivity extends BaseActivity<ActDoctorInfoBinding,DoctorInfoViewModel> {
	@Override
	public void initImmersionBar() {
		mImmersionBar.titleBar(binding.titlebar)
				.navigationBarColor(R.color.white)
				.statusBarColor(R.color.white)
				.statusBarDarkFont(true)
				.navigationBarDarkIcon(true)
				.keyboardEnable(true)
				.init();
	}
	
	@Override
	public DoctorInfoViewModel initViewModel() {
		ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
		return new ViewModelProvider(this, factory).get(DoctorInfoViewModel.class);
	}
	
	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.act_doctor_info;
	}
	
	@Override
	public int initVariableId() {
		return BR.viewModel;
	}
	
	@Override
	public void initData() {
		super.initData();
		
		// Triggers the first data load. Storing the binding here also lets the view model's
		// onResume start reloading on later resumes.
		viewModel.setBinding(this, binding);

		binding.titlebar.getLeftTextView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
