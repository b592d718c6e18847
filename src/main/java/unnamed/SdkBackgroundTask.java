/*
 * Runnable carrying one of two jobs, chosen by the constructor that built it: type 0 checks which
 * test package names are installed and uploads that list through BlackPkgManager, and type 1
 * forwards its four values to a static AliSdkService call. The four Object fields hold different
 * things per type and are cast back in run, so each case relies on the matching constructor having
 * filled them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.beans.ali.IAliCallback;
import com.telmeno.core.base.utils.device.AppUtils;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.deviceActivate.BlackPkgBean;
import com.telmeno.core.deviceActivate.BlackPkgManager;
import com.telmeno.core.deviceActivate.controller.BlackPkgNetController;
import com.telmeno.core.support.commonsdk.aliapi.AliSdkService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SdkBackgroundTask implements Runnable {
    public final int type;
    public final Object owner;
    public final Object subject;
    public final Object argument;
    public final Object handler;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                BlackPkgManager blackPkgManager = (BlackPkgManager) this.owner;
                BlackPkgBean blackPkgBean = (BlackPkgBean) this.subject;
                Context context = (Context) this.argument;
                BlackPkgNetController blackPkgNetController = (BlackPkgNetController) this.handler;
                // Fails fast with a NullPointerException, before any package checks, when no
                // manager was given.
                Objects.requireNonNull(blackPkgManager);
                // Stays null when the bean has no test names, which later skips the upload.
                ArrayList arrayList = null;
                List<String> list = blackPkgBean.pkgNamesTest;
                if (list != null && list.size() > 0) {
                    ArrayList arrayList2 = new ArrayList();
                    for (String str : blackPkgBean.pkgNamesTest) {
                        // Keeps only the names installed on the device; e.g. test names [a, b, c]
                        // with only b installed yield [b].
                        if (AppUtils.isAppInstall(SceneAdSdk.getApplication(), str)) {
                            arrayList2.add(str);
                        }
                    }
                    arrayList = arrayList2;
                }
                if (SceneAdSdk.isDebug()) {
                    LogUtils.logi("xmscenesdk_USER_PKG", "BP-test结果：" + JSON.toJSONString(arrayList));
                }
                // An empty result, when none are installed, uploads nothing, just as a missing
                // list does.
                if (arrayList != null && arrayList.size() > 0) {
                    // Sends the installed names with a fixed label string and two null trailing
                    // arguments.
                    blackPkgManager.O0O(context, arrayList, blackPkgNetController, "上传测试", null, null);
                    return;
                }
                return;
            // Only the second constructor sets type 1, so default handles exactly that case.
            default:
                AliSdkService.o0000Oo((AliSdkService) this.owner, (Activity) this.subject, (String) this.argument,
                        (IAliCallback) this.handler);
                return;
        }
    }

    public SdkBackgroundTask(BlackPkgManager blackPkgManager, BlackPkgBean blackPkgBean, Context context, BlackPkgNetController blackPkgNetController) {
        this.type = 0;
        this.owner = blackPkgManager;
        this.subject = blackPkgBean;
        this.argument = context;
        this.handler = blackPkgNetController;
    }

    public SdkBackgroundTask(AliSdkService aliSdkService, Activity activity, String str, IAliCallback iAliCallback) {
        this.type = 1;
        this.owner = aliSdkService;
        this.subject = activity;
        this.argument = str;
        this.handler = iAliCallback;
    }
}
