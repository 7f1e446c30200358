/*
 * Shows a list of images as ViewPager pages, one BigImageView per position. instantiateItem builds
 * a new view each time, loads the image path through ImageLoader.showBigImage and adds the view to
 * the container. destroyItem removes the view, and isViewFromObject matches by identity because
 * the view itself is the page object.
 */
package com.garsalix.teacher.main.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.github.piasy.biv.view.BigImageView;
import com.garsalix.teacher.bean.user.ImageBean;

import lib.image.loader.ImageLoader;

import java.util.ArrayList;

public class PreviewPagerAdapter extends PagerAdapter {
    private ArrayList<ImageBean> images;

    public PreviewPagerAdapter(ArrayList<ImageBean> images) {
        this.images = images;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // images must not be null.
        return images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BigImageView view = new BigImageView(container.getContext());
        ImageLoader.showBigImage(view, images.get(position).getPath());
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
