package com.garsafen.chat;

import androidx.lifecycle.LiveData;

import com.garsafen.base.const_.JsonUtils;
import com.garsafen.chat.bean.ChatContentBean;
import com.garsafen.chat.config.GlobalConfig;
import com.garsafen.chat.dialog.ChatRecordOperatePopupWindow;
import com.garsafen.speech.VoiceConstantsKt;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * All test classes share one JVM: clears the app's process-wide state a screen test must not inherit
 * (call it in @Before, on the test's main thread).
 */
public final class SharedState {
    private SharedState() {
    }

    public static void reset() throws Exception {
        forgetClicks();
        GlobalConfig.Companion.getGetInstance().setUserBean(null); // an earlier test's user (VIP, counts used)
        JsonUtils.userId = JsonUtils.deviceId = JsonUtils.hkId = null; // read again from this test's MMKV
        ChatContentBean.Companion.setGlobalSessionId("");
        ChatRecordOperatePopupWindow.Companion.getPopupNum().set(0);
        // The speech LiveData and ChatFunction's delete-bar LiveData are static: chat screens of earlier tests
        // (never destroyed) still observe them, and a new observer would get the last delete click (sticky)
        for (LiveData<?> data : List.of(VoiceConstantsKt.speechContentLiveData, VoiceConstantsKt.speechContentAssistLiveData,
                VoiceConstantsKt.speechToTextLiveData, com.garsafen.chat.view.ChatFunction.Companion.getDelLayoutBtnListener())) {
            List<Object> observers = new ArrayList<>();
            ((Iterable<Map.Entry<?, ?>>) field(LiveData.class, "mObservers").get(data)).forEach(e -> observers.add(e.getKey()));
            for (Object o : observers) data.removeObserver((androidx.lifecycle.Observer) o);
            field(LiveData.class, "mData").set(data, field(LiveData.class, "NOT_SET").get(null));
            field(LiveData.class, "mVersion").setInt(data, -1);
        }
    }

    /** checkAntiShake keeps wall-clock click times: a click on the same view id within 500 ms (another test's, or this one's) would count as a shake. */
    public static void forgetClicks() throws Exception {
        ((Map<?, ?>) field(Class.forName("com.garsafen.base.utils.ViewShakeUtilKt"), "lastClickTimes").get(null)).clear();
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
