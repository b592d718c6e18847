// Stand-in for XPopup's InputConfirmPopupView (library not served): a centred dialog with one
// text field.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;

import com.lxj.xpopup.core.BasePopupView;

public class InputConfirmPopupView extends BasePopupView {
    /** The input field (et_input in the library), under the name its caller reads. */
    public final EditText Oo000o0OOOO;

    public InputConfirmPopupView(Context context) {
        super(context);
        Oo000o0OOOO = new EditText(context);
        addView(Oo000o0OOOO, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
