/*
 * Callback bound to one PayTask: b() dismisses that task's loading display, while a() does
 * nothing.
 */
package unnamed;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.e;

public class PayLoadingListener implements e.c {
    public final PayTask payTask;

    public PayLoadingListener(PayTask payTask) {
        this.payTask = payTask;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
        this.payTask.dismissLoading();
    }
}
