/*
 * Account screen that lets the user pick a new avatar from the gallery and hands the result to
 * AccountViewModel for upload. initData first gives the view model the activity and binding, which
 * fills the nickname and avatar from the logged-in user. It then wires the back action and the
 * photo picker. The picker starts with request code 909. onActivityResult matches that code, takes
 * the compressed path of the first selected image and calls uploadImg.
 */
package com.renbenex.profdoctor.ui.mine.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.welmenix.common.base.BaseActivity;
import com.welmenix.common.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.renbenex.profdoctor.BR;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.api.ViewModelFactory;
import com.renbenex.profdoctor.databinding.ActAccountBinding;

import java.io.File;
import java.util.List;

public class AccountActivity extends BaseActivity<ActAccountBinding, AccountViewModel> {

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
	public AccountViewModel initViewModel() {
		ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
		return new ViewModelProvider(this, factory).get(AccountViewModel.class);
	}

	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.act_account;
	}

	@Override
	public int initVariableId() {
		return BR.viewModel;
	}

	@Override
	public void initData() {
		super.initData();

		binding.titlebar.getLeftTextView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Must run before any view model command fires, because the nickname and logout popups are
		// built with the Context this call stores.
		viewModel.setBinding(this, binding);

		binding.llChoosePhotp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Allows a single image, compressed, with Glide loading the thumbnails. The
				// request code 909 must match the case handled in onActivityResult.
				PictureSelector.create(AccountActivity.this)
						.openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
						.selectionMedia(mSelectList)
						.cropCompressQuality(8)
						.compress(true)
						.maxSelectNum(1)
						.loadImageEngine(GlideEngine.createGlideEngine())
						.forResult(909);
			}
		});
	}

	/**
	 * Holds the picker's last selection, which is null until the first result arrives. It is
	 * passed back as the preselected media on the next picker launch.
	 */
	List<LocalMedia> mSelectList;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				// 图片选择结果回调
				case 909:
					mSelectList = PictureSelector.obtainMultipleResult(data);

					// Reads the compressed file path, which compress(true) produces. Only the
					// first item is taken because maxSelectNum is 1.
					String path = mSelectList.get(0).getCompressPath();
					File file = new File(path);
					viewModel.uploadImg(file);
					break;
			}
		}

	}
}
