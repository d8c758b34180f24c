package com.zaldario.gpt;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int color_C3C3C3 = 2131099863;
        public static final int color_EFF0F1 = 2131099894;
        public static final int color_F5F6F7 = 2131099907;

        private color() {
        }
    }

    public static final class drawable {
        public static final int gpt_question_bg = 2131231183;
        public static final int icon_gpt_ai = 2131231564;
        public static final int icon_gpt_close = 2131231565;
        public static final int icon_gpt_copy = 2131231566;
        public static final int icon_gpt_question = 2131231567;

        private drawable() {
        }
    }

    public static final class id {
        public static final int avatar_iv = 2131361942;
        public static final int cardView = 2131361999;
        public static final int et_input = 2131362260;
        public static final int iv_close = 2131362867;
        public static final int iv_copy = 2131362875;
        public static final int iv_question = 2131362971;
        public static final int ll_toolbar = 2131363361;
        public static final int loading_empty = 2131363382;
        public static final int message_card_layout = 2131363480;
        public static final int message_text_view = 2131363496;
        public static final int rv_gpt_chat = 2131363820;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_gpt_chat = 2131558496;
        public static final int gpt_message_txt_me_view_layout = 2131558895;
        public static final int gpt_message_txt_view_layout = 2131558896;
        public static final int question_dialog = 2131559277;

        private layout() {
        }
    }

    public static final class string {
        public static final int ai_assistant = 2131951669;
        public static final int change_question = 2131951807;
        public static final int enter_session = 2131951884;
        public static final int gpt_ai = 2131951977;
        public static final int look_for_answer = 2131952302;
        public static final int please_content = 2131952559;
        public static final int question_one = 2131952592;
        public static final int question_there = 2131952593;
        public static final int question_two = 2131952594;
        public static final int restriction = 2131952634;
        public static final int talk_about = 2131952739;
        public static final int temporarily_not_enter = 2131952747;
        public static final int thinking_please_wait = 2131952757;

        private string() {
        }
    }

    public static final class style {
        public static final int JvtdGptCardBgBlue = 2132017507;
        public static final int JvtdGptCardBgWhite = 2132017508;

        private style() {
        }
    }
}
