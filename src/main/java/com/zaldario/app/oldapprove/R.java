package com.zaldario.app.oldapprove;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int color_status_blue = 2131100179;

        public static final int color_status_gray = 2131100180;

        public static final int color_status_yellow = 2131100181;
    }


    public static final class drawable {
        private drawable() {}

        public static final int ic_empty_meet_card = 2131231243;

        public static final int ic_empty_old_approve = 2131231244;

        public static final int icon_card_biz_meet = 2131231526;

        public static final int icon_meet_empty_work_notice = 2131231576;

        public static final int old_approve_cc = 2131231826;

        public static final int old_approve_icon = 2131231827;

        public static final int old_approve_my = 2131231828;

        public static final int old_approve_num_bg = 2131231829;

        public static final int old_approve_send = 2131231830;
    }


    public static final class id {
        private id() {}

        public static final int constraint = 2131362129;

        public static final int flContainer = 2131362364;

        public static final int frameLayout2 = 2131362427;

        public static final int imageView8 = 2131362753;

        public static final int included_empty = 2131362786;

        public static final int ivEmpty = 2131362825;

        public static final int ll_content = 2131363190;

        public static final int ll_my_approve = 2131363262;

        public static final int ll_my_start = 2131363263;

        public static final int ll_send_me = 2131363326;

        public static final int ll_top = 2131363362;

        public static final int mWebView = 2131363402;

        public static final int noticeList = 2131363594;

        public static final int progress = 2131363649;

        public static final int textView12 = 2131364092;

        public static final int tv_approveNum = 2131364244;

        public static final int tv_desc = 2131364383;

        public static final int tv_status = 2131364858;

        public static final int tv_title = 2131364908;

        public static final int v_status = 2131365028;
    }


    public static final class layout {
        private layout() {}

        public static final int activity_approve_layout = 2131558446;

        public static final int activity_bar_layout = 2131558461;

        public static final int fragment_approve_layout = 2131558809;

        public static final int fragment_meet_card_layout = 2131558843;

        public static final int fragment_old_approve_card = 2131558853;

        public static final int meet_card_item_layout = 2131559144;
    }


    public static final class string {
        private string() {}

        public static final int old_approve = 2131952485;

        public static final int old_approve_cc = 2131952486;

        public static final int old_approve_my = 2131952487;

        public static final int old_approve_send = 2131952488;
    }


    public static final class xml {
        private xml() {}

        public static final int approve_file_paths = 2132148225;

        public static final int network_security_config = 2132148235;
    }
}
