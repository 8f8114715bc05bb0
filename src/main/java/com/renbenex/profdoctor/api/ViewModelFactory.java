/*
 * Supplies the app's ViewModels through a process-wide factory, giving each one the same
 * Application and Repository. getInstance builds the factory once, using Injection to get the
 * Repository. create then matches the requested class against a fixed chain of ViewModel types and
 * constructs the first one that fits. Any class that is not in the chain makes create throw.
 */
package com.renbenex.profdoctor.api;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welmenix.mvvm.base.BaseViewModel;
import com.renbenex.profdoctor.ui.home.HomeViewModel;
import com.renbenex.profdoctor.ui.home.leave_msg.LeaveMsgViewModel;
import com.renbenex.profdoctor.ui.mine.MineViewModel;
import com.renbenex.profdoctor.ui.mine.about.AboutViewModel;
import com.renbenex.profdoctor.ui.mine.account.AccountViewModel;
import com.renbenex.profdoctor.ui.mine.doctor.DoctorInfoViewModel;
import com.renbenex.profdoctor.ui.mine.doctor.EditDoctorInfoViewModel;
import com.renbenex.profdoctor.ui.mine.goods.AllGoodsViewModel;
import com.renbenex.profdoctor.ui.mine.patient.MyPatientViewModel;
import com.renbenex.profdoctor.ui.mine.withdraw.AccountDetailViewModel;
import com.renbenex.profdoctor.ui.mine.withdraw.WithdrawViewModel;
import com.renbenex.profdoctor.ui.mine.withdraw.ZfbWithdrawViewModel;
import com.renbenex.profdoctor.ui.user.LoginViewModel;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The static field keeps an Application, which lives as long as the process, so the lint
     * warning about a static context is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private volatile static ViewModelFactory INSTANCE;
    private final Application mApplication;
    private final Repository mRepository;

    /**
     * The factory is built under double-checked locking, so the application argument is used only
     * on the first call.
     */
    public static ViewModelFactory getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(application, Injection.provideDemoRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Only the factory is cleared, because a later getInstance goes back through
     * Repository.getInstance and therefore keeps the existing Repository.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private ViewModelFactory(Application application, Repository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    /**
     * The cast to T is unchecked, but each branch builds a class that modelClass can hold.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass.isAssignableFrom(X) is true when X is modelClass or one of its subtypes, so
        // the first matching branch wins. For example, asking for BaseViewModel always yields a
        // plain BaseViewModel, even if later classes extend it.
        if (modelClass.isAssignableFrom(BaseViewModel.class)) {
            return (T) new BaseViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MineViewModel.class)) {
            return (T) new MineViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AboutViewModel.class)) {
            return (T) new AboutViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AccountViewModel.class)) {
            return (T) new AccountViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(LeaveMsgViewModel.class)) {
            return (T) new LeaveMsgViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MyPatientViewModel.class)) {
            return (T) new MyPatientViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AllGoodsViewModel.class)) {
            return (T) new AllGoodsViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(DoctorInfoViewModel.class)) {
            return (T) new DoctorInfoViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(EditDoctorInfoViewModel.class)) {
            return (T) new EditDoctorInfoViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(WithdrawViewModel.class)) {
            return (T) new WithdrawViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ZfbWithdrawViewModel.class)) {
            return (T) new ZfbWithdrawViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AccountDetailViewModel.class)) {
            return (T) new AccountDetailViewModel(mApplication, mRepository);
        }
        // Reached for any class that is not listed above.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
