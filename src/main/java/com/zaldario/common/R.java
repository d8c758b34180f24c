package com.zaldario.common;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static final int jtvd_view_toast_layout = 2131559080;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int toast_bg = 2131232058;
    }

    public static final class id {
        private id() {
        }

        public static final int tv_text = 2131364892;
    }
}
