package com.telmeno.core.deviceActivate;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.net.SecurityNetRequest;
import com.telmeno.core.base.utils.device.AppUtils;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.deviceActivate.controller.BlackPkgNetController;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorDispatcher;
import unnamed.ResponseHandler;
import unnamed.TaskErrorListener;
import unnamed.TaskResponseListener;

/**
 * The black-package check of the attribution: the SDK server's package lists are loaded once;
 * each check is answered with the first black package installed on the device (null: none), so
 * that an install next to one of them counts as natural. Checks made while the lists load wait
 * for them; a failed load answers null.
 */
public final class BlackPkgManager {
    private static volatile BlackPkgManager instance;

    public final AtomicBoolean loadFinished = new AtomicBoolean(false);
    private final AtomicBoolean loading = new AtomicBoolean(false);
    private final List<PkgCheckCallback> pending = new CopyOnWriteArrayList<>();
    private volatile BlackPkgBean bean;
    private volatile String blackPkg;

    public interface PkgCheckCallback {
        /** The installed black package, or null/"" when none is. */
        void onResult(String pkg);
    }

    public static BlackPkgManager getInstance() {
        if (instance == null) {
            synchronized (BlackPkgManager.class) {
                if (instance == null) {
                    instance = new BlackPkgManager();
                }
            }
        }
        return instance;
    }

    public void startCheckPkg(Context context, PkgCheckCallback callback) {
        if (loadFinished.get()) {
            callback.onResult(blackPkg);
            return;
        }
        pending.add(callback);
        if (!loading.compareAndSet(false, true)) {
            return;
        }
        SecurityNetRequest.requestBuilder(context)
                .Url(SceneAdSdk.getServerHost() + "/api/attribution/blackPkg")
                .Json(new JSONObject())
                .Success(new ResponseHandler(this, context, new BlackPkgNetController(context)))
                .Fail(new TaskErrorListener(this))
                .build().request();
    }

    /** Takes the loaded lists and answers the waiting checks. */
    public void applyBlackPkg(Context context, BlackPkgBean lists, BlackPkgNetController controller) {
        bean = lists;
        notifyBlackPkgResult(findInstalled(context, lists.pkgNames));
    }

    /** Uploads of the lists: a failed or answered upload goes on while fewer than MAX_UPLOADS ran. */
    private static final int MAX_UPLOADS = 3;
    public int retryCount;

    public void uploadBlackPkg(int count, Context context, BlackPkgBean lists, BlackPkgNetController controller) {
        if (count >= MAX_UPLOADS) {
            return;
        }
        retryCount = count + 1;
        controller.uploadPkg(lists, new TaskResponseListener(this, context, lists, controller),
                new ErrorDispatcher(this, context, lists, controller));
    }

    /** Takes the server's lists (null: none) and answers the waiting checks. */
    public void parsePkgList(JSONObject data) {
        BlackPkgBean loaded = null;
        try {
            loaded = data == null ? null : JSON.parseObject(data.toString(), BlackPkgBean.class);
        } catch (Exception e) {
            // unparsable lists are handled like empty ones
        }
        bean = loaded;
        notifyBlackPkgResult(findInstalled(SceneAdSdk.getApplication(), loaded != null ? loaded.pkgNames : null));
    }

    public void notifyBlackPkgResult(String pkg) {
        blackPkg = pkg;
        loadFinished.set(true);
        loading.set(false);
        LogUtils.logi("xmscenesdk_USER_PKG", "BP-结果：" + pkg);
        for (PkgCheckCallback callback : pending) {
            pending.remove(callback);
            callback.onResult(pkg);
        }
    }

    /** The app-store packages of the lists that are installed here. */
    public List<String> getInstallStorePkg() {
        List<String> installed = new ArrayList<>();
        BlackPkgBean lists = bean;
        if (lists != null && lists.pkgNamesStore != null) {
            for (String pkg : lists.pkgNamesStore) {
                if (AppUtils.isAppInstall(SceneAdSdk.getApplication(), pkg)) {
                    installed.add(pkg);
                }
            }
        }
        return installed;
    }

    private static String findInstalled(Context context, List<String> pkgNames) {
        if (pkgNames != null) {
            for (String pkg : pkgNames) {
                if (AppUtils.isAppInstall(context, pkg)) {
                    return pkg;
                }
            }
        }
        return null;
    }
}
