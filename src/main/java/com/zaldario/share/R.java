package com.zaldario.share;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static final int shape_card_corner_8 = 2131231948;

        private drawable() {
        }
    }

    public static final class id {
        public static final int iv_icon = 2131362911;
        public static final int mRecyclerView = 2131363398;
        public static final int tv_cancel = 2131364280;
        public static final int tv_text = 2131364892;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_share_layout = 2131558769;
        public static final int item_share_layout = 2131559047;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int browser = 2131689556;
        public static final int copy = 2131689565;
        public static final int dingtalk = 2131689569;
        public static final int ic_launcher = 2131689725;
        public static final int qq = 2131689957;
        public static final int refresh = 2131689963;
        public static final int renmaiwang = 2131689964;
        public static final int sina = 2131689968;
        public static final int wechat_session = 2131690012;
        public static final int wechat_timeline = 2131690013;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int label_title_notice = 2131952247;
        public static final int notice_detail_title = 2131952477;
        public static final int notice_detail_un_read_count = 2131952478;
        public static final int notice_home_read_condition_all = 2131952479;
        public static final int notice_home_title = 2131952480;
        public static final int notice_search_hint = 2131952481;
        public static final int open_the_error = 2131952498;
        public static final int title_notice_receiver_list = 2131952782;
        public static final int unable_to_open = 2131952812;

        private string() {
        }
    }

    public static final class xml {
        public static final int umeng_file_paths = 2132148244;

        private xml() {
        }
    }
}
