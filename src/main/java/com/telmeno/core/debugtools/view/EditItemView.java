package com.telmeno.core.debugtools.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Debug tools item showing an editable value; SwitchLongClickListener copies it on a long press. */
public class EditItemView extends LinearLayout {
    public final Context mContext;
    public final TextView contentView;

    public EditItemView(Context context) {
        this(context, null);
    }

    public EditItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        contentView = new TextView(context);
        addView(contentView);
    }
}
