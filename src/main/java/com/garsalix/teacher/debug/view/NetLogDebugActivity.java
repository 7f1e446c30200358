/*
 * Lists captured network logs from DebugManager.netLogs in a RecyclerView, and opens a detail
 * screen when an entry is tapped. The list is loaded once at creation and again each time the head
 * bar's right button is pressed, by copying the shared logs into a local list given to the
 * adapter.
 */
package com.garsalix.teacher.debug.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.debug.model.DebugNetLogInfo;
import com.garsalix.teacher.devtool.DebugManager;
import com.garsalix.teacher.devtool.adapter.NetLogAdapter;

import java.util.ArrayList;

public class NetLogDebugActivity extends BaseActivity {

    private NetLogAdapter adapter;

    private CommonHeadBar headBar;

    /**
     * A local copy, so the adapter does not hold the shared DebugManager list directly.
     */
    private ArrayList<DebugNetLogInfo> logs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_net_log_activity);
        RecyclerView recyclerView = findViewById(R.id.rv_net_log);
        headBar = findViewById(R.id.head_bar);
        // Nested scrolling is turned off for the RecyclerView.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NetLogAdapter();
        recyclerView.setAdapter(adapter);
        bindListeners();
    }

    private void bindListeners() {
        // The head bar may have no right button, and refreshing then happens only at creation.
        if (headBar.getRightBtn() != null) {
            headBar.getRightBtn().setOnClickListener(v -> {
                refreshLogs();
            });
        }

        adapter.setOnLogClickListener(debugNetLogInfo -> {
            Intent intent = new Intent(NetLogDebugActivity.this, DebugNetDetailActivity.class);
            // Passed under "content", the key DebugNetDetailActivity reads.
            intent.putExtra("content", debugNetLogInfo);
            startActivity(intent);
        });

        refreshLogs();
    }

    private void refreshLogs() {
        // When the shared logs are null or empty the previous list stays on screen instead of
        // being cleared.
        if (DebugManager.netLogs != null && !DebugManager.netLogs.isEmpty()) {
            if (logs == null) {
                logs = new ArrayList<>();
            }
            logs.clear();
            // Copies a snapshot, so logs added later appear only after the next refresh.
            logs.addAll(DebugManager.netLogs);
            adapter.setLogs(logs);
            adapter.notifyDataSetChanged();
        }
    }
}
