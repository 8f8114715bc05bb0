/*
 * Edits the doctor's profile, built like the display screen. It creates EditDoctorInfoViewModel
 * through the shared factory, binds it to act_edit_doctor_info, and gives it the activity and
 * binding in initData. The view model fills the form from the cached user. The title bar's left
 * text closes the screen without saving.
 */
package com.renbenex.profdoctor.ui.mine.doctor;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.welmenix.common.base.BaseActivity;
import com.renbenex.profdoctor.BR;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.api.ViewModelFactory;
import com.renbenex.profdoctor.databinding.ActEditDoctorInfoBinding;

public class EditDoctorInfoActivity extends BaseActivity<ActEditDoctorInfoBinding,EditDoctorInfoViewModel> {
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
	public EditDoctorInfoViewModel initViewModel() {
		ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
		return new ViewModelProvider(this, factory).get(EditDoctorInfoViewModel.class);
	}
	
	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.act_edit_doctor_info;
	}
	
	@Override
	public int initVariableId() {
		return BR.viewModel;
	}
	
	@Override
	public void initData() {
		super.initData();
		
		// Seeds the form from the cached user; submitting relies on this having run.
		viewModel.setBinding(this, binding);

		binding.titlebar.getLeftTextView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
