package com.zaldario.ui.popwin;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int ic_icon_popover_arrow_bottom = 2131231303;
        public static final int ic_icon_popover_arrow_top = 2131231304;
        public static final int ic_icon_popup_arrow_bottom = 2131231305;
        public static final int ic_icon_popup_arrow_bottom_white = 2131231306;
        public static final int ic_icon_popup_arrow_top = 2131231307;
        public static final int ic_icon_popup_arrow_top_white = 2131231308;
        public static final int jvtd_pop_item_black_bg = 2131231735;
        public static final int jvtd_pop_item_white_bg = 2131231736;
        public static final int jvtd_popover_bg = 2131231737;
        public static final int jvtd_popover_button_bg = 2131231738;

        private drawable() {}
    }

    public static final class id {
        public static final int button = 2131361984;
        public static final int cardView = 2131361999;
        public static final int imageView = 2131362729;
        public static final int imageView2 = 2131362740;
        public static final int imageViewBottom = 2131362755;
        public static final int imageViewTop = 2131362756;
        public static final int jvtd_pop_custom_list = 2131363084;
        public static final int pop_root_view_layout = 2131363643;
        public static final int textView = 2131364088;
        public static final int textView2 = 2131364100;
        public static final int textView3 = 2131364111;
        public static final int textView4 = 2131364121;
        public static final int textView5 = 2131364124;

        private id() {}
    }

    public static final class layout {
        public static final int jvtd_pop_list = 2131559103;
        public static final int jvtd_pop_list_item = 2131559104;
        public static final int jvtd_popover_layout = 2131559105;
        public static final int pop_root_view = 2131559261;

        private layout() {}
    }

    public static final class style {
        public static final int JvtdPopoverButton = 2132017515;

        private style() {}
    }
}
