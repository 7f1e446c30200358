/*
 * Binds a list of recorded network log entries to RecyclerView rows, one numbered text line per
 * entry, coloured by its error flag, and hands the tapped entry to an optional click listener.
 * setLogs copies the given list into the adapter's own list.
 */
package com.garsalix.teacher.devtool.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.debug.model.DebugNetLogInfo;

import java.util.ArrayList;
import java.util.List;

public class NetLogAdapter extends RecyclerView.Adapter<NetLogAdapter.ViewHolder2> {

  private OnLogClickListener clickListener;

  public void setOnLogClickListener(OnLogClickListener clickListener) {
    this.clickListener = clickListener;
  }

  private List<DebugNetLogInfo> logs;

  @Override
  public void onBindViewHolder(@NonNull ViewHolder2 holder, @SuppressLint("RecyclerView") int position) {
    DebugNetLogInfo logInfo = logs.get(position);
    // Row numbers are 1-based: position 0 renders as "1、" followed by the time, a newline and the
    // URL.
    holder.logText.setText(String.format("%d、%s\n%s", position + 1, logInfo.time, logInfo.url));
    // Error entries are drawn in pink and all others in black.
    holder.logText.setTextColor(Color.parseColor(logInfo.isError ? "#ff4081" : "#000000"));
    holder.itemView.setOnClickListener(view -> {
      if (clickListener != null) {
        clickListener.onLogClick(logInfo);
      }
    });
  }

  @Override
  @NonNull
  public ViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.debug_net_log_item, parent, false);
    return new ViewHolder2(view);
  }

  /**
   * Copies the entries rather than keeping the caller's list; it does not notify the RecyclerView,
   * so callers refresh it themselves. A null argument makes addAll throw.
   */
  public void setLogs(List<DebugNetLogInfo> logInfoList) {
    if (logs == null) {
      logs = new ArrayList<>();
    }
    logs.clear();
    logs.addAll(logInfoList);
  }

  @Override
  public int getItemCount() {
    // Returns zero until setLogs has been called.
    if (logs != null && !logs.isEmpty()) {
      return logs.size();
    } else {
      return 0;
    }
  }

  public class ViewHolder2 extends RecyclerView.ViewHolder {
    TextView logText;

    public ViewHolder2(View view) {
      super(view);
      logText = (TextView) view.findViewById(R.id.tv_net_log);
    }
  }

  public interface OnLogClickListener {
    void onLogClick(DebugNetLogInfo logInfo);
  }
}
