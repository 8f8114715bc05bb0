package com.renbenex.profdoctor;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.request.Request;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renbenex.profdoctor.api.ApiService;
import com.renbenex.profdoctor.api.Repository;
import com.welmenix.common.http.RetrofitClient;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;

/** Test helpers: what the app asked the API, list gestures, clicks by text. */
public final class Ui {
    private static final List<String> CALLS = new CopyOnWriteArrayList<>();

    /** From now on the app's Repository passes every call with arguments on to the API and notes it. */
    public static void recordCalls() {
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        CALLS.clear();
        Repository.destroyInstance();
        Repository.getInstance((ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class}, (proxy, method, args) -> {
                    Object arg = args == null ? "" : args[0] instanceof Map ? new TreeMap<>((Map<?, ?>) args[0]) : args[0];
                    // noted once answered: the answer is then queued for the main looper
                    return ((Observable<?>) method.invoke(api, args))
                            .doOnTerminate(() -> CALLS.add(method.getName() + " " + arg));
                }));
    }

    /** The first arguments of the answered calls of that method, in order. */
    public static List<String> calls(String method) {
        List<String> out = new ArrayList<>();
        for (String call : CALLS) {
            if (call.startsWith(method + " ")) out.add(call.substring(method.length() + 1));
        }
        return out;
    }

    @SafeVarargs
    public static <T> List<T> list(T... items) {
        return Arrays.asList(items);
    }

    /** The rows the list's adapter holds. */
    public static int rows(RecyclerView recycler) {
        return ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData().size();
    }

    /** Scrolls the list down to its end, as a finger does to load more. */
    public static void scrollToEnd(RecyclerView recycler) {
        recycler.scrollBy(0, -1);
        recycler.scrollBy(0, 100000);
    }

    /** Clicks the clickable view under root that shows this text. */
    public static void click(View root, String text) {
        for (View view : root.getTouchables()) {
            if (AppTest.texts(view).contains(text)) {
                view.performClick();
                AppTest.idle();
                return;
            }
        }
        throw new AssertionError("nothing clickable shows " + text);
    }

    /** The text field under root with this hint. */
    public static EditText field(View root, String hint) {
        if (root instanceof EditText && hint.equals(String.valueOf(((EditText) root).getHint()))) {
            return (EditText) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            EditText found = field(((ViewGroup) root).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    /** Types the text key by key at the end of the field. */
    public static void type(EditText field, String text) {
        for (char c : text.toCharArray()) field.getText().append(c);
        AppTest.idle();
    }

    /** Whether the loading dialog is showing. */
    public static boolean loading() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    /**
     * Loads more until all rows are in, then twice more (past the end nothing is appended and the
     * same page is asked again), then refreshes back to the first page; returns what was asked.
     */
    public static List<String> pageThrough(RecyclerView recycler, String method, int all) throws Exception {
        int asked = calls(method).size() + 1;
        scrollToEnd(recycler);
        AppTest.waitUntil(() -> rows(recycler) == all);
        for (int more = 1; more <= 2; more++) {
            int count = asked + more;
            scrollToEnd(recycler);
            AppTest.waitUntil(() -> calls(method).size() == count);
            AppTest.idle();
        }
        assertEquals(all, rows(recycler));
        pullToRefresh(recycler);
        AppTest.waitUntil(() -> rows(recycler) == 10);
        return calls(method);
    }

    /**
     * What a pull ends in: the list at its top, the spinner showing and the layout's refresh
     * listener run (Robolectric does not run the spinner's animation, at whose end the layout calls it).
     */
    public static void pullToRefresh(RecyclerView recycler) {
        recycler.scrollBy(0, -100000);
        SwipeRefreshLayout layout = (SwipeRefreshLayout) recycler.getParent();
        layout.setRefreshing(true);
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The first visible text view under root showing exactly this text (or this hint while empty), or null. */
    public static TextView byText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView) {
            TextView tv = (TextView) root;
            CharSequence shown = tv.getText().length() == 0 && tv.getHint() != null ? tv.getHint() : tv.getText();
            if (text.contentEquals(shown)) {
                return tv;
            }
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = byText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** True once Glide has put the image of the view's latest load into it. */
    public static boolean imageLoaded(ImageView view) {
        Request request = (Request) view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        return request != null && request.isComplete() && view.getDrawable() != null;
    }

    /** What the view's latest Glide load was asked to show (the URL). */
    public static Object imageSource(ImageView view) throws ReflectiveOperationException {
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }
}
