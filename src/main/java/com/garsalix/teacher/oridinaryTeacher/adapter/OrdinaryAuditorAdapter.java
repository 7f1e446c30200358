/*
 * Shows a list of VerifyTeacherBean reviewers as grid items, each with an avatar and a name.
 * HeaderFooterAdapter calls createItemViewHolder to inflate auditor_item_layout into an
 * ItemHolder, whose views ButterKnife binds. It then calls bindItem to fill that holder from one
 * bean. bindItem uses the context saved in createItemViewHolder for image loading and colour
 * lookup, so it depends on at least one holder having been created first.
 */
package com.garsalix.teacher.oridinaryTeacher.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.verifyteacher.VerifyTeacherBean;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;

import lib.image.loader.ImageLoader;

/**
 * 普通老师认证人员
 *
 */
public class OrdinaryAuditorAdapter extends HeaderFooterAdapter<VerifyTeacherBean> {
    private Context context;
    private View itemView;

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        itemView = LayoutInflater.from(context).inflate(R.layout.auditor_item_layout, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, int pisition, VerifyTeacherBean data) {
        // Holders of any other type, and null beans, are left untouched.
        if (viewHolder instanceof ItemHolder) {
            ItemHolder holder = (ItemHolder) viewHolder;
            if (data != null) {
                // With an empty avatar URL no load is started and the default portrait is shown.
                if (!TextUtils.isEmpty(data.verifierHeadPic)) {
                    //显示头像
                    ImageLoader.with(context)
                            .backgroundColor(context.getResources().getColor(R.color.cl_000000))
                            .placeholder(R.drawable.default_portrait, true)
                            .load(data.verifierHeadPic)
                            .into(holder.ivAuditorHead);
                } else {
                    holder.ivAuditorHead.setImageResource(R.drawable.default_portrait);
                }
                //显示姓名
                holder.tvAuditorName.setText(data.verifierName);
                // Positions 0, 1 and 2 form the first row of the three-column grid that
                // OrdinaryVeriFyPersonActivity sets up, so those items get view_top made visible.
                // Other positions leave its visibility as it was.
                if (pisition == 0 || pisition == 1 || pisition == 2) {
                    holder.topView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Holds the item's avatar, its name and two spacer views. The constructor binds them right
     * after super, so they are set before any bindItem call.
     */
    class ItemHolder extends HeaderFooterAdapter.ItemViewHolder {

        @BindView(R.id.iv_auditor_head)
        SimpleDraweeView ivAuditorHead;
        @BindView(R.id.tv_auditor_name)
        TextView tvAuditorName;
        @BindView(R.id.view_top)
        View topView;
        @BindView(R.id.view_bottom)
        View botttomView;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
