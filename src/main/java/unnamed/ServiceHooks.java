/*
 * Contract for the bind and start-command calls of an Android service.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;

public interface ServiceHooks {

    IBinder onBind(Intent intent);

    void onStartCommand(Intent intent, int flags, int startId);

}
