package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for Glide: with(context).load(url).centerCrop().placeholder(res).into(view) shows the
 * placeholder at once, then the image fetched from the address once it has been decoded, cropped
 * to the view.
 */
public final class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager();
    }

    public static final class RequestManager {
        public RequestBuilder load(String url) {
            return new RequestBuilder(url);
        }
    }

    public static final class RequestBuilder {
        private final String url;
        private int placeholder;
        private boolean centerCrop;

        RequestBuilder(String url) {
            this.url = url;
        }

        public RequestBuilder centerCrop() {
            centerCrop = true;
            return this;
        }

        public RequestBuilder placeholder(int placeholderRes) {
            placeholder = placeholderRes;
            return this;
        }

        public void into(ImageView view) {
            // Only sets the view's scale type, where Glide crops the bitmap itself.
            if (centerCrop) {
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            if (placeholder != 0) {
                view.setImageResource(placeholder);
            }
            if (url == null) {
                return;
            }
            // Every load fetches afresh with no cache, and an earlier load into the same view is
            // not cancelled, so it may land last.
            new Thread(() -> {
                try (InputStream in = new URL(url).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
                    }
                } catch (Exception e) {
                    // the placeholder stays
                }
            }).start();
        }
    }
}
