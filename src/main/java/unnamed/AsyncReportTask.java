/*
 * Runs one of two jobs, chosen by the kind set in each constructor. With kind 0 it sends one
 * DataReportRequest through the target's reportData call and stores the result in the static field
 * b.oO0O0o0OOOOo. With kind 1 it serves an EventBus as an EventPoster: enqueue adds a PendingPost
 * to this object's own queue and hands this task to the bus for execution, and each run takes one
 * post from that queue and passes it back to the bus.
 */
package unnamed;

import com.alipay.security.mobile.module.a.a_2;
import com.alipay.security.mobile.module.http.b;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.greenrobot.eventbus.EventBus;

public class AsyncReportTask implements Runnable, EventPoster {
    // 0: report data over RPC, otherwise: deliver queued events
    public final int kind;
    /**
     * Holds a b when kind is 0 and an EventBus otherwise; the casts in run rely on this pairing.
     */
    public final Object target;
    /**
     * Holds the DataReportRequest for kind 0, or the PendingPostQueue for kind 1.
     */
    public final Object payload;

    public AsyncReportTask(b bVar, DataReportRequest dataReportRequest) {
        this.kind = 0;
        this.target = bVar;
        this.payload = dataReportRequest;
    }

    @Override
    public void enqueue(Subscription subscription, Object obj) {
        PendingPost pendingPost = PendingPost.obtain(subscription, obj);
        ((PendingPostQueue) this.payload).enqueue(pendingPost);
        ((EventBus) this.target).oo.execute(this);
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                try {
                    // The call's result replaces whatever the static field held before.
                    b.oO0O0o0OOOOo = ((b) this.target).o0000Oo.reportData((DataReportRequest) this.payload);
                    return;
                } catch (Throwable th) {
                    // Any Throwable, not just an RPC error, becomes a new result with success
                    // false, so the static field is always written on this path.
                    b.oO0O0o0OOOOo = new DataReportResult();
                    b.oO0O0o0OOOOo.success = false;
                    b.oO0O0o0OOOOo.resultCode = "static data rpc upload error, " + a_2.a(th);
                    a_2.a(th);
                    return;
                }
            default:
                PendingPost pendingPost = ((PendingPostQueue) this.payload).poll();
                if (pendingPost != null) {
                    ((EventBus) this.target).o00OOO00(pendingPost);
                    return;
                }
                // Each enqueue schedules one run, so a run that finds the queue empty means posts
                // and runs got out of step.
                throw new IllegalStateException("No pending post available");
        }
    }

    public AsyncReportTask(EventBus eventBus) {
        this.kind = 1;
        this.target = eventBus;
        this.payload = new PendingPostQueue(5);
    }
}
