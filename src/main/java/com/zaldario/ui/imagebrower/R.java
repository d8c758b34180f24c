package com.zaldario.ui.imagebrower;

public final class R {

    private R() {
    }

    public static final class drawable{

        public static final int ic_icon_image_brower_close=2131231284;
        public static final int ic_image_error_placeholder=2131231364;
        public static final int ic_image_placeholder=2131231365;
        public static final int icon_img_download=2131231570;
        public static final int image_btn_bg=2131231688;

        private drawable() {
        }
    }
    public static final class color{
        public static final int dialog_color_btn_txt1=2131100283;
        public static final int dialog_color_btn_txt2=2131100284;
        public static final int white=2131101034;

        private color() {
        }
    }
    public static final class id{
        public static final int image_close=2131362757;
        public static final int image_save=2131362763;
        public static final int tv_look=2131364564;
        public static final int textView=2131364088;
        public static final int view_pager=2131365078;

        private id() {
        }
    }
   public static final class layout{
        public static final int activity_image_browse=2131558505;

        private layout() {
        }
    }
}
