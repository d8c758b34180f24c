package com.zaldario.utils.net.libray;

@SuppressWarnings("PMD")
public final class R {
    private R() {

    }

    public static final class id {
        private id() {
        }

        public static final int dialogTitle = 2131362190;
        public static final int dialogBtn = 2131362186;
        public static final int dialogBtnCancel = 2131362187;
        public static final int dialogImage = 2131362188;
        public static final int dialogMessage = 2131362189;
        public static final int group = 2131362445;
        public static final int progressbar = 2131363659;
        public static final int text = 2131364075;
        public static final int view = 2131365040;
        public static final int view2 = 2131365052;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bottom_dialog_bg = 2131231035;
        public static final int btn_shape_loading = 2131231047;
        public static final int jvtd_dialog_background = 2131231724;
    }

    public static final class layout {
        private layout() {
        }

        public static final int jvtd_dialog_layout = 2131559084;
        public static final int layout_loading = 2131559117;
    }

    public static final class style {
        private style() {
        }

        public static final int JvtdEditShellDialog = 2132017506;
        public static final int JvtdLoadingDialogTheme = 2132017514;
        public static final int JvtdSheetDialog = 2132017516;
        public static final int JvtdBottomSheetStyle = 2132017500;
    }

    public static final class color {
        private color() {
        }

        /**
         * 透明
         */
        public static final int transparent = 2131101010;

        public static final int color_333333 =2131099798;

        public static final int color_FF9801 =2131099931;

        public static final int dialog_color_btn_txt1 = 2131100283;

        public static final int dialog_color_btn_txt2 = 2131100284;


    }

}
