/*
 * A storage picker view meant to sit inside a Dialog that is supplied through setParentDialog. It
 * inflates its layout into itself and wires three click targets. The two buttons report SD_CARD or
 * PHONE_STORAGE to the listener, if one is set, and then dismiss the dialog, while a tap on the
 * root background only dismisses it. setParentDialog must be called before any tap, because every
 * handler dismisses parentDialog.
 */
package com.garsalix.teacher.common.view.customedialog;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.util.SDCardChooseListener;

public class SDCardChooseView extends RelativeLayout {


    public enum StorageType {
        SD_CARD, PHONE_STORAGE
    }

    LinearLayout rootLayout;
    Button extSdCardButton;
    Button phoneStorageButton;
    SDCardChooseListener listener;
    private Dialog parentDialog;


    public SDCardChooseView(Context context) {
        super(context);
        init();
    }

    public SDCardChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SDCardChooseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors call this, so the click handlers are wired however the view is
     * created, in code or from XML.
     */
    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_course_download_sdcardchoose, this);
        rootLayout = (LinearLayout) findViewById(R.id.llRoot);
        extSdCardButton = (Button) findViewById(R.id.btExtSDcard);
        phoneStorageButton = (Button) findViewById(R.id.btSDcard);

        // A tap on the root background closes the dialog without calling the listener, so callers
        // get no choice event in that case.
        rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                parentDialog.dismiss();
            }
        });

        extSdCardButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called before the dismiss, so it runs while the dialog is still
                // showing.
                if (null != listener) {
                    listener.finish(StorageType.SD_CARD);
                }
                parentDialog.dismiss();
            }
        });


        phoneStorageButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.finish(StorageType.PHONE_STORAGE);
                }
                parentDialog.dismiss();
            }
        });


    }

    public void setListener(SDCardChooseListener listener) {
        this.listener = listener;
    }

    public void setParentDialog(Dialog parentDialog) {
        this.parentDialog = parentDialog;
    }

}
