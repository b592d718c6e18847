/*
 * A CallBackListener whose onSuccess casts its value to String, so any non-String value throws
 * ClassCastException.
 */
package unnamed;

import com.telmeno.core.base.services.function.common.CallBackListener;
import com.telmeno.core.sms.verify.SmsVerifyClient;

public class VerifyCallback implements CallBackListener {

    public VerifyCallback(SmsVerifyClient fastLoginExecuteInvoke) {
    }

    @Override
    public void onSuccess(Object value) {
        String status = (String) value;
    }
}
