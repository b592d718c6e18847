// Stand-in for takephoto's PermissionManager (library not served): the camera needs the CAMERA
// permission, asked through the real permission API; the system picker needs none.
package org.devio.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;

import java.lang.reflect.Method;

public class PermissionManager {
    public static final int REQUEST_CODE = 2000;

    public enum TPermissionType { GRANTED, DENIED, WAIT, NOT_NEED }

    /** WAIT when the permission has just been asked for. */
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        // Gallery and document picks need no permission in this stub; takephoto also checks
        // storage permission before its picks, not only the camera one.
        if (!method.getName().contains("Capture")) return TPermissionType.NOT_NEED;
        if (ContextCompat.checkSelfPermission(contextWrap.getActivity(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) return TPermissionType.GRANTED;
        contextWrap.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE);
        return TPermissionType.WAIT;
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) return TPermissionType.NOT_NEED;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return TPermissionType.DENIED;
        }
        return grantResults.length > 0 ? TPermissionType.GRANTED : TPermissionType.DENIED;
    }

    /** Granted: runs the waiting call; denied: tells the user and the listener. */
    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        if (type == TPermissionType.GRANTED && invokeParam != null) {
            try {
                invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
            } catch (Exception e) {
                listener.takeFail(null, e.toString());
            }
        } else if (type == TPermissionType.DENIED) {
            if (activity != null) Toast.makeText(activity, "没有拍照权限", Toast.LENGTH_SHORT).show();
            listener.takeFail(null, "没有拍照权限");
        }
    }
}
