package com.zaldario.work;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int oa_icon = 0x7f0403ef;

        public static final int oa_text = 0x7f0403f0;
    }

    public static final class drawable {
        private drawable() {}

        public static final int ic_launcher_background = 0x7f080287;

        public static final int ic_launcher_foreground = 0x7f080288;
    }

    public static final class id {
        private id() {}

        public static final int circleTxtImageView = 0x7f0a00fa;

        public static final int editTextTextPersonName = 0x7f0a01b8;

        public static final int editTextTextPersonName2 = 0x7f0a01b9;

        public static final int filterItemView = 0x7f0a022b;

        public static final int filterItemView2 = 0x7f0a022c;

        public static final int filterItemView3 = 0x7f0a022d;

        public static final int filterItemView4 = 0x7f0a022e;

        public static final int filterItemView5 = 0x7f0a022f;

        public static final int filter_container = 0x7f0a0230;

        public static final int frameLayout = 0x7f0a027a;

        public static final int group2 = 0x7f0a028e;

        public static final int im_list_top_bar_img = 0x7f0a03a0;

        public static final int imageView = 0x7f0a03a9;

        public static final int imageView10 = 0x7f0a03aa;

        public static final int imageView11 = 0x7f0a03ab;

        public static final int imageView12 = 0x7f0a03ac;

        public static final int imageView13 = 0x7f0a03ad;

        public static final int imageView14 = 0x7f0a03ae;

        public static final int imageView15 = 0x7f0a03af;

        public static final int imageView16 = 0x7f0a03b0;

        public static final int imageView17 = 0x7f0a03b1;

        public static final int imageView18 = 0x7f0a03b2;

        public static final int imageView19 = 0x7f0a03b3;

        public static final int imageView2 = 0x7f0a03b4;

        public static final int imageView20 = 0x7f0a03b5;

        public static final int imageView21 = 0x7f0a03b6;

        public static final int imageView22 = 0x7f0a03b7;

        public static final int imageView3 = 0x7f0a03bc;

        public static final int imageView4 = 0x7f0a03bd;

        public static final int imageView5 = 0x7f0a03be;

        public static final int imageView6 = 0x7f0a03bf;

        public static final int imageView7 = 0x7f0a03c0;

        public static final int imageView8 = 0x7f0a03c1;

        public static final int imageView9 = 0x7f0a03c2;

        public static final int item_point_blue = 0x7f0a0404;

        public static final int list = 0x7f0a0538;

        public static final int list_work_add = 0x7f0a053b;

        public static final int menu_list_filter = 0x7f0a0688;

        public static final int recyclerView = 0x7f0a076e;

        public static final int show_container = 0x7f0a085a;

        public static final int show_empty = 0x7f0a085b;

        public static final int show_participate_item_head = 0x7f0a085c;

        public static final int tagExpantView = 0x7f0a08d4;

        public static final int task_home_parent = 0x7f0a08e5;

        public static final int task_home_title_layout = 0x7f0a08e6;

        public static final int text = 0x7f0a08eb;

        public static final int textView = 0x7f0a08f8;

        public static final int textView10 = 0x7f0a08fa;

        public static final int textView11 = 0x7f0a08fb;

        public static final int textView12 = 0x7f0a08fc;

        public static final int textView13 = 0x7f0a08fd;

        public static final int textView14 = 0x7f0a08fe;

        public static final int textView15 = 0x7f0a08ff;

        public static final int textView16 = 0x7f0a0900;

        public static final int textView17 = 0x7f0a0901;

        public static final int textView18 = 0x7f0a0902;

        public static final int textView19 = 0x7f0a0903;

        public static final int textView2 = 0x7f0a0904;

        public static final int textView20 = 0x7f0a0905;

        public static final int textView21 = 0x7f0a0906;

        public static final int textView22 = 0x7f0a0907;

        public static final int textView3 = 0x7f0a090f;

        public static final int textView4 = 0x7f0a0919;

        public static final int textView5 = 0x7f0a091c;

        public static final int textView6 = 0x7f0a091d;

        public static final int textView7 = 0x7f0a091e;

        public static final int textView8 = 0x7f0a091f;

        public static final int textView9 = 0x7f0a0920;

        public static final int toolbar = 0x7f0a094b;

        public static final int view10 = 0x7f0a0cb2;

        public static final int view11 = 0x7f0a0cb3;

        public static final int view12 = 0x7f0a0cb4;

        public static final int view13 = 0x7f0a0cb5;

        public static final int view14 = 0x7f0a0cb6;

        public static final int view15 = 0x7f0a0cb7;

        public static final int view16 = 0x7f0a0cb8;

        public static final int view17 = 0x7f0a0cb9;

        public static final int view18 = 0x7f0a0cba;

        public static final int view19 = 0x7f0a0cbb;

        public static final int view20 = 0x7f0a0cbd;

        public static final int view21 = 0x7f0a0cbe;

        public static final int view22 = 0x7f0a0cbf;

        public static final int view23 = 0x7f0a0cc0;

        public static final int view3 = 0x7f0a0cc2;

        public static final int view4 = 0x7f0a0cc3;

        public static final int view5 = 0x7f0a0cc4;

        public static final int view6 = 0x7f0a0cc5;

        public static final int view7 = 0x7f0a0cc6;

        public static final int view8 = 0x7f0a0cc7;

        public static final int view9 = 0x7f0a0cc8;

        public static final int workAddToolbar = 0x7f0a0d0f;

        public static final int workAllToolbar = 0x7f0a0d10;

        public static final int workFinishParent = 0x7f0a0d11;

        public static final int workToolbar = 0x7f0a0d12;

        public static final int work_add_bottom_layout = 0x7f0a0d14;

        public static final int work_add_input_sign = 0x7f0a0d15;

        public static final int work_add_ok = 0x7f0a0d16;

        public static final int work_add_scrollview = 0x7f0a0d17;

        public static final int work_all_layout = 0x7f0a0d18;

        public static final int work_detail_do_layout = 0x7f0a0d19;

        public static final int work_do_delete = 0x7f0a0d1a;

        public static final int work_do_finish = 0x7f0a0d1b;

        public static final int work_filter_ok = 0x7f0a0d1c;

        public static final int work_finish_layout = 0x7f0a0d1d;

        public static final int work_list_all = 0x7f0a0d1e;

        public static final int work_list_finish = 0x7f0a0d1f;

        public static final int work_list_item_tag = 0x7f0a0d20;

        public static final int work_my_create_layout = 0x7f0a0d21;

        public static final int work_participate_list = 0x7f0a0d22;

        public static final int work_to_me_layout = 0x7f0a0d23;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_jwork = 0x7f0d0070;

        public static final int activity_list = 0x7f0d0072;

        public static final int activity_work_add = 0x7f0d00ce;

        public static final int fragment_filter = 0x7f0d01ad;

        public static final int fragment_show_participate = 0x7f0d01df;

        public static final int fragment_task = 0x7f0d01e7;

        public static final int jwork_home_item_layout = 0x7f0d02c3;

        public static final int picker_list_dialog_item = 0x7f0d0357;

        public static final int picker_list_dialog_layout = 0x7f0d0358;

        public static final int work_change_status_layout = 0x7f0d040c;

        public static final int work_list_item_layout = 0x7f0d040d;

        public static final int work_participate_item_add = 0x7f0d040e;

        public static final int work_participate_item_layout = 0x7f0d040f;

        public static final int work_participate_item_more = 0x7f0d0410;

        public static final int work_show_participate_item_layout = 0x7f0d0411;
    }

    public static final class menu {
        private menu() {}

        public static final int menu_list_filter = 0x7f0e000b;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0f00fd;

        public static final int ic_launcher_round = 0x7f0f00fe;
    }

    public static final class string {
        private string() {}

        public static final int task_title_list = 0x7f130466;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] JWorkHomeItemView = { 0x7f0403ef, 0x7f0403f0 };

        public static final int JWorkHomeItemView_oa_icon = 0;

        public static final int JWorkHomeItemView_oa_text = 1;
    }
}
