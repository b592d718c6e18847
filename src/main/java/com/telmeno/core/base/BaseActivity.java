package com.telmeno.core.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the SDK's own pages. */
public class BaseActivity extends AppCompatActivity {

    /** Click on a page's close area: handed to the first child of the group, when it has one. */
    public static void DEFAULT_CODE(ViewGroup group, View clicked) {
        if (group.getChildCount() > 0 && group.getChildAt(0) != clicked) {
            group.getChildAt(0).performClick();
        }
    }
}
