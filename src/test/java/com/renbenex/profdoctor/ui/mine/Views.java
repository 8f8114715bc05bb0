package com.renbenex.profdoctor.ui.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.R;
import com.bumptech.glide.request.Request;

import java.lang.reflect.Field;

/** Finds and reads views of the Mine screens by what they show, as bound views carry no id. */
public final class Views {

    private Views() {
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
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the row showing this text: the nearest view, from the text up, that handles clicks. */
    public static void click(View root, String text) {
        View view = byText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** True once Glide has put the image of the view's latest load into it. */
    public static boolean imageLoaded(ImageView view) {
        Request request = (Request) view.getTag(R.id.glide_custom_view_target_tag);
        return request != null && request.isComplete() && view.getDrawable() != null;
    }

    /** What the view's latest Glide load was asked to show (the URL). */
    public static Object imageSource(ImageView view) throws ReflectiveOperationException {
        Object request = view.getTag(R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }
}
