/*
 * Loads the doctor's details from the server into the bound user field. It reloads them on each
 * resume once setBinding has run, so values saved on the edit screen appear when the user returns.
 * Each successful fetch also replaces the app-wide cached user through UserComm.
 */
package com.renbenex.profdoctor.ui.mine.doctor;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableField;

import com.welmenix.common.bean.UserInfoBean;
import com.welmenix.common.contrants.UserComm;
import com.welmenix.common.http.BaseApiObserver;
import com.welmenix.mvvm.base.BaseViewModel;
import com.welmenix.mvvm.binding.command.BindingAction;
import com.welmenix.mvvm.binding.command.BindingCommand;
import com.welmenix.mvvm.utils.RxUtils;
import com.renbenex.profdoctor.api.Repository;
import com.renbenex.profdoctor.databinding.ActDoctorInfoBinding;

public class DoctorInfoViewModel extends BaseViewModel<Repository> {

	public ObservableField<UserInfoBean> user = new ObservableField<>();
	private Context mContext;
	private ActDoctorInfoBinding binding;

	public void setBinding(Context context, ActDoctorInfoBinding activityBinding) {
		mContext = context;
		binding = activityBinding;
		getUserInfo();
	}

	@Override
	public void onResume() {
		super.onResume();
		// binding stays null until setBinding runs, so this check keeps resume from fetching
		// before the first load has been triggered.
		if (binding != null) {
			getUserInfo();
		}
	}

	public void getUserInfo() {
		model.getUserDetail()
				.compose(RxUtils.schedulersTransformer())
				.compose(RxUtils.exceptionTransformer())
				.doOnSubscribe(this)
				.subscribe(new BaseApiObserver<UserInfoBean>(this, false) {
					@Override
					public void onResult(UserInfoBean bean) {
						// Updates the shared cache before the bound field. EditDoctorInfoViewModel
						// reads UserComm.user, so it starts from these fresh details.
						UserComm.SetUserInfo(bean, true);
						user.set(bean);
					}

					@Override
					public void onFail(int code, String errMsg) {

					}
				});
	}


	public DoctorInfoViewModel(Application application, Repository model) {
		super(application, model);
	}

	public BindingCommand onEdit = new BindingCommand<>(new BindingAction() {
		@Override
		public void call() {
			startActivity(EditDoctorInfoActivity.class);
		}
	});
}
