package com.garsafen.base.view.webview;

import android.content.Intent;

public interface IFileUploadChooser {
    /** Opens the system picker for the page's upload. */
    void openFileChooser();

    /** Delivers the picker's result (or its cancel) to whoever asked for the files. */
    void fetchFilePathFromIntent(int requestCode, int resultCode, Intent data);
}
