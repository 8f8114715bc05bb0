/*
 * Hosts the about page. It builds an AboutViewModel through the shared ViewModelFactory, inflates
 * act_about, and binds the view model to the layout's viewModel variable. It also styles the
 * system bars around the title bar. The base class drives these init hooks. The only behaviour
 * added here is closing the screen from the title bar.
 */
package com.renbenex.profdoctor.ui.mine.about;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.welmenix.common.base.BaseActivity;
import com.renbenex.profdoctor.BR;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.api.ViewModelFactory;
import com.renbenex.profdoctor.databinding.ActAboutBinding;

public class AboutActivity extends BaseActivity<ActAboutBinding, AboutViewModel> {
	@Override
	public void initImmersionBar() {
		// Uses white bars with dark icons so the status and navigation content stays visible
		// against the white background.
		mImmersionBar.titleBar(binding.titlebar)
				.navigationBarColor(R.color.white)
				.statusBarColor(R.color.white)
				.statusBarDarkFont(true)
				.navigationBarDarkIcon(true)
				.keyboardEnable(true)
				.init();
	}
	
	@Override
	public AboutViewModel initViewModel() {
		ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
		return new ViewModelProvider(this, factory).get(AboutViewModel.class);
	}
	
	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.act_about;
	}
	
	@Override
	public int initVariableId() {
		return BR.viewModel;
	}
	
	@Override
	public void initData() {
		super.initData();
		
		// The title bar's left text acts as the back button, and tapping it finishes only this
		// activity.
		binding.titlebar.getLeftTextView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
