/*
 * Supplies the about screen's version label and its click commands. The label is built once in the
 * constructor. Four commands each open WebActivity with a Bundle holding a "url" taken from
 * AppConfig and a fixed "title". They differ only in those two values. The update command shows a
 * toast.
 */
package com.renbenex.profdoctor.ui.mine.about;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.welmenix.common.contrants.AppConfig;
import com.welmenix.common.utils.SystemUtil;
import com.welmenix.mvvm.base.BaseViewModel;
import com.welmenix.mvvm.binding.command.BindingAction;
import com.welmenix.mvvm.binding.command.BindingCommand;
import com.welmenix.mvvm.utils.ToastUtils;
import com.renbenex.profdoctor.api.Repository;
import com.renbenex.profdoctor.ui.web.WebActivity;

public class AboutViewModel extends BaseViewModel<Repository> {

	/**
	 * Starts as an empty string and is overwritten in the constructor with a fixed prefix followed
	 * by the installed app's version name, read through SystemUtil.
	 */
	public ObservableField<String> version=new ObservableField<>("");

	public AboutViewModel(Application application, Repository model) {
		super(application, model);
		version.set("版本号 v"+ SystemUtil.getAPPLocalVersionName(application));
	}

	/**
	 * Passes the page address and heading under the keys "url" and "title". The three commands
	 * below repeat this pattern with other AppConfig addresses and headings.
	 */
	public BindingCommand onAbout = new BindingCommand<>(new BindingAction() {
		@Override
		public void call() {
			Bundle bundle = new Bundle();
			bundle.putString("url", AppConfig.about_url);
			bundle.putString("title", "关于公司");
			startActivity(WebActivity.class, bundle);
		}
	});

	public BindingCommand onAgr = new BindingCommand<>(new BindingAction() {
		@Override
		public void call() {
			Bundle bundle = new Bundle();
			bundle.putString("url", AppConfig.agr_url);
			bundle.putString("title", "用户协议");
			startActivity(WebActivity.class, bundle);
		}
	});

	public BindingCommand onPri = new BindingCommand<>(new BindingAction() {
		@Override
		public void call() {
			Bundle bundle = new Bundle();
			bundle.putString("url", AppConfig.pri_url);
			bundle.putString("title", "隐私政策");
			startActivity(WebActivity.class, bundle);
		}
	});

	public BindingCommand onTX = new BindingCommand<>(new BindingAction() {
		@Override
		public void call() {
			Bundle bundle = new Bundle();
			bundle.putString("url", AppConfig.tx_url);
			bundle.putString("title", "提现规则");
			startActivity(WebActivity.class, bundle);
		}
	});

	public BindingCommand onCheckUpdate = new BindingCommand<>(new BindingAction() {
		@Override
		public void call() {
			ToastUtils.showShort("检查更新");
		}
	});

}
