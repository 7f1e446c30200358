/*
 * One share grid cell showing an icon and a title from a SharedPlatInfo. Disabled items use
 * disenableImage, an alpha of 0x7F out of 255 and a text colour with the same 7f alpha.
 */
package com.garsalix.teacher.common.view.share;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.share.SharedPlatInfo;

/**
 * 分享面板项目分享控件
 *
 */
public class SharedItemView extends RelativeLayout {

    /**
     * 项目显示的小图标
     */
    private ImageView icon;

    /**
     * 项目显示的标题
     */
    private TextView titleText;

    public SharedItemView(Context context) {
        super(context);
        initView();
    }

    public SharedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SharedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * @description 初始化处理视图
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_shared_item_view, this);
        icon = (ImageView) findViewById(R.id.shared_item_icon_imageview);
        titleText = (TextView) findViewById(R.id.shared_item_title_text);
    }

    /**
     * @param data
     * @description 对数据进行配置显示Item数据
     */
    public void setData(SharedPlatInfo data) {
        icon.setImageResource(data.enable ? data.sharedImage : data.disenableImage);
        titleText.setText(data.sharedTitle);
        // setImageAlpha exists from API 16. Older versions use the int setAlpha on ImageView with
        // the same 255 or 0x7F values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            icon.setImageAlpha(data.enable ? 255 : 0x7F);
        } else {
            icon.setAlpha(data.enable ? 255 : 0x7F);
        }
        // Landscape uses white text and portrait grey text. Disabled items keep the same colour
        // with a 7f alpha prefix.
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            titleText.setTextColor(Color.parseColor(data.enable ? "#ffffff" : "#7fffffff"));
        } else {
            titleText.setTextColor(Color.parseColor(data.enable ? "#6a6a6a" : "#7f6a6a6a"));
        }
    }
}
