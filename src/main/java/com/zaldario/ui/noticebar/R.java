package com.zaldario.ui.noticebar;

public final class R {
    private R() {}

    public static final class attr {
        public static final int jvtd_style = 2130969281;

        private attr() {}
    }

    public static final class color {
        public static final int jvtd_noticebar_error_bg = 2131100373;
        public static final int jvtd_noticebar_error_text = 2131100374;
        public static final int jvtd_noticebar_normal_bg = 2131100375;
        public static final int jvtd_noticebar_normal_text = 2131100376;
        public static final int jvtd_noticebar_warning_bg = 2131100377;
        public static final int jvtd_noticebar_warning_text = 2131100378;

        private color() {}
    }

    public static final class drawable {
        public static final int ic_icon_noticebar_close = 2131231294;
        public static final int ic_icon_noticebar_error = 2131231295;
        public static final int ic_icon_noticebar_notice = 2131231296;
        public static final int ic_icon_noticebar_warn_blue = 2131231297;
        public static final int ic_icon_noticebar_warn_yellow = 2131231298;

        private drawable() {}
    }

    public static final class id {
        public static final int customLayout = 2131362153;
        public static final int error = 2131362253;
        public static final int imageView = 2131362729;
        public static final int normal = 2131363590;
        public static final int noticeTextView = 2131363595;
        public static final int warning = 2131365106;

        private id() {}
    }

    public static final class layout {
        public static final int jvtd_notice_close_layout = 2131559100;
        public static final int jvtd_notice_custom_layout = 2131559101;

        private layout() {}
    }

    public static final class styleable {
        public static final int[] NoticeTextView = {2130969281};
        public static final int NoticeTextView_jvtd_style = 0;

        private styleable() {}
    }
}
