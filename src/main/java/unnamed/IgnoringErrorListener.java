/*
 * Error callback that does nothing with the response; the SmsVerifyClient handed to the
 * constructor is not stored.
 */
package unnamed;

import com.telmeno.core.base.services.function.common.CallBackErrorListener;
import com.telmeno.core.base.services.function.common.CommonResp;
import com.telmeno.core.sms.verify.SmsVerifyClient;

public class IgnoringErrorListener implements CallBackErrorListener{


    public IgnoringErrorListener(SmsVerifyClient onSendLisener) {
        super();
    }

    @Override
    public void onError(CommonResp commonResp) {

    }
}
