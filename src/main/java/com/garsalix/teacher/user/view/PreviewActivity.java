/*
 * Full-screen image preview: it reads a list of images from the launching intent, shows them in a
 * pager through PreviewPagerAdapter, and keeps a position counter such as "3/5" in step as pages
 * change. ButterKnife binds the pager and counter in onCreate and unbinds them in onDestroy.
 */
package com.garsalix.teacher.user.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.user.ImageBean;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.main.adapter.PreviewPagerAdapter;

import java.util.ArrayList;

public class PreviewActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private Unbinder unbinder;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_count)
    TextView tv_count;

    private ArrayList<ImageBean> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);

        // Binding has to happen before setupViewPager, because that method uses both injected
        // views.
        unbinder = ButterKnife.bind(this);

        setupViewPager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions are zero-based, so position 2 of 5 images shows "3/5".
        tv_count.setText(String.format("%s/%s", (position + 1), images.size()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    protected void setupViewPager() {
        // The launching intent must carry the list under "preview_images". The list is assigned
        // here, before this activity registers as listener, so onPageSelected never runs with
        // images unset.
        images = getIntent().getParcelableArrayListExtra("preview_images");

        tv_count.setText(String.format("%s/%s", 1, images.size()));
        mViewPager.setAdapter(new PreviewPagerAdapter(images));
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

}
