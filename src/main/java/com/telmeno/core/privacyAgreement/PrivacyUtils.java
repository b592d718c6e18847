package com.telmeno.core.privacyAgreement;

import com.telmeno.core.adcore.core.SceneAdParams;
import com.telmeno.core.adcore.core.SceneAdSdk;

import java.util.List;

/** What the host allows the SDK to read before its privacy dialog has been answered. */
public final class PrivacyUtils {

    private PrivacyUtils() {
    }

    public static final class BeforeDialog {

        private BeforeDialog() {
        }

        /** The host forbids the MIIT oaid, or forbids the oaid on the current channel. */
        public static boolean isForbiddenGetOaid() {
            SceneAdParams params = SceneAdSdk.getParams();
            if (params == null) {
                return false;
            }
            List<String> channels = params.getForbiddenOaidChannels();
            return params.isForbiddenMiitOaid() || (channels != null && channels.contains(SceneAdSdk.getCurChannel()));
        }

        /** App-store (market) builds may not list the installed packages. */
        public static boolean isForbiddenGetPackageInfo() {
            SceneAdParams params = SceneAdSdk.getParams();
            return params != null && params.isForbiddenOaidMarket();
        }
    }
}
