/*
 * Adapter for the authority home list: each HomeItemBean becomes a row whose background depends on
 * the teacher role id and whose title is the role name.
 */
package com.garsalix.teacher.authority.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.authority.HomeItemBean;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;

public class AuthorityMainAdapter extends HeaderFooterAdapter<HomeItemBean> {
    /**
     * 默认的上下文信息
     */
    Context context;

    public AuthorityMainAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_authority_home, parent, false);
        return new ItemHolder(itemLayout);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, HomeItemBean bean) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;

            // Role id 1 gets the main-teacher background and any other id, such as 2, gets the
            // ordinary one; setting it in both branches keeps a recycled row from showing the
            // previous role's background.
            if (bean.teacherRoleId == 1L) {
                itemHolder.llRoot.setBackgroundResource(R.drawable.jurisdiction_main_teacher);
            } else {
                itemHolder.llRoot.setBackgroundResource(R.drawable.jurisdiction_ordinary_teacher);
            }

            // setText with a null role name shows an empty text.
            itemHolder.tvTitle.setText(bean.teacherRoleName);
        }
    }

    class ItemHolder extends HeaderFooterAdapter.ItemViewHolder {
        @BindView(R.id.llRoot)
        LinearLayout llRoot;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
