/*
 * Shows the picture URLs of one trend, chosen at construction, as pages. Each page is an ImageView
 * created on demand and filled by Glide with a centre crop.
 */
package com.quatetia;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rj.dl.personal.model.TrendsModel;

import java.util.List;

/**
 * Pages the pictures of the trend at position, one ImageView each.
 */
public class TestNomalAdapter extends PagerAdapter {
    private List<String> pictures;

    public TestNomalAdapter(List<TrendsModel> dataList, int position) {
        // The chosen trend's pictures list is read here, so a position outside dataList throws
        // IndexOutOfBoundsException at construction.
        pictures = dataList.get(position).pictures;
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(container.getContext()).load(pictures.get(position)).into(view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page object is the view itself, which is why isViewFromObject compares by identity
        // and destroyItem can cast it.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
