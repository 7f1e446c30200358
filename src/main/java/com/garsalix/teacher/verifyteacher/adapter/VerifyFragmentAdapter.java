/*
 * Shows one row per PreparingBean.ValueBean, each with a grade name and a nested three-column grid
 * of videos driven by a VerifyFragmentItemAdapter. bindItem builds a fresh grid adapter for the
 * row, fills it from the item's video list and wires the clicks. Tapping a video opens its player.
 * When the item reports more than six videos, a "more" link opens the full list with this
 * adapter's type.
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
import com.garsalix.teacher.bean.verifyteacher.PreparingBean;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.ViewUtility;

import java.util.List;

public class VerifyFragmentAdapter extends HeaderFooterAdapter<PreparingBean.ValueBean> {

    private Context context;
    private View view;
    /**
     * Set once by the constructor and only forwarded to the "more" screen.
     */
    private int type;
    /**
     * Refers to the grid adapter of the row bound most recently. Each row's RecyclerView keeps its
     * own adapter through setAdapter.
     */
    private VerifyFragmentItemAdapter itemAdapter;
    private List<PreparingBean.ValueBean.VideoListBean> videoList;

    public VerifyFragmentAdapter(int type) {
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        context = parent.getContext();
        view = LayoutInflater.from(context).inflate(R.layout.item_checkout_status_layout, parent, false);
        return new ItemHolder(view);

    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, final PreparingBean.ValueBean item) {

        if (holder instanceof ItemHolder) {

            final ItemHolder itemHolder = (ItemHolder) holder;

            // A new layout manager and adapter are set on every bind, so a recycled row drops the
            // grid of its previous item.
            itemHolder.rvItem.setLayoutManager(new GridLayoutManager(context, 3));
            itemAdapter = new VerifyFragmentItemAdapter(context);
            itemHolder.rvItem.setAdapter(itemAdapter);
            itemHolder.rvItem.setHasFixedSize(true);
            itemHolder.rvItem.setNestedScrollingEnabled(false);

            // The grade name is written only when it is non-empty. Otherwise the label keeps its
            // current text.
            if (!TextUtils.isEmpty(item.getGradeName())) {
                itemHolder.tvGrade.setText(item.getGradeName());
            }

            // more videos than the preview shows: offer the "more" link
            if (item.getTotal() > 6) {

                itemHolder.tvMore.setVisibility(View.VISIBLE);
                itemHolder.moreIcon.setVisibility(View.VISIBLE);

                itemHolder.tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // item is captured as final, so the link opens the list for the item bound
                        // at this moment.
                        ViewUtility.skipToPrepareLessonsMoreActivity(context, item, type);
                    }
                });
            } else {
                // Example: a total of 7 shows the link, while a total of 6 or less takes this
                // branch. INVISIBLE keeps the link's space in the row. The listener is cleared so
                // a reused row cannot open the previous item's list.
                itemHolder.tvMore.setVisibility(View.INVISIBLE);
                itemHolder.moreIcon.setVisibility(View.INVISIBLE);
                itemHolder.tvMore.setOnClickListener(null);
            }

            videoList = item.getVideoList();

            // A null or empty list leaves the new grid adapter without data, so the grid shows no
            // cells.
            if (videoList != null && videoList.size() > 0) {
                itemAdapter.setData(videoList);

            }

            itemAdapter.setOnItemClickListener(new OnItemClickListener2<PreparingBean.ValueBean.VideoListBean>() {
                @Override
                public void onItemClick(View view, int position, PreparingBean.ValueBean.VideoListBean valueBean) {

                    // The player opens only when ClickUtils.preventRepeatedClick returns true for
                    // this view's id.
                    if (ClickUtils.preventRepeatedClick(view.getId())) {

                        ViewUtility.skipToVerifyVideoPlayActivity(context, valueBean.getVideoId());

                    }
                }
            });

        }
    }

    class ItemHolder extends ItemViewHolder {

        @BindView(R.id.tv_grade)
        TextView tvGrade;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.rv_item)
        RecyclerView rvItem;
        @BindView(R.id.iv_more_icon)
        ImageView moreIcon;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
