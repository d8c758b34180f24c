package com.zaldario.component.fileselectorlib;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int Grey100 = 0x7f060001;
        public static final int Grey200 = 0x7f060002;
        public static final int Grey300 = 0x7f060003;
        public static final int Grey400 = 0x7f060004;
        public static final int Grey50 = 0x7f060005;
        public static final int Grey500 = 0x7f060006;
        public static final int Grey600 = 0x7f060007;
        public static final int Grey700 = 0x7f060008;
        public static final int Grey800 = 0x7f060009;
        public static final int Grey900 = 0x7f06000a;
        public static final int black = 0x7f060040;
        public static final int color_0183FF = 0x7f06006e;
        public static final int color_1F2329 = 0x7f06008e;
        public static final int color_DEE0E3 = 0x7f0600e1;
        public static final int titlebg = 0x7f06054c;
        public static final int transparent = 0x7f060552;
        public static final int white = 0x7f06056a;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_bottom_line_gray = 0x7f080118;
        public static final int bop_title_bar_border = 0x7f080137;
        public static final int bop_white_title_bar_border = 0x7f08013a;
        public static final int ic_back = 0x7f0801e7;

        private drawable() {
        }
    }

    public static final class id {
        public static final int breadcrumbs_view = 0x7f0a00b5;
        public static final int btn_bread = 0x7f0a00ba;
        public static final int checkbox_item_file_list = 0x7f0a00f0;
        public static final int imb_bread = 0x7f0a03d5;
        public static final int imb_select_sdcard = 0x7f0a03d6;
        public static final int iv_empty = 0x7f0a0446;
        public static final int iv_item_file_select_left = 0x7f0a0466;
        public static final int iv_item_file_select_right = 0x7f0a0467;
        public static final int rcv_file_list = 0x7f0a0768;
        public static final int rcv_pop_select_sdcard = 0x7f0a0769;
        public static final int titleBar_id = 0x7f0a0935;
        public static final int tv_empty = 0x7f0a0a37;
        public static final int tv_item_file_list = 0x7f0a0aa6;
        public static final int tv_item_file_list_desc = 0x7f0a0aa7;
        public static final int tv_item_select_sdcard = 0x7f0a0aab;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_selelct_file_new = 0x7f0d00b1;

        public static final int bread_item = 0x7f0d013d;

        public static final int empty_file_list = 0x7f0d017a;

        public static final int item_file_list = 0x7f0d025c;

        public static final int item_select_sdcard = 0x7f0d0284;

        public static final int pop_select_sdcard = 0x7f0d035e;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int apk = 0x7f0f0001;

        public static final int attachment = 0x7f0f0051;

        public static final int avi = 0x7f0f0052;

        public static final int doc = 0x7f0f0062;

        public static final int documents = 0x7f0f0063;

        public static final int delete = 0x7f0f005f;

        public static final int empty = 0x7f0f0064;

        public static final int exe = 0x7f0f006c;

        public static final int flv = 0x7f0f006d;

        public static final int folder = 0x7f0f006e;

        public static final int gif = 0x7f0f006f;

        public static final int ic_arrow_drop_down_white_24dp = 0x7f0f0074;

        public static final int ic_check_white_18dp = 0x7f0f0076;

        public static final int ic_chevron_right_white_24dp = 0x7f0f0077;

        public static final int ic_empty_dracula = 0x7f0f007b;

        public static final int ic_empty_elec = 0x7f0f007c;

        public static final int ic_gif = 0x7f0f007d;

        public static final int ic_photo_camera_white_24dp = 0x7f0f0100;

        public static final int ic_sort_white_24dp = 0x7f0f0104;

        public static final int jpg = 0x7f0f0191;

        public static final int lfile_emptyimg = 0x7f0f0192;

        public static final int more = 0x7f0f0195;

        public static final int movie = 0x7f0f0196;

        public static final int mp3 = 0x7f0f0197;

        public static final int password = 0x7f0f01e0;

        public static final int pdf = 0x7f0f01e1;

        public static final int png = 0x7f0f01e2;

        public static final int png_holder = 0x7f0f01e3;

        public static final int ppt = 0x7f0f01e4;

        public static final int right = 0x7f0f01ed;

        public static final int right_arrow = 0x7f0f01ee;

        public static final int wav = 0x7f0f021b;

        public static final int xls = 0x7f0f021e;

        public static final int zip = 0x7f0f0220;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int fanhui = 0x7f13014a;

        public static final int folder_desc = 0x7f13015c;

        public static final int gengduo = 0x7f130164;

        public static final int yingyongguanbi = 0x7f1304ea;
        public static final int file_desc = 0x7f130158;

        private string() {
        }
    }

    public static final class xml {
        public static final int file_selector_provider_paths = 0x7f160006;

        private xml() {
        }
    }
}
