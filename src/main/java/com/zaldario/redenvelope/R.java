package com.zaldario.redenvelope;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int color_f35543 = 2131100025;

    public static final int selector_blue_tab_text_color = 2131100952;

    public static final int selector_red_tab_text_color = 2131100960;

    private color() {
    }
  }

  public static final class dimen {
    public static final int dp_16 = 2131165349;

    public static final int dp_22 = 2131165350;

    public static final int dp_32 = 2131165351;

    public static final int dp_44 = 2131165354;

    public static final int dp_48 = 2131165355;

    public static final int dp_56 = 2131165356;

    public static final int dp_72 = 2131165357;

    public static final int dp_8 = 2131165358;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int ic_white_toolbar_back = 2131231407;

    public static final int shape_56_border_corner2 = 2131231935;

    public static final int shape_red_corner_22_bg = 2131231970;

    public static final int shape_red_corner_22_un_bg = 2131231971;

    public static final int shape_red_envelope_bg = 2131231972;

    public static final int shape_red_send_leave_msg_bg = 2131231977;

    public static final int shape_top_left_right_corner_16_white_bg = 2131231984;

    public static final int shape_unread_red_circle_bg = 2131231986;

    public static final int shape_white_60_bg_corner_18 = 2131231987;

    public static final int shape_white_bg_corner_12 = 2131231988;

    public static final int shape_white_bg_corner_18 = 2131231989;

    private drawable() {
    }
  }

  public static final class id {
    public static final int civ_header = 2131362045;

    public static final int cl_container = 2131362065;

    public static final int cl_normal_header = 2131362085;

    public static final int cl_sp_header = 2131362099;

    public static final int cl_title = 2131362105;

    public static final int ed_content = 2131362220;

    public static final int ed_count = 2131362221;

    public static final int ed_desc = 2131362222;

    public static final int ed_money = 2131362224;

    public static final int ed_pwd = 2131362228;

    public static final int fl_container = 2131362368;

    public static final int fl_fast_1 = 2131362375;

    public static final int fl_fast_2 = 2131362376;

    public static final int fl_fast_3 = 2131362377;

    public static final int iv_bg = 2131362847;

    public static final int iv_close = 2131362867;

    public static final int iv_open = 2131362952;

    public static final int iv_see = 2131362989;

    public static final int iv_sp_img = 2131363010;

    public static final int iv_top = 2131363026;

    public static final int jvtdTabLayout = 2131363074;

    public static final int ll_count = 2131363192;

    public static final int ll_header = 2131363231;

    public static final int ll_member = 2131363248;

    public static final int ll_money = 2131363252;

    public static final int ll_receive = 2131363300;

    public static final int ll_reply = 2131363308;

    public static final int ll_time = 2131363356;

    public static final int mEmojiButton = 2131363393;

    public static final int mEmojiView = 2131363394;

    public static final int mRecyclerView = 2131363398;

    public static final int mRefreshLayout = 2131363399;

    public static final int refresh_footer = 2131363700;

    public static final int refresh_header = 2131363701;

    public static final int rl_container = 2131363736;

    public static final int titleBar = 2131364147;

    public static final int toolbar = 2131364171;

    public static final int tv_attention = 2131364264;

    public static final int tv_attention_money = 2131364265;

    public static final int tv_bind_attention = 2131364271;

    public static final int tv_cancel = 2131364280;

    public static final int tv_chat_name = 2131364289;

    public static final int tv_close = 2131364331;

    public static final int tv_date = 2131364374;

    public static final int tv_desc = 2131364383;

    public static final int tv_detail = 2131364387;

    public static final int tv_envelope_count = 2131364416;

    public static final int tv_fast_replay = 2131364420;

    public static final int tv_fast_replay_1 = 2131364421;

    public static final int tv_fast_replay_2 = 2131364422;

    public static final int tv_fast_replay_3 = 2131364423;

    public static final int tv_input_size = 2131364510;

    public static final int tv_money = 2131364587;

    public static final int tv_money_key = 2131364588;

    public static final int tv_money_to_ali = 2131364589;

    public static final int tv_name = 2131364600;

    public static final int tv_receive = 2131364699;

    public static final int tv_record = 2131364710;

    public static final int tv_red_count = 2131364712;

    public static final int tv_reply = 2131364725;

    public static final int tv_send = 2131364785;

    public static final int tv_sender = 2131364790;

    public static final int tv_sp_desc = 2131364811;

    public static final int tv_sp_money = 2131364812;

    public static final int tv_sp_receiver = 2131364813;

    public static final int tv_sp_title = 2131364814;

    public static final int tv_sp_to_aliPay = 2131364815;

    public static final int tv_sure = 2131364872;

    public static final int tv_time = 2131364896;

    public static final int tv_title = 2131364908;

    public static final int tv_top_attention = 2131364927;

    public static final int tv_total_money = 2131364928;

    public static final int tv_type = 2131364936;

    public static final int tv_type_attention = 2131364940;

    public static final int v_bg = 2131365004;

    public static final int v_line = 2131365011;

    public static final int v_unread = 2131365031;

    public static final int viewPager = 2131365066;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_base_layout = 2131558462;

    public static final int activity_check_auth_layout = 2131558466;

    public static final int activity_red_detail_layout = 2131558553;

    public static final int activity_red_envelope_list_layout = 2131558554;

    public static final int activity_red_record_layout = 2131558555;

    public static final int activity_send_person_red_layout = 2131558578;

    public static final int activity_send_red_layout = 2131558579;

    public static final int dialog_input_pwd_layout = 2131558760;

    public static final int dialog_open_red_layout = 2131558764;

    public static final int fragment_red_envelope_list_layout = 2131558864;

    public static final int fragment_send_red_layout = 2131558877;

    public static final int include_base_title_layout = 2131558947;

    public static final int include_red_detail_normal_header_layout = 2131558961;

    public static final int include_red_detail_spe_header_layout = 2131558962;

    public static final int item_header_view_layout = 2131559008;

    public static final int item_red_envelope_list_layout = 2131559032;

    public static final int item_red_envelope_record_layout = 2131559033;

    public static final int item_red_receiver_layout = 2131559034;

    public static final int red_envelope_leave_msg_layout = 2131559283;

    public static final int red_list_footer_layout = 2131559284;

    public static final int red_list_header_layout = 2131559285;

    private layout() {
    }
  }

  public static final class mipmap {
    public static final int ic_red_eye_close = 2131689729;

    public static final int ic_red_eye_open = 2131689730;

    public static final int icon_congratulations = 2131689773;

    public static final int icon_red_add_ali = 2131689832;

    public static final int icon_red_warning = 2131689834;

    public static final int jim_icon_emoji = 2131689868;

    public static final int jim_icon_keybord = 2131689869;

    public static final int red_bg = 2131689958;

    public static final int red_bg_bottom = 2131689959;

    public static final int red_close = 2131689960;

    public static final int red_detail_top_bg = 2131689961;

    public static final int red_open = 2131689962;

    private mipmap() {
    }
  }

  public static final class string {
    public static final int bind_ali_account = 2131951786;

    public static final int envelope_luck_red_envelope = 2131951885;

    public static final int envelope_sp_red_envelope = 2131951886;

    public static final int fast_reply = 2131951947;

    public static final int fast_reply_1 = 2131951948;

    public static final int fast_reply_2 = 2131951949;

    public static final int fast_reply_3 = 2131951950;

    public static final int ge = 2131951971;

    public static final int gongxi_bubu = 2131951976;

    public static final int group_total_member = 2131951991;

    public static final int input_money = 2131952055;

    public static final int money = 2131952393;

    public static final int money_save_ali = 2131952395;

    public static final int money_to_send_red_envelope = 2131952396;

    public static final int person = 2131952539;

    public static final int pin_red_attention = 2131952556;

    public static final int pwd_check = 2131952588;

    public static final int pwd_check_desc = 2131952589;

    public static final int pwd_check_input = 2131952590;

    public static final int red_bottom_attention = 2131952604;

    public static final int red_count = 2131952605;

    public static final int red_envelope_attention = 2131952608;

    public static final int red_envelope_attention_un = 2131952609;

    public static final int red_envelope_max = 2131952611;

    public static final int red_envelope_min = 2131952612;

    public static final int red_envelope_one_max = 2131952616;

    public static final int red_no_1 = 2131952619;

    public static final int red_no_2 = 2131952620;

    public static final int red_no_3 = 2131952621;

    public static final int see_my_red_record = 2131952670;

    public static final int send_btn = 2131952692;

    public static final int send_now = 2131952693;

    public static final int send_time = 2131952694;

    public static final int the_one = 2131952755;

    public static final int total_money = 2131952795;

    public static final int work_good_and_reward = 2131952864;

    public static final int yuan = 2131952880;

    public static final int zhuan_red_attention = 2131952881;

    private string() {
    }
  }

  public static final class style {
    public static final int FAST_REPLY_STYLE = 2132017492;

    public static final int LL_NORMAL_STYLE = 2132017520;

    public static final int RED_DIALOG_REPLY_STYLE = 2132017563;

    public static final int TranslucentTheme = 2132017939;

    public static final int BottomSheetDialog = 2132017443;

    private style() {
    }
  }
}
