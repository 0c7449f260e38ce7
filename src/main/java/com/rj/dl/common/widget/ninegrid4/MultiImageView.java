/*
 * Grid that rebuilds its children on each setList call. Each entry gets an 80dp square,
 * centre-cropped ImageView filled by Glide, up to nine entries.
 */
package com.rj.dl.common.widget.ninegrid4;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Shows up to nine images (URIs or URLs), three to a row, each loaded with Glide.
 */
public class MultiImageView extends GridLayout {
    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setList(List<String> urls) {
        removeAllViews();
        // 80dp in pixels, e.g. 240 px at density 3.0.
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        // Entries after the ninth are ignored.
        for (int i = 0; i < urls.size() && i < 9; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(image, size, size);
            Glide.with(getContext()).load(urls.get(i)).into(image);
        }
    }
}
