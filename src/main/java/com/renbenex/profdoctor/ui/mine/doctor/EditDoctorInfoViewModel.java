/*
 * Validates and saves the doctor profile form. The form's user field holds the UserComm.user
 * object set in setBinding. onSubmit checks six fields in a fixed order and stops with a toast at
 * the first empty one. Otherwise it posts all six values in one request and closes the screen on
 * success.
 */
package com.renbenex.profdoctor.ui.mine.doctor;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.welmenix.common.bean.UserInfoBean;
import com.welmenix.common.contrants.UserComm;
import com.welmenix.common.http.BaseApiObserver;
import com.welmenix.mvvm.base.BaseViewModel;
import com.welmenix.mvvm.binding.command.BindingAction;
import com.welmenix.mvvm.binding.command.BindingCommand;
import com.welmenix.mvvm.utils.RxUtils;
import com.welmenix.mvvm.utils.ToastUtils;
import com.renbenex.profdoctor.api.Repository;
import com.renbenex.profdoctor.databinding.ActEditDoctorInfoBinding;

import java.util.HashMap;
import java.util.Map;

public class EditDoctorInfoViewModel extends BaseViewModel<Repository> {

	public ObservableField<UserInfoBean> user = new ObservableField<>();
	private Context mContext;
	private ActEditDoctorInfoBinding binding;

	public void setBinding(Context context, ActEditDoctorInfoBinding activityBinding) {
		mContext = context;
		binding = activityBinding;
		// setDoctorInfo reads every value from this field, so setBinding must run before the
		// submit command fires.
		user.set(UserComm.user);
	}


	public EditDoctorInfoViewModel(Application application, Repository model) {
		super(application, model);
	}


	public BindingCommand onSubmit = new BindingCommand<>(new BindingAction() {
		@Override
		public void call() {
			setDoctorInfo();
		}
	});


	public void setDoctorInfo() {

		// Checks run in form order and return at the first empty field. With both name and job
		// empty, only the name prompt appears.
		if(TextUtils.isEmpty(user.get().getName())){
			ToastUtils.showShort("请输入姓名");
			return;
		}
		if(TextUtils.isEmpty(user.get().getJob())){
			ToastUtils.showShort("请输入职位");
			return;
		}
		if(TextUtils.isEmpty(user.get().getHospital())){
			ToastUtils.showShort("请输入任职医院");
			return;
		}
		if(TextUtils.isEmpty(user.get().getDepartment())){
			ToastUtils.showShort("请输入科室");
			return;
		}
		if(TextUtils.isEmpty(user.get().getAdept())){
			ToastUtils.showShort("请输入医生擅长领域");
			return;
		}
		if(TextUtils.isEmpty(user.get().getIntroduction())){
			ToastUtils.showShort("请输入医生个人简介");
			return;
		}

		// Sends all six values every time, whether or not they changed.
		Map<String,String> params = new HashMap<>();
		params.put("name",user.get().getName());
		params.put("job",user.get().getJob());
		params.put("hospital",user.get().getHospital());
		params.put("department",user.get().getDepartment());
		params.put("adept",user.get().getAdept());
		params.put("introduction",user.get().getIntroduction());

		model.set_user_info(params)
				.compose(RxUtils.schedulersTransformer())
				.compose(RxUtils.exceptionTransformer())
				.doOnSubscribe(this)
				.subscribe(new BaseApiObserver<Object>(this, true) {
					@Override
					public void onResult(Object obj) {
						ToastUtils.showShort("保存成功！");
						// Closing the screen returns to the display screen, whose resume reload
						// then fetches the saved values.
						finish();
					}

					@Override
					public void onFail(int code, String errMsg) {

					}
				});
	}
}
