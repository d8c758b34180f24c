package com.zaldario.widget.nulllayoutlibrary;

public final class R {
    private R() {
    }

    public static final class mipmap {
        public static final int empty_building = 2131689573;
        public static final int empty_error = 2131689574;
        public static final int empty_im_normal = 2131689575;
        public static final int empty_network_error = 2131689576;
        public static final int empty_normal = 2131689577;
        public static final int empty_search = 2131689579;
        public static final int ic_launcher = 2131689725;

        private mipmap() {
        }
    }
}
