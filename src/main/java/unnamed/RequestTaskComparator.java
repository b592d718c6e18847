/*
 * Comparator for Runnables: two RequestTasks defer to RequestTask.compareTo, a RequestTask against
 * any other runnable yields 1 or -1, and two other runnables compare as 0.
 */
package unnamed;

import com.android.volley.RequestTask;

import java.util.Comparator;

public class RequestTaskComparator implements Comparator {

    @Override
    public int compare(Object obj, Object obj2) {
        // Arguments that are not Runnables throw ClassCastException here.
        Runnable runnable = (Runnable) obj;
        Runnable runnable2 = (Runnable) obj2;
        // Request tasks sort after any other runnable
        if (runnable instanceof RequestTask) {
            return runnable2 instanceof RequestTask ? ((RequestTask) runnable).compareTo((RequestTask) runnable2) : 1;
        }
        if (runnable2 instanceof RequestTask) {
            return -1;
        }
        return 0;
    }
}
