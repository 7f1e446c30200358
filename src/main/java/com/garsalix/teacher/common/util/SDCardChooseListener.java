package com.garsalix.teacher.common.util;

import com.garsalix.teacher.common.view.customedialog.SDCardChooseView;

/**
 * Told which storage the user picked in {@link SDCardChooseView}.
 */
public interface SDCardChooseListener {

    /**
     * Receives the storage type selected in the chooser dialog.
     */
    void finish(SDCardChooseView.StorageType storageType);
}
