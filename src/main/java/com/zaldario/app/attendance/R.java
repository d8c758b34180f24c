package com.zaldario.app.attendance;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int buttonColor = 2130968755;
        public static final int diffuse_color = 2130968983;
        public static final int diffuse_coreColor = 2130968984;
        public static final int diffuse_coreImage = 2130968985;
        public static final int diffuse_coreRadius = 2130968986;
        public static final int diffuse_maxWidth = 2130968987;
        public static final int diffuse_speed = 2130968988;
        public static final int diffuse_width = 2130968989;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int app_icon1 = 2131689474;
        public static final int app_icon10 = 2131689475;
        public static final int app_icon11 = 2131689476;
        public static final int app_icon12 = 2131689477;
        public static final int app_icon13 = 2131689478;
        public static final int app_icon14 = 2131689479;
        public static final int app_icon15 = 2131689480;
        public static final int app_icon16 = 2131689481;
        public static final int app_icon17 = 2131689482;
        public static final int app_icon18 = 2131689483;
        public static final int app_icon19 = 2131689484;
        public static final int app_icon2 = 2131689485;
        public static final int app_icon20 = 2131689486;
        public static final int app_icon21 = 2131689487;
        public static final int app_icon22 = 2131689488;
        public static final int app_icon23 = 2131689489;
        public static final int app_icon24 = 2131689490;
        public static final int app_icon3 = 2131689491;
        public static final int app_icon4 = 2131689492;
        public static final int app_icon5 = 2131689493;
        public static final int app_icon6 = 2131689494;
        public static final int app_icon7 = 2131689495;
        public static final int app_icon8 = 2131689496;
        public static final int app_icon9 = 2131689497;
    }

    public static final class color {
        private color() {
        }

        public static final int color_02BF6B = 2131099761;
        public static final int color_06F28A = 2131099764;
        public static final int color_0D000000 = 2131099767;
        public static final int color_10D2D2D2 = 2131099771;
        public static final int color_1890FF = 2131099776;
        public static final int color_1A3370FF = 2131099780;
        public static final int color_1A35C724 = 2131099781;
        public static final int color_1AD2D2D2 = 2131099785;
        public static final int color_1AF54945 = 2131099786;
        public static final int color_1AFF8703 = 2131099788;
        public static final int color_1F2329 = 2131099790;
        public static final int color_3370FF = 2131099799;
        public static final int color_3370FF_13 = 2131099800;
        public static final int color_59AFFF = 2131099812;
        public static final int color_646A73 = 2131099816;
        public static final int color_722ED1 = 2131099819;
        public static final int color_8002BF6B = 2131099826;
        public static final int color_801890FF = 2131099827;
        public static final int color_80722ED1 = 2131099828;
        public static final int color_80FF2621 = 2131099829;
        public static final int color_80FF8703 = 2131099830;
        public static final int color_8F959E = 2131099835;
        public static final int color_98B7FF = 2131099842;
        public static final int color_D2D2D2 = 2131099867;
        public static final int color_EAF0FF = 2131099887;
        public static final int color_EBEDF0 = 2131099888;
        public static final int color_EFF0F1 = 2131099894;
        public static final int color_F54A45 = 2131099906;
        public static final int color_F6F8FB = 2131099910;
        public static final int color_FF2621 = 2131099919;
        public static final int color_FF815F = 2131099924;
        public static final int color_FF8703 = 2131099926;
        public static final int color_FF8800 = 2131099927;
        public static final int color_FF9325 = 2131099930;
        public static final int color_FFBA6E = 2131099933;
        public static final int color_FFF6E9 = 2131099941;
        public static final int color_black_14 = 2131099961;
        public static final int color_white = 2131100207;
    }

    public static final class string {
        private string() {
        }

        public static final int after_the_opening = 2131951668;
        public static final int apply_for = 2131951680;
        public static final int apply_record = 2131951681;
        public static final int attendance_location_no_gps_service = 2131951775;
        public static final int attendance_location_open_gps_service = 2131951776;
        public static final int attendance_look_rules = 2131951777;
        public static final int cancel = 2131951804;
        public static final int clock_in_late = 2131951827;
        public static final int clock_late_morning = 2131951828;
        public static final int clock_late_time = 2131951829;
        public static final int clock_machine_text = 2131951830;
        public static final int clock_need_clock_out_open = 2131951831;
        public static final int clock_time = 2131951832;
        public static final int clock_title = 2131951833;
        public static final int clocked_time = 2131951834;
        public static final int clocking_in_badly_late = 2131951835;
        public static final int commit_clock = 2131951839;
        public static final int dont_tip = 2131951872;
        public static final int exception_processed = 2131951888;
        public static final int field = 2131951956;
        public static final int field_clock = 2131951957;
        public static final int fuzzy_positioning_enabled = 2131951969;
        public static final int go_to_work_time = 2131951975;
        public static final int group_fail = 2131951989;
        public static final int hard_work = 2131951993;
        public static final int hide_address_details = 2131951998;
        public static final int image_index = 2131952047;
        public static final int in_the_location = 2131952050;
        public static final int lack_of_card = 2131952251;
        public static final int late = 2131952252;
        public static final int late_status = 2131952253;
        public static final int leave_early = 2131952254;
        public static final int leave_early_clocking_in = 2131952255;
        public static final int leave_early_status = 2131952256;
        public static final int let_down = 2131952258;
        public static final int locate_failure = 2131952275;
        public static final int no_abnormal = 2131952460;
        public static final int no_clock_time = 2131952461;
        public static final int no_clocked_time = 2131952462;
        public static final int no_show_address = 2131952466;
        public static final int not_in_the_punch_zone = 2131952472;
        public static final int not_set_group = 2131952473;
        public static final int not_time_to_punch_in = 2131952474;
        public static final int note = 2131952475;
        public static final int off_work_time = 2131952484;
        public static final int photo = 2131952545;
        public static final int please_enter_remarks = 2131952562;
        public static final int punch = 2131952581;
        public static final int punch_in = 2131952582;
        public static final int punch_off = 2131952583;
        public static final int punch_off_text = 2131952584;
        public static final int rest_text = 2131952633;
        public static final int rule_clock_late = 2131952637;
        public static final int rule_clock_out = 2131952638;
        public static final int rule_clock_out_des = 2131952639;
        public static final int rule_clock_out_des_approval = 2131952640;
        public static final int rule_clock_out_des_detail = 2131952641;
        public static final int rule_clock_out_des_photo = 2131952642;
        public static final int rule_clock_out_des_remark = 2131952643;
        public static final int rule_clock_out_not_allow = 2131952644;
        public static final int rule_clock_place = 2131952645;
        public static final int rule_clock_remedy = 2131952646;
        public static final int rule_clock_remedy_allow = 2131952647;
        public static final int rule_clock_remedy_des = 2131952648;
        public static final int rule_clock_remedy_not_allow = 2131952649;
        public static final int rule_clock_remedy_times_des = 2131952650;
        public static final int rule_clock_wifi = 2131952651;
        public static final int rule_photo_clock = 2131952652;
        public static final int rule_photo_clock_des = 2131952653;
        public static final int rule_title = 2131952654;
        public static final int serious_late = 2131952696;
        public static final int serious_late_status = 2131952697;
        public static final int shift_name_type = 2131952701;
        public static final int speed_clock_in = 2131952707;
        public static final int statistical_person_month = 2131952728;
        public static final int sure = 2131952734;
        public static final int unable_clock = 2131952811;
        public static final int update_clock_in = 2131952816;
        public static final int view_rule = 2131952830;
        public static final int work_order_count = 2131952865;
        public static final int work_order_count_on_time = 2131952866;
        public static final int work_order_count_time = 2131952867;
        public static final int you_are_late_clock_in_late = 2131952878;
    }

    public static final class id {
        private id() {
        }

        public static final int avatar_iv = 2131361942;
        public static final int blurView = 2131361956;
        public static final int cb_remember = 2131362002;
        public static final int cl_content = 2131362066;
        public static final int cl_statistical = 2131362100;
        public static final int clockInList = 2131362117;
        public static final int clock_all_content = 2131362118;
        public static final int diffuseView = 2131362192;
        public static final int et_feedback_content = 2131362258;
        public static final int et_leave = 2131362262;
        public static final int fcv_type = 2131362339;
        public static final int fl_confirm_layout = 2131362367;
        public static final int fl_delete_mc = 2131362371;
        public static final int fl_feedback_detail = 2131362378;
        public static final int fl_open_wifi = 2131362387;
        public static final int fl_photograph = 2131362389;
        public static final int fl_relevance_wifi = 2131362391;
        public static final int fl_status = 2131362393;
        public static final int fl_title = 2131362394;
        public static final int hsv_image = 2131362478;
        public static final int il_confirm = 2131362649;
        public static final int il_feedback_detail = 2131362650;
        public static final int il_open = 2131362651;
        public static final int il_result = 2131362652;
        public static final int includedClockInButton = 2131362782;
        public static final int included_empty = 2131362786;
        public static final int iv_applyFor = 2131362839;
        public static final int iv_back = 2131362845;
        public static final int iv_clock_icon_status = 2131362866;
        public static final int iv_close = 2131362867;
        public static final int iv_delete = 2131362880;
        public static final int iv_icon = 2131362911;
        public static final int iv_last = 2131362921;
        public static final int iv_mood = 2131362940;
        public static final int iv_mood_url = 2131362941;
        public static final int iv_next = 2131362948;
        public static final int iv_noteImage = 2131362949;
        public static final int iv_photo = 2131362964;
        public static final int iv_select = 2131362990;
        public static final int iv_select_icon = 2131362991;
        public static final int iv_select_wifi = 2131362998;
        public static final int iv_shift_select = 2131363005;
        public static final int iv_show = 2131363006;
        public static final int iv_sign_img = 2131363009;
        public static final int iv_sure_status = 2131363018;
        public static final int iv_tab = 2131363019;
        public static final int ll_address = 2131363140;
        public static final int ll_apply_record = 2131363149;
        public static final int ll_area = 2131363155;
        public static final int ll_attendance_group = 2131363156;
        public static final int ll_attendance_layout = 2131363157;
        public static final int ll_attendance_list = 2131363158;
        public static final int ll_bottom_operate = 2131363166;
        public static final int ll_child = 2131363176;
        public static final int ll_clock_late_morning = 2131363178;
        public static final int ll_clock_place = 2131363179;
        public static final int ll_clock_wifi = 2131363180;
        public static final int ll_content = 2131363190;
        public static final int ll_exception = 2131363210;
        public static final int ll_hw_sign_panel = 2131363235;
        public static final int ll_mood = 2131363253;
        public static final int ll_mood_content = 2131363254;
        public static final int ll_normal_layout = 2131363267;
        public static final int ll_photo = 2131363294;
        public static final int ll_recall = 2131363299;
        public static final int ll_remark = 2131363307;
        public static final int ll_root_hide_soft = 2131363313;
        public static final int ll_shift = 2131363329;
        public static final int ll_shift_time = 2131363330;
        public static final int ll_sure_info = 2131363354;
        public static final int ll_tips = 2131363357;
        public static final int ll_wifi_list = 2131363373;
        public static final int loading_empty = 2131363382;
        public static final int mMapView = 2131363397;
        public static final int nav_empty = 2131363568;
        public static final int nsv_feedback_result = 2131363606;
        public static final int refreshLayout = 2131363699;
        public static final int rl_background = 2131363731;
        public static final int rl_clock = 2131363734;
        public static final int rule_content = 2131363770;
        public static final int rv_applyFor = 2131363781;
        public static final int rv_clockIn = 2131363794;
        public static final int rv_image = 2131363823;
        public static final int rv_mood = 2131363832;
        public static final int rv_person_month = 2131363845;
        public static final int rv_photo = 2131363849;
        public static final int rv_photograph = 2131363850;
        public static final int rv_shift = 2131363866;
        public static final int rv_single_select = 2131363867;
        public static final int rv_wifi_list = 2131363877;
        public static final int scrollView = 2131363894;
        public static final int sll_not_arrive_time = 2131363949;
        public static final int stv_add = 2131364022;
        public static final int stv_again_confirm = 2131364023;
        public static final int stv_confirm = 2131364024;
        public static final int stv_open_wifi = 2131364025;
        public static final int stv_question_feedback = 2131364026;
        public static final int stv_sign_sure = 2131364027;
        public static final int switchButton = 2131364042;
        public static final int tab_layout = 2131364048;
        public static final int titleBar = 2131364147;
        public static final int tv_address = 2131364221;
        public static final int tv_applyFor = 2131364240;
        public static final int tv_attendanceGroup = 2131364258;
        public static final int tv_attendance_key = 2131364261;
        public static final int tv_attendance_notice = 2131364262;
        public static final int tv_attendance_value = 2131364263;
        public static final int tv_cancel = 2131364280;
        public static final int tv_child_time = 2131364300;
        public static final int tv_child_title = 2131364301;
        public static final int tv_clockTime = 2131364310;
        public static final int tv_clockTime_title = 2131364311;
        public static final int tv_clockType = 2131364312;
        public static final int tv_clock_card = 2131364313;
        public static final int tv_clock_commit = 2131364314;
        public static final int tv_clock_late = 2131364315;
        public static final int tv_clock_late_time = 2131364316;
        public static final int tv_clock_machine = 2131364317;
        public static final int tv_clock_out = 2131364318;
        public static final int tv_clock_out_des = 2131364319;
        public static final int tv_clock_photo = 2131364320;
        public static final int tv_clock_photo_des = 2131364321;
        public static final int tv_clock_place = 2131364322;
        public static final int tv_clock_remedy = 2131364323;
        public static final int tv_clock_remedy_des = 2131364324;
        public static final int tv_clock_status = 2131364325;
        public static final int tv_clock_time = 2131364326;
        public static final int tv_clock_type_title = 2131364327;
        public static final int tv_clock_wifi = 2131364328;
        public static final int tv_clock_work_order_time = 2131364329;
        public static final int tv_clock_work_time = 2131364330;
        public static final int tv_commit = 2131364344;
        public static final int tv_confirm_time = 2131364356;
        public static final int tv_confirmation_year = 2131364357;
        public static final int tv_content = 2131364359;
        public static final int tv_dialog_hw_clear = 2131364392;
        public static final int tv_dialog_hw_commit = 2131364393;
        public static final int tv_dialog_hw_title = 2131364394;
        public static final int tv_finish = 2131364436;
        public static final int tv_group_name = 2131364460;
        public static final int tv_leave_name = 2131364544;
        public static final int tv_mood = 2131364593;
        public static final int tv_moodTitle = 2131364594;
        public static final int tv_mood_name = 2131364595;
        public static final int tv_name = 2131364600;
        public static final int tv_need_clock_out = 2131364603;
        public static final int tv_note = 2131364613;
        public static final int tv_out_clock = 2131364657;
        public static final int tv_restType = 2131364733;
        public static final int tv_schedule_text = 2131364749;
        public static final int tv_select_day = 2131364762;
        public static final int tv_select_month = 2131364764;
        public static final int tv_select_week = 2131364775;
        public static final int tv_shift_name = 2131364802;
        public static final int tv_statistical_title = 2131364856;
        public static final int tv_status = 2131364858;
        public static final int tv_status_title = 2131364859;
        public static final int tv_sure = 2131364872;
        public static final int tv_sure_time = 2131364873;
        public static final int tv_system_note = 2131364874;
        public static final int tv_tab = 2131364876;
        public static final int tv_test_content = 2131364891;
        public static final int tv_time = 2131364896;
        public static final int tv_title = 2131364908;
        public static final int tv_updateClockIn = 2131364947;
        public static final int tv_value = 2131364952;
        public static final int tv_view_rule = 2131364954;
        public static final int tv_wait_sure = 2131364957;
        public static final int tv_wifi_address = 2131364961;
        public static final int tv_wifi_mac = 2131364963;
        public static final int tv_wifi_name = 2131364964;
        public static final int tv_workDay_text = 2131364966;
        public static final int tv_workTime = 2131364967;
        public static final int txt_page = 2131364975;
        public static final int v_address_line = 2131365002;
        public static final int v_area = 2131365003;
        public static final int v_bottom = 2131365005;
        public static final int v_line = 2131365011;
        public static final int v_outside = 2131365018;
        public static final int v_photo = 2131365019;
        public static final int view_pager = 2131365078;
        public static final int vp_img = 2131365097;
        public static final int wl_minor = 2131365131;
    }

    public static final class style {
        private style() {
        }

        public static final int BottomSheetStyle = 2132017445;
        public static final int SheetDialog = 2132017615;
        public static final int TabLayoutStyle = 2132017617;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_add_wifi_list = 2131558434;
        public static final int activity_attendance = 2131558454;
        public static final int activity_attendance_new = 2131558455;
        public static final int activity_clock_photograph = 2131558469;
        public static final int activity_clock_preview_image = 2131558470;
        public static final int activity_confirmation_sheet = 2131558474;
        public static final int activity_delete_wifi_list = 2131558478;
        public static final int activity_field_clock = 2131558487;
        public static final int activity_other_clock = 2131558542;
        public static final int activity_question_feedback = 2131558552;
        public static final int activity_statistical_person_month = 2131558588;
        public static final int activity_view_rule = 2131558601;
        public static final int activity_wifi_manager_list = 2131558604;
        public static final int apply_for_item = 2131558626;
        public static final int clock_in_item = 2131558723;
        public static final int clock_other_photo_item = 2131558724;
        public static final int clock_photograph_item = 2131558725;
        public static final int confirmation_dialog = 2131558726;
        public static final int dialog_clock_shift_select = 2131558756;
        public static final int dialog_sure_sign = 2131558770;
        public static final int fragment_apply_for = 2131558805;
        public static final int fragment_clock_in = 2131558818;
        public static final int fragment_clock_in_button = 2131558819;
        public static final int fragment_clock_in_list = 2131558820;
        public static final int fragment_clockin_statistical = 2131558821;
        public static final int fragment_setting = 2131558878;
        public static final int fragment_statistical_type = 2131558886;
        public static final int include_open_wifi = 2131558955;
        public static final int include_question_feedback_confirm = 2131558958;
        public static final int include_question_feedback_detail = 2131558959;
        public static final int include_question_feedback_result = 2131558960;
        public static final int include_relevance_wifi = 2131558963;
        public static final int item_attendance_group = 2131558992;
        public static final int item_attendance_list = 2131558993;
        public static final int item_delete_wifi = 2131558998;
        public static final int item_save_wifi = 2131559038;
        public static final int item_view_rule_minor = 2131559057;
        public static final int late_clocl_in_dialog = 2131559108;
        public static final int mood_clock_in_dialog = 2131559184;
        public static final int mood_clock_in_item = 2131559185;
        public static final int note_image_item = 2131559220;
        public static final int shift_select_item = 2131559308;
        public static final int statistical_person_month_item = 2131559376;
        public static final int statistical_person_month_item_card_shortage = 2131559377;
        public static final int statistical_person_month_item_late = 2131559378;
        public static final int statistical_person_month_item_normal = 2131559379;
        public static final int statistical_popu_single_select = 2131559380;
        public static final int statistical_select_filer_item = 2131559381;
        public static final int tab_item = 2131559384;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int attendance_add_wifi_icon = 2131230910;
        public static final int attendance_address = 2131230911;
        public static final int attendance_apply_for_icon = 2131230912;
        public static final int attendance_apply_for_icon_select = 2131230913;
        public static final int attendance_applyfor_card_icon = 2131230914;
        public static final int attendance_applyfor_change_work_icon = 2131230915;
        public static final int attendance_applyfor_exception_icon = 2131230916;
        public static final int attendance_applyfor_leave_icon = 2131230917;
        public static final int attendance_applyfor_out_icon = 2131230918;
        public static final int attendance_applyfor_overtime_icon = 2131230919;
        public static final int attendance_applyfor_record_icon = 2131230920;
        public static final int attendance_applyfor_travel_icon = 2131230921;
        public static final int attendance_clock_back_black = 2131230922;
        public static final int attendance_clock_enter_icon = 2131230923;
        public static final int attendance_clock_not_enter_icon = 2131230924;
        public static final int attendance_clock_photo_select = 2131230925;
        public static final int attendance_clockin_empty = 2131230926;
        public static final int attendance_clockin_icon = 2131230927;
        public static final int attendance_clockin_icon_select = 2131230928;
        public static final int attendance_clockin_small_left_icon = 2131230929;
        public static final int attendance_clockin_small_left_icon_p = 2131230930;
        public static final int attendance_clockin_small_right_icon = 2131230931;
        public static final int attendance_clockin_small_right_icon_n = 2131230932;
        public static final int attendance_close_notice_normal = 2131230933;
        public static final int attendance_close_notice_select = 2131230934;
        public static final int attendance_delete_white = 2131230935;
        public static final int attendance_delete_white_small = 2131230936;
        public static final int attendance_delete_wifi_icon = 2131230937;
        public static final int attendance_dept_icon = 2131230938;
        public static final int attendance_dept_icon_select = 2131230939;
        public static final int attendance_down_icon = 2131230940;
        public static final int attendance_edit_cord = 2131230941;
        public static final int attendance_feedback_result = 2131230942;
        public static final int attendance_field_clock_in_bg = 2131230943;
        public static final int attendance_field_clock_in_box = 2131230944;
        public static final int attendance_group_icon = 2131230945;
        public static final int attendance_group_icon_select = 2131230946;
        public static final int attendance_home_bottom_bg = 2131230947;
        public static final int attendance_image_bg = 2131230948;
        public static final int attendance_img_bg_placeholder = 2131230949;
        public static final int attendance_lack_of_card_box = 2131230950;
        public static final int attendance_late_clock_in_box = 2131230951;
        public static final int attendance_left_row = 2131230952;
        public static final int attendance_location = 2131230953;
        public static final int attendance_map_my_location = 2131230954;
        public static final int attendance_mood_close_icon = 2131230955;
        public static final int attendance_mood_top_bg = 2131230956;
        public static final int attendance_note_bg = 2131230957;
        public static final int attendance_person_icon = 2131230958;
        public static final int attendance_person_icon_select = 2131230959;
        public static final int attendance_photo = 2131230960;
        public static final int attendance_recall_voucher_icon = 2131230961;
        public static final int attendance_rest_clock_in_box = 2131230962;
        public static final int attendance_serious_late_box = 2131230963;
        public static final int attendance_setting_icon = 2131230964;
        public static final int attendance_setting_icon_select = 2131230965;
        public static final int attendance_single_icon = 2131230966;
        public static final int attendance_single_icon_select = 2131230967;
        public static final int attendance_speed_clock_in_box = 2131230968;
        public static final int attendance_statistical_icon = 2131230969;
        public static final int attendance_statistical_icon_select = 2131230970;
        public static final int attendance_sure_notice_icon = 2131230971;
        public static final int attendance_sure_result_icon = 2131230972;
        public static final int attendance_sure_status_icon = 2131230973;
        public static final int attendance_up_icon = 2131230974;
        public static final int attendance_white_bg = 2131230996;
        public static final int ceshi = 2131231050;
        public static final int ceshi_mood = 2131231051;
        public static final int ceshi_select = 2131231052;
        public static final int ceshi_selected = 2131231053;
        public static final int jpl_solid_3ff_radius_4 = 2131231713;
        public static final int mood_selector = 2131231795;
        public static final int relevance_wifi_icon = 2131231887;
        public static final int select_wifi_icon = 2131231910;
        public static final int unselect_wifi_icon = 2131232097;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] DiffuseView = {attr.diffuse_color, attr.diffuse_coreColor, attr.diffuse_coreImage, attr.diffuse_coreRadius, attr.diffuse_maxWidth, attr.diffuse_speed, attr.diffuse_width};
        public static final int DiffuseView_diffuse_color = 0;
        public static final int DiffuseView_diffuse_coreColor = 1;
        public static final int DiffuseView_diffuse_coreImage = 2;
        public static final int DiffuseView_diffuse_coreRadius = 3;
        public static final int DiffuseView_diffuse_maxWidth = 4;
        public static final int DiffuseView_diffuse_speed = 5;
        public static final int DiffuseView_diffuse_width = 6;
        public static final int[] SwitchButtonView = {attr.buttonColor};
        public static final int SwitchButtonView_buttonColor = 0;
    }
}
