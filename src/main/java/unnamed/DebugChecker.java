/*
 * On construction, gets DebugCheckManager.getInstance() and attaches the given Activity to it.
 */
package unnamed;

import android.app.Activity;

import com.telmeno.core.debug.check.DebugCheckManager;

public class DebugChecker {
    public final DebugCheckManager checker;

    public DebugChecker(Activity activity) {
        this.checker = DebugCheckManager.getInstance();
        checker.attach(activity);
    }
}
