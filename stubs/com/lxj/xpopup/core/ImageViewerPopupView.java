// Stand-in for XPopup's ImageViewerPopupView (library not served): a full-screen black dialog
// showing one picture through the loader (tap closes it, long press goes to longPressListener),
// with a save button that copies a local picture into the gallery.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.io.File;

/**
 * Shows a single picture, always as position 0, where XPopup's viewer pages through a list of
 * pictures; tapping closes it and a long press reaches longPressListener only when that listener
 * was set before the first show.
 */
public class ImageViewerPopupView extends BasePopupView {
    public OnImageViewerLongPressListener longPressListener;
    private final Object url;
    private final SmartGlideImageLoader loader;
    private boolean showSaveButton = true;

    public ImageViewerPopupView(Context context, Object url, SmartGlideImageLoader loader) {
        super(context);
        this.url = url;
        this.loader = loader;
    }

    public ImageViewerPopupView isShowSaveButton(boolean show) {
        showSaveButton = show;
        return this;
    }

    @Override
    protected boolean fillsScreen() {
        return true;
    }

    @Override
    protected void onCreate() {
        setBackgroundColor(Color.BLACK);
        addView(loader.loadImage(0, url, this), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!showSaveButton) return;
        TextView save = new TextView(getContext());
        save.setText("保存");
        save.setTextColor(Color.WHITE);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        save.setPadding(pad, pad, pad, pad);
        save.setOnClickListener(v -> save());
        addView(save, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    private void save() {
        String path = url instanceof File ? ((File) url).getPath() : String.valueOf(url);
        boolean saved = false;
        // Only a path naming an existing file is saved; a remote url is not downloaded and gives
        // the failure toast, unlike XPopup, which fetches the picture through its loader before
        // saving.
        if (new File(path).isFile()) {
            try {
                saved = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), path, new File(path).getName(), null) != null;
            } catch (Exception ignored) {
            }
        }
        Toast.makeText(getContext(), saved ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
    }
}
