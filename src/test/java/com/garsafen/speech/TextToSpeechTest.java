/*
 * Exercises TextToSpeech with a SpeechSynthesizer subclass that records every voice name set on it
 * and can fail its first startSpeaking call. Each test picks the voice actor through MMKV and
 * builds the speaker through init and setSynthesizer. It then calls start with a callback that
 * counts completions in the shared completed array. The main looper is then idled for two seconds,
 * and the tests compare the recorded voices and the completion count before and after that.
 */
package com.garsafen.speech;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garsafen.base.BaseApplication;
import com.garsafen.base.utils.MMKVUtil;
import com.garsafen.speech.bean.SpeaksBean;
import com.garsafen.speech.manager.SpeakerManager;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TextToSpeechTest {
    private final List<String> voices = new ArrayList<>();
    /**
     * Both are instance fields, so JUnit's new instance for each test starts them empty; completed
     * is an array so the lambdas can increment it.
     */
    private final int[] completed = {0};

    /** Records the voice of each start; the first start ends with error 11200 when failFirst. */
    private class RecordingSynthesizer extends SpeechSynthesizer {
        boolean failFirst;

        @Override
        public boolean setParameter(String name, String value) {
            // Only VOICE_NAME settings are recorded, in the order they are set, and each setting
            // is still passed on to the real synthesizer.
            if (SpeechConstant.VOICE_NAME.equals(name)) voices.add(value);
            return super.setParameter(name, value);
        }

        @Override
        public int startSpeaking(String text, SynthesizerListener listener) {
            if (failFirst) {
                failFirst = false;
                // The error is delivered through onCompleted at once, without speaking, and 0 is
                // returned.
                listener.onCompleted(new SpeechError(11200, "no licence for this voice"));
                return 0;
            }
            return super.startSpeaking(text, listener);
        }
    }

    @Before
    public void setUp() {
        MMKVUtil.INSTANCE.init(RuntimeEnvironment.getApplication(), "", false);
        // Clearing speaksBean keeps configured voices from an earlier test out of this one.
        SpeakerManager.speaksBean = null;
    }

    private TextToSpeech speaker(RecordingSynthesizer synthesizer) {
        TextToSpeech tts = new TextToSpeech();
        tts.init(null, TextToSpeech.FROM_TYPE_HOME);
        tts.setSynthesizer(synthesizer);
        return tts;
    }

    @Test
    public void speaksAnAnswerWithTheChosenVoiceAndReportsCompletion() {
        MMKVUtil.INSTANCE.setInformation("key_voice_actor", 1); // not 0: the women's voice
        TextToSpeech tts = speaker(new RecordingSynthesizer());
        tts.start("你好，今天天气很好", () -> { completed[0]++; return kotlin.Unit.INSTANCE; });
        // The test expects no completion before the main looper runs.
        assertEquals(0, completed[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Exactly one voice was set, the one for actor setting 1, so no retry took place.
        assertEquals(List.of("xiaoyan"), voices);
        assertEquals(1, completed[0]);
    }

    @Test
    public void error11200RetriesWithTheDefaultVoiceBeforeCompleting() {
        MMKVUtil.INSTANCE.setInformation("key_voice_actor", 0); // the man's voice
        SpeaksBean bean = new SpeaksBean();
        SpeaksBean.Speaker en = new SpeaksBean.Speaker();
        en.setMan("configured_en_man");
        bean.setEn(en);
        // The configured English man's voice is put into SpeakerManager, so the first attempt uses
        // it for the English text.
        SpeakerManager.speaksBean = bean;
        RecordingSynthesizer synthesizer = new RecordingSynthesizer();
        synthesizer.failFirst = true;
        TextToSpeech tts = speaker(synthesizer);
        tts.start("hello there", () -> { completed[0]++; return kotlin.Unit.INSTANCE; });
        // The failed first start is followed at once, before any looper idling, by a second start
        // with "henry". The completion callback still waits for the main looper.
        assertEquals(List.of("configured_en_man", "henry"), voices);
        assertEquals(0, completed[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, completed[0]);
    }
}
