/*
 * Shows the details of one network log entry, received as a parcelable extra under "content", as
 * formatted JSON.
 */
package com.garsalix.teacher.debug.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.debug.model.DebugNetLogInfo;
import com.garsalix.teacher.devtool.util.JsonFormatter;

public class DebugNetDetailActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_net_detail_activity);
        TextView detailText = findViewById(R.id.tv_net_detail);
        Intent intent = getIntent();
        // Without the extra, the text view keeps its layout default.
        if (intent != null && intent.getParcelableExtra("content") != null) {
            DebugNetLogInfo debugNetLogInfo = intent.getParcelableExtra("content");
            // The response text (message) is formatted as JSON for display.
            detailText.setText(JsonFormatter.format(debugNetLogInfo.message));
        }
    }
}
