package com.welmenix.mvvm.binding.viewadapter.image;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * Binding adapter that loads an image url into an ImageView with Glide.
 */
public class ViewAdapter {

    /**
     * An empty url is loaded as null, so Glide shows the placeholder (or clears the view).
     * A placeholderRes of 0 means no placeholder.
     */
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext())
                .load(TextUtils.isEmpty(url) ? null : url);
        if (placeholderRes != 0) {
            request = request.apply(new RequestOptions().placeholder(placeholderRes));
        }
        request.into(imageView);
    }
}
