/*
 * Runnable that applies JSON params to a web interface through one of two static
 * SceneSdkBaseWebInterface calls, chosen by type.
 */
package unnamed;

import com.telmeno.core.adcore.web.SceneSdkBaseWebInterface;

import org.json.JSONObject;

public final class WebCallTask implements Runnable {
    public final int type;
    public final SceneSdkBaseWebInterface webInterface;
    public final JSONObject params;

    public WebCallTask(SceneSdkBaseWebInterface webInterface, JSONObject params, int type) {
        this.type = type;
        this.webInterface = webInterface;
        this.params = params;
    }

    @Override
    public final void run() {
        // Type 0 takes the first call; any other type value, not just 1, takes the second.
        switch (this.type) {
            case 0:
                SceneSdkBaseWebInterface.oo00OoOOoo0(webInterface, params);
                return;
            default:
                SceneSdkBaseWebInterface.oO0O0o0OOOOo(webInterface, params);
                return;
        }
    }
}
