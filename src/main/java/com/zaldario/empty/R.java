package com.zaldario.empty;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int color_111111 = 2131099773;
        public static final int color_3370FF = 2131099799;
        public static final int color_8F959E = 2131099835;
        public static final int color_ADADAD = 2131099852;
        public static final int color_ffffff = 2131100041;

        private color() {
        }
    }

    public static final class drawable {
        public static final int blue_bg = 2131231019;
        public static final int grey_border = 2131231185;

        private drawable() {
        }
    }

    public static final class id {
        public static final int content_layout = 2131362141;
        public static final int empty_icon = 2131362240;
        public static final int empty_title = 2131362241;
        public static final int mLottieAnimationView = 2131363396;
        public static final int tv_refresh = 2131364716;
        public static final int tv_return = 2131364735;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_empty = 2131558827;
        public static final int fragment_empty_loading = 2131558828;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int empty_building = 2131689573;
        public static final int empty_error = 2131689574;
        public static final int empty_im_normal = 2131689575;
        public static final int empty_network_error = 2131689576;
        public static final int empty_normal = 2131689577;
        public static final int empty_normal_box = 2131689578;
        public static final int empty_search = 2131689579;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int loading = 2131886085;

        private raw() {
        }
    }
}
