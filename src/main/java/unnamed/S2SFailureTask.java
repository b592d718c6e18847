package unnamed;

import com.telmeno.core.base.utils.log.LogUtils;
import com.xmiles.sceneadsdk.csjsdk.c;
import com.xmiles.sceneadsdk.gdtsdk.g$oo00OoOOoo0;

/** Runs on the UI thread when a server-to-server bid got no price: the CSJ or GDT loader fails with the code and text. */
public final class S2SFailureTask implements Runnable {
    private final c csjLoader;
    private final g$oo00OoOOoo0 gdtCallback;
    private final String code;
    private final String desc;

    public S2SFailureTask(c csjLoader, String code, String desc) {
        this.csjLoader = csjLoader;
        this.gdtCallback = null;
        this.code = code;
        this.desc = desc;
    }

    public S2SFailureTask(g$oo00OoOOoo0 gdtCallback, String code, String desc) {
        this.csjLoader = null;
        this.gdtCallback = gdtCallback;
        this.code = code;
        this.desc = desc;
    }

    @Override
    public void run() {
        String message = code + "-" + desc;
        LogUtils.loge("xmscenesdk_S2S", (csjLoader != null ? "CSJ " : "GDT ") + message);
        if (csjLoader != null) {
            csjLoader.loadFailStat(message);
        } else {
            gdtCallback.this$0.loadFailStat(message);
        }
    }
}
