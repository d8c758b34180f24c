package com.zaldario.app.attendanceV1;

public final class R {
    private R() {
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
        public static final int color_00BCD4 = 2131099756;
        public static final int color_02BF6B = 2131099761;
        public static final int color_06F28A = 2131099764;
        public static final int color_0D000000 = 2131099767;
        public static final int color_1890FF = 2131099776;
        public static final int color_1A000000 = 2131099777;
        public static final int color_1A3370FF = 2131099780;
        public static final int color_1A35C724 = 2131099781;
        public static final int color_1AD2D2D2 = 2131099785;
        public static final int color_1AF54945 = 2131099786;
        public static final int color_1AFF8703 = 2131099788;
        public static final int color_1F2329 = 2131099790;
        public static final int color_3370FF = 2131099799;
        public static final int color_59AFFF = 2131099812;
        public static final int color_722ED1 = 2131099819;
        public static final int color_8F959E = 2131099835;
        public static final int color_D2D2D2 = 2131099867;
        public static final int color_F54A45 = 2131099906;
        public static final int color_F5F6F7 = 2131099907;
        public static final int color_FF2621 = 2131099919;
        public static final int color_FF815F = 2131099924;
        public static final int color_FF8703 = 2131099926;
        public static final int color_FFBA6E = 2131099933;
        public static final int color_white = 2131100207;

        private color() {
        }
    }

    public static final class drawable {
        public static final int attendacne_v1_bg = 2131230909;
        public static final int attendance_v1_address = 2131230975;
        public static final int attendance_v1_back = 2131230976;
        public static final int attendance_v1_clock_box = 2131230977;
        public static final int attendance_v1_clock_dialog_bg = 2131230978;
        public static final int attendance_v1_customer_service = 2131230979;
        public static final int attendance_v1_ellipse_bg = 2131230980;
        public static final int attendance_v1_head_bg = 2131230981;
        public static final int attendance_v1_img_bg_placeholder = 2131230982;
        public static final int attendance_v1_label_00bcd4 = 2131230983;
        public static final int attendance_v1_label_3370ff = 2131230984;
        public static final int attendance_v1_label_f54a45 = 2131230985;
        public static final int attendance_v1_label_ff8703 = 2131230986;
        public static final int attendance_v1_label_transparent = 2131230987;
        public static final int attendance_v1_no_scope = 2131230988;
        public static final int attendance_v1_record = 2131230989;
        public static final int attendance_v1_ring = 2131230990;
        public static final int attendance_v1_round_bg = 2131230991;
        public static final int attendance_v1_rules = 2131230992;
        public static final int attendance_v1_scope = 2131230993;
        public static final int attendance_v1_security = 2131230994;
        public static final int attendance_v1_wifi = 2131230995;

        private drawable() {
        }
    }

    public static final class id {
        public static final int avatar_iv = 2131361942;
        public static final int civ_header = 2131362045;
        public static final int cl_header = 2131362073;
        public static final int cl_mobile = 2131362083;
        public static final int customer_service = 2131362155;
        public static final int diffuseView = 2131362192;
        public static final int et_leave = 2131362262;
        public static final int includedClockInButton = 2131362782;
        public static final int includedClockingIn = 2131362783;
        public static final int includedGoToWork = 2131362784;
        public static final int includedNotClockingIn = 2131362785;
        public static final int included_empty = 2131362786;
        public static final int iv_after = 2131362835;
        public static final int iv_attendanceStatus = 2131362844;
        public static final int iv_office = 2131362950;
        public static final int ll_afterAddress = 2131363142;
        public static final int ll_afterAll = 2131363143;
        public static final int ll_afterHoursEntity = 2131363144;
        public static final int ll_all = 2131363145;
        public static final int ll_clock = 2131363177;
        public static final int ll_elastic = 2131363205;
        public static final int ll_officeAddress = 2131363271;
        public static final int ll_officeHoursEntity = 2131363272;
        public static final int ll_record = 2131363303;
        public static final int ll_rule = 2131363314;
        public static final int ll_set = 2131363328;
        public static final int ll_time = 2131363356;
        public static final int ll_way = 2131363371;
        public static final int mRecyclerView = 2131363398;
        public static final int refreshLayout = 2131363699;
        public static final int refresh_header = 2131363701;
        public static final int titleBar = 2131364147;
        public static final int toolbar = 2131364171;
        public static final int tv_afterClockType = 2131364224;
        public static final int tv_afterHoursTime = 2131364225;
        public static final int tv_afterOne = 2131364226;
        public static final int tv_afterThree = 2131364227;
        public static final int tv_afterTip = 2131364228;
        public static final int tv_afterTwo = 2131364229;
        public static final int tv_afterUpdateClock = 2131364230;
        public static final int tv_attendanceStatus = 2131364259;
        public static final int tv_attendance_group = 2131364260;
        public static final int tv_bu_rule = 2131364275;
        public static final int tv_bu_rule_key = 2131364276;
        public static final int tv_cancel = 2131364280;
        public static final int tv_clockType = 2131364312;
        public static final int tv_desc = 2131364383;
        public static final int tv_elastic = 2131364403;
        public static final int tv_elastic_key = 2131364404;
        public static final int tv_machineTips = 2131364566;
        public static final int tv_mobile_attention = 2131364584;
        public static final int tv_mobile_bind = 2131364585;
        public static final int tv_mobile_key = 2131364586;
        public static final int tv_name = 2131364600;
        public static final int tv_off_work_scope = 2131364623;
        public static final int tv_off_work_scope_key = 2131364624;
        public static final int tv_officeClockType = 2131364625;
        public static final int tv_officeHoursTime = 2131364626;
        public static final int tv_officeOne = 2131364627;
        public static final int tv_officeThree = 2131364628;
        public static final int tv_officeTip = 2131364629;
        public static final int tv_officeTwo = 2131364630;
        public static final int tv_officeUpdateClock = 2131364631;
        public static final int tv_other_set = 2131364655;
        public static final int tv_other_set_key = 2131364656;
        public static final int tv_place = 2131364673;
        public static final int tv_place_key = 2131364674;
        public static final int tv_range_locking = 2131364684;
        public static final int tv_range_locking_key = 2131364685;
        public static final int tv_reset_key = 2131364728;
        public static final int tv_rest_time = 2131364734;
        public static final int tv_soft_setting = 2131364805;
        public static final int tv_sure = 2131364872;
        public static final int tv_time = 2131364896;
        public static final int tv_time_elasticity = 2131364901;
        public static final int tv_time_elasticity_key = 2131364902;
        public static final int tv_time_key = 2131364904;
        public static final int tv_title = 2131364908;
        public static final int tv_wifi = 2131364960;
        public static final int tv_wifi_key = 2131364962;
        public static final int tv_work_day = 2131364968;
        public static final int tv_work_day_key = 2131364969;
        public static final int tv_work_time = 2131364971;
        public static final int tv_work_time_key = 2131364972;
        public static final int v_elastic = 2131365009;
        public static final int v_rule = 2131365023;
        public static final int v_time = 2131365029;
        public static final int v_way = 2131365032;
        public static final int view1 = 2131365041;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_attendance_rule_layout = 2131558456;
        public static final int activity_attendance_setting_layout = 2131558457;
        public static final int activity_attendance_v1 = 2131558458;
        public static final int activity_mobile_layout = 2131558525;
        public static final int attendance_v1_clock_layout = 2131558698;
        public static final int attendance_v1_clocking_in = 2131558699;
        public static final int attendance_v1_go_to_work = 2131558700;
        public static final int attendance_v1_not_clocking_in = 2131558701;
        public static final int fragment_attendance_v1_clock_in_buttom = 2131558812;
        public static final int item_mobile_layout = 2131559017;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_customer_service = 2131623943;

        private menu() {
        }
    }

    public static final class string {
        public static final int attendance_clock = 2131951774;
        public static final int attendance_rule = 2131951778;
        public static final int attendance_setting = 2131951779;
        public static final int attendance_v1_locate_failure = 2131951780;
        public static final int attendance_v1_location_no_gps_service = 2131951781;
        public static final int attendance_v1_location_open_gps_service = 2131951782;
        public static final int attendance_v1_record = 2131951783;
        public static final int attendance_v1_rules = 2131951784;
        public static final int customer_service = 2131951854;
        public static final int most_phone = 2131952407;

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
}
