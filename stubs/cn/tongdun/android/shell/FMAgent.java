// Stand-in for TongDun device-fingerprint SDK (cn.tongdun.android.shell.FMAgent): the "black box"
// is a random token made at init, kept for the process; before init it is "".
package cn.tongdun.android.shell;

import android.content.Context;

import java.util.UUID;

public final class FMAgent {
    private static volatile String blackBox = "";

    private FMAgent() {
    }

    public static synchronized void init(Context context, TDOption option) {
        if (blackBox.isEmpty()) {
            blackBox = "td-" + UUID.randomUUID();
        }
    }

    public static String onEvent(Context context) {
        return blackBox;
    }
}
