package unnamed;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.core.SceneAdSdk;

import java.util.Collections;
import java.util.Set;

/**
 * Debug builds only: skips the ad sources the debug tools intercepted (platform names kept in
 * SharedPreferences "scenesdk_debug", key "intercept_sources").
 */
public final class AdFilter {
    public static final String PREFS = "scenesdk_debug";
    public static final String KEY = "intercept_sources";
    private final Set<String> intercepted;

    public AdFilter() {
        Context app = SceneAdSdk.getApplication();
        intercepted = app == null ? Collections.emptySet()
                : app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getStringSet(KEY, Collections.emptySet());
    }

    public boolean isFiltered(PositionConfigBean.PositionConfigItem item) {
        return item != null && intercepted.contains(item.getAdPlatform());
    }
}
