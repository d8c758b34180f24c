package com.zaldario.app.dailyRecord;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int imageView8 = 0x7f0a03c1;
        public static final int included_empty = 0x7f0a03e2;
        public static final int ll_top = 0x7f0a0622;
        public static final int mWebView = 0x7f0a064a;
        public static final int rl_fill = 0x7f0a079c;
        public static final int rl_received = 0x7f0a07a3;
        public static final int rl_submit = 0x7f0a07a9;
        public static final int textView12 = 0x7f0a08fc;
        public static final int tv_fillNum = 0x7f0a0a52;
        public static final int tv_receivedNum = 0x7f0a0b64;
        public static final int tv_submitNum = 0x7f0a0c01;

        private id() {

        }
    }

    public static final class layout {

        public static final int activity_daily_record_layout = 0x7f0d004b;
        public static final int fragment_daily_record_card = 0x7f0d01a8;

        private layout() {

        }
    }

    public static final class drawable {

        public static final int daily_record_fill = 0x7f080159;
        public static final int daily_record_icon = 0x7f08015a;
        public static final int daily_record_num_bg = 0x7f08015b;
        public static final int daily_record_received = 0x7f08015c;
        public static final int daily_record_submit = 0x7f08015d;

        private drawable() {

        }
    }

    public static final class xml {

        public static final int daily_file_paths = 0x7f160004;

        private xml() {

        }
    }

    public static final class string {

        public static final int daily_record = 0x7f1300f0;
        public static final int daily_record_fill = 0x7f1300f1;
        public static final int daily_record_received = 0x7f1300f2;
        public static final int daily_record_submit = 0x7f1300f3;
        public static final int open_the_error = 0x7f130372;
        public static final int title_notice_receiver_list = 0x7f13048e;
        public static final int unable_to_open = 0x7f1304ac;

        private string() {

        }
    }
}
