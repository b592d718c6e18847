/*
 * Click handler that copies an item view's text to the clipboard, or shows a toast instead when
 * the text is empty.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telmeno.core.debugtools.utils.ClipboardUtils;
import com.telmeno.core.debugtools.view.CopyItemView;

public class CopyItemClickListener implements View.OnClickListener{

    public final CopyItemView itemView;

    public CopyItemClickListener(CopyItemView itemView) {
        this.itemView = itemView;
    }

    @SuppressLint("ShowToast")
    @Override
    public void onClick(View v) {
        String content = itemView.o0000Oo.getText().toString();
        // TextUtils.isEmpty treats an empty string as no content, so nothing is copied and only
        // the warning toast appears.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(itemView.oo00OoOOoo0, "亲，改项没有内容喔~", Toast.LENGTH_SHORT).show();
        } else {
            // The item view's context field serves both the clipboard call and the toast.
            ClipboardUtils.setClipboardContent(itemView.oo00OoOOoo0, content);
            Toast.makeText(itemView.oo00OoOOoo0, "亲，已复制到剪切板了哦~", Toast.LENGTH_SHORT).show();
        }
    }
}
