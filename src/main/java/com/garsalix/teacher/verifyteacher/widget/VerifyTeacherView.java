/*
 * Lays out a row of verifier tiles in a LinearLayout, capped at showCount, and appends a "more"
 * tile when the list is longer. Each setTeachers call rebuilds the row from scratch. All taps go
 * to a single OnTeacherClickListener. It may be set before or after setTeachers, because the click
 * handlers read the field at click time.
 */
package com.garsalix.teacher.verifyteacher.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.verifyteacher.VerifyTeacherBean;

import java.util.List;

/**
 * 审核人view
 */

public class VerifyTeacherView extends RelativeLayout {

    private Context context;
    private LinearLayout container;
    /**
     * currentTeacher and currentItemView are scratch fields reused by the loops in setTeachers;
     * they hold the last tile built and carry no meaning between calls.
     */
    private VerifyTeacherBean currentTeacher;
    private VerifyTeacherItemView currentItemView;
    private OnTeacherClickListener itemClickListener;

    public VerifyTeacherView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public VerifyTeacherView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public VerifyTeacherView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.verify_teacher_view, this, true);
        container = (LinearLayout) findViewById(R.id.ll_container);
    }

    /**
     * 设置审核人数据
     *
     * @param teachers  数据源
     * @param showCount 需要显示的item的个数
     */
    public void setTeachers(List<VerifyTeacherBean> teachers, int showCount) {
        // The row is cleared first, so a null or empty list leaves an empty row rather than the
        // previous tiles.
        container.removeAllViews();
        if (teachers == null) {
            return;
        }
        if (teachers.size() == 0) {
            return;
        }
        // Example with showCount 3 and five teachers: indexes 0 to 2 become normal tiles, index 3
        // becomes the more tile and the method returns, so index 4 is never shown. With three or
        // fewer teachers, the else branch shows them all and adds no more tile.
        if (teachers.size() > showCount) {
            for (int i = 0; i < teachers.size(); i++) {
                // Same as i < showCount. Null entries are not skipped in this branch; setData
                // ignores a null, but an empty tile is still added.
                if (i <= showCount - 1) {
                    currentTeacher = teachers.get(i);
                    currentItemView = new VerifyTeacherItemView(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Normal tiles get 41dp right and 30dp bottom margin. The more tile below
                    // keeps only the bottom margin because it ends the row.
                    layoutParams.setMargins(0, 0, DensityUtil.dp2px(41.0F), DensityUtil.dp2px(30.0F));
                    currentItemView.setLayoutParams(layoutParams);
                    container.addView(currentItemView);
                    currentItemView.setData(currentTeacher);
                    currentItemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                itemClickListener.onItemClick();
                            }
                        }
                    });
                } else {
                    currentItemView = new VerifyTeacherItemView(context);
                    // Only i == showCount reaches this tile, because that branch returns before
                    // any larger index.
                    if (i == showCount) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, 0, DensityUtil.dp2px(30.0F));
                        currentItemView.setLayoutParams(layoutParams);
                        container.addView(currentItemView);
                        currentItemView.showMoreItem();
                        currentItemView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (itemClickListener != null) {
                                    itemClickListener.onMoreClick();
                                }
                            }
                        });
                        // Returning ends the loop, so entries after the more tile are never looked
                        // at.
                        return;
                    }
                }
            }
        } else {
            for (int i = 0; i < teachers.size(); i++) {
                VerifyTeacherItemView itemView = new VerifyTeacherItemView(context);
                currentTeacher = teachers.get(i);
                // Null entries are skipped here, so the row can hold fewer tiles than the list has
                // entries.
                if (currentTeacher == null) {
                    continue;
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, DensityUtil.dp2px(41.0F), DensityUtil.dp2px(30.0F));
                itemView.setLayoutParams(layoutParams);
                container.addView(itemView);
                itemView.setData(currentTeacher);
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick();
                        }
                    }
                });
            }
        }
    }

    /**
     * The callbacks carry no index or teacher, so a listener cannot tell which tile was tapped.
     */
    public interface OnTeacherClickListener {
        void onItemClick();

        void onMoreClick();
    }

    public void setOnItemClickListener(OnTeacherClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
