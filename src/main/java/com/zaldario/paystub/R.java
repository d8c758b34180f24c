package com.zaldario.paystub;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int paystub_button_next = 0x7f0604d9;
        public static final int paystub_button_question = 0x7f0604da;
        public static final int paystub_nav_home = 0x7f0604db;
        public static final int paystub_question_enable_false = 0x7f0604dc;
        public static final int paystub_status_finish = 0x7f0604dd;

        private color() {
        }
    }

    public static final class drawable {
        public static final int dialog_stroke_e6e8eb_radius_4_width_1 = 0x7f080168;
        public static final int ic_icon_arrow_down = 0x7f080218;
        public static final int ic_icon_arrow_right_money = 0x7f08021b;
        public static final int ic_icon_detail_tips = 0x7f08022d;
        public static final int ic_icon_paystub_list_money = 0x7f080243;
        public static final int ic_icon_paystub_top_bg = 0x7f080244;
        public static final int jpl_solid_0f1_radius_2 = 0x7f0803e0;
        public static final int jpl_solid_3ff_radius_4 = 0x7f0803e1;
        public static final int jpl_solid_5e3_radius_2 = 0x7f0803e2;
        public static final int jpl_solid_6e5_radius_right_100 = 0x7f0803e3;
        public static final int jpl_solid_white_radius_4 = 0x7f0803e4;
        public static final int jpl_stroke_0183ff_radius_4_width_1 = 0x7f0803e5;
        public static final int paystub_button_next = 0x7f08047a;
        public static final int paystub_button_ok = 0x7f08047b;
        public static final int paystub_button_question = 0x7f08047c;
        public static final int paystub_feedback_item_bg = 0x7f08047d;
        public static final int paystub_item_bg = 0x7f08047e;
        public static final int paystub_list_empty_bg = 0x7f08047f;
        public static final int paystub_question_edit_bg = 0x7f080480;
        public static final int paystub_tab_feedback_normal = 0x7f080481;
        public static final int paystub_tab_feedback_press = 0x7f080482;
        public static final int paystub_tab_money_normal = 0x7f080483;
        public static final int paystub_tab_money_press = 0x7f080484;
        public static final int safe_code_clear = 0x7f08049b;
        public static final int safe_code_normal = 0x7f08049c;
        public static final int safe_code_selected = 0x7f08049d;
        public static final int safe_eye = 0x7f08049e;
        public static final int selector_paystub_tab_feedback = 0x7f0804bb;
        public static final int selector_paystub_tab_money = 0x7f0804bc;
        public static final int solid_white_radis_10 = 0x7f080501;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_paystub_feedback = 0x7f0a0054;
        public static final int action_paystub_money = 0x7f0a0055;
        public static final int action_safeCodeSetFragment_to_secretFragment = 0x7f0a0056;
        public static final int action_secretFragment_to_smsFragment = 0x7f0a0057;
        public static final int action_smsFragment_to_safeCodeSetFragment = 0x7f0a005c;
        public static final int button = 0x7f0a00c0;
        public static final int button2 = 0x7f0a00c1;
        public static final int dialogBtn = 0x7f0a018a;
        public static final int dialogBtnCancel = 0x7f0a018b;
        public static final int dialogTitle = 0x7f0a018e;
        public static final int editTextTextPersonName = 0x7f0a01b8;
        public static final int emptyContainer = 0x7f0a01bf;
        public static final int et_dialog_content = 0x7f0a01d0;
        public static final int fl_dialog_content = 0x7f0a0244;
        public static final int fragmentContainerView = 0x7f0a0274;
        public static final int group = 0x7f0a028d;
        public static final int group3 = 0x7f0a028f;
        public static final int imageView = 0x7f0a03a9;
        public static final int imageView10 = 0x7f0a03aa;
        public static final int imageView2 = 0x7f0a03b4;
        public static final int imageView3 = 0x7f0a03bc;
        public static final int imageView4 = 0x7f0a03bd;
        public static final int imageView5 = 0x7f0a03be;
        public static final int imageView6 = 0x7f0a03bf;
        public static final int imageView7 = 0x7f0a03c0;
        public static final int imageView8 = 0x7f0a03c1;
        public static final int imageView9 = 0x7f0a03c2;
        public static final int item_view = 0x7f0a0406;
        public static final int iv_back = 0x7f0a041d;
        public static final int jpl_titleNewBar = 0x7f0a04fc;
        public static final int jpl_v_line = 0x7f0a04fd;
        public static final int jvtdToolbar = 0x7f0a0503;
        public static final int jvtdToolbar2 = 0x7f0a0504;
        public static final int ll_detail_button = 0x7f0a057c;
        public static final int ll_detail_write = 0x7f0a057e;
        public static final int ll_hw_sign_panel = 0x7f0a05a3;
        public static final int ll_sign_panel = 0x7f0a0605;
        public static final int line = 0x7f0a052c;
        public static final int line1 = 0x7f0a052d;
        public static final int message = 0x7f0a068f;
        public static final int myFeedbackList = 0x7f0a06ea;
        public static final int nav_graph = 0x7f0a06f2;
        public static final int paystubBottomNavigation = 0x7f0a0732;
        public static final int paystubFeedbackItemRemark = 0x7f0a0733;
        public static final int paystubFeedbackItemTitle = 0x7f0a0734;
        public static final int paystub_secret_toolbar = 0x7f0a0735;
        public static final int psFeedbackList = 0x7f0a074c;
        public static final int ps_feedback_parent = 0x7f0a074d;
        public static final int refreshLayout = 0x7f0a0773;
        public static final int rv_detail = 0x7f0a07df;
        public static final int rv_pay = 0x7f0a0803;
        public static final int safeCodeSetFragment = 0x7f0a0826;
        public static final int safe_code_eye = 0x7f0a0827;
        public static final int safe_code_input = 0x7f0a0828;
        public static final int secretFragment = 0x7f0a0845;
        public static final int showNullLayout = 0x7f0a0858;
        public static final int smsFragment = 0x7f0a0878;
        public static final int sms_resend = 0x7f0a087a;
        public static final int textCode1 = 0x7f0a08ed;
        public static final int textCode2 = 0x7f0a08ee;
        public static final int textCode3 = 0x7f0a08ef;
        public static final int textCode4 = 0x7f0a08f0;
        public static final int textCode5 = 0x7f0a08f1;
        public static final int textCode6 = 0x7f0a08f2;
        public static final int textView10 = 0x7f0a08fa;
        public static final int textView11 = 0x7f0a08fb;
        public static final int textView12 = 0x7f0a08fc;
        public static final int textView13 = 0x7f0a08fd;
        public static final int textView17 = 0x7f0a0901;
        public static final int textView18 = 0x7f0a0902;
        public static final int textView19 = 0x7f0a0903;
        public static final int textView2 = 0x7f0a0904;
        public static final int textView20 = 0x7f0a0905;
        public static final int textView21 = 0x7f0a0906;
        public static final int textView3 = 0x7f0a090f;
        public static final int textView4 = 0x7f0a0919;
        public static final int textView5 = 0x7f0a091c;
        public static final int textView6 = 0x7f0a091d;
        public static final int textView7 = 0x7f0a091e;
        public static final int textView8 = 0x7f0a091f;
        public static final int textView9 = 0x7f0a0920;
        public static final int tvDetailSalaryInfo = 0x7f0a0960;
        public static final int tvDetailSalaryLayout = 0x7f0a0961;
        public static final int tv_detail_paid_amount = 0x7f0a0a24;
        public static final int tv_detail_real_hint = 0x7f0a0a25;
        public static final int tv_detail_real_money = 0x7f0a0a26;
        public static final int tv_detail_work_doubt = 0x7f0a0a27;
        public static final int tv_dialog_hw_clear = 0x7f0a0a28;
        public static final int tv_dialog_hw_commit = 0x7f0a0a29;
        public static final int tv_dialog_hw_title = 0x7f0a0a2a;
        public static final int tv_home_real_money = 0x7f0a0a80;
        public static final int tv_home_real_text = 0x7f0a0a81;
        public static final int tv_home_status = 0x7f0a0a82;
        public static final int tv_home_title = 0x7f0a0a83;
        public static final int tv_item_left = 0x7f0a0aa8;
        public static final int tv_item_right = 0x7f0a0aaa;
        public static final int tv_left_button = 0x7f0a0ac2;
        public static final int tv_oml_dialog_tips_content = 0x7f0a0b18;
        public static final int tv_oml_dialog_tips_title = 0x7f0a0b19;
        public static final int tv_pay_year = 0x7f0a0b32;
        public static final int tv_right_button = 0x7f0a0b82;
        public static final int tv_right_title = 0x7f0a0b84;
        public static final int tv_title = 0x7f0a0c2c;
        public static final int view = 0x7f0a0cb0;
        public static final int view2 = 0x7f0a0cbc;
        public static final int view3 = 0x7f0a0cc2;
        public static final int view4 = 0x7f0a0cc3;
        public static final int view5 = 0x7f0a0cc4;
        public static final int view6 = 0x7f0a0cc5;
        public static final int view7 = 0x7f0a0cc6;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_ps_feedback_info = 0x7f0d0094;
        public static final int activity_question = 0x7f0d0097;
        public static final int activity_secret = 0x7f0d00aa;
        public static final int dialog_tips = 0x7f0d0173;
        public static final int fragment_ps_feedback_list = 0x7f0d01cf;
        public static final int fragment_safe_code_set = 0x7f0d01d3;
        public static final int fragment_secret = 0x7f0d01dc;
        public static final int fragment_sms = 0x7f0d01e5;
        public static final int jpl_activity_jvtd_detail = 0x7f0d029f;
        public static final int jpl_activity_jvtd_handwriting_board = 0x7f0d02a0;
        public static final int jpl_activity_jvtd_paystub_home = 0x7f0d02a1;
        public static final int jpl_adapter_paystub_detail = 0x7f0d02a2;
        public static final int jpl_adapter_paystub_home = 0x7f0d02a3;
        public static final int jpl_detail_item_view = 0x7f0d02a4;
        public static final int jpl_dialog_jvtd_handwriting = 0x7f0d02a5;
        public static final int jpl_paystub_feedback_item = 0x7f0d02a6;
        public static final int paystub_detail_send = 0x7f0d0350;
        public static final int paystub_feedback_info_layout = 0x7f0d0351;
        public static final int paystub_safe_check = 0x7f0d0352;

        private layout() {
        }
    }

    public static final class menu {
        public static final int paystub_navigation_items = 0x7f0e000f;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int jp_detail_bg = 0x7f0f018f;
        public static final int jp_detail_write_icon = 0x7f0f0190;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 0x7f100001;

        private navigation() {
        }
    }

    public static final class string {
        public static final int cancel = 0x7f1300bc;
        public static final int finish = 0x7f13015b;
        public static final int jpl_autograph = 0x7f1301ea;
        public static final int jpl_autograph_clear = 0x7f1301eb;
        public static final int jpl_autograph_ok = 0x7f1301ec;
        public static final int jpl_autograph_title = 0x7f1301ed;
        public static final int jpl_doubt_hint = 0x7f1301ee;
        public static final int jpl_home_title = 0x7f1301ef;
        public static final int jpl_know = 0x7f1301f0;
        public static final int jpl_not_viewed = 0x7f1301f1;
        public static final int jpl_real_money = 0x7f1301f2;
        public static final int jpl_real_money_hint = 0x7f1301f3;
        public static final int jpl_sure = 0x7f1301f4;
        public static final int jpl_viewed = 0x7f1301f5;
        public static final int jpl_withdraw = 0x7f1301f6;
        public static final int jpl_withdraw_msg = 0x7f1301f7;
        public static final int jpl_work_info = 0x7f1301f8;
        public static final int paystub_detail_bottom_tips = 0x7f13037d;
        public static final int paystub_detail_money = 0x7f13037e;
        public static final int paystub_detail_ok = 0x7f13037f;
        public static final int paystub_detail_question = 0x7f130380;
        public static final int paystub_detail_real_title = 0x7f130381;
        public static final int paystub_detail_tips = 0x7f130382;
        public static final int paystub_detail_tips_title = 0x7f130383;
        public static final int paystub_list_empty_tips = 0x7f130384;
        public static final int paystub_question_input_hint = 0x7f130385;
        public static final int paystub_safe_title = 0x7f130386;
        public static final int paystub_safe_title2 = 0x7f130387;
        public static final int paystub_sms_resend = 0x7f130388;
        public static final int paystub_sms_subtitle = 0x7f130389;
        public static final int paystub_sms_time = 0x7f13038a;
        public static final int paystub_sms_title = 0x7f13038b;
        public static final int spl_add_induction_commit = 0x7f130444;
        public static final int sure = 0x7f13045e;

        private string() {
        }
    }

    public static final class style {
        public static final int ButtonStyleNext = 0x7f140127;
        public static final int MatchWrap = 0x7f140172;
        public static final int WrapWrap = 0x7f140470;
        public static final int jpl_text_style_color_0FF_size_14_wrapWrap = 0x7f140479;
        public static final int jpl_text_style_color_0FF_size_16_wrapWrap = 0x7f14047a;
        public static final int jpl_text_style_color_0FF_size_17_wrapWrap = 0x7f14047b;
        public static final int jpl_text_style_color_121_size_18_wrapWrap = 0x7f14047c;
        public static final int jpl_text_style_color_329_size_14_matchWrap = 0x7f14047d;
        public static final int jpl_text_style_color_329_size_14_wrapWrap = 0x7f14047e;
        public static final int jpl_text_style_color_329_size_16_wrapWrap = 0x7f14047f;
        public static final int jpl_text_style_color_329_size_17_wrapWrap = 0x7f140480;
        public static final int jpl_text_style_color_333_size_14_wrapWrap = 0x7f140481;
        public static final int jpl_text_style_color_333_size_16_wrapWrap = 0x7f140482;
        public static final int jpl_text_style_color_333_size_18_wrapWrap = 0x7f140483;
        public static final int jpl_text_style_color_3FF_size_16_wrapWrap = 0x7f140484;
        public static final int jpl_text_style_color_3FF_size_18_wrapWrap = 0x7f140485;
        public static final int jpl_text_style_color_59E_size_12_wrapWrap = 0x7f140486;
        public static final int jpl_text_style_color_666_size_14_wrapWrap = 0x7f140487;
        public static final int jpl_text_style_color_800_size_12_wrapWrap = 0x7f140488;
        public static final int jpl_text_style_color_801_size_11_wrapWrap = 0x7f140489;
        public static final int jpl_text_style_color_801_size_12_wrapWrap = 0x7f14048a;
        public static final int jpl_text_style_color_95e_size_14_wrapWrap = 0x7f14048b;
        public static final int jpl_text_style_color_95e_size_16_wrapWrap = 0x7f14048c;
        public static final int jpl_text_style_color_9FE_size_16_wrapWrap = 0x7f14048d;
        public static final int jpl_text_style_color_A73_size_12_wrapWrap = 0x7f14048e;
        public static final int jpl_text_style_color_A73_size_14_wrapWrap = 0x7f14048f;
        public static final int jpl_text_style_color_A73_size_16_wrapWrap = 0x7f140490;
        public static final int jpl_text_style_color_F36_size_14_wrapWrap = 0x7f140491;
        public static final int jpl_text_style_color_F36_size_16_bold_wrapWrap = 0x7f140492;
        public static final int jpl_text_style_color_F36_size_16_wrapWrap = 0x7f140493;
        public static final int jpl_text_style_color_F36_size_18_wrapWrap = 0x7f140494;
        public static final int jpl_text_style_color_a73_size_14_wrapWrap = 0x7f140495;
        public static final int jpl_text_style_color_f36_size_20_wrapWrap = 0x7f140496;
        public static final int jpl_text_style_color_white_size_12_wrapWrap = 0x7f140497;
        public static final int jpl_text_style_color_white_size_14_wrapWrap = 0x7f140498;
        public static final int jpl_text_style_color_white_size_16_wrapWrap = 0x7f140499;
        public static final int jpl_text_style_color_white_size_24_wrapWrap = 0x7f14049a;
        public static final int jpl_text_style_color_white_size_30_bold_wrapWrap = 0x7f14049b;
        public static final int jpl_view_color_0E3_horizontal_style_width_1_height_match = 0x7f14049c;
        public static final int jpl_view_color_0E3_vertical_style_height_1 = 0x7f14049d;
        public static final int jpl_view_vertical_EF_style_height_1 = 0x7f14049e;
        public static final int jpl_view_vertical_style_height_0_5_color_DEE0E3 = 0x7f14049f;
        public static final int jpl_view_vertical_style_height_1 = 0x7f1404a0;
        public static final int jpl_view_vertical_style_height_8 = 0x7f1404a1;

        private style() {
        }
    }

}
