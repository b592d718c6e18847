package com.garsafen.base.view.webview;

/** Holds the file chooser of a pending upload and hands it out once. */
public interface FileUploadPop<T> {
    T pop();
}
