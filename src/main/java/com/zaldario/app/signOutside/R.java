package com.zaldario.app.signOutside;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int anim_beating = 2130771980;

        private anim() {
        }
    }

    public static final class attr {
        public static final int diffuse_color = 2130968983;
        public static final int diffuse_coreColor = 2130968984;
        public static final int diffuse_coreImage = 2130968985;
        public static final int diffuse_coreRadius = 2130968986;
        public static final int diffuse_maxWidth = 2130968987;
        public static final int diffuse_speed = 2130968988;
        public static final int diffuse_width = 2130968989;

        private attr() {
        }
    }

    public static final class color {
        public static final int app_main = 2131099698;
        public static final int color_1A3370FF = 2131099780;
        public static final int color_1AFF8703 = 2131099788;
        public static final int color_3370FF = 2131099799;
        public static final int color_59AFFF = 2131099812;
        public static final int color_FE9903 = 2131099917;
        public static final int color_FF8703 = 2131099926;
        public static final int color_FFBA6E = 2131099933;
        public static final int color_f6f6f7 = 2131100028;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_toolbar_back = 2131231403;
        public static final int ic_icon_wifi_off = 2131231336;
        public static final int icon_arrow_down = 2131231508;
        public static final int icon_circle_close = 2131231529;
        public static final int icon_location = 2131231575;
        public static final int icon_out_sign_upload_camera = 2131231598;
        public static final int icon_sign_outside_camera = 2131231643;
        public static final int icon_sign_outside_current_bp = 2131231644;
        public static final int icon_sign_outside_date = 2131231645;
        public static final int icon_sign_outside_location = 2131231646;
        public static final int icon_sign_outside_location_green = 2131231647;
        public static final int icon_sign_outside_sign_false = 2131231648;
        public static final int icon_sign_outside_sign_true = 2131231649;
        public static final int icon_sign_outside_statistics_false = 2131231650;
        public static final int icon_sign_outside_statistics_true = 2131231651;
        public static final int icon_sign_outside_time = 2131231652;
        public static final int icon_signed = 2131231653;
        public static final int right_arrow_blue = 2131231898;
        public static final int shape_circle_bg_fe9903 = 2131231953;
        public static final int shape_rounded_rect_bg_app_main_r_28dp = 2131231978;
        public static final int shape_rounded_rect_bg_ffffff_r_28dp = 2131231979;
        public static final int tab_shape_oval_border_ff9801 = 2131232043;
        public static final int tab_shape_rounded_rect_bg_f2f4f7_r_4dp = 2131232045;
        public static final int tab_shape_rounded_rect_border_text_h2_r_4dp = 2131232048;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_show_check = 2131361880;
        public static final int action_show_checked_record = 2131361881;
        public static final int action_show_record = 2131361882;
        public static final int action_show_uncheck_record = 2131361883;
        public static final int checkFragment = 2131362030;
        public static final int checkedFragment = 2131362034;
        public static final int cl_bottom_layout = 2131362056;
        public static final int cl_container = 2131362065;
        public static final int cl_map = 2131362082;
        public static final int cv_content = 2131362158;
        public static final int diffuseView = 2131362192;
        public static final int ed_search = 2131362229;
        public static final int et_remark = 2131362266;
        public static final int et_search = 2131362267;
        public static final int fcv_records = 2131362338;
        public static final int fl_map = 2131362386;
        public static final int fl_search = 2131362392;
        public static final int fragmentContainerView = 2131362420;
        public static final int imageView5 = 2131362750;
        public static final int imageView6 = 2131362751;
        public static final int imageview = 2131362771;
        public static final int imageview2 = 2131362772;
        public static final int iv_add = 2131362834;
        public static final int iv_center = 2131362853;
        public static final int iv_check = 2131362854;
        public static final int iv_check_page = 2131362855;
        public static final int iv_checked_line = 2131362856;
        public static final int iv_clear_search = 2131362863;
        public static final int iv_delete = 2131362880;
        public static final int iv_get_location = 2131362899;
        public static final int iv_image = 2131362912;
        public static final int iv_record_page = 2131362974;
        public static final int iv_search_clear = 2131362986;
        public static final int iv_splint_line = 2131363015;
        public static final int iv_today_checked = 2131363025;
        public static final int iv_uncheck_line = 2131363030;
        public static final int ll_check_page = 2131363173;
        public static final int ll_checked_page = 2131363175;
        public static final int ll_condition_time = 2131363187;
        public static final int ll_icon = 2131363236;
        public static final int ll_not_network = 2131363268;
        public static final int ll_record_page = 2131363304;
        public static final int ll_search = 2131363318;
        public static final int ll_uncheck_page = 2131363364;
        public static final int mMapView = 2131363397;
        public static final int nav_view = 2131363572;
        public static final int recordFragment = 2131363690;
        public static final int refreshLayout = 2131363699;
        public static final int rl_content = 2131363737;
        public static final int rl_search = 2131363749;
        public static final int rv_data = 2131363801;
        public static final int rv_location = 2131363828;
        public static final int rv_upload = 2131363874;
        public static final int sign_outside_home_navigation = 2131363934;
        public static final int textView = 2131364088;
        public static final int titleBar = 2131364147;
        public static final int toolbar = 2131364171;
        public static final int tvConfirm = 2131364191;
        public static final int tv_bp_name = 2131364274;
        public static final int tv_cancel = 2131364280;
        public static final int tv_check_location = 2131364292;
        public static final int tv_check_page = 2131364293;
        public static final int tv_check_remark = 2131364294;
        public static final int tv_check_status = 2131364295;
        public static final int tv_check_time = 2131364296;
        public static final int tv_checked_number = 2131364298;
        public static final int tv_checked_page = 2131364299;
        public static final int tv_condition_time = 2131364353;
        public static final int tv_current_time = 2131364371;
        public static final int tv_desc = 2131364383;
        public static final int tv_distance = 2131364396;
        public static final int tv_dp_name = 2131364399;
        public static final int tv_fine_tuning = 2131364435;
        public static final int tv_label_check_remark = 2131364528;
        public static final int tv_label_dp_name = 2131364531;
        public static final int tv_label_location = 2131364538;
        public static final int tv_label_time = 2131364540;
        public static final int tv_label_uncheck = 2131364541;
        public static final int tv_label_upload = 2131364542;
        public static final int tv_label_user = 2131364543;
        public static final int tv_map_name = 2131364569;
        public static final int tv_month_count = 2131364590;
        public static final int tv_month_group = 2131364592;
        public static final int tv_name = 2131364600;
        public static final int tv_record_page = 2131364711;
        public static final int tv_remark_count = 2131364720;
        public static final int tv_search = 2131364752;
        public static final int tv_select_user = 2131364773;
        public static final int tv_self_check_count = 2131364784;
        public static final int tv_submit = 2131364864;
        public static final int tv_time = 2131364896;
        public static final int tv_time_and_count = 2131364899;
        public static final int tv_time_and_location = 2131364900;
        public static final int tv_title = 2131364908;
        public static final int tv_to_check_history = 2131364911;
        public static final int tv_to_mine = 2131364921;
        public static final int tv_today_check_info = 2131364926;
        public static final int tv_uncheck_number = 2131364943;
        public static final int tvi_icon = 2131364974;
        public static final int uncheckFragment = 2131364993;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_location_detail_layout = 2131558516;
        public static final int activity_search_location_layout = 2131558568;
        public static final int activity_select_location_layout = 2131558573;
        public static final int activity_sign_outside_customer_list = 2131558582;
        public static final int activity_sign_outside_detail = 2131558583;
        public static final int activity_sign_outside_history_map = 2131558584;
        public static final int activity_sign_outside_home = 2131558585;
        public static final int activity_sign_outside_mine = 2131558586;
        public static final int activity_sign_outside_save = 2131558587;
        public static final int fragment_sign_outside_check_home = 2131558880;
        public static final int fragment_sign_outside_record_checked_page = 2131558881;
        public static final int fragment_sign_outside_record_uncheck = 2131558882;
        public static final int fragment_sign_outside_team_record = 2131558883;
        public static final int item_map_location_layout = 2131559016;
        public static final int item_sign_outside_checked_mine_list = 2131559048;
        public static final int item_sign_outside_checked_user = 2131559049;
        public static final int item_sign_outside_history_checked_user = 2131559050;
        public static final int item_sign_outside_image_layout = 2131559051;
        public static final int item_sign_outside_uncheck_user = 2131559052;
        public static final int item_sign_outside_upload_image_layout = 2131559053;
        public static final int layout_oa_customer_list_item = 2131559120;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int icon_locate = 2131689800;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int sign_outside_home_navigation = 2131755011;
        public static final int sign_outside_record_navigation = 2131755012;

        private navigation() {
        }
    }

    public static final class string {
        public static final int approve_get_location_fail = 2131951702;
        public static final int approve_location_no_gps_service = 2131951749;
        public static final int approve_location_open_gps_service = 2131951750;
        public static final int approve_location_out_of_bounds = 2131951751;
        public static final int cancel = 2131951804;
        public static final int label_confirm = 2131952135;
        public static final int label_location_is_loading = 2131952168;
        public static final int label_location_is_loading_please_wait = 2131952169;
        public static final int label_please_choice = 2131952178;
        public static final int label_sign_outside_check_current_dp_name = 2131952220;
        public static final int label_sign_outside_check_desc = 2131952221;
        public static final int label_sign_outside_check_in = 2131952222;
        public static final int label_sign_outside_check_location = 2131952223;
        public static final int label_sign_outside_check_time = 2131952224;
        public static final int label_sign_outside_check_title = 2131952225;
        public static final int label_sign_outside_checked_position = 2131952226;
        public static final int label_sign_outside_checked_remark = 2131952227;
        public static final int label_sign_outside_checked_upload_image = 2131952228;
        public static final int label_sign_outside_count = 2131952229;
        public static final int label_sign_outside_current_team_name = 2131952230;
        public static final int label_sign_outside_history_map = 2131952231;
        public static final int label_sign_outside_history_map_desc = 2131952232;
        public static final int label_sign_outside_max_upload_num = 2131952233;
        public static final int label_sign_outside_mine_record = 2131952234;
        public static final int label_sign_outside_nav_record = 2131952235;
        public static final int label_sign_outside_please_input_check_remark = 2131952236;
        public static final int label_sign_outside_sign_detail = 2131952237;
        public static final int label_sign_outside_team_record_title = 2131952238;
        public static final int label_sign_outside_today_checked = 2131952239;
        public static final int label_sign_outside_today_not_check = 2131952240;
        public static final int label_sign_outside_today_time_check_count = 2131952241;
        public static final int label_sign_outside_visit_object = 2131952242;
        public static final int label_site_fine_tuning = 2131952243;
        public static final int label_title_notice = 2131952247;
        public static final int notice_detail_title = 2131952477;
        public static final int notice_detail_un_read_count = 2131952478;
        public static final int notice_home_read_condition_all = 2131952479;
        public static final int notice_home_title = 2131952480;
        public static final int notice_search_hint = 2131952481;
        public static final int oa_customer_search_hint = 2131952483;
        public static final int open_the_error = 2131952498;
        public static final int submit = 2131952730;
        public static final int title_notice_receiver_list = 2131952782;
        public static final int title_select_oa_customer = 2131952786;
        public static final int unable_to_open = 2131952812;

        private string() {
        }
    }

    public static final class styleable {
        public static final int DiffuseView_diffuse_color = 0;
        public static final int DiffuseView_diffuse_coreColor = 1;
        public static final int DiffuseView_diffuse_coreImage = 2;
        public static final int DiffuseView_diffuse_coreRadius = 3;
        public static final int DiffuseView_diffuse_maxWidth = 4;
        public static final int DiffuseView_diffuse_speed = 5;
        public static final int DiffuseView_diffuse_width = 6;
        public static final int[] DiffuseView = {R.attr.diffuse_color, R.attr.diffuse_coreColor, R.attr.diffuse_coreImage, R.attr.diffuse_coreRadius, R.attr.diffuse_maxWidth, R.attr.diffuse_speed, R.attr.diffuse_width};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int sign_outside_file_paths = 2132148238;

        private xml() {
        }
    }
}
