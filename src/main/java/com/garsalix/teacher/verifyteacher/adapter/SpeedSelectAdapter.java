/*
 * Shows a fixed list of six playback speed labels, highlights the chosen one and reports a numeric
 * multiplier when a row is tapped. A tap stores the row's position, rebinds every row so only that
 * row has the underline and accent color, then turns the position into a speed for the registered
 * listener.
 */
package com.garsalix.teacher.verifyteacher.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.util.AppRes;

public class SpeedSelectAdapter extends RecyclerView.Adapter{

    /**
     * The order matters: the click handler derives the speed from the index, so index 0 must be
     * 0.5 and each following label must step up by 0.25, except the last.
     */
    private String[] speeds = {"0.5X", "0.75X", "1X", "1.25X", "1.5X", "2.0X"};

    /**
     * Starts on index 2, the "1X" label, so normal speed is highlighted before any tap.
     */
    private int selectedPosition = 2;

    /**
     * May stay null; taps still move the highlight but report nothing.
     */
    private OnSpeedChangeListener listener;

    public void setOnSpeedChangeListener(OnSpeedChangeListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return speeds.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SpeedViewHolder) {
            SpeedViewHolder viewHolder = (SpeedViewHolder) holder;
            viewHolder.speedText.setText(speeds[position]);
            // Both branches set visibility and color, because a recycled row may still show the
            // previous selection's style.
            if(position == this.selectedPosition) {
                viewHolder.speedLine.setVisibility(View.VISIBLE);
                viewHolder.speedText.setTextColor(AppRes.getColor(R.color.cl_0082F5));
            }else {
                viewHolder.speedLine.setVisibility(View.INVISIBLE);
                viewHolder.speedText.setTextColor(AppRes.getColor(R.color.cl_FFFFFF));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_speed_layout, parent, false);
        final SpeedViewHolder holder = new SpeedViewHolder(view);
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = holder.getAdapterPosition();
                holder.speedLine.setVisibility(View.VISIBLE);
                // Rebinding all rows is what removes the highlight from the row that was selected
                // before; the line above only changes the tapped row at once.
                notifyDataSetChanged();
                if (listener != null) {
                    // Example: position 3 gives 0.5 + 0.25 * 3 = 1.25, matching "1.25X". Position
                    // 5 would give 1.75 by the formula, but its label is "2.0X", so it is sent as
                    // 2.0 separately.
                    if (selectedPosition < 5) {
                        listener.onSpeedChanged(0.5 +  0.25 * selectedPosition);
                    } else {
                        listener.onSpeedChanged(2.0);
                    }
                }
            }
        });
        return holder;
    }

    class SpeedViewHolder extends RecyclerView.ViewHolder {

        private TextView speedText;
        private ConstraintLayout itemLayout;
        private View speedLine;
        private ImageView speedIcon;
        public SpeedViewHolder(View view) {
            super(view);
            itemLayout = (ConstraintLayout)view.findViewById(R.id.speed_item);
            speedText = (TextView) view.findViewById(R.id.tv_speed);
            speedIcon = (ImageView) view.findViewById(R.id.iv_speed);
            speedLine = (View) view.findViewById(R.id.v_speed_line);
        }
    }

    /**
     * Receives the multiplier, from 0.5 to 2.0, after the highlight has already moved.
     */
    public interface OnSpeedChangeListener {
        void onSpeedChanged(double newSpeed);
    }

}
