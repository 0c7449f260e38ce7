/*
 * A lazily created singleton with two helpers. One puts a resource into an ImageView; the other
 * decodes the resource to a Bitmap and hands it to the listener before returning.
 */
package com.rj.dl.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Shows image resources as they are stored.
 */
public class XORUtil {
    private static XORUtil instance;

    public static XORUtil getInstance() {
        if (instance == null) {
            instance = new XORUtil();
        }
        return instance;
    }

    public void setImageRes(Context context, int resId, ImageView imageView) {
        imageView.setImageResource(resId);
    }

    public void getResBitmap(Context context, int resId, OnLoadListener listener) {
        // The listener runs on the caller's thread. decodeResource returns null for a resource it
        // cannot decode, and that null is passed on to the listener.
        listener.loadSuccess(BitmapFactory.decodeResource(context.getResources(), resId));
    }

    public interface OnLoadListener {
        void loadSuccess(Bitmap bitmap);
    }
}
