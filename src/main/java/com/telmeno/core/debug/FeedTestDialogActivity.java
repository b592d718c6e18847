package com.telmeno.core.debug;

import com.telmeno.core.base.BaseActivity;

/** Debug page that shows a feed ad for testing; its close button finishes it. */
public class FeedTestDialogActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
}
