package com.garsafen.speech;

public final class R {
    public static final class attr {
        public static final int duration = 2130903414;
        public static final int lineColor = 2130903827;
        public static final int lineSpace = 2130903829;
        public static final int lineType = 2130903831;
        public static final int lineWidth = 2130903832;
        public static final int waveMode = 2130904469;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int chat_shape_speech = 2131165354;
        public static final int chat_shape_speech_triangle_down = 2131165355;
        public static final int chat_speech_edit_cursor = 2131165358;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bar_chart = 2131230858;
        public static final int et_speech_text = 2131231057;
        public static final int fl_content_voice_wave = 2131231080;
        public static final int fl_init_voice_wave = 2131231088;
        public static final int iv_speech = 2131231274;
        public static final int left_right = 2131231877;
        public static final int line_graph = 2131231885;
        public static final int nv_speech_content = 2131232041;
        public static final int rl_content = 2131232147;
        public static final int rl_init = 2131232150;
        public static final int tv_cancel = 2131232500;
        public static final int tv_sure = 2131232617;
        public static final int tv_update_hint = 2131232635;
        public static final int up_down = 2131232665;
        public static final int view_triangle_down = 2131232701;
        public static final int vw_init = 2131232707;
        public static final int vw_voice = 2131232708;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_voice_to_text = 2131427502;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int chat_icon_speech_cancel = 2131558410;
        public static final int chat_icon_speech_sure = 2131558411;
        public static final int voice_icon_speak = 2131558632;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int chat_speech_cancel;
        public static final int chat_str_speech_text_exit_hint;

        private string() {
        }

        static {
            chat_speech_cancel = 2131755056;
            chat_str_speech_text_exit_hint = 2131755057;
        }
    }

    public static final class style {
        public static final int CommTransNoAnimationStyle = 2131820836;
        public static final int common_transparent_style = 2131821644;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] VoiceWaveView;
        public static final int VoiceWaveView_android_gravity = 0;
        public static final int VoiceWaveView_duration = 1;
        public static final int VoiceWaveView_lineColor = 2;
        public static final int VoiceWaveView_lineSpace = 3;
        public static final int VoiceWaveView_lineType = 4;
        public static final int VoiceWaveView_lineWidth = 5;
        public static final int VoiceWaveView_waveMode = 6;

        private styleable() {
        }

        static {
            int[] iArr = new int[7];
            iArr[0] = 16842927;
            iArr[1] = attr.duration;
            iArr[2] = attr.lineColor;
            iArr[3] = attr.lineSpace;
            iArr[4] = attr.lineType;
            iArr[5] = attr.lineWidth;
            iArr[6] = attr.waveMode;
            VoiceWaveView = iArr;
        }
    }

    public static final class xml {
        public static final int file_paths = 2131951620;

        private xml() {
        }
    }
}
