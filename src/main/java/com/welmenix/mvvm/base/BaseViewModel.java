package com.welmenix.mvvm.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.welmenix.mvvm.bus.event.SingleLiveEvent;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Base view model. It collects the subscriptions of its requests (pass it to doOnSubscribe), is
 * told about the screen's resume and destroy, and asks the screen (BaseActivity / BaseFragment)
 * to start an activity, finish, or show and dismiss the loading dialog.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel
        implements LifecycleObserver, Consumer<Disposable> {

    protected M model;
    // Created here, not in a lifecycle callback: subclasses may start requests in their constructor.
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private final UIChangeLiveData mUIChange = new UIChangeLiveData();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /**
     * The events the screen observes.
     */
    public UIChangeLiveData getUC() {
        return mUIChange;
    }

    public void showDialog() {
        mUIChange.showDialogEvent.setValue(null);
    }

    public void dismissDialog() {
        mUIChange.dismissDialogEvent.setValue(null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * The bundle, when not null, becomes the started activity's extras.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        mUIChange.startActivityEvent.setValue(params);
    }

    public void finish() {
        mUIChange.finishEvent.setValue(null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    @Override
    public void accept(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mCompositeDisposable.clear();
    }

    /**
     * Events from the view model to its screen, each delivered once.
     */
    public static final class UIChangeLiveData {
        private final SingleLiveEvent<Void> showDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Void> getShowDialogEvent() {
            return showDialogEvent;
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }

        /**
         * Values hold the activity class under {@link ParameterField#CLASS} and, if given, the
         * extras under {@link ParameterField#BUNDLE}.
         */
        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }
    }

    /**
     * Keys of the start-activity event's map.
     */
    public static final class ParameterField {
        public static final String CLASS = "CLASS";
        public static final String BUNDLE = "BUNDLE";
    }
}
