package com.zaldario.lntelligentpersonnellibrary;

public final class R {
  private R() {}

  public static final class attr {
    public static final int add_induction_hint = 0x7f040030;

    public static final int add_induction_is_edit = 0x7f040031;

    public static final int add_induction_name = 0x7f040032;

    public static final int add_induction_show_delete = 0x7f040033;

    public static final int add_induction_show_must = 0x7f040034;

    public static final int add_induction_show_right = 0x7f040035;

    public static final int add_induction_show_view = 0x7f040036;

    public static final int add_induction_value = 0x7f040037;

    public static final int background_font_color = 0x7f04006f;

    public static final int bop_border_color = 0x7f040094;

    public static final int bop_border_width = 0x7f040095;

    public static final int border_color = 0x7f040099;

    public static final int border_width = 0x7f04009a;

    public static final int diameter = 0x7f040196;

    public static final int font_color = 0x7f04023a;

    public static final int font_size = 0x7f04023b;

    public static final int handover_open = 0x7f040254;

    public static final int handover_show_ll = 0x7f040255;

    public static final int induction_name = 0x7f040288;

    public static final int induction_value = 0x7f040289;

    public static final int is_action_next = 0x7f040293;

    public static final int is_default_pic = 0x7f040294;

    public static final int right_title_textColor = 0x7f04045f;

    public static final int right_title_text_backGround = 0x7f040460;

    public static final int riv_border_width = 0x7f040463;

    public static final int riv_mutate_background = 0x7f040469;

    public static final int riv_oval = 0x7f04046a;

    public static final int show_grey = 0x7f04051c;

    public static final int show_mu_line = 0x7f04051d;

    private attr() {}
  }

  public static final class color {
    public static final int color_28BED1 = 0x7f060092;

    public static final int color_2E9AFF = 0x7f060095;

    public static final int color_3370FF = 0x7f060097;

    public static final int color_DCF7F6 = 0x7f0600e0;

    public static final int color_E7F3FF = 0x7f0600e9;

    public static final int color_ECEAFF = 0x7f0600f1;

    public static final int color_FF7657 = 0x7f060113;

    public static final int color_FF9801 = 0x7f06011b;

    public static final int color_FFEDE9 = 0x7f06011f;

    public static final int color_FFF3E0 = 0x7f060121;

    private color() {}
  }

  public static final class drawable {
    public static final int bop_new_right_white_icon_1=0x7f080132;
    public static final int bop_white_title_bar_border=0x7f08013a;
    public static final int spl_progressbar_bg = 0x7f080502;

    public static final int spl_radius_26 = 0x7f080503;

    public static final int spl_solid_105abb3c_radius_1 = 0x7f080504;

    public static final int spl_solid_10ff5046_radius_1=0x7f080505;

    public static final int spl_solid_1890ff_radius_4 = 0x7f080506;

    public static final int spl_solid_1ff_radius_4 = 0x7f080507;

    public static final int spl_solid_3e0_radius_1=0x7f080508;

    public static final int spl_solid_3ff_radius_1 = 0x7f080509;

    public static final int spl_solid_6f7_radius_6 = 0x7f08050a;

    public static final int spl_solid_6ff_radius_1=0x7f08050b;

    public static final int spl_solid_7e8_radius_1=0x7f08050c;

    public static final int spl_solid_7f6_radius_1 = 0x7f08050d;

    public static final int spl_solid_9eb_radius_1 = 0x7f08050e;

    public static final int spl_solid_aff_radius_1 = 0x7f08050f;

    public static final int spl_solid_de9_radius_1=0x7f080510;

    public static final int spl_solid_e7f3ff_radius_4=0x7f080511;

    public static final int spl_solid_ecf7e8_radius_1=0x7f080512;

    public static final int spl_solid_f0faf9_radius_6 = 0x7f080513;

    public static final int spl_solid_f1f8ff_radius_6 = 0x7f080514;

    public static final int spl_solid_f2f4f7_radius_4 = 0x7f080515;

    public static final int spl_solid_f5f6f7_radius_4=0x7f080516;

    public static final int spl_solid_f6f8fb_radius_4 = 0x7f080517;

    public static final int spl_solid_fff0ef_radius_1=0x7f080518;

    public static final int spl_solid_fff3e0_radius_1=0x7f080519;

    public static final int spl_solid_fff4f1_radius_6 = 0x7f08051a;

    public static final int spl_solid_fffcf1_radius_6 = 0x7f08051b;

    public static final int spl_solid_ffffff_radius_top_10 = 0x7f08051c;

    public static final int spl_solid_white_radius_8 = 0x7f08051d;

    public static final int spl_stroke_1890ff_radius_4_width_1 = 0x7f08051e;

    public static final int spl_stroke_1890ff_radius_solid_4_width_1 = 0x7f08051f;

    public static final int spl_stroke_dee0e3_radius_16_width_1 = 0x7f080520;

    public static final int spl_stroke_dee0e3_radius_4_width_1 = 0x7f080521;

    public static final int spl_stroke_e7e9eb_radius_4_width_1 = 0x7f080522;

    private drawable() {}
  }

  public static final class id {
    public static final int afr_avatar = 0x7f0a006d;

    public static final int afr_dept = 0x7f0a006e;

    public static final int afr_name = 0x7f0a006f;

    public static final int afr_recycler = 0x7f0a0070;

    public static final int afr_refreshLayout = 0x7f0a0071;

    public static final int afr_search = 0x7f0a0072;

    public static final int afr_staff = 0x7f0a0073;

    public static final int afr_status = 0x7f0a0074;

    public static final int afr_status2 = 0x7f0a0075;

    public static final int cancle_id = 0x7f0a00cc;

    public static final int content = 0x7f0a0155;

    public static final int content_id = 0x7f0a015c;

    public static final int et_dialog_content = 0x7f0a01d0;

    public static final int et_flower_search = 0x7f0a01d3;

    public static final int et_select_position_search = 0x7f0a01dd;

    public static final int ev_enclosure_certificates = 0x7f0a01e3;

    public static final int ev_enclosure_degree = 0x7f0a01e4;

    public static final int ev_enclosure_education = 0x7f0a01e5;

    public static final int ev_enclosure_emblem = 0x7f0a01e6;

    public static final int ev_enclosure_portrait = 0x7f0a01e7;

    public static final int ev_enclosure_quit = 0x7f0a01e8;

    public static final int fl_add_handle_induction_value = 0x7f0a023d;

    public static final int fl_dialog_content = 0x7f0a0244;

    public static final int fl_edit_delete = 0x7f0a0245;

    public static final int fl_flower_clear = 0x7f0a024b;

    public static final int fl_handle_induction_image = 0x7f0a024d;

    public static final int fl_handover = 0x7f0a024e;

    public static final int ib_back = 0x7f0a02af;

    public static final int if_back = 0x7f0a02b4;

    public static final int if_close = 0x7f0a02b6;

    public static final int if_more = 0x7f0a02b7;

    public static final int iiv_add_edit_birthday = 0x7f0a02bd;

    public static final int iiv_add_edit_mobile = 0x7f0a02be;

    public static final int iiv_add_edit_name = 0x7f0a02bf;

    public static final int iiv_add_edit_relation = 0x7f0a02c0;

    public static final int iiv_add_edit_sex = 0x7f0a02c1;

    public static final int iiv_add_induction_account = 0x7f0a02c2;

    public static final int iiv_add_induction_account_type = 0x7f0a02c3;

    public static final int iiv_add_induction_accumulation_education = 0x7f0a02c4;

    public static final int iiv_add_induction_accumulation_fund = 0x7f0a02c5;

    public static final int iiv_add_induction_accumulation_school = 0x7f0a02c6;

    public static final int iiv_add_induction_actual_work_time = 0x7f0a02c7;

    public static final int iiv_add_induction_bank_place = 0x7f0a02c8;

    public static final int iiv_add_induction_birthday = 0x7f0a02c9;

    public static final int iiv_add_induction_card_name = 0x7f0a02ca;

    public static final int iiv_add_induction_card_num = 0x7f0a02cb;

    public static final int iiv_add_induction_card_type = 0x7f0a02cc;

    public static final int iiv_add_induction_company = 0x7f0a02cd;

    public static final int iiv_add_induction_contact_end = 0x7f0a02ce;

    public static final int iiv_add_induction_contact_num = 0x7f0a02cf;

    public static final int iiv_add_induction_contact_start = 0x7f0a02d0;

    public static final int iiv_add_induction_contact_term = 0x7f0a02d1;

    public static final int iiv_add_induction_contacts = 0x7f0a02d2;

    public static final int iiv_add_induction_contacts_mobile = 0x7f0a02d3;

    public static final int iiv_add_induction_contacts_relationship = 0x7f0a02d4;

    public static final int iiv_add_induction_contract_type = 0x7f0a02d5;

    public static final int iiv_add_induction_current_address = 0x7f0a02d6;

    public static final int iiv_add_induction_department = 0x7f0a02d7;

    public static final int iiv_add_induction_education_time = 0x7f0a02d8;

    public static final int iiv_add_induction_email = 0x7f0a02d9;

    public static final int iiv_add_induction_enter_time = 0x7f0a02da;

    public static final int iiv_add_induction_family = 0x7f0a02db;

    public static final int iiv_add_induction_first_work = 0x7f0a02dc;

    public static final int iiv_add_induction_group = 0x7f0a02dd;

    public static final int iiv_add_induction_main_department = 0x7f0a02de;

    public static final int iiv_add_induction_major = 0x7f0a02df;

    public static final int iiv_add_induction_marital_status = 0x7f0a02e0;

    public static final int iiv_add_induction_mobile = 0x7f0a02e1;

    public static final int iiv_add_induction_name = 0x7f0a02e2;

    public static final int iiv_add_induction_native_place = 0x7f0a02e3;

    public static final int iiv_add_induction_on_trial_time = 0x7f0a02e4;

    public static final int iiv_add_induction_phone = 0x7f0a02e5;

    public static final int iiv_add_induction_plan_work_time = 0x7f0a02e6;

    public static final int iiv_add_induction_political_outlook = 0x7f0a02e7;

    public static final int iiv_add_induction_position = 0x7f0a02e8;

    public static final int iiv_add_induction_post = 0x7f0a02e9;

    public static final int iiv_add_induction_registered_residence = 0x7f0a02ea;

    public static final int iiv_add_induction_roster = 0x7f0a02eb;

    public static final int iiv_add_induction_sex = 0x7f0a02ec;

    public static final int iiv_add_induction_social_account = 0x7f0a02ed;

    public static final int iiv_add_induction_status = 0x7f0a02ee;

    public static final int iiv_add_induction_superior = 0x7f0a02ef;

    public static final int iiv_add_induction_type = 0x7f0a02f0;

    public static final int iiv_add_induction_work_num = 0x7f0a02f1;

    public static final int iiv_add_induction_work_time = 0x7f0a02f2;

    public static final int iiv_contract_commit = 0x7f0a02f3;

    public static final int iiv_contract_date = 0x7f0a02f4;

    public static final int iiv_contract_end_date = 0x7f0a02f5;

    public static final int iiv_contract_end_time = 0x7f0a02f6;

    public static final int iiv_contract_name = 0x7f0a02f7;

    public static final int iiv_contract_num = 0x7f0a02f8;

    public static final int iiv_contract_start_date = 0x7f0a02f9;

    public static final int iiv_contract_start_time = 0x7f0a02fa;

    public static final int iiv_contract_type = 0x7f0a02fb;

    public static final int iiv_contract_user_name = 0x7f0a02fc;

    public static final int iiv_edit_education = 0x7f0a02fd;

    public static final int iiv_edit_major = 0x7f0a02fe;

    public static final int iiv_edit_school = 0x7f0a02ff;

    public static final int iiv_edit_time = 0x7f0a0300;

    public static final int iiv_employment_confirmation_time = 0x7f0a0301;

    public static final int iiv_employment_enter_time = 0x7f0a0302;

    public static final int iiv_employment_name = 0x7f0a0303;

    public static final int iiv_entry_date = 0x7f0a0304;

    public static final int iiv_induction__contact_term = 0x7f0a0305;

    public static final int iiv_induction_account_type = 0x7f0a0306;

    public static final int iiv_induction_accumulation_education = 0x7f0a0307;

    public static final int iiv_induction_accumulation_fund = 0x7f0a0308;

    public static final int iiv_induction_accumulation_school = 0x7f0a0309;

    public static final int iiv_induction_actual_work_time = 0x7f0a030a;

    public static final int iiv_induction_bank_of_deposit = 0x7f0a030b;

    public static final int iiv_induction_birthday = 0x7f0a030c;

    public static final int iiv_induction_card_emblem = 0x7f0a030d;

    public static final int iiv_induction_card_enclosure = 0x7f0a030e;

    public static final int iiv_induction_card_number = 0x7f0a030f;

    public static final int iiv_induction_card_portrait = 0x7f0a0310;

    public static final int iiv_induction_certificate = 0x7f0a0311;

    public static final int iiv_induction_certificates = 0x7f0a0312;

    public static final int iiv_induction_contact_company = 0x7f0a0313;

    public static final int iiv_induction_contact_end = 0x7f0a0314;

    public static final int iiv_induction_contact_start = 0x7f0a0315;

    public static final int iiv_induction_contact_type = 0x7f0a0316;

    public static final int iiv_induction_contacts_mobile = 0x7f0a0317;

    public static final int iiv_induction_contacts_name = 0x7f0a0318;

    public static final int iiv_induction_contacts_phone = 0x7f0a0319;

    public static final int iiv_induction_contacts_relation = 0x7f0a031a;

    public static final int iiv_induction_contacts_relationship = 0x7f0a031b;

    public static final int iiv_induction_current_address = 0x7f0a031c;

    public static final int iiv_induction_degree = 0x7f0a031d;

    public static final int iiv_induction_department = 0x7f0a031e;

    public static final int iiv_induction_enter_date = 0x7f0a031f;

    public static final int iiv_induction_family = 0x7f0a0320;

    public static final int iiv_induction_family_birthday = 0x7f0a0321;

    public static final int iiv_induction_family_name = 0x7f0a0322;

    public static final int iiv_induction_family_phone = 0x7f0a0323;

    public static final int iiv_induction_family_relationship = 0x7f0a0324;

    public static final int iiv_induction_family_sex = 0x7f0a0325;

    public static final int iiv_induction_flower_name = 0x7f0a0326;

    public static final int iiv_induction_graduation_time = 0x7f0a0327;

    public static final int iiv_induction_identity_name = 0x7f0a0328;

    public static final int iiv_induction_identity_num = 0x7f0a0329;

    public static final int iiv_induction_identity_type = 0x7f0a032a;

    public static final int iiv_induction_main_department = 0x7f0a032b;

    public static final int iiv_induction_main_email = 0x7f0a032c;

    public static final int iiv_induction_main_position = 0x7f0a032d;

    public static final int iiv_induction_main_post = 0x7f0a032e;

    public static final int iiv_induction_main_superior = 0x7f0a032f;

    public static final int iiv_induction_major = 0x7f0a0330;

    public static final int iiv_induction_marital_status = 0x7f0a0331;

    public static final int iiv_induction_mobile = 0x7f0a0332;

    public static final int iiv_induction_name = 0x7f0a0333;

    public static final int iiv_induction_native_place = 0x7f0a0334;

    public static final int iiv_induction_photo = 0x7f0a0335;

    public static final int iiv_induction_political_outlook = 0x7f0a0336;

    public static final int iiv_induction_quit_reason = 0x7f0a0337;

    public static final int iiv_induction_quit_time = 0x7f0a0338;

    public static final int iiv_induction_quit_type = 0x7f0a0339;

    public static final int iiv_induction_registered_residence = 0x7f0a033a;

    public static final int iiv_induction_renewal_count = 0x7f0a033b;

    public static final int iiv_induction_sex = 0x7f0a033c;

    public static final int iiv_induction_social_account = 0x7f0a033d;

    public static final int iiv_induction_status = 0x7f0a033e;

    public static final int iiv_induction_try = 0x7f0a033f;

    public static final int iiv_induction_type = 0x7f0a0340;

    public static final int iiv_induction_work_num = 0x7f0a0341;

    public static final int iiv_manually_dept = 0x7f0a0342;

    public static final int iiv_manually_enter_date = 0x7f0a0343;

    public static final int iiv_manually_name = 0x7f0a0344;

    public static final int iiv_manually_phone = 0x7f0a0345;

    public static final int iiv_manually_position = 0x7f0a0346;

    public static final int iiv_personnel_first_work = 0x7f0a0347;

    public static final int iiv_personnel_work_num = 0x7f0a0348;

    public static final int iiv_resignation_approve = 0x7f0a0349;

    public static final int iiv_resignation_date = 0x7f0a034a;

    public static final int iiv_resignation_file = 0x7f0a034b;

    public static final int iiv_resignation_group = 0x7f0a034c;

    public static final int iiv_resignation_name = 0x7f0a034d;

    public static final int iiv_resignation_reason = 0x7f0a034e;

    public static final int iiv_resignation_remarks = 0x7f0a034f;

    public static final int iiv_resignation_schedule = 0x7f0a0350;

    public static final int iiv_resignation_type = 0x7f0a0351;

    public static final int iiv_transfer_company = 0x7f0a0352;

    public static final int iiv_transfer_date = 0x7f0a0353;

    public static final int iiv_transfer_dept = 0x7f0a0354;

    public static final int iiv_transfer_name = 0x7f0a0355;

    public static final int iiv_transfer_position = 0x7f0a0356;

    public static final int iiv_transfer_post = 0x7f0a0357;

    public static final int iiv_transfer_type = 0x7f0a0358;

    public static final int image_preview = 0x7f0a03ca;

    public static final int imageload_tag = 0x7f0a03d2;

    public static final int iv_adapter_reason = 0x7f0a0411;

    public static final int iv_enclosure_delete = 0x7f0a0447;

    public static final int iv_enclosure_type = 0x7f0a0448;

    public static final int iv_forward_head = 0x7f0a0450;

    public static final int iv_forward_item_head = 0x7f0a0451;

    public static final int iv_handover = 0x7f0a0457;

    public static final int iv_induction_head = 0x7f0a0463;

    public static final int iv_induction_image = 0x7f0a0464;

    public static final int iv_oml_dialog_tips_content = 0x7f0a0487;

    public static final int iv_reason_dialog_close = 0x7f0a049d;

    public static final int iv_select = 0x7f0a04ae;

    public static final int iv_service = 0x7f0a04bb;

    public static final int iv_spl_me_head = 0x7f0a04c3;

    public static final int iv_spl_smart_home_manage = 0x7f0a04c4;

    public static final int iv_spl_smart_home_me = 0x7f0a04c5;

    public static final int iv_spl_smart_home_service = 0x7f0a04c6;

    public static final int iv_to_do_head = 0x7f0a04ce;

    public static final int ivv_cancel_reason = 0x7f0a04e3;

    public static final int ivv_cancel_remark = 0x7f0a04e4;

    public static final int last_click_time = 0x7f0a0511;

    public static final int ler_spl_smart_home_manage = 0x7f0a0528;

    public static final int ler_spl_smart_home_me = 0x7f0a0529;

    public static final int ler_spl_smart_home_service = 0x7f0a052a;

    public static final int line = 0x7f0a052c;

    public static final int line1 = 0x7f0a052d;

    public static final int ll_flower_select = 0x7f0a058d;

    public static final int ll_function = 0x7f0a0591;

    public static final int ll_function_line = 0x7f0a0593;

    public static final int ll_handover_content = 0x7f0a0596;

    public static final int ll_handover_first = 0x7f0a0597;

    public static final int ll_handover_first_content = 0x7f0a0598;

    public static final int ll_handover_first_title = 0x7f0a0599;

    public static final int ll_handover_line_view = 0x7f0a059a;

    public static final int ll_handover_second = 0x7f0a059b;

    public static final int ll_handover_second_content = 0x7f0a059c;

    public static final int ll_handover_second_title = 0x7f0a059d;

    public static final int ll_induction_button = 0x7f0a05a5;

    public static final int ll_induction_contact_type = 0x7f0a05a6;

    public static final int ll_ipl_need_thing = 0x7f0a05a8;

    public static final int ll_personnel_bank = 0x7f0a05d4;

    public static final int ll_personnel_contact = 0x7f0a05d5;

    public static final int ll_personnel_contacts = 0x7f0a05d6;

    public static final int ll_personnel_education = 0x7f0a05d7;

    public static final int ll_personnel_enclosure = 0x7f0a05d8;

    public static final int ll_personnel_family = 0x7f0a05d9;

    public static final int ll_personnel_info = 0x7f0a05da;

    public static final int ll_personnel_on_job = 0x7f0a05db;

    public static final int ll_personnel_quit = 0x7f0a05dc;

    public static final int ll_personnel_quit_root = 0x7f0a05dd;

    public static final int ll_reason_dialog_detail = 0x7f0a05e2;

    public static final int ll_resignation_handover = 0x7f0a05ed;

    public static final int ll_resignation_title = 0x7f0a05ee;

    public static final int ll_select = 0x7f0a05f7;

    public static final int ll_select_reset = 0x7f0a05fa;

    public static final int ll_select_root = 0x7f0a05fb;

    public static final int ll_spl_contract = 0x7f0a0609;

    public static final int ll_spl_entry = 0x7f0a060a;

    public static final int ll_spl_handle_employment = 0x7f0a060b;

    public static final int ll_spl_handle_induction = 0x7f0a060c;

    public static final int ll_spl_handle_level = 0x7f0a060d;

    public static final int ll_spl_incumbency = 0x7f0a060e;

    public static final int ll_spl_positive = 0x7f0a060f;

    public static final int ll_spl_probationary = 0x7f0a0610;

    public static final int ll_spl_quit = 0x7f0a0611;

    public static final int ll_spl_regular = 0x7f0a0612;

    public static final int ll_spl_waitResign = 0x7f0a0613;

    public static final int ll_todo_title = 0x7f0a0620;

    public static final int ll_update_add = 0x7f0a0625;

    public static final int message = 0x7f0a068f;

    public static final int ns_add_induction = 0x7f0a0714;

    public static final int ok_id = 0x7f0a0718;

    public static final int progress = 0x7f0a0741;

    public static final int progress_handle_bar = 0x7f0a0749;

    public static final int rhv_handover_approve = 0x7f0a077d;

    public static final int rhv_handover_chat = 0x7f0a077e;

    public static final int rhv_handover_framework = 0x7f0a077f;

    public static final int rhv_handover_jurisdiction = 0x7f0a0780;

    public static final int rhv_handover_office = 0x7f0a0781;

    public static final int rl_title = 0x7f0a07ab;

    public static final int rv_forward = 0x7f0a07ea;

    public static final int rv_induction_family_info = 0x7f0a07f0;

    public static final int rv_induction_list = 0x7f0a07f1;

    public static final int rv_personnel_contacts = 0x7f0a0806;

    public static final int rv_personnel_eduction = 0x7f0a0807;

    public static final int rv_personnel_family = 0x7f0a0808;

    public static final int rv_reason_active = 0x7f0a080e;

    public static final int rv_reason_passive = 0x7f0a080f;

    public static final int rv_select_position = 0x7f0a0817;

    public static final int rv_to_do_list = 0x7f0a081e;

    public static final int rv_update = 0x7f0a0821;

    public static final int slv_contract_company = 0x7f0a086e;

    public static final int slv_department = 0x7f0a086f;

    public static final int slv_job_title = 0x7f0a0870;

    public static final int slv_main_department = 0x7f0a0871;

    public static final int slv_position = 0x7f0a0872;

    public static final int slv_superior = 0x7f0a0873;

    public static final int spl_item_application_title = 0x7f0a0889;

    public static final int spl_item_apply = 0x7f0a088a;

    public static final int spl_item_apply_title = 0x7f0a088b;

    public static final int spl_item_induction = 0x7f0a088c;

    public static final int spl_item_quit = 0x7f0a088d;

    public static final int spl_item_worker = 0x7f0a088e;

    public static final int spl_service_titleNewBar = 0x7f0a088f;

    public static final int spl_smart_home_container = 0x7f0a0890;

    public static final int spl_titleNewBar = 0x7f0a0891;

    public static final int spl_to_do_refreshLayout = 0x7f0a0892;

    public static final int srl_refreshLayout = 0x7f0a08a3;

    public static final int sv_staff_select_company = 0x7f0a08c3;

    public static final int sv_staff_select_dept = 0x7f0a08c4;

    public static final int sv_staff_select_leader = 0x7f0a08c5;

    public static final int sv_staff_select_position = 0x7f0a08c6;

    public static final int table = 0x7f0a08d2;

    public static final int title_id = 0x7f0a093f;

    public static final int tl_resignation = 0x7f0a0944;

    public static final int tl_to_do = 0x7f0a0945;

    public static final int tv_adapter_reason = 0x7f0a0970;

    public static final int tv_add_handle_induction_must = 0x7f0a0975;

    public static final int tv_add_handle_induction_name = 0x7f0a0976;

    public static final int tv_add_handle_induction_value = 0x7f0a0977;

    public static final int tv_add_induction_bank_info = 0x7f0a0978;

    public static final int tv_add_induction_sure = 0x7f0a0979;

    public static final int tv_afr_total = 0x7f0a097f;

    public static final int tv_cancel_employment_confirm = 0x7f0a09ba;

    public static final int tv_commit = 0x7f0a09f8;

    public static final int tv_contract_commit = 0x7f0a0a09;

    public static final int tv_employment_sure = 0x7f0a0a36;

    public static final int tv_enclosure_hint = 0x7f0a0a39;

    public static final int tv_enclosure_title = 0x7f0a0a3a;

    public static final int tv_flower_depart_select = 0x7f0a0a59;

    public static final int tv_flower_worker_select = 0x7f0a0a5a;

    public static final int tv_forward_head = 0x7f0a0a62;

    public static final int tv_handle_induction_empty = 0x7f0a0a71;

    public static final int tv_handle_induction_image_file_name = 0x7f0a0a72;

    public static final int tv_handle_induction_image_file_size = 0x7f0a0a73;

    public static final int tv_handle_induction_image_name = 0x7f0a0a74;

    public static final int tv_handle_induction_name = 0x7f0a0a75;

    public static final int tv_handle_induction_value = 0x7f0a0a76;

    public static final int tv_handover_left_name = 0x7f0a0a77;

    public static final int tv_handover_next = 0x7f0a0a78;

    public static final int tv_handover_right_name = 0x7f0a0a79;

    public static final int tv_induction_add = 0x7f0a0a8c;

    public static final int tv_induction_add_manually = 0x7f0a0a8d;

    public static final int tv_induction_approve = 0x7f0a0a8e;

    public static final int tv_induction_bank_info = 0x7f0a0a8f;

    public static final int tv_induction_base_info = 0x7f0a0a90;

    public static final int tv_induction_base_info_2 = 0x7f0a0a91;

    public static final int tv_induction_contact_info = 0x7f0a0a92;

    public static final int tv_induction_contacts_info = 0x7f0a0a93;

    public static final int tv_induction_contract_info = 0x7f0a0a94;

    public static final int tv_induction_education_info = 0x7f0a0a95;

    public static final int tv_induction_family_info = 0x7f0a0a96;

    public static final int tv_induction_info = 0x7f0a0a97;

    public static final int tv_induction_member_of_family = 0x7f0a0a98;

    public static final int tv_induction_num = 0x7f0a0a99;

    public static final int tv_induction_personal_info = 0x7f0a0a9a;

    public static final int tv_induction_sure = 0x7f0a0a9b;

    public static final int tv_induction_work_info = 0x7f0a0a9c;

    public static final int tv_ipl_department = 0x7f0a0aa0;

    public static final int tv_ipl_name = 0x7f0a0aa1;

    public static final int tv_ipl_need_thing = 0x7f0a0aa2;

    public static final int tv_ipl_need_thing_num = 0x7f0a0aa3;

    public static final int tv_left_button = 0x7f0a0ac2;

    public static final int tv_manually_commit = 0x7f0a0ad7;

    public static final int tv_manually_hint = 0x7f0a0ad8;

    public static final int tv_oml_dialog_tips_content = 0x7f0a0b18;

    public static final int tv_oml_dialog_tips_title = 0x7f0a0b19;

    public static final int tv_personnel_contacts_empty = 0x7f0a0b35;

    public static final int tv_personnel_contract_empty = 0x7f0a0b36;

    public static final int tv_personnel_eduction_empty = 0x7f0a0b37;

    public static final int tv_personnel_family_empty = 0x7f0a0b38;

    public static final int tv_reason_active = 0x7f0a0b57;

    public static final int tv_reason_dialog_name = 0x7f0a0b58;

    public static final int tv_reason_passive = 0x7f0a0b59;

    public static final int tv_reason_sure = 0x7f0a0b5a;

    public static final int tv_resignation_sure = 0x7f0a0b79;

    public static final int tv_resignation_title0 = 0x7f0a0b7a;

    public static final int tv_resignation_title1 = 0x7f0a0b7b;

    public static final int tv_resignation_title2 = 0x7f0a0b7c;

    public static final int tv_right_button = 0x7f0a0b82;

    public static final int tv_select_position_adapter_name = 0x7f0a0ba1;

    public static final int tv_select_reset = 0x7f0a0ba2;

    public static final int tv_select_sure = 0x7f0a0ba3;

    public static final int tv_select_title = 0x7f0a0ba4;

    public static final int tv_select_value = 0x7f0a0ba6;

    public static final int tv_service_name = 0x7f0a0bb8;

    public static final int tv_service_value = 0x7f0a0bb9;

    public static final int tv_spl_basic_personnel = 0x7f0a0bd0;

    public static final int tv_spl_contract = 0x7f0a0bd1;

    public static final int tv_spl_contract_num = 0x7f0a0bd2;

    public static final int tv_spl_entry = 0x7f0a0bd3;

    public static final int tv_spl_entry_num = 0x7f0a0bd4;

    public static final int tv_spl_handle_employment = 0x7f0a0bd5;

    public static final int tv_spl_handle_induction = 0x7f0a0bd6;

    public static final int tv_spl_handle_level = 0x7f0a0bd7;

    public static final int tv_spl_incumbency = 0x7f0a0bd8;

    public static final int tv_spl_incumbency_num = 0x7f0a0bd9;

    public static final int tv_spl_positive = 0x7f0a0bda;

    public static final int tv_spl_positive_num = 0x7f0a0bdb;

    public static final int tv_spl_probationary = 0x7f0a0bdc;

    public static final int tv_spl_probationary_num = 0x7f0a0bdd;

    public static final int tv_spl_quit = 0x7f0a0bde;

    public static final int tv_spl_quit_num = 0x7f0a0bdf;

    public static final int tv_spl_regular = 0x7f0a0be0;

    public static final int tv_spl_regular_num = 0x7f0a0be1;

    public static final int tv_spl_roster = 0x7f0a0be2;

    public static final int tv_spl_smart_home_manage = 0x7f0a0be3;

    public static final int tv_spl_smart_home_me = 0x7f0a0be4;

    public static final int tv_spl_smart_home_service = 0x7f0a0be5;

    public static final int tv_spl_waitResign = 0x7f0a0be6;

    public static final int tv_spl_waitResign_num = 0x7f0a0be7;

    public static final int tv_staff_item = 0x7f0a0be9;

    public static final int tv_staff_name = 0x7f0a0bea;

    public static final int tv_staff_reset = 0x7f0a0beb;

    public static final int tv_staff_status = 0x7f0a0bec;

    public static final int tv_staff_sure = 0x7f0a0bed;

    public static final int tv_staff_type = 0x7f0a0bee;

    public static final int tv_status = 0x7f0a0bfa;

    public static final int tv_title = 0x7f0a0c2c;

    public static final int tv_to_dp_adapter_enter_time = 0x7f0a0c32;

    public static final int tv_to_dp_adapter_form = 0x7f0a0c33;

    public static final int tv_to_dp_adapter_name = 0x7f0a0c34;

    public static final int tv_to_dp_adapter_overTime_text = 0x7f0a0c35;

    public static final int tv_to_dp_adapter_status = 0x7f0a0c36;

    public static final int tv_to_dp_adapter_sure = 0x7f0a0c37;

    public static final int tv_to_dp_adapter_time_text = 0x7f0a0c38;

    public static final int tv_transfer_commit = 0x7f0a0c45;

    public static final int tv_transfer_title1 = 0x7f0a0c46;

    public static final int tv_transfer_title2 = 0x7f0a0c47;

    public static final int tv_update_add = 0x7f0a0c54;

    public static final int tv_update_date_confirm = 0x7f0a0c55;

    public static final int tv_work_info = 0x7f0a0c6a;

    public static final int v_add_handle_induction = 0x7f0a0c89;

    public static final int v_line = 0x7f0a0c93;

    public static final int v_to_dp_adapter_form = 0x7f0a0ca6;

    public static final int viewpager = 0x7f0a0ce4;

    public static final int vp_resignation = 0x7f0a0cee;

    public static final int vp_to_do = 0x7f0a0cef;

    public static final int webview = 0x7f0a0cf7;

    public static final int wl_staff_select = 0x7f0a0d0d;

    public static final int wl_staff_select_status = 0x7f0a0d0e;

    private id() {}
  }

  public static final class layout {
    public static final int adapter_dialog_forward = 0x7f0d00d2;

    public static final int base_buttom_layout = 0x7f0d012f;

    public static final int dialog_forward = 0x7f0d0166;

    public static final int dialog_tips = 0x7f0d0173;

    public static final int person_bop_new_title_bar_layout = 0x7f0d0353;

    public static final int progress_style_one_layout = 0x7f0d0363;

    public static final int spl_activity_add_contract = 0x7f0d038e;

    public static final int spl_activity_add_handle_induction = 0x7f0d038f;

    public static final int spl_activity_add_manually = 0x7f0d0390;

    public static final int spl_activity_adjust_entry_date = 0x7f0d0391;

    public static final int spl_activity_cancel_employment = 0x7f0d0392;

    public static final int spl_activity_confirm_resignation = 0x7f0d0393;

    public static final int spl_activity_edit_personnel_files = 0x7f0d0394;

    public static final int spl_activity_flower_roster = 0x7f0d0395;

    public static final int spl_activity_handle_employment = 0x7f0d0396;

    public static final int spl_activity_handle_employment_confirmation = 0x7f0d0397;

    public static final int spl_activity_handle_induction = 0x7f0d0398;

    public static final int spl_activity_image_preview = 0x7f0d0399;

    public static final int spl_activity_induction_list = 0x7f0d039a;

    public static final int spl_activity_initiate_transfer = 0x7f0d039b;

    public static final int spl_activity_intelligent_personnel = 0x7f0d039c;

    public static final int spl_activity_old_add_contract = 0x7f0d039d;

    public static final int spl_activity_personnel_add_manually = 0x7f0d039e;

    public static final int spl_activity_personnel_files = 0x7f0d039f;

    public static final int spl_activity_reason_resignation = 0x7f0d03a0;

    public static final int spl_activity_resignation_handover = 0x7f0d03a1;

    public static final int spl_activity_resignation_handover_success = 0x7f0d03a2;

    public static final int spl_activity_resignation_list = 0x7f0d03a3;

    public static final int spl_activity_resource_transfer = 0x7f0d03a4;

    public static final int spl_activity_select_position = 0x7f0d03a5;

    public static final int spl_activity_smart_personnel_home = 0x7f0d03a6;

    public static final int spl_activity_splsearch = 0x7f0d03a7;

    public static final int spl_activity_staff_select = 0x7f0d03a8;

    public static final int spl_activity_test = 0x7f0d03a9;

    public static final int spl_activity_to_do_list = 0x7f0d03aa;

    public static final int spl_activity_update_bank_card = 0x7f0d03ab;

    public static final int spl_activity_update_education = 0x7f0d03ac;

    public static final int spl_activity_update_enclosure = 0x7f0d03ad;

    public static final int spl_activity_update_on_job = 0x7f0d03ae;

    public static final int spl_activity_update_personnel_info = 0x7f0d03af;

    public static final int spl_activity_update_quit_info = 0x7f0d03b0;

    public static final int spl_activity_web = 0x7f0d03b1;

    public static final int spl_adapter_edit_personnel_files = 0x7f0d03b2;

    public static final int spl_adapter_flower_roster_item = 0x7f0d03b3;

    public static final int spl_adapter_induction = 0x7f0d03b4;

    public static final int spl_adapter_personnel_contacts = 0x7f0d03b5;

    public static final int spl_adapter_personnel_education = 0x7f0d03b6;

    public static final int spl_adapter_reason_resignation = 0x7f0d03b7;

    public static final int spl_adapter_select_position = 0x7f0d03b8;

    public static final int spl_adapter_to_do_list = 0x7f0d03b9;

    public static final int spl_dialog_confirm_resignation_success = 0x7f0d03ba;

    public static final int spl_fragment_induction_list = 0x7f0d03bb;

    public static final int spl_fragment_smart_personnel_me = 0x7f0d03bc;

    public static final int spl_fragment_smart_personnel_service = 0x7f0d03bd;

    public static final int spl_fragment_to_do_list = 0x7f0d03be;

    public static final int spl_include_add_handle_induction_item = 0x7f0d03bf;

    public static final int spl_include_common_line_1 = 0x7f0d03c0;

    public static final int spl_include_handle_induction_imageview_item = 0x7f0d03c1;

    public static final int spl_include_handle_induction_item = 0x7f0d03c2;

    public static final int spl_include_me_item = 0x7f0d03c3;

    public static final int spl_include_resignation_handover_item = 0x7f0d03c4;

    public static final int spl_item_emergency_person = 0x7f0d03c5;

    public static final int spl_item_enclosure = 0x7f0d03c6;

    public static final int spl_item_family_person = 0x7f0d03c7;

    public static final int spl_item_image_preview = 0x7f0d03c8;

    public static final int spl_item_personnel_contacts = 0x7f0d03c9;

    public static final int spl_item_personnel_education = 0x7f0d03ca;

    public static final int spl_item_staff_select = 0x7f0d03cb;

    public static final int spl_select_item = 0x7f0d03cc;

    public static final int spl_smart_personnel_service_item = 0x7f0d03cd;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ipl_down_icon=0x7f0f018a;
    public static final int ipl_up_icon=0x7f0f018b;
    public static final int spl_approve_icon = 0x7f0f01f1;
    public static final int spl_back_icon = 0x7f0f01f2;

    public static final int spl_choose_icon=0x7f0f01f3;

    public static final int spl_circle_fill_icon = 0x7f0f01f4;
    public static final int spl_delete_grey_icon = 0x7f0f01f5;
    public static final int spl_department_filter = 0x7f0f01f6;
    public static final int spl_department_user = 0x7f0f01f7;
    public static final int spl_detail_add_icon = 0x7f0f01f8;
    public static final int spl_detail_edit_icon = 0x7f0f01f9;
    public static final int spl_dialog_close_icon = 0x7f0f01fa;
    public static final int spl_dialog_success_icon = 0x7f0f01fb;
    public static final int spl_edit_add_icon = 0x7f0f01fc;

    public static final int spl_edit_delete_icon = 0x7f0f01fd;

    public static final int spl_empty_normal=0x7f0f01fe;

    public static final int spl_enclosure_delete_icon = 0x7f0f01ff;

    public static final int spl_enclosure_image_icon=0x7f0f0200;

    public static final int spl_enclosure_pdf_icon=0x7f0f0201;

    public static final int spl_enter_icon = 0x7f0f0202;
    public static final int spl_hr = 0x7f0f0203;
    public static final int spl_manage_choose_icon=0x7f0f0204;

    public static final int spl_manage_un_choose_icon=0x7f0f0205;

    public static final int spl_me_bg = 0x7f0f0206;

    public static final int spl_me_choose_icon=0x7f0f0207;

    public static final int spl_me_un_choose_icon=0x7f0f0208;

    public static final int spl_public_image_icon = 0x7f0f0209;

    public static final int spl_quit_icon = 0x7f0f020a;

    public static final int spl_record_icon=0x7f0f020b;

    public static final int spl_right_icon = 0x7f0f020c;

    public static final int spl_search = 0x7f0f020d;

    public static final int spl_select_blue_icon=0x7f0f020e;

    public static final int spl_select_grey_icon=0x7f0f020f;

    public static final int spl_service_bg = 0x7f0f0210;

    public static final int spl_service_choose_icon=0x7f0f0211;

    public static final int spl_service_enter_icon=0x7f0f0212;

    public static final int spl_service_quit_icon=0x7f0f0213;

    public static final int spl_service_un_choose_icon=0x7f0f0214;

    public static final int spl_service_worker_icon=0x7f0f0215;

    public static final int spl_staff_filter = 0x7f0f0216;
    public static final int spl_un_choose_icon=0x7f0f0217;

    public static final int spl_worker_icon = 0x7f0f0218;

    private mipmap() {}
  }

  public static final class style {
    public static final int MatchWrap = 0x7f140172;

    public static final int WrapWrap = 0x7f140470;

    public static final int spl_text_style_color_046_size_16_wrapWrap = 0x7f1404c8;

    public static final int spl_text_style_color_0FF_size_14_wrapWrap = 0x7f1404c9;

    public static final int spl_text_style_color_0FF_size_16_wrapWrap = 0x7f1404ca;

    public static final int spl_text_style_color_0FF_size_17_wrapWrap = 0x7f1404cb;

    public static final int spl_text_style_color_0ff_size_14_matchWrap = 0x7f1404cc;

    public static final int spl_text_style_color_121_size_18_wrapWrap = 0x7f1404cd;

    public static final int spl_text_style_color_2b2f36_size_14_matchWrap = 0x7f1404ce;

    public static final int spl_text_style_color_2b2f36_size_16_matchWrap = 0x7f1404cf;

    public static final int spl_text_style_color_2b2f36_size_16_wrapWrap = 0x7f1404d0;

    public static final int spl_text_style_color_329_size_14_bold_wrapWrap = 0x7f1404d1;

    public static final int spl_text_style_color_329_size_14_matchWrap = 0x7f1404d2;

    public static final int spl_text_style_color_329_size_14_wrapWrap = 0x7f1404d3;

    public static final int spl_text_style_color_329_size_16_bold_wrapWrap = 0x7f1404d4;

    public static final int spl_text_style_color_329_size_16_wrapWrap = 0x7f1404d5;

    public static final int spl_text_style_color_329_size_17_wrapWrap = 0x7f1404d6;

    public static final int spl_text_style_color_329_size_20_bold_wrapWrap = 0x7f1404d7;

    public static final int spl_text_style_color_333_size_14_wrapWrap = 0x7f1404d8;

    public static final int spl_text_style_color_333_size_16_wrapWrap = 0x7f1404d9;

    public static final int spl_text_style_color_333_size_18_wrapWrap = 0x7f1404da;

    public static final int spl_text_style_color_59E_size_12_wrapWrap = 0x7f1404db;

    public static final int spl_text_style_color_59E_size_14_wrapWrap = 0x7f1404dc;

    public static final int spl_text_style_color_59e_size_16_wrapWrap = 0x7f1404dd;

    public static final int spl_text_style_color_657_size_12_wrapWrap = 0x7f1404de;

    public static final int spl_text_style_color_666_size_14_wrapWrap = 0x7f1404df;

    public static final int spl_text_style_color_801_size_12_wrapWrap = 0x7f1404e0;

    public static final int spl_text_style_color_801_size_14_wrapWrap = 0x7f1404e1;

    public static final int spl_text_style_color_95e_size_14_wrapWrap = 0x7f1404e2;

    public static final int spl_text_style_color_95e_size_16_wrapWrap = 0x7f1404e3;

    public static final int spl_text_style_color_9FE_size_16_wrapWrap = 0x7f1404e4;

    public static final int spl_text_style_color_A73_size_12_wrapWrap = 0x7f1404e5;

    public static final int spl_text_style_color_A73_size_14_wrapWrap = 0x7f1404e6;

    public static final int spl_text_style_color_A73_size_16_wrapWrap = 0x7f1404e7;

    public static final int spl_text_style_color_B3C_size_12_wrapWrap = 0x7f1404e8;

    public static final int spl_text_style_color_F36_size_16_bold_wrapWrap = 0x7f1404e9;

    public static final int spl_text_style_color_F36_size_16_wrapWrap = 0x7f1404ea;

    public static final int spl_text_style_color_F36_size_18_bold_wrapWrap = 0x7f1404eb;

    public static final int spl_text_style_color_F36_size_18_wrapWrap = 0x7f1404ec;

    public static final int spl_text_style_color_a73_size_14_wrapWrap = 0x7f1404ed;

    public static final int spl_text_style_color_a73_size_18_wrapWrap = 0x7f1404ee;

    public static final int spl_text_style_color_f36_size_14_wrapWrap = 0x7f1404ef;

    public static final int spl_text_style_color_f36_size_20_wrapWrap = 0x7f1404f0;

    public static final int spl_text_style_color_fff_size_18_wrapWrap = 0x7f1404f1;

    public static final int spl_text_style_color_white_size_12_wrapWrap = 0x7f1404f2;

    public static final int spl_text_style_color_white_size_14_wrapWrap = 0x7f1404f3;

    public static final int spl_text_style_color_white_size_16_matchWrap = 0x7f1404f4;

    public static final int spl_text_style_color_white_size_24_wrapWrap = 0x7f1404f5;

    public static final int spl_view_color_0E3_horizontal_style_width_1_height_match = 0x7f1404f6;

    public static final int spl_view_color_0E3_vertical_style_height_1 = 0x7f1404f7;

    public static final int spl_view_vertical_style_height_1 = 0x7f1404f8;

    public static final int spl_view_vertical_style_height_16 = 0x7f1404f9;

    public static final int spl_view_vertical_style_height_8 = 0x7f1404fa;

    private style() {}
  }

  public static final class styleable {
    public static final int HeadImageView_background_font_color = 0x00000000;

    public static final int HeadImageView_bop_border_color = 0x00000001;

    public static final int HeadImageView_bop_border_width = 0x00000002;

    public static final int HeadImageView_font_color = 0x00000003;

    public static final int HeadImageView_font_size = 0x00000004;

    public static final int HeadImageView_is_default_pic = 0x00000005;

    public static final int HeadImageView_riv_border_color = 0x00000006;

    public static final int HeadImageView_riv_border_width = 0x00000007;

    public static final int HeadImageView_riv_mutate_background = 0x00000008;

    public static final int HeadImageView_riv_oval = 0x00000009;

    public static final int IplCircleImageView_border_color = 0x00000000;

    public static final int IplCircleImageView_border_width = 0x00000001;

    public static final int IplCircleImageView_diameter = 0x00000002;

    public static final int SplAddHandleInductionItemView_add_induction_hint = 0x00000000;

    public static final int SplAddHandleInductionItemView_add_induction_is_edit = 0x00000001;

    public static final int SplAddHandleInductionItemView_add_induction_name = 0x00000002;

    public static final int SplAddHandleInductionItemView_add_induction_show_delete = 0x00000003;

    public static final int SplAddHandleInductionItemView_add_induction_show_must = 0x00000004;

    public static final int SplAddHandleInductionItemView_add_induction_show_right = 0x00000005;

    public static final int SplAddHandleInductionItemView_add_induction_show_view = 0x00000006;

    public static final int SplAddHandleInductionItemView_add_induction_value = 0x00000007;

    public static final int SplAddHandleInductionItemView_is_action_next = 0x00000008;

    public static final int SplAddHandleInductionItemView_show_grey = 0x00000009;

    public static final int SplAddHandleInductionItemView_show_mu_line = 0x0000000a;

    public static final int SplHandleInductionItemView_induction_name = 0x00000000;

    public static final int SplHandleInductionItemView_induction_value = 0x00000001;

    public static final int SplResignationHandoverView_handover_open = 0x00000000;

    public static final int SplResignationHandoverView_handover_show_ll = 0x00000001;

    public static final int SplResignationHandoverView_right_title_textColor = 0x00000002;

    public static final int SplResignationHandoverView_right_title_text_backGround = 0x00000003;

    public static final int[] HeadImageView = { 0x7f04006f, 0x7f040094, 0x7f040095, 0x7f04023a, 0x7f04023b, 0x7f040294, 0x7f040462, 0x7f040463, 0x7f040469,
      0x7f04046a };

    public static final int[] IplCircleImageView = { 0x7f040099, 0x7f04009a, 0x7f040196 };

    public static final int[] SplAddHandleInductionItemView = { 0x7f040030, 0x7f040031, 0x7f040032, 0x7f040033, 0x7f040034, 0x7f040035, 0x7f040036, 0x7f040037, 0x7f040293,
      0x7f04051c, 0x7f04051d };

    public static final int[] SplHandleInductionItemView = { 0x7f040288, 0x7f040289 };

    public static final int[] SplResignationHandoverView = { 0x7f040254, 0x7f040255, 0x7f04045f, 0x7f040460 };

    private styleable() {}
  }
}
