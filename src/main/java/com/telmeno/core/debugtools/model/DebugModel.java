package com.telmeno.core.debugtools.model;

import android.content.Context;

/** One entry of the debug tools' home page: acts in place through runnable, or opens its own page. */
public class DebugModel {

    public String title;
    public Runnable runnable;

    public static DebugModel newDebugModel(Context context, String title) {
        DebugModel model = new DebugModel();
        model.title = title;
        return model;
    }
}
