/*
 * Shows a header with a round portrait image, two text lines and an optional back image, all from
 * one inflated layout. Each constructor inflates and binds the child views before returning, so
 * setBackAction and setMasterInfo can be called at any time after construction. Callers push data
 * in through setMasterInfo and receive back taps through OnBackClickListener.
 */
package com.garsalix.teacher.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.ViewUtils;

import com.bumptech.glide.Glide;

public class MasterDesView extends RelativeLayout {

    private ImageView headImage;
    private TextView nameView;
    private TextView schoolView;
    private ImageView backImage;

    public MasterDesView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with attachToRoot true makes this RelativeLayout the parent, so the
        // findViewById calls below search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.master_des_view_layout, this, true);
        headImage = findViewById(R.id.iv_master_head);
        nameView = findViewById(R.id.tv_name_master);
        schoolView = findViewById(R.id.tv_school_master);
        backImage = findViewById(R.id.iv_back);
    }

    public MasterDesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MasterDesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * When show is false the image is only hidden, and a listener set by an earlier call stays
     * attached. A null listener is allowed and makes taps do nothing.
     */
    public void setBackAction(boolean show, final OnBackClickListener listener) {
        if (show) {
            backImage.setVisibility(VISIBLE);
            backImage.setOnClickListener(new ClickUtils.SingleClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    if (listener != null) {
                        listener.onBackClick();
                    }
                }
            });
        } else {
            backImage.setVisibility(GONE);
        }
    }

    public void setMasterInfo(String headImageUrl, String name, String school) {
        // Load the portrait, falling back to the default one as placeholder and on error
        Glide.with(this)
            .load(headImageUrl)
            .placeholder(R.drawable.default_portrait)
            .error(R.drawable.default_portrait)
            .circleCrop().into(headImage);
        // Glide.with(this) ties the portrait request to this view, and the image is cropped to a
        // circle. The two texts are set right away without waiting for the image to load.
        ViewUtils.setText(nameView, name);
        ViewUtils.setText(schoolView, school);
    }

    public interface OnBackClickListener {
        void onBackClick();
    }
}
