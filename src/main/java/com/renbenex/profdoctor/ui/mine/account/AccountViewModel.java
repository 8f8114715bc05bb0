/*
 * Backs the account screen: it shows the current nickname and avatar and lets the user rename,
 * replace the avatar or log out. An avatar change is two requests in sequence. uploadImg sends the
 * file and, on success, passes the returned URL to setUserInfo. setUserInfo saves the profile
 * field and posts a refresh event over RxBus. Both popups need the Context stored by setBinding,
 * so the activity calls it before any command can run.
 */
package com.renbenex.profdoctor.ui.mine.account;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.welmenix.common.base.AppManager;
import com.welmenix.common.contrants.EventBean;
import com.welmenix.common.contrants.UserComm;
import com.welmenix.common.http.BaseApiObserver;
import com.welmenix.common.http.RetrofitUtil;
import com.welmenix.common.widget.popup.ChangeNikeNamePopupView;
import com.welmenix.common.widget.popup.ConfirmPopupView;
import com.welmenix.mvvm.base.BaseViewModel;
import com.welmenix.mvvm.binding.command.BindingAction;
import com.welmenix.mvvm.binding.command.BindingCommand;
import com.welmenix.mvvm.bus.RxBus;
import com.welmenix.mvvm.utils.RxUtils;
import com.welmenix.mvvm.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.renbenex.profdoctor.api.Repository;
import com.renbenex.profdoctor.bean.UploadImgBean;
import com.renbenex.profdoctor.databinding.ActAccountBinding;
import com.renbenex.profdoctor.ui.user.LoginActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AccountViewModel extends BaseViewModel<Repository> {

	/**
	 * Filled from the cached user in setBinding and updated again after a successful rename.
	 */
	public ObservableField<String> nikename = new ObservableField<>("");
	public ObservableField<String> imgUrl = new ObservableField<>("");
	private Context mContext;
	private ActAccountBinding binding;

	/**
	 * Copies the nickname and avatar from the in-memory UserComm.user into the bound fields,
	 * without making any request.
	 */
	public void setBinding(Context context,ActAccountBinding activityBinding) {
		mContext = context;
		binding = activityBinding;
		nikename.set(UserComm.user.getNickname());
		imgUrl.set(UserComm.user.getAvatar());
	}

	public AccountViewModel(Application application, Repository model) {
		super(application, model);

	}



	public BindingCommand onChangeNikeName = new BindingCommand<>(new BindingAction() {
		@Override
		public void call() {
			new XPopup.Builder(mContext)
		 .moveUpToKeyboard(true)
		 .dismissOnBackPressed(false)
		 .dismissOnTouchOutside(false)
		 .asCustom(new ChangeNikeNamePopupView(mContext, UserComm.user.getNickname(), new ChangeNikeNamePopupView.OnCallBack() {
				@Override
				public void onConfirm(String content) {
					// Passing an empty avatar keeps setUserInfo from adding the avatar key, so
					// only the nickname is sent.
					setUserInfo("", content);
				}
		 }))
		 .show();
	}
	});


	public BindingCommand onOutLogin = new BindingCommand<>(new BindingAction() {
		@Override
		public void call() {
			// Unlike the rename popup, this confirmation can be dismissed with back or an outside
			// touch.
			new XPopup.Builder(mContext)
					.dismissOnBackPressed(true)
					.dismissOnTouchOutside(true)
					.asCustom(new ConfirmPopupView(mContext,"是否退出登录？", new ConfirmPopupView.OnCallBack() {
						@Override
						public void onConfirm() {
							// Clears the login state, finishes every open activity, then opens the
							// login screen. Back navigation therefore has no account page to
							// return to.
							UserComm.OutLogin();
							//重启
							AppManager.getAppManager().finishAllActivity();
							startActivity(LoginActivity.class);
						}
					}))
					.show();
		}
	});


	public void uploadImg(File file) {
		// Sends the file as a multipart part named "file". The request runs on the schedulers set
		// by RxUtils and is tied to this view model through doOnSubscribe.
		model.uploadImage(RetrofitUtil.filesToMultipartBodyParts(file, "file"))
				.compose(RxUtils.schedulersTransformer())
				.compose(RxUtils.exceptionTransformer())
				.doOnSubscribe(this)
				.subscribe(new BaseApiObserver<UploadImgBean>(this, true) {
					@Override
					public void onResult(UploadImgBean bean) {
						// Shows the new avatar as soon as the upload returns, before the profile
						// save below completes.
						imgUrl.set(bean.getUrl());
						setUserInfo(bean.getUrl(), "");
					}

					@Override
					public void onFail(int errCode, String errMsg) {

					}
				});
	}


	/**
	 * Adds only non-empty arguments to the request. For example, ("", "abc") posts just
	 * nickname=abc, and two empty arguments post an empty map.
	 */
	public void setUserInfo(String avatar,String name) {
		Map<String,String> params = new HashMap<>();
		if(!TextUtils.isEmpty(avatar)){
			params.put("avatar",avatar);
		}
		if(!TextUtils.isEmpty(name)){
			params.put("nickname",name);
		}
		model.set_user_info(params)
				.compose(RxUtils.schedulersTransformer())
				.compose(RxUtils.exceptionTransformer())
				.doOnSubscribe(this)
				.subscribe(new BaseApiObserver<Object>(this, true) {
					@Override
					public void onResult(Object obj) {
						// Signals listeners on RxBus to reload user data; the event carries no
						// payload.
						RxBus.getDefault().post(new EventBean<>(EventBean.REFRESH_USER_INFO,null));
						ToastUtils.showShort("修改成功！");
						// Checks the method's name argument, so the bound nickname changes only on
						// rename calls and not after an avatar save.
						if(!TextUtils.isEmpty(name)){
							nikename.set(name);
						}
					}

					@Override
					public void onFail(int code, String errMsg) {

					}
				});
	}


}
