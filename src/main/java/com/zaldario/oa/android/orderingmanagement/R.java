package com.zaldario.oa.android.orderingmanagement;

public final class R {
  private R() {}

  public static final class anim {
    public static final int mask_in = 2130772014;

    public static final int mask_out = 2130772015;

    public static final int menu_in = 2130772016;

    public static final int menu_out = 2130772017;

    private anim() {}
  }

  public static final class attr {
    public static final int backDrawable = 2130968673;

    public static final int backDrawableVisible = 2130968674;

    public static final int background_font_color = 2130968687;

    public static final int barNum = 2130968695;

    public static final int bop_border_color = 2130968724;

    public static final int bop_border_width = 2130968725;

    public static final int dividerBackgroundColor = 2130968992;

    public static final int dividerLineHeight = 2130969000;

    public static final int dividerMarginLeft = 2130969001;

    public static final int dividerMarginRight = 2130969002;

    public static final int filterDownIcon = 2130969093;

    public static final int filterDownTextColor = 2130969094;

    public static final int filterText = 2130969095;

    public static final int filterTextSize = 2130969096;

    public static final int filterUpIcon = 2130969097;

    public static final int filterUpTextColor = 2130969098;

    public static final int font_color = 2130969146;

    public static final int font_size = 2130969147;

    public static final int isClickStar = 2130969229;

    public static final int is_default_pic = 2130969236;

    public static final int maskColor = 2130969440;

    public static final int menuBackgroundColor = 2130969496;

    public static final int menuDividerColor = 2130969497;

    public static final int menuDividerMarginBottom = 2130969498;

    public static final int menuDividerMarginTop = 2130969499;

    public static final int menuDividerWidth = 2130969500;

    public static final int menuHeight = 2130969502;

    public static final int menuIconPadding = 2130969503;

    public static final int menuMaxHeightPercent = 2130969504;

    public static final int menuSelectedIcon = 2130969505;

    public static final int menuTextSize = 2130969506;

    public static final int menuUnSelectedIcon = 2130969507;

    public static final int normalImg = 2130969579;

    public static final int pressImg = 2130969656;

    public static final int pressNum = 2130969657;

    public static final int riv_border_width = 2130969699;

    public static final int riv_mutate_background = 2130969705;

    public static final int riv_oval = 2130969706;

    public static final int space = 2130969903;

    public static final int textSelectedColor = 2130970164;

    public static final int textUnSelectedColor = 2130970167;

    public static final int titleText = 2130970205;

    public static final int titleTextColor = 2130970207;

    private attr() {}
  }

  public static final class color {
    public static final int color_2B2F36 = 2131099795;

    private color() {}
  }

  public static final class drawable {
    public static final int bop_new_right_icon_1 = 2131231024;

    public static final int bop_new_right_white_icon_1 = 2131231026;

    public static final int bop_title_bar_border = 2131231031;

    public static final int dialog_solid_f5f6f7_radis_4 = 2131231079;

    public static final int dialog_stroke_e6e8eb_radius_4_width_1 = 2131231080;

    public static final int oml_close_radius = 2131231831;

    public static final int oml_go_order_disable_radius = 2131231832;

    public static final int oml_go_order_normal_radius = 2131231833;

    public static final int oml_gradient_3ff_0ff = 2131231834;

    public static final int oml_order_end = 2131231835;

    public static final int oml_order_flag = 2131231836;

    public static final int oml_order_start = 2131231837;

    public static final int oml_pie_meal_end = 2131231838;

    public static final int oml_pie_meal_start = 2131231839;

    public static final int oml_solid_0f1_buttom_left_radius_12 = 2131231840;

    public static final int oml_solid_0ff_button_radius = 2131231841;

    public static final int oml_solid_0ff_radius_18 = 2131231842;

    public static final int oml_solid_0ff_radius_24 = 2131231843;

    public static final int oml_solid_3ff_buttom_left_radius_12 = 2131231844;

    public static final int oml_solid_5f7_radius_4 = 2131231845;

    public static final int oml_solid_6f7_radius_4 = 2131231846;

    public static final int oml_solid_801_buttom_left_radius_12 = 2131231847;

    public static final int oml_solid_b3c_buttom_left_radius_12 = 2131231848;

    public static final int oml_solid_blue_radius_4 = 2131231849;

    public static final int oml_solid_dff_radius_18 = 2131231850;

    public static final int oml_solid_dff_radius_24 = 2131231851;

    public static final int oml_solid_dff_radius_4 = 2131231852;

    public static final int oml_solid_white_radis_10 = 2131231853;

    public static final int oml_solid_white_radis_8 = 2131231854;

    public static final int oml_solid_white_radius_16 = 2131231855;

    public static final int oml_stroke_bbbfc4_radius_4_width_1 = 2131231856;

    public static final int oml_stroke_blue_radius_20_width_1 = 2131231857;

    public static final int oml_stroke_blue_radius_2_width_1 = 2131231858;

    public static final int oml_stroke_dee0e3_radius_2_width_1 = 2131231859;

    public static final int oml_stroke_fc4_solid_white_radius_4 = 2131231860;

    public static final int oml_stroke_look_take_order = 2131231861;

    public static final int oml_stroke_normal_feedback = 2131231862;

    public static final int solid_white_radis_10 = 2131232001;

    private drawable() {}
  }

  public static final class id {
    public static final int aod_btn_feedback = 2131361922;

    public static final int btn_fd_ok = 2131361981;

    public static final int content = 2131362133;

    public static final int dropdown_statistics_menu = 2131362213;

    public static final int et_dialog_content = 2131362256;

    public static final int et_feedBack_content = 2131362257;

    public static final int et_search_ordering_people = 2131362268;

    public static final int fl_dialog_content = 2131362372;

    public static final int fl_empty_layout = 2131362374;

    public static final int fl_history_tab = 2131362384;

    public static final int fl_order_container = 2131362388;

    public static final int foft_recycler_tomorrow = 2131362404;

    public static final int for_order_record = 2131362405;

    public static final int fv_group = 2131362434;

    public static final int fv_meal_type = 2131362435;

    public static final int fv_take_statu = 2131362436;

    public static final int if_back = 2131362484;

    public static final int if_close = 2131362486;

    public static final int if_more = 2131362487;

    public static final int imageload_tag = 2131362770;

    public static final int iofi_avatar = 2131362808;

    public static final int iofi_status = 2131362809;

    public static final int iofi_time = 2131362810;

    public static final int iofi_time2 = 2131362811;

    public static final int iofi_title = 2131362812;

    public static final int iv_back = 2131362845;

    public static final int iv_choose_people = 2131362857;

    public static final int iv_clear_history = 2131362860;

    public static final int iv_code_receive_food_type = 2131362870;

    public static final int iv_delete_feedback = 2131362881;

    public static final int iv_feedback_score = 2131362890;

    public static final int iv_food_icon = 2131362895;

    public static final int iv_forward_head = 2131362896;

    public static final int iv_forward_item_head = 2131362897;

    public static final int iv_icon = 2131362911;

    public static final int iv_line = 2131362929;

    public static final int iv_oml_dialog_tips_content = 2131362951;

    public static final int iv_order_food = 2131362958;

    public static final int iv_order_manage = 2131362959;

    public static final int iv_order_record = 2131362960;

    public static final int iv_order_status = 2131362961;

    public static final int iv_order_type = 2131362962;

    public static final int iv_pie_meal_code = 2131362966;

    public static final int iv_pie_meal_statistics = 2131362967;

    public static final int iv_select_icon = 2131362991;

    public static final int iv_select_ordering_people_content_name = 2131362994;

    public static final int iv_select_ordering_people_content_selector = 2131362995;

    public static final int iv_select_ordering_people_content_status = 2131362996;

    public static final int iv_select_ordering_people_content_type_name = 2131362997;

    public static final int iv_selector_ordering_head_food_type = 2131363001;

    public static final int iv_staff_head = 2131363016;

    public static final int ler_order_food = 2131363109;

    public static final int ler_order_manage = 2131363110;

    public static final int ler_order_record = 2131363111;

    public static final int line = 2131363116;

    public static final int line1 = 2131363117;

    public static final int ll_back = 2131363159;

    public static final int ll_bottom_choose = 2131363165;

    public static final int ll_btn = 2131363168;

    public static final int ll_commit_feedback = 2131363185;

    public static final int ll_content_layout = 2131363191;

    public static final int ll_empty_layout = 2131363208;

    public static final int ll_feedback_layout = 2131363211;

    public static final int ll_function = 2131363217;

    public static final int ll_function_line = 2131363219;

    public static final int ll_notice_take = 2131363269;

    public static final int ll_recipient = 2131363302;

    public static final int ll_scan_code = 2131363316;

    public static final int ll_select_ordering_people = 2131363321;

    public static final int ll_show_take_info = 2131363331;

    public static final int ll_take_statistics = 2131363355;

    public static final int preview_view = 2131363648;

    public static final int ratingbar_feedback = 2131363683;

    public static final int rl_bottom_statistics = 2131363733;

    public static final int rl_title = 2131363755;

    public static final int rv_choose_combo = 2131363793;

    public static final int rv_forward = 2131363818;

    public static final int rv_meal_receiving_statistics = 2131363829;

    public static final int rv_order_manage_statistic = 2131363836;

    public static final int rv_order_manager = 2131363837;

    public static final int rv_order_record = 2131363838;

    public static final int rv_search_ordering_people = 2131363861;

    public static final int rv_selector_ordering_people = 2131363865;

    public static final int rv_single_select = 2131363867;

    public static final int rv_today_order = 2131363871;

    public static final int srl_layout = 2131364002;

    public static final int titleBar = 2131364147;

    public static final int titleBar_detail = 2131364148;

    public static final int titleBar_order_info = 2131364150;

    public static final int titleBar_order_manager = 2131364151;

    public static final int titleBar_order_record = 2131364152;

    public static final int titleBar_statistics = 2131364153;

    public static final int titleNewBar = 2131364155;

    public static final int tl_meal_receiving_statistics = 2131364161;

    public static final int tl_order_foods = 2131364162;

    public static final int tl_order_manage = 2131364163;

    public static final int tv_already_notice = 2131364239;

    public static final int tv_cancel = 2131364280;

    public static final int tv_cancel_order = 2131364284;

    public static final int tv_choose_combo = 2131364303;

    public static final int tv_choose_combo_key = 2131364304;

    public static final int tv_choose_num = 2131364305;

    public static final int tv_choose_sure = 2131364306;

    public static final int tv_code_receive_meal_receive_name = 2131364335;

    public static final int tv_code_receive_meal_receive_status = 2131364336;

    public static final int tv_code_receive_meal_receive_type_name = 2131364337;

    public static final int tv_combo_intro = 2131364339;

    public static final int tv_combo_intro_key = 2131364340;

    public static final int tv_combo_name = 2131364341;

    public static final int tv_confirm = 2131364354;

    public static final int tv_confirm_order_info = 2131364355;

    public static final int tv_content = 2131364359;

    public static final int tv_current_pie_key = 2131364370;

    public static final int tv_dep_name = 2131364378;

    public static final int tv_feedback = 2131364425;

    public static final int tv_feedback_key = 2131364426;

    public static final int tv_feedback_score = 2131364427;

    public static final int tv_food_model_name = 2131364443;

    public static final int tv_forward_head = 2131364450;

    public static final int tv_go_order = 2131364456;

    public static final int tv_group_name = 2131364460;

    public static final int tv_left_button = 2131364546;

    public static final int tv_line = 2131364552;

    public static final int tv_meal_type = 2131364572;

    public static final int tv_message_key = 2131364579;

    public static final int tv_name = 2131364600;

    public static final int tv_notice_take = 2131364617;

    public static final int tv_now_receive = 2131364620;

    public static final int tv_oml_dialog_tips_content = 2131364632;

    public static final int tv_oml_dialog_tips_title = 2131364633;

    public static final int tv_order_des = 2131364635;

    public static final int tv_order_flag = 2131364636;

    public static final int tv_order_food = 2131364637;

    public static final int tv_order_manage = 2131364638;

    public static final int tv_order_manage_name = 2131364639;

    public static final int tv_order_meal_time = 2131364640;

    public static final int tv_order_name = 2131364641;

    public static final int tv_order_record = 2131364642;

    public static final int tv_order_statistics = 2131364643;

    public static final int tv_order_status = 2131364644;

    public static final int tv_order_time = 2131364645;

    public static final int tv_order_time_key = 2131364646;

    public static final int tv_order_tips = 2131364647;

    public static final int tv_order_type_name = 2131364648;

    public static final int tv_order_type_status = 2131364649;

    public static final int tv_pie_meal_code_receiving_statistics = 2131364666;

    public static final int tv_pie_meal_code_save = 2131364667;

    public static final int tv_pie_meal_code_text = 2131364668;

    public static final int tv_pie_meal_date = 2131364669;

    public static final int tv_pie_meal_model_name = 2131364670;

    public static final int tv_pie_meal_statistics = 2131364671;

    public static final int tv_pie_meal_statistics_num = 2131364672;

    public static final int tv_receive_date = 2131364700;

    public static final int tv_receive_name = 2131364701;

    public static final int tv_receive_people = 2131364702;

    public static final int tv_receive_people_key = 2131364703;

    public static final int tv_receive_status = 2131364704;

    public static final int tv_receive_time = 2131364705;

    public static final int tv_receive_time_key = 2131364706;

    public static final int tv_recipient_people = 2131364709;

    public static final int tv_remind_take = 2131364721;

    public static final int tv_replace_receive = 2131364724;

    public static final int tv_right_button = 2131364738;

    public static final int tv_satisfaction_key = 2131364745;

    public static final int tv_search_cancel = 2131364753;

    public static final int tv_search_name = 2131364755;

    public static final int tv_select_order_manage_head_name = 2131364765;

    public static final int tv_select_order_manage_head_num = 2131364766;

    public static final int tv_select_ordering_people_head_name = 2131364767;

    public static final int tv_select_ordering_people_head_num = 2131364768;

    public static final int tv_selector_ordering_head_food_name = 2131364777;

    public static final int tv_selector_ordering_head_now = 2131364778;

    public static final int tv_selector_ordering_head_now_time = 2131364779;

    public static final int tv_selector_ordering_people_notice = 2131364780;

    public static final int tv_selector_ordering_people_sure = 2131364781;

    public static final int tv_selector_ordering_people_text = 2131364782;

    public static final int tv_selector_ordering_search = 2131364783;

    public static final int tv_staff_name = 2131364842;

    public static final int tv_start_send = 2131364851;

    public static final int tv_statistics_des = 2131364857;

    public static final int tv_take_date = 2131364878;

    public static final int tv_take_date_key = 2131364879;

    public static final int tv_take_meal_time = 2131364880;

    public static final int tv_take_meal_time_key = 2131364881;

    public static final int tv_take_num = 2131364882;

    public static final int tv_take_order_num = 2131364883;

    public static final int tv_take_staffName = 2131364884;

    public static final int tv_take_status = 2131364885;

    public static final int tv_take_time = 2131364886;

    public static final int tv_text_count = 2131364893;

    public static final int tv_title = 2131364908;

    public static final int tv_total_num = 2131364929;

    public static final int tv_total_people = 2131364930;

    public static final int v_line = 2131365011;

    public static final int v_outside = 2131365018;

    public static final int viewfinder_view = 2131365091;

    public static final int vp_meal_receiving_statistics = 2131365098;

    public static final int vp_order_foods = 2131365100;

    public static final int vp_order_manage = 2131365101;

    public static final int wl_search_ordering_people_history = 2131365132;

    private id() {}
  }

  public static final class layout {
    public static final int activity_check_notify_message = 2131558467;

    public static final int activity_code_receive_meal = 2131558472;

    public static final int activity_food_feedback = 2131558489;

    public static final int activity_meal_receiving_statistics = 2131558521;

    public static final int activity_new_order_statistics = 2131558530;

    public static final int activity_order_detail = 2131558535;

    public static final int activity_order_info = 2131558536;

    public static final int activity_order_manage_statistics = 2131558537;

    public static final int activity_ordering_management = 2131558538;

    public static final int activity_pie_meal_code = 2131558546;

    public static final int activity_search_ordering_people = 2131558569;

    public static final int activity_selector_ordering_people = 2131558576;

    public static final int adapter_dialog_forward = 2131558610;

    public static final int adapter_meal_receiving_statistics_content = 2131558611;

    public static final int adapter_order_food_today = 2131558613;

    public static final int adapter_order_manage_statistics_content = 2131558614;

    public static final int adapter_order_manage_statistics_head = 2131558615;

    public static final int adapter_order_manage_today = 2131558616;

    public static final int adapter_order_record_item = 2131558617;

    public static final int adapter_select_food_item = 2131558618;

    public static final int adapter_select_ordering_people_content = 2131558619;

    public static final int adapter_select_ordering_people_head = 2131558620;

    public static final int bop_new_title_bar_layout = 2131558708;

    public static final int dialog_confirm = 2131558757;

    public static final int dialog_forward = 2131558758;

    public static final int dialog_notice = 2131558763;

    public static final int dialog_tips = 2131558771;

    public static final int fragment_meal_receiving_statistics_received = 2131558842;

    public static final int fragment_order_food_today = 2131558854;

    public static final int fragment_order_food_tomorrow = 2131558855;

    public static final int fragment_order_food_viewpager = 2131558856;

    public static final int fragment_order_manage = 2131558857;

    public static final int fragment_order_manage_viewpager = 2131558858;

    public static final int fragment_order_record = 2131558859;

    public static final int include_common_meal_order_head = 2131558948;

    public static final int include_order_food_item = 2131558956;

    public static final int include_selector_ordering_people_bottom = 2131558967;

    public static final int include_selector_ordering_people_now_head = 2131558968;

    public static final int include_selector_ordering_people_search = 2131558969;

    public static final int item_choose_people = 2131558996;

    public static final int item_filer_group = 2131559006;

    public static final int item_order_statistics_content = 2131559022;

    public static final int item_order_statistics_head = 2131559023;

    public static final int item_receive_statistics_head = 2131559030;

    public static final int item_receive_statistics_item = 2131559031;

    public static final int item_search_ordering_people_history = 2131559039;

    public static final int layout_title_bar = 2131559122;

    public static final int oml_activity_capture = 2131559244;

    public static final int oml_dialog_tips = 2131559245;

    public static final int oml_item_filer = 2131559246;

    public static final int popup_single_select = 2131559264;

    private layout() {}
  }

  public static final class mipmap {
    public static final int icon_black_left_back = 2131689759;

    public static final int icon_scan = 2131689842;

    public static final int icon_star_press = 2131689856;

    public static final int icon_white_left_back = 2131689865;

    public static final int oml_bad = 2131689918;

    public static final int oml_breakfast = 2131689919;

    public static final int oml_code_receive_meal_icon_1 = 2131689920;

    public static final int oml_code_roght_icon = 2131689921;

    public static final int oml_delete = 2131689922;

    public static final int oml_dinner = 2131689923;

    public static final int oml_drop_choose = 2131689924;

    public static final int oml_drop_down = 2131689925;

    public static final int oml_drop_up = 2131689926;

    public static final int oml_empty_normal = 2131689927;

    public static final int oml_empty_order = 2131689928;

    public static final int oml_good = 2131689929;

    public static final int oml_got_food = 2131689930;

    public static final int oml_got_food_fail = 2131689931;

    public static final int oml_just_so_so = 2131689932;

    public static final int oml_lunch = 2131689933;

    public static final int oml_night_snack = 2131689934;

    public static final int oml_not_get_food = 2131689935;

    public static final int oml_order_food_blue = 2131689936;

    public static final int oml_order_food_gray = 2131689937;

    public static final int oml_order_manage_blue = 2131689938;

    public static final int oml_order_manage_gray = 2131689939;

    public static final int oml_order_manage_notice_icon = 2131689940;

    public static final int oml_order_record_blue = 2131689941;

    public static final int oml_order_record_gray = 2131689942;

    public static final int oml_rating_bg = 2131689943;

    public static final int oml_rating_bg2 = 2131689944;

    public static final int oml_search_ordering_people_delete_icon = 2131689945;

    public static final int oml_select_ordering_people_choose_grey = 2131689946;

    public static final int oml_select_ordering_people_choose_n = 2131689947;

    public static final int oml_select_ordering_people_choose_p = 2131689948;

    public static final int oml_select_ordering_people_search_icon = 2131689949;

    public static final int oml_very_bad = 2131689950;

    public static final int oml_very_good = 2131689951;

    private mipmap() {}
  }

  public static final class string {
    public static final int dataException = 2131951860;

    public static final int fanhui = 2131951946;

    public static final int gengduo = 2131951972;

    private string() {}
  }

  public static final class style {
    public static final int MatchWrap = 2132017522;

    public static final int MealAppBaseTheme = 2132017542;

    public static final int TranslucentTheme = 2132017939;

    public static final int WrapWrap = 2132018288;

    public static final int oml_text_style_color_0FF_size_14_wrapWrap = 2132018342;

    public static final int oml_text_style_color_0FF_size_16_wrapWrap = 2132018343;

    public static final int oml_text_style_color_0FF_size_17_wrapWrap = 2132018344;

    public static final int oml_text_style_color_121_size_18_wrapWrap = 2132018345;

    public static final int oml_text_style_color_329_size_14_matchWrap = 2132018346;

    public static final int oml_text_style_color_329_size_14_wrapWrap = 2132018347;

    public static final int oml_text_style_color_329_size_16_wrapWrap = 2132018348;

    public static final int oml_text_style_color_329_size_17_wrapWrap = 2132018349;

    public static final int oml_text_style_color_333_size_14_wrapWrap = 2132018350;

    public static final int oml_text_style_color_333_size_18_wrapWrap = 2132018351;

    public static final int oml_text_style_color_59E_size_12_wrapWrap = 2132018352;

    public static final int oml_text_style_color_666_size_14_wrapWrap = 2132018353;

    public static final int oml_text_style_color_801_size_12_wrapWrap = 2132018354;

    public static final int oml_text_style_color_95e_size_14_wrapWrap = 2132018355;

    public static final int oml_text_style_color_95e_size_16_wrapWrap = 2132018356;

    public static final int oml_text_style_color_9FE_size_16_wrapWrap = 2132018357;

    public static final int oml_text_style_color_A73_size_12_wrapWrap = 2132018358;

    public static final int oml_text_style_color_A73_size_14_wrapWrap = 2132018359;

    public static final int oml_text_style_color_A73_size_16_wrapWrap = 2132018360;

    public static final int oml_text_style_color_F36_size_14_wrapWrap = 2132018361;

    public static final int oml_text_style_color_F36_size_16_wrapWrap = 2132018362;

    public static final int oml_text_style_color_F36_size_18_wrapWrap = 2132018363;

    public static final int oml_text_style_color_a73_size_14_wrapWrap = 2132018364;

    public static final int oml_text_style_color_f36_size_20_wrapWrap = 2132018365;

    public static final int oml_text_style_color_white_size_12_wrapWrap = 2132018366;

    public static final int oml_text_style_color_white_size_14_wrapWrap = 2132018367;

    public static final int oml_text_style_color_white_size_24_wrapWrap = 2132018368;

    public static final int oml_view_color_0E3_horizontal_style_width_1_height_match = 2132018369;

    public static final int oml_view_color_0E3_vertical_style_height_1 = 2132018370;

    public static final int oml_view_vertical_style_height_1 = 2132018371;

    public static final int oml_view_vertical_style_height_8 = 2132018372;

    private style() {}
  }

  public static final class styleable {
    public static final int CommonRatingBar_barNum = 0;

    public static final int CommonRatingBar_isClickStar = 1;

    public static final int CommonRatingBar_normalImg = 2;

    public static final int CommonRatingBar_pressImg = 3;

    public static final int CommonRatingBar_pressNum = 4;

    public static final int CommonRatingBar_space = 5;

    public static final int CommonTitleBar_backDrawable = 0;

    public static final int CommonTitleBar_backDrawableVisible = 1;

    public static final int CommonTitleBar_titleText = 2;

    public static final int CommonTitleBar_titleTextColor = 3;

    public static final int DropDownMenu_dividerBackgroundColor = 0;

    public static final int DropDownMenu_dividerLineHeight = 1;

    public static final int DropDownMenu_dividerMarginLeft = 2;

    public static final int DropDownMenu_dividerMarginRight = 3;

    public static final int DropDownMenu_maskColor = 4;

    public static final int DropDownMenu_menuBackgroundColor = 5;

    public static final int DropDownMenu_menuDividerColor = 6;

    public static final int DropDownMenu_menuDividerMarginBottom = 7;

    public static final int DropDownMenu_menuDividerMarginTop = 8;

    public static final int DropDownMenu_menuDividerWidth = 9;

    public static final int DropDownMenu_menuHeight = 10;

    public static final int DropDownMenu_menuIconPadding = 11;

    public static final int DropDownMenu_menuMaxHeightPercent = 12;

    public static final int DropDownMenu_menuSelectedIcon = 13;

    public static final int DropDownMenu_menuTextSize = 14;

    public static final int DropDownMenu_menuUnSelectedIcon = 15;

    public static final int DropDownMenu_textSelectedColor = 16;

    public static final int DropDownMenu_textUnSelectedColor = 17;

    public static final int FilterMenuView_filterDownIcon = 0;

    public static final int FilterMenuView_filterDownTextColor = 1;

    public static final int FilterMenuView_filterText = 2;

    public static final int FilterMenuView_filterTextSize = 3;

    public static final int FilterMenuView_filterUpIcon = 4;

    public static final int FilterMenuView_filterUpTextColor = 5;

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

    public static final int[] CommonRatingBar = {
      2130968695, 2130969229, 2130969579, 2130969656, 2130969657, 2130969903
    };

    public static final int[] CommonTitleBar = {
      2130968673, 2130968674, 2130970205, 2130970207
    };

    public static final int[] DropDownMenu = {
      2130968992, 2130969000, 2130969001, 2130969002, 2130969440, 2130969496, 2130969497, 2130969498,
      2130969499, 2130969500, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507,
      2130970164, 2130970167
    };

    public static final int[] FilterMenuView = {
      2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098
    };

    public static final int[] HeadImageView = {
      2130968687, 2130968724, 2130968725, 2130969146, 2130969147, 2130969236, 2130969698, 2130969699,
      2130969705, 2130969706
    };

    private styleable() {}
  }
}
