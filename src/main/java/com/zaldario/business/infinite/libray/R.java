package com.zaldario.business.infinite.libray;

public final class R {
    private R() {}

    public static final class attr {

        public static final int aiv_BoarderColor = 2130968632;

        public static final int aiv_BoarderWidth = 2130968633;

        public static final int aiv_CornerRadius = 2130968634;

        public static final int aiv_ShowBoarder = 2130968635;

        public static final int aiv_TextColor = 2130968636;

        public static final int aiv_TextMaskRatio = 2130968637;

        public static final int aiv_TextSizeRatio = 2130968638;

        public static final int background_font_color = 2130968687;

        public static final int font_color = 2130969146;

        public static final int font_size = 2130969147;

        public static final int is_default_pic = 2130969236;

        public static final int labelBackground = 2130969290;

        public static final int labelTextColor = 2130969294;

        public static final int labelTextPaddingBottom = 2130969297;

        public static final int labelTextPaddingLeft = 2130969298;

        public static final int labelTextPaddingRight = 2130969299;

        public static final int labelTextPaddingTop = 2130969300;

        public static final int labelTextSize = 2130969301;

        public static final int lineMargin = 2130969397;

        public static final int maxSelect = 2130969486;

        public static final int riv_border_color = 2130969698;

        public static final int riv_border_width = 2130969699;

        public static final int riv_mutate_background = 2130969705;

        public static final int riv_oval = 2130969706;

        public static final int selectType = 2130969771;

        public static final int wordMargin = 2130970353;

        private attr () {}
    }

    public static final class color {

        public static final int color_0183FF = 2131099758;

        public static final int color_333333 = 2131099798;

        public static final int color_BBC1C5=2131099860;

        public static final int color_EFEFEF = 2131099893;

        public static final int color_F2F4F7 =2131099902;
        private color () {}
    }

    public static final class drawable {

        public static final int bg_search_tool = 2131231008;

        public static final int bop_search_background = 2131231027;

        public static final int bop_search_cursor_color = 2131231028;

        public static final int button_activity_item_overlay = 2131231048;

        public static final int button_bg = 2131231049;

        public static final int shape_bg_corner_theme_white = 2131231939;

        public static final int z_down_check = 2131232148;

        public static final int z_down_uncheck = 2131232149;

        public static final int z_icon = 2131232150;

        public static final int z_select = 2131232151;

        public static final int z_up = 2131232152;

        private drawable () {}
    }

    public static final class id {

        public static final int MULTI = 2131361804;

        public static final int NONE = 2131361806;

        public static final int SINGLE = 2131361812;

        public static final int SINGLE_IRREVOCABLY = 2131361813;

        public static final int ShowNullLayout_id = 2131361816;

        public static final int bg_id = 2131361953;

        public static final int bottom_id = 2131361962;

        public static final int cancle_id = 2131361996;

        public static final int del_id = 2131362176;

        public static final int dept_person_select_btn_id = 2131362179;

        public static final int dept_select_btn_id = 2131362180;

        public static final int fragment_id = 2131362423;

        public static final int hostry_labels_layout_id = 2131362471;

        public static final int hostry_root_layout_id = 2131362472;

        public static final int if_search_clear = 2131362489;

        public static final int image_id = 2131362760;

        public static final int imageload_tag = 2131362770;

        public static final int iv_head = 2131362904;

        public static final int iv_right = 2131362983;

        public static final int iv_search = 2131362985;

        public static final int layout_right_id = 2131363096;

        public static final int line_3_id = 2131363123;

        public static final int line_id = 2131363124;

        public static final int listview_id = 2131363132;

        public static final int ll_all = 2131363145;

        public static final int ll_parent = 2131363283;

        public static final int logo_id = 2131363389;

        public static final int name_id = 2131363564;

        public static final int rl_main = 2131363743;

        public static final int rl_search = 2131363749;

        public static final int root_company_icon_id = 2131363761;

        public static final int root_company_name_id = 2131363762;

        public static final int rv_list = 2131363827;

        public static final int rv_parts = 2131363840;

        public static final int rv_parts_parent_id = 2131363841;

        public static final int rv_parts_pop_id = 2131363842;

        public static final int search_lable_text_id = 2131363902;

        public static final int select_all_btn_id = 2131363912;

        public static final int select_btn_id = 2131363913;

        public static final int select_parent_id = 2131363915;

        public static final int select_pep_id = 2131363916;

        public static final int serach_list_root_layout_id = 2131363921;

        public static final int tag_key_data = 2131364058;

        public static final int tag_key_position = 2131364059;

        public static final int text_down_id = 2131364129;

        public static final int titleBar = 2131364147;

        public static final int titleBar_id = 2131364149;

        public static final int tv_name = 2131364600;

        public static final int tv_person_name = 2131364660;

        public static final int tv_search = 2131364752;

        public static final int tv_subtext = 2131364870;

        private id () {}
    }

    public static final class layout {

        public static final int activity_main2 = 2131558520;

        public static final int activity_person_detail = 2131558544;

        public static final int bottom_activity_layout = 2131558713;

        public static final int bottom_view_layout = 2131558716;

        public static final int fragment_company_organi = 2131558823;

        public static final int fragment_search_organi = 2131558875;

        public static final int item_adress_company_bumen = 2131558972;

        public static final int item_adress_company_bumen_person = 2131558973;

        public static final int item_adress_company_organi_top = 2131558974;

        public static final int item_adress_company_role = 2131558975;

        public static final int item_adress_company_select_all = 2131558976;

        public static final int item_select_ok_pop_layout = 2131559043;

        public static final int search_layout = 2131559296;

        public static final int select_connect_item_layout = 2131559298;

        public static final int select_connect_layout = 2131559299;

        private layout () {}
    }

    public static final class mipmap {

        public static final int default_avatar = 2131689566;

        public static final int ic_launcher = 2131689725;

        public static final int icon_adress_right = 2131689742;

        public static final int icon_search_close = 2131689843;

        public static final int icon_search_commodity = 2131689844;

        private mipmap () {}
    }

    public static final class string {

        public static final int icon_sreach = 2131952011;

        public static final int search_cross = 2131952666;

        private string () {}
    }

    public static final class styleable {

        public static final int[] AvatarImageView = {
                2130968632,
                2130968633,
                2130968634,
                2130968635,
                2130968636,
                2130968637,
                2130968638
        };

        public static final int AvatarImageView_aiv_BoarderColor = 0;

        public static final int AvatarImageView_aiv_BoarderWidth = 1;

        public static final int AvatarImageView_aiv_CornerRadius = 2;

        public static final int AvatarImageView_aiv_ShowBoarder = 3;

        public static final int AvatarImageView_aiv_TextColor = 4;

        public static final int AvatarImageView_aiv_TextMaskRatio = 5;

        public static final int AvatarImageView_aiv_TextSizeRatio = 6;

        public static final int HeadImageView_background_font_color = 0;

        public static final int HeadImageView_bop_border_color = 1;

        public static final int HeadImageView_bop_border_width = 2;

        public static final int HeadImageView_font_color = 3;

        public static final int HeadImageView_font_size = 4;

        public static final int HeadImageView_is_default_pic = 5;

        public static final int HeadImageView_riv_border_color = 6;

        public static final int HeadImageView_riv_border_width = 7;

        public static final int HeadImageView_riv_mutate_background = 8;

        public static final int HeadImageView_riv_oval = 9;

        public static final int[] labels_view = {
                2130969290,
                2130969294,
                2130969297,
                2130969298,
                2130969299,
                2130969300,
                2130969301,
                2130969397,
                2130969486,
                2130969771,
                2130970353
        };

        public static final int labels_view_labelBackground = 0;

        public static final int labels_view_labelTextColor = 1;

        public static final int labels_view_labelTextPaddingBottom = 2;

        public static final int labels_view_labelTextPaddingLeft = 3;

        public static final int labels_view_labelTextPaddingRight = 4;

        public static final int labels_view_labelTextPaddingTop = 5;

        public static final int labels_view_labelTextSize = 6;

        public static final int labels_view_lineMargin = 7;

        public static final int labels_view_maxSelect = 8;

        public static final int labels_view_selectType = 9;

        public static final int labels_view_wordMargin = 10;

        public static final int[] HeadImageView = new int[] {
                2130968687,
                2130968724,
                2130968725,
                2130969146,
                2130969147,
                2130969236,
                2130969698,
                2130969699,
                2130969705,
                2130969706
        };

        private styleable () {}
    }
}
