/*
 * Runnable that invokes b.oo00OoOOoo0 on the held task and passes any Exception it throws to d.a
 * instead of letting it escape.
 */
package unnamed;

import com.alipay.security.mobile.module.d.b;
import com.alipay.security.mobile.module.d.d;

public final class SecurityCheckTask implements Runnable {
    public final b task;

    public SecurityCheckTask(b task) {
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            b.oo00OoOOoo0(task);
        } catch (Exception e) {
            d.a(e);
        }
    }
}
