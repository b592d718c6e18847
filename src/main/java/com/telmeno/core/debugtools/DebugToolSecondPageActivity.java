/*
 * Opens a page for one DebugModel and shows its title. The model is handed across through a static
 * field rather than through the Intent.
 */
package com.telmeno.core.debugtools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.telmeno.core.base.BaseActivity;
import com.telmeno.core.debugtools.model.DebugModel;

/** Page of one debug model, opened from the debug tools' home page. */
public class DebugToolSecondPageActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;
    private static DebugModel pending;

    public DebugModel model;

    public static void start(Context context, DebugModel model) {
        // The model is held in a static slot. If start is called twice before the first page is
        // created, both pages read the latest model.
        pending = model;
        Intent intent = new Intent(context, DebugToolSecondPageActivity.class);
        // A non-Activity context has no task to join, so the page needs FLAG_ACTIVITY_NEW_TASK to
        // start.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null model, as when the page is created without start, shows an empty title.
        model = pending;
        TextView title = new TextView(this);
        title.setText(model != null ? model.title : "");
        setContentView(title);
    }
}
