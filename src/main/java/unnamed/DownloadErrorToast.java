/*
 * Runnable that shows a short toast naming an app and its download error, using the controller's
 * context, which is read only when the runnable runs.
 */
package unnamed;

import android.widget.Toast;

import com.telmeno.core.DownloadController;
import com.telmeno.core.base.utils.toast.ToastUtils;

public class DownloadErrorToast implements Runnable {
    public final DownloadController host;
    public final String name;

    public DownloadErrorToast(DownloadController host, String appName) {
        this.host = host;
        name = appName;
    }

    @Override
    public void run() {
        ToastUtils.makeText(host.context, name + "下载出错", Toast.LENGTH_SHORT).show();
    }
}
