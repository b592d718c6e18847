// Stand-in for XPopup's PopupInfo (library not served): the settings a Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public View atView;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss;
    /** Kept as set; the stand-in always shows in its own dialog or PopupWindow. */
    public boolean isViewMode;
}
