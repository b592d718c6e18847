/*
 * Handles the download-complete broadcast on behalf of a DownloadController. It queries the
 * controller's DownloadManager for the finished download's local file path and, if one is found,
 * starts installing that file. It then drops the download's key from the controller's pending keys
 * and calls checkAllCompleted once neither pending nor waiting keys remain. The controller's
 * downloadKeys, pendingKeys and waitingKeys are shared state that this receiver updates.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.telmeno.core.base.utils.device.AppUtils;
import com.telmeno.core.DownloadController;

import java.io.File;

public class DownloadCompleteReceiver extends BroadcastReceiver {
    public final DownloadController core;

    public DownloadCompleteReceiver(DownloadController core) {
        this.core = core;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            // The value -1 is used when the intent carries no download id.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            //查询下载信息
            Cursor cursor = null;
            String filePath = null;
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            try {
                cursor = core.downloadManager.query(query);
                if (cursor.moveToFirst()) {
                    // On API levels above 23 the path is parsed from the local URI column; older
                    // levels read the local filename column directly.
                    if (Build.VERSION.SDK_INT > 23) {
                        final String uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        if (uri != null) {
                            filePath = Uri.parse(uri).getPath();
                        }

                    } else {
                        filePath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                    }
                }
            } catch (Exception e) {
                // A failed query is only printed: filePath stays null, so nothing is installed,
                // but the key bookkeeping below still runs.
                e.printStackTrace();
            } finally {
                if (cursor != null) cursor.close();
            }
            //下载完成，触发安装
            if (filePath != null) {
                AppUtils.gotoInstall(core.context, new File(filePath));
            }

            String key = core.downloadKeys.get(downloadId);
            core.pendingKeys.remove(key);
            // checkAllCompleted runs only when both key sets are empty, so other downloads still
            // queued or running defer it.
            if (core.pendingKeys.isEmpty() && core.waitingKeys.isEmpty()) {
                core.checkAllCompleted();
            }
        }
    }
}
