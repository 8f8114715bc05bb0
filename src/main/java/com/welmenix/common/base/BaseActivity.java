/*
 * Gives data-binding screens one shared lifecycle: the screen joins the AppManager stack, binds
 * its layout, gets a view model and turns the view model's UI events into actions on this screen.
 * Those actions are starting an activity, finishing, and showing or hiding a loading dialog.
 * Subclasses supply the layout and BR variable ids and may override the hook methods. The static
 * helpers viewModelClass and createLoadingDialog are also called by BaseFragment, so its default
 * view model and dialog follow the same rules.
 */
package com.welmenix.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.welmenix.mvvm.base.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Base of the data-binding screens. onCreate runs, in this order: initParam, the layout,
 * the view model (initViewModel or a default one), setVariable, the view model as lifecycle
 * observer, its UI events, the status bar (initImmersionBar), initData, initViewObservable.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    /**
     * Set in initViewDataBinding before any subclass hook except initParam runs; unbound in
     * onDestroy.
     */
    protected V binding;
    protected VM viewModel;
    protected ImmersionBar mImmersionBar;
    /**
     * Created lazily on the first show event and then reused for the life of the screen.
     */
    private Dialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy, so the stack holds each live screen once.
        AppManager.getAppManager().addActivity(this);
        initParam();
        initViewDataBinding(savedInstanceState);
        // Must come after initViewDataBinding: it reads viewModel.getUC(), and viewModel is null
        // until then.
        registerUIChangeLiveDataCallBack();
        // mImmersionBar is null until here, so an initImmersionBar override can use it but
        // initParam cannot.
        mImmersionBar = ImmersionBar.with(this);
        initImmersionBar();
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window is closed while its activity
        // still exists.
        dismissDialog();
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
        if (binding != null) {
            binding.unbind();
        }
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            // Example: a screen declared as extending BaseActivity<ActivityLoginBinding,
            // LoginViewModel> gets LoginViewModel from viewModelClass. ViewModelProvider returns
            // the same instance for this activity after a configuration change.
            viewModel = (VM) new ViewModelProvider(this).get(viewModelClass(getClass()));
        }
        // The id must be a BR variable of the layout; setVariable returns false and binds nothing
        // if the layout has no such variable.
        binding.setVariable(initVariableId(), viewModel);
        getLifecycle().addObserver(viewModel);
    }

    /**
     * Carries out what the view model asks for.
     */
    @SuppressWarnings("unchecked")
    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                // A map with no BUNDLE entry yields null here, and startActivity then adds no
                // extras.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startActivity(clz, bundle);
            }
        });
        uc.getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
        uc.getShowDialogEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                showDialog();
            }
        });
        uc.getDismissDialogEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismissDialog();
            }
        });
    }

    private void showDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = createLoadingDialog(this);
        }
        // Guards repeated show events so the dialog is not shown twice.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * The second type argument of a screen's base class names its view model; BaseViewModel if
     * none is given.
     */
    static Class viewModelClass(Class<?> screen) {
        // Only the direct superclass is read. A screen that extends another subclass of
        // BaseActivity without type arguments of its own gets a plain Class here and falls back to
        // BaseViewModel.
        Type type = screen.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
            // A type variable is not a Class, so it also falls back.
            if (arg instanceof Class) {
                return (Class) arg;
            }
        }
        return BaseViewModel.class;
    }

    /**
     * A plain loading dialog: a spinner and "加载中...".
     */
    static Dialog createLoadingDialog(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp in pixels. For example, at density 2.0 the padding is 32 px; the cast drops any
        // fraction.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setPadding(padding, 0, 0, 0);
        layout.addView(text);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Touching outside does not close it, but the dialog stays cancelable, so the back key
        // still can.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private void dismissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * The bundle, when not null, becomes the started activity's extras.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel; null makes the base create one from the second type argument.
     */
    public VM initViewModel() {
        return null;
    }

    /**
     * Reads the intent's extras; runs before the layout is set.
     */
    public void initParam() {
    }

    /**
     * Default status bar: white with dark font, content below it.
     */
    public void initImmersionBar() {
        mImmersionBar
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
