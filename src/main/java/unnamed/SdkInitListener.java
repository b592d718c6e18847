/*
 * One listener class implementing four SDK callback interfaces. Five shared instances differ only
 * in index, and only onActivityCreate reads it.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.iflytek.cloud.InitListener;
import com.garsafen.base.analysis.AnalysisHelp;
import com.garsafen.speech.TextToSpeech;
import com.telmeno.core.base.utils.log.LogUtils;
import com.umeng.commonsdk.listener.OnGetOaidListener;

public final class SdkInitListener implements OnGetOaidListener, InitListener, PermissionUtils.ThemeCallback, IIdentifierListener {

    public static final SdkInitListener defaultListener = new SdkInitListener(0);
    public static final SdkInitListener secondListener = new SdkInitListener(1);
    public static final SdkInitListener thirdListener = new SdkInitListener(2);
    public static final SdkInitListener fourthListener = new SdkInitListener(3);
    public static final SdkInitListener fifthListener = new SdkInitListener(4);
    public final int index;
    @Override
    public void OnSupport(boolean z, IdSupplier idSupplier) {
        // A null supplier is skipped, so the OAID is logged only when a supplier is given.
        if (idSupplier != null) {
            LogUtils.logw(null, "oaid=" + idSupplier.getOAID());
        }
    }
    public SdkInitListener(int paramInt){
        index = paramInt;
    }
    @Override
    public void onActivityCreate(Activity activity) {
        // Index 2 and every other index both switch the activity to full screen, so the instance
        // chosen makes no difference here.
        switch (index) {
            case 2:
                ScreenUtils.setFullScreen(activity);
                return;
            default:
                ScreenUtils.setFullScreen(activity);
                return;
        }
    }


    @Override
    public void onGetOaid(String str) {
        AnalysisHelp analysisHelp = AnalysisHelp.INSTANCE;
    }
    @Override
    public void onInit(int i) {
        TextToSpeech.Companion companion = TextToSpeech.Companion;
    }
}
