/*
 * Runnable that posts an excitation bean through the web interface's static helpers when run. It
 * posts either the final result or an update, chosen by mode.
 */
package unnamed;

import com.telmeno.core.adcore.web.SceneSdkBaseWebInterface;
import com.telmeno.core.base.beans.AdModuleExcitationBean;

public final class WebInterfaceTask implements Runnable {
    // 0 selects the first handler, anything else the second
    public final int mode;
    public final SceneSdkBaseWebInterface webInterface;
    public final AdModuleExcitationBean bean;

    public WebInterfaceTask(SceneSdkBaseWebInterface sceneSdkBaseWebInterface, AdModuleExcitationBean adModuleExcitationBean, int i) {
        this.mode = i;
        this.webInterface = sceneSdkBaseWebInterface;
        this.bean = adModuleExcitationBean;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The helpers are static and receive the interface instance explicitly along with
                // the bean.
                SceneSdkBaseWebInterface.postExcitationResult(this.webInterface, this.bean);
                return;
            default:
                // Any nonzero mode, not only 1, posts an update.
                SceneSdkBaseWebInterface.postExcitationUpdate(this.webInterface, this.bean);
                return;
        }
    }
}
