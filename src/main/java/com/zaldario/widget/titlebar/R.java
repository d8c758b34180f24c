package com.zaldario.widget.titlebar;

public final class R {
    public static final class attr {
        /**
         * 布局类型
         */
        public static final int intType=2130969228;

        private attr() {}
    }
    public static final class id {

        public static final int left_one_img_id=2131363103;
        public static final int left_one_img_parent_id=2131363104;
        public static final int left_one_parent_img_id=2131363105;

        public static final int left_two_img_id=2131363107;

        public static final int right_one_img_id=2131363718;

        public static final int right_one_img_parent_id=2131363719;

        public static final int right_one_parent_img_id=2131363720;

        public static final int right_one_txt_id=2131363721;

        public static final int right_one_txt_parent_id=2131363722;

        public static final int right_two_img_id=2131363725;

        public static final int sub_title_id=2131364028;

        public static final int title_bar_one_layout_id=2131364156;

        public static final int title_bar_three_layout_id=2131364157;

        public static final int title_bar_two_layout_id=2131364158;

        public static final int title_id=2131364159;

        private id() {}
    }
    public static final class mipmap {


        public static final int ic_launcher=2131689725;

        public static final int title_back=2131690010;

        private mipmap() {}
    }

    public static final class layout {
        public static final int title_bar_four_layout=2131559400;

        public static final int title_bar_one_layout=2131559401;
        /**
         * 标题栏的root布局
         */
        public static final int title_bar_root_layout=2131559402;

        public static final int title_bar_three_layout=2131559403;
        /**
         * 右边有功能键布局
         */
        public static final int title_bar_two_layout=2131559404;

        private layout() {}
    }
    public static final class styleable {
        public static final int title_new_bar_intType=0;
        public static final int[] title_new_bar = { 2130969228 };


        private styleable() {}
    }
    private R() {}
}
