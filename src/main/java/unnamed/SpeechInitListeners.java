package unnamed;

import com.iflytek.cloud.InitListener;
import com.garsafen.base.utils.LogUtilKt;

/** The synthesizer's init listener for VoiceToSpeech: logs a failed engine init (code other than 0). */
public final class SpeechInitListeners implements InitListener {
    public static final SpeechInitListeners INSTANCE = new SpeechInitListeners();

    @Override
    public void onInit(int code) {
        if (code != 0) {
            LogUtilKt.logD("语音合成初始化失败,错误码：" + code, null);
        }
    }
}
