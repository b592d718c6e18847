// Stand-in for the data-binding adapters (androidx.databinding:databinding-adapters, not served).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.BindingAdapter;

public class ViewBindingAdapter {
    @BindingAdapter("android:background")
    public static void setBackground(View view, Drawable drawable) {
        // Always calls View.setBackground; the library instead uses setBackgroundDrawable below
        // API 16.
        view.setBackground(drawable);
    }
}
