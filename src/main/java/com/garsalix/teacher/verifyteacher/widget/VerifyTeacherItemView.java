/*
 * One tile of the verifiers row: an avatar and a name, filled either from a verifier record or as
 * the fixed "more" tile. Every constructor inflates the item layout into this view and caches its
 * child views, so showMoreItem and setData can be called right after construction.
 */
package com.garsalix.teacher.verifyteacher.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.verifyteacher.VerifyTeacherBean;
import com.garsalix.teacher.common.util.AppRes;

/**
 * 审核人和更多
 */

public class VerifyTeacherItemView extends RelativeLayout {

    private Context context;
    private SimpleDraweeView avatarView;
    private TextView nameView;
    private View contentView;
    private RelativeLayout bgLayout;

    public VerifyTeacherItemView(Context context) {
        this(context, null);
    }

    public VerifyTeacherItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public VerifyTeacherItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflating with attach set to true makes this view the layout's parent, so the
        // findViewById calls below find the children.
        contentView = LayoutInflater.from(context).inflate(R.layout.verify_teacher_item_view, this, true);
        avatarView = (SimpleDraweeView) findViewById(R.id.iv_verify_teacher);
        nameView = (TextView) findViewById(R.id.tv_verify_teacher_name);
        bgLayout = (RelativeLayout) findViewById(R.id.rl_bg);
    }

    /**
     * 显示更多
     */
    public void showMoreItem() {
        // Sets the avatar's background, not its loaded image, to the more drawable, and sets the
        // name to the more label.
        avatarView.setBackgroundResource(R.drawable.teacher_more);
        nameView.setText(AppRes.getString(R.string.verify_teacher_more));
    }

    /**
     * 设置审核人数据
     *
     * @param teacher
     */
    public void setData(VerifyTeacherBean teacher) {
        // A null teacher leaves the tile unchanged. A null or empty avatar URL skips image
        // loading, so the avatar keeps whatever it showed before, but the name is still set.
        if (teacher != null) {
            String url = teacher.verifierHeadPic;
            if (!TextUtils.isEmpty(url)) {
                // Loads the URL over a black background and shows the default portrait as a
                // placeholder until the image arrives.
                lib.image.loader.ImageLoader.with(getContext()).backgroundColor(context.getResources().getColor(R.color.cl_000000)).placeholder(R.drawable.default_portrait, true).load(url).into(avatarView);
            }
            nameView.setText(teacher.verifierName);
        }
    }
}
