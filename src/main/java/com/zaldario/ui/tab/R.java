package com.zaldario.ui.tab;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int stl_clickable = 2130969999;
        public static final int stl_customTabTextLayoutId = 2130970000;
        public static final int stl_customTabTextViewId = 2130970001;
        public static final int stl_defaultTabBackground = 2130970002;
        public static final int stl_defaultTabTextAllCaps = 2130970003;
        public static final int stl_defaultTabTextColor = 2130970004;
        public static final int stl_defaultTabTextHorizontalPadding = 2130970005;
        public static final int stl_defaultTabTextMinWidth = 2130970006;
        public static final int stl_defaultTabTextSize = 2130970007;
        public static final int stl_defaultTabTypeface = 2130970008;
        public static final int stl_distributeEvenly = 2130970009;
        public static final int stl_dividerColor = 2130970010;
        public static final int stl_dividerColors = 2130970011;
        public static final int stl_dividerThickness = 2130970012;
        public static final int stl_drawDecorationAfterTab = 2130970013;
        public static final int stl_indicatorAlwaysInCenter = 2130970014;
        public static final int stl_indicatorColor = 2130970015;
        public static final int stl_indicatorColors = 2130970016;
        public static final int stl_indicatorCornerRadius = 2130970017;
        public static final int stl_indicatorGravity = 2130970018;
        public static final int stl_indicatorInFront = 2130970019;
        public static final int stl_indicatorInterpolation = 2130970020;
        public static final int stl_indicatorThickness = 2130970021;
        public static final int stl_indicatorWidth = 2130970022;
        public static final int stl_indicatorWithoutPadding = 2130970023;
        public static final int stl_is_bold = 2130970024;
        public static final int stl_overlineColor = 2130970025;
        public static final int stl_overlineThickness = 2130970026;
        public static final int stl_titleOffset = 2130970027;
        public static final int stl_underlineColor = 2130970028;
        public static final int stl_underlineThickness = 2130970029;

        private attr() {
        }
    }

    public static final class color {
        public static final int color_646A73;
        public static final int color_99333333;
        public static final int color_EAF0FF = 2131099887;
        public static final int selector_jvtd_ui_tab_more_item_text_color = 2131100957;
        public static final int selector_jvtd_ui_tab_text_color;
        public static final int selector_jvtd_ui_tab_text_main_color = 2131100959;

        private color() {
        }

        static {
            color_646A73 = 2131099816;
            color_99333333 = 2131099843;
            selector_jvtd_ui_tab_text_color = 2131100958;
        }
    }

    public static final class dimen {
        public static final int tab_layout_height = 2131166540;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int selector_jvtd_ui_tab_more_item_bg = 2131231930;
        public static final int tab_shape_rounded_rect_bg_eaf0ff_r_4dp = 2131232044;
        public static final int tab_shape_rounded_rect_bg_f5f6f7_r_4dp = 2131232046;
        public static final int tab_shape_rounded_rect_bg_main6_r_4dp = 2131232047;

        private drawable() {
        }
    }

    public static final class id {
        public static final int auto = 2131361936;
        public static final int auto_center = 2131361940;
        public static final int bo = 2131361957;
        public static final int bottom = 2131361959;
        public static final int center = 2131362004;
        public static final int drawer_layout = 2131362211;
        public static final int iv_more_tab = 2131362944;
        public static final int linear = 2131363125;
        public static final int ll_more_tab = 2131363261;
        public static final int mtv_more_tab = 2131363558;
        public static final int rv_more_tab = 2131363833;
        public static final int smart = 2131363959;
        public static final int tab_layout = 2131364048;
        public static final int top = 2131364176;
        public static final int tv_content = 2131364359;
        public static final int tv_name = 2131364600;
        public static final int tv_title = 2131364908;
        public static final int view_pager = 2131365078;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_tab_demo = 2131558591;
        public static final int activity_tab_demo2 = 2131558592;
        public static final int adapter_more_tab_item = 2131558612;
        public static final int fragment_demo_empty = 2131558826;
        public static final int layout_more_tab_view = 2131559119;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int icon_menu_more_tab = 2131689804;
        public static final int icon_menu_more_tab_gray = 2131689805;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951677;
        public static final int application_of_classification = 2131951679;

        private string() {
        }
    }

    public static final class styleable {
        public static final int stl_SmartTabLayout_stl_clickable = 0;
        public static final int stl_SmartTabLayout_stl_customTabTextLayoutId = 1;
        public static final int stl_SmartTabLayout_stl_customTabTextViewId = 2;
        public static final int stl_SmartTabLayout_stl_defaultTabBackground = 3;
        public static final int stl_SmartTabLayout_stl_defaultTabTextAllCaps = 4;
        public static final int stl_SmartTabLayout_stl_defaultTabTextColor = 5;
        public static final int stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding = 6;
        public static final int stl_SmartTabLayout_stl_defaultTabTextMinWidth = 7;
        public static final int stl_SmartTabLayout_stl_defaultTabTextSize = 8;
        public static final int stl_SmartTabLayout_stl_defaultTabTypeface = 9;
        public static final int stl_SmartTabLayout_stl_distributeEvenly = 10;
        public static final int stl_SmartTabLayout_stl_dividerColor = 11;
        public static final int stl_SmartTabLayout_stl_dividerColors = 12;
        public static final int stl_SmartTabLayout_stl_dividerThickness = 13;
        public static final int stl_SmartTabLayout_stl_drawDecorationAfterTab = 14;
        public static final int stl_SmartTabLayout_stl_indicatorAlwaysInCenter = 15;
        public static final int stl_SmartTabLayout_stl_indicatorColor = 16;
        public static final int stl_SmartTabLayout_stl_indicatorColors = 17;
        public static final int stl_SmartTabLayout_stl_indicatorCornerRadius = 18;
        public static final int stl_SmartTabLayout_stl_indicatorGravity = 19;
        public static final int stl_SmartTabLayout_stl_indicatorInFront = 20;
        public static final int stl_SmartTabLayout_stl_indicatorInterpolation = 21;
        public static final int stl_SmartTabLayout_stl_indicatorThickness = 22;
        public static final int stl_SmartTabLayout_stl_indicatorWidth = 23;
        public static final int stl_SmartTabLayout_stl_indicatorWithoutPadding = 24;
        public static final int stl_SmartTabLayout_stl_is_bold = 25;
        public static final int stl_SmartTabLayout_stl_overlineColor = 26;
        public static final int stl_SmartTabLayout_stl_overlineThickness = 27;
        public static final int stl_SmartTabLayout_stl_titleOffset = 28;
        public static final int stl_SmartTabLayout_stl_underlineColor = 29;
        public static final int stl_SmartTabLayout_stl_underlineThickness = 30;
        public static final int[] stl_SmartTabLayout = {2130969999, 2130970000, 2130970001, 2130970002, 2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008, 2130970009, 2130970010, 2130970011, 2130970012, 2130970013, 2130970014, 2130970015, 2130970016, 2130970017, 2130970018, 2130970019, 2130970020, 2130970021, 2130970022, 2130970023, 2130970024, 2130970025, 2130970026, 2130970027, 2130970028, 2130970029};

        private styleable() {
        }
    }
}
