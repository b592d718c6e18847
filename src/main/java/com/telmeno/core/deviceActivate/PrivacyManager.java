package com.telmeno.core.deviceActivate;

import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.sp.SharePrefenceUtils;

/**
 * The privacy switches of the SDK. In the privacy-only-nature mode (SceneAdParams.privacyMode 1)
 * the Android ID stays off until an attribution says the install is not natural; the choice is
 * kept in the "scenesdkother" prefs when asked to.
 */
public final class PrivacyManager {
    public static final int PRIVACY_MODE_ONLY_NATURE = 1;
    private static volatile PrivacyManager instance;

    public final SharePrefenceUtils editor;
    /** The privacy agreement version the SDK server last gave. */
    public String version;
    private boolean disableAndroidId;

    private PrivacyManager() {
        editor = new SharePrefenceUtils(SceneAdSdk.getApplication(), "scenesdkother");
        disableAndroidId = editor.contains("key_disable_android_id")
                ? editor.getBoolean("key_disable_android_id") : isPrivacyOnlyNature();
    }

    public static PrivacyManager getInstance() {
        if (instance == null) {
            synchronized (PrivacyManager.class) {
                if (instance == null) {
                    instance = new PrivacyManager();
                }
            }
        }
        return instance;
    }

    public boolean isPrivacyOnlyNature() {
        return SceneAdSdk.getParams() != null && SceneAdSdk.getParams().getPrivacyMode() == PRIVACY_MODE_ONLY_NATURE;
    }

    public boolean isDisableAndroidId() {
        return disableAndroidId;
    }

    public void setDisableAndroidId(boolean disable, boolean save) {
        disableAndroidId = disable;
        if (save) {
            editor.putBoolean("key_disable_android_id", disable);
        }
    }
}
