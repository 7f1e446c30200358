/*
 * Shows one card per grade, each with the grade name, an inner four-column grid of teachers filled
 * by VerifyNoUpLoadFragmentItemAdapter, and a "more" link when the grade has over eight teachers.
 * The HeaderFooterAdapter base calls createItemViewHolder and then bindItem. createItemViewHolder
 * saves the parent's context, which bindItem uses for the grid, the inner adapter and navigation,
 * so a holder must be created before any bind. Tapping the link hands the whole grade bean to
 * ViewUtility to open the full list.
 */
package com.garsalix.teacher.verifyteacher.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.verifyteacher.PrepareNoUpLoadBean;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;
import com.garsalix.teacher.common.util.ViewUtility;

import java.util.List;

public class VerifyNoUploadFragmentAdapter extends HeaderFooterAdapter<PrepareNoUpLoadBean.ValueBean> {
    private Context context;
    /**
     * Overwritten on every bind, so it holds only the list of the row bound last.
     */
    private List<PrepareNoUpLoadBean.ValueBean.TeacherListBean> teacherList;
    private View rootView;


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Context comes from the parent here instead of a constructor, so it is null until the
        // first row is created.
        context = parent.getContext();
        rootView = LayoutInflater.from(context)
                .inflate(R.layout.item_checkout_status_noup_load_layout, parent, false);
        ItemHolder viewHolder = new ItemHolder(rootView);
        return viewHolder;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, int position, PrepareNoUpLoadBean.ValueBean valueBean) {
        if (viewHolder instanceof ItemHolder) {
            final ItemHolder itemHolder = (ItemHolder) viewHolder;

            // A new layout manager and inner adapter are made on every bind, so a recycled row
            // never keeps the previous grade's teachers.
            itemHolder.rvItem.setLayoutManager(new GridLayoutManager(context, 4));
            HeaderFooterAdapter<PrepareNoUpLoadBean.ValueBean.TeacherListBean> verifyNoUpLoadFragmentItemAdapter = new VerifyNoUpLoadFragmentItemAdapter(context);
            itemHolder.rvItem.setAdapter(verifyNoUpLoadFragmentItemAdapter);
            itemHolder.rvItem.setHasFixedSize(true);
            itemHolder.rvItem.setNestedScrollingEnabled(false);

            // An empty grade name leaves the current text unchanged.
            if (!TextUtils.isEmpty(valueBean.getGradeName())) {
                itemHolder.tvGrade.setText(valueBean.getGradeName());
            }

            // Example: a total of 9 shows the link and icon, while 8 hides them.
            if (valueBean.getTotal() > 8) {
                itemHolder.tvMore.setVisibility(View.VISIBLE);
                itemHolder.ivMoreIcon.setVisibility(View.VISIBLE);
                itemHolder.tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewUtility.skipToPrepareNoUpLoadMoreActivity(context, valueBean);
                    }
                });
            } else {
                itemHolder.tvMore.setVisibility(View.INVISIBLE);
                itemHolder.ivMoreIcon.setVisibility(View.INVISIBLE);
                // Removing the listener stops a recycled row that showed the link before from
                // opening an earlier grade. INVISIBLE keeps the link's space in the layout.
                itemHolder.tvMore.setOnClickListener(null);
            }
            //在items的根据grade取出的数据
            teacherList = valueBean.getTeacherList();
            // A null or empty list hides the grid entirely with GONE, and the inner adapter is
            // then left without data.
            if (teacherList != null && teacherList.size() > 0) {
                itemHolder.rvItem.setVisibility(View.VISIBLE);
                verifyNoUpLoadFragmentItemAdapter.setData(teacherList);
            } else {
                itemHolder.rvItem.setVisibility(View.GONE);
            }
            // data is the base's item list. Only the last card shows the bottom spacer and only
            // the first shows the top one; a single card shows both.
            if (position == data.size() - 1) {
                itemHolder.bottomView.setVisibility(View.VISIBLE);
            } else {
                itemHolder.bottomView.setVisibility(View.GONE);
            }
            if (position == 0) {
                itemHolder.topView.setVisibility(View.VISIBLE);
            } else {
                itemHolder.topView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the matching ViewBinding
     * class.
     */
    class ItemHolder extends ItemViewHolder {
        @BindView(R.id.tv_grade)
        TextView tvGrade;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.rv_item)
        RecyclerView rvItem;
        @BindView(R.id.iv_more_icon)
        ImageView ivMoreIcon;
        @BindView(R.id.item_bottom_view)
        View bottomView;
        @BindView(R.id.item_top_view)
        View topView;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
}
