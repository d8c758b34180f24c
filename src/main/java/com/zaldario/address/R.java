package com.zaldario.address;

public final class R {
  private R() {}

  public static final class attr {
    /**  选中标签背景颜色 
      */
    public static final int labelBackground=0x7f0402ca;
    /**  设置文字颜色 
      */
    public static final int labelTextColor=0x7f0402ce;
    /**  标签垂直padding 
      */
    public static final int labelTextPaddingBottom=0x7f0402d1;
    /**  标签水平padding 
      */
    public static final int labelTextPaddingLeft=0x7f0402d2;
    /**  标签水平padding 
      */
    public static final int labelTextPaddingRight=0x7f0402d3;
    /**  标签垂直padding 
      */
    public static final int labelTextPaddingTop=0x7f0402d4;
    /**  设置文字大小 
      */
    public static final int labelTextSize=0x7f0402d5;
    /**  多行间隔 
      */
    public static final int lineMargin=0x7f040335;
    /**  最大选择数量 
      */
    public static final int maxSelect=0x7f04038e;
    /**  选择类型：NONE：不可选择，SINGLE：单选，SINGLE_IRREVOCABLY：单选不可取消，MULTI：多选 
      */
    public static final int selectType=0x7f0404ab;
    /**  多列间隔 
      */
    public static final int wordMargin=0x7f0406f1;

    private attr() {}
  }
  public static final class color {
    public static final int color_3370FF=0x7f060097;
    public static final int color_993370FF=0x7f0600c4;
    public static final int color_C3C6CB=0x7f0600d8;
    public static final int color_F54A45=0x7f060102;

    private color() {}
  }
  public static final class dimen {
    public static final int dp_16=0x7f0700a5;
    public static final int dp_22=0x7f0700a6;
    public static final int dp_32=0x7f0700a7;
    public static final int dp_44=0x7f0700aa;
    public static final int dp_48=0x7f0700ab;
    public static final int dp_56=0x7f0700ac;
    public static final int dp_72=0x7f0700ad;
    public static final int dp_8=0x7f0700ae;

    private dimen() {}
  }
  public static final class drawable {
    public static final int edittext_cursor=0x7f08016d;
    public static final int ic_white_toolbar_back=0x7f0802af;
    public static final int shape_999_bg_corner_4=0x7f0804c0;
    public static final int shape_bg_button_not_ok_address=0x7f0804c1;
    public static final int shape_bg_button_ok_address=0x7f0804c2;
    public static final int shape_bg_e9eaf9_corner_14=0x7f0804c4;
    public static final int shape_blue_b0c8ff_corner_2=0x7f0804c5;
    public static final int shape_border_bbbfc4_corner_3=0x7f0804c7;
    public static final int shape_border_bbbfc4_corner_4=0x7f0804c8;
    public static final int shape_corner_4_bg_f8f9fa=0x7f0804d7;
    public static final int shape_white_bg_corner_8=0x7f0804f8;
    public static final int shape_white_gradient=0x7f0804fa;

    private drawable() {}
  }
  public static final class id {
    public static final int MULTI=0x7f0a000c;
    public static final int NONE=0x7f0a000e;
    public static final int SINGLE=0x7f0a0014;
    public static final int SINGLE_IRREVOCABLY=0x7f0a0015;
    public static final int app_bar=0x7f0a0085;
    public static final int btn_dept_multi=0x7f0a00bb;
    public static final int btn_dept_one=0x7f0a00bc;
    public static final int btn_person_multi=0x7f0a00be;
    public static final int btn_person_one=0x7f0a00bf;
    public static final int civ_header=0x7f0a00fd;
    public static final int civ_logo=0x7f0a0106;
    public static final int cl_dept=0x7f0a0114;
    public static final int cl_header=0x7f0a0119;
    public static final int collapsing_tool_bar=0x7f0a014b;
    public static final int ed_search=0x7f0a01b5;
    public static final int fl_container=0x7f0a0240;
    public static final int fl_header=0x7f0a024f;
    public static final int include=0x7f0a03db;
    public static final int iv_add=0x7f0a0412;
    public static final int iv_back=0x7f0a041d;
    public static final int iv_clear_history=0x7f0a042c;
    public static final int iv_com=0x7f0a0437;
    public static final int iv_dept=0x7f0a0442;
    public static final int iv_header=0x7f0a0459;
    public static final int iv_header_bg=0x7f0a045a;
    public static final int iv_icon=0x7f0a045f;
    public static final int iv_more=0x7f0a047e;
    public static final int iv_search=0x7f0a04a9;
    public static final int iv_search_clear=0x7f0a04aa;
    public static final int iv_select=0x7f0a04ae;
    public static final int iv_select_more=0x7f0a04b1;
    public static final int iv_share=0x7f0a04bc;
    public static final int iv_to=0x7f0a04cd;
    public static final int ll_content=0x7f0a0576;
    public static final int ll_dept=0x7f0a057b;
    public static final int ll_history=0x7f0a05a1;
    public static final int ll_list=0x7f0a05ad;
    public static final int ll_navigation=0x7f0a05c1;
    public static final int ll_one=0x7f0a05ca;
    public static final int ll_org=0x7f0a05cf;
    public static final int ll_role=0x7f0a05f0;
    public static final int ll_send=0x7f0a05fd;
    public static final int ll_send_msg=0x7f0a05ff;
    public static final int ll_top=0x7f0a0622;
    public static final int loading_empty=0x7f0a0636;
    public static final int mBottomView=0x7f0a0640;
    public static final int mLabelsView=0x7f0a0643;
    public static final int mRecyclerView=0x7f0a0646;
    public static final int menu_more=0x7f0a068a;
    public static final int menu_trans=0x7f0a068e;
    public static final int rl_com=0x7f0a0797;
    public static final int rl_container=0x7f0a0798;
    public static final int rl_main=0x7f0a079f;
    public static final int rl_search=0x7f0a07a5;
    public static final int rl_select=0x7f0a07a6;
    public static final int rl_selected=0x7f0a07a7;
    public static final int rv_bp=0x7f0a07cb;
    public static final int rv_dept=0x7f0a07de;
    public static final int rv_navigation=0x7f0a07fa;
    public static final int rv_organization=0x7f0a07ff;
    public static final int rv_people=0x7f0a0804;
    public static final int rv_select=0x7f0a0816;
    public static final int select_btn_id=0x7f0a0849;
    public static final int select_parent_id=0x7f0a084b;
    public static final int select_pep_id=0x7f0a084c;
    public static final int tag_key_data=0x7f0a08da;
    public static final int tag_key_position=0x7f0a08db;
    public static final int tool_bar=0x7f0a094a;
    public static final int toolbar=0x7f0a094b;
    public static final int tv_admin=0x7f0a097e;
    public static final int tv_all_select=0x7f0a098e;
    public static final int tv_cancel=0x7f0a09b8;
    public static final int tv_code=0x7f0a09ee;
    public static final int tv_com=0x7f0a09f2;
    public static final int tv_company=0x7f0a09fb;
    public static final int tv_contract=0x7f0a0a08;
    public static final int tv_count=0x7f0a0a0a;
    public static final int tv_dept=0x7f0a0a1b;
    public static final int tv_dept_name=0x7f0a0a1e;
    public static final int tv_email=0x7f0a0a35;
    public static final int tv_group_name=0x7f0a0a6c;
    public static final int tv_key=0x7f0a0aad;
    public static final int tv_message=0x7f0a0ae2;
    public static final int tv_mobile=0x7f0a0ae7;
    public static final int tv_my_friends=0x7f0a0af6;
    public static final int tv_my_group=0x7f0a0af7;
    public static final int tv_name=0x7f0a0af8;
    public static final int tv_new_friends=0x7f0a0afc;
    public static final int tv_next=0x7f0a0afe;
    public static final int tv_organization=0x7f0a0b2a;
    public static final int tv_position=0x7f0a0b45;
    public static final int tv_remove=0x7f0a0b73;
    public static final int tv_role=0x7f0a0b85;
    public static final int tv_schedule=0x7f0a0b8c;
    public static final int tv_search=0x7f0a0b90;
    public static final int tv_send_call=0x7f0a0bb2;
    public static final int tv_send_message=0x7f0a0bb3;
    public static final int tv_send_wang=0x7f0a0bb5;
    public static final int tv_staff_name=0x7f0a0bea;
    public static final int tv_status=0x7f0a0bfa;
    public static final int tv_title=0x7f0a0c2c;
    public static final int v_diver=0x7f0a0c90;
    public static final int v_line=0x7f0a0c93;
    public static final int v_shelter=0x7f0a0ca1;
    public static final int view1=0x7f0a0cb1;
    public static final int view2=0x7f0a0cbc;

    private id() {}
  }
  public static final class layout {
    public static final int activity_base_layout=0x7f0d003e;
    public static final int activity_jump_test_layout=0x7f0d006f;
    public static final int activity_main=0x7f0d0077;
    public static final int activity_organization_layout=0x7f0d008b;
    public static final int activity_organization_user_info_layout=0x7f0d008c;
    public static final int activity_organization_user_info_layout_new=0x7f0d008d;
    public static final int activity_search_contact_layout=0x7f0d00a6;
    public static final int activity_select_contract_layout=0x7f0d00ac;
    public static final int activity_selected_layout=0x7f0d00af;
    public static final int activity_test=0x7f0d00c3;
    public static final int bottom_view_layout=0x7f0d013c;
    public static final int dialog_select_image_layout=0x7f0d016f;
    public static final int fragment_address=0x7f0d018f;
    public static final int fragment_organization_layout=0x7f0d01cc;
    public static final int fragment_organization_new_layout=0x7f0d01cd;
    public static final int fragment_search_layout=0x7f0d01da;
    public static final int item_dept_layout=0x7f0d0257;
    public static final int item_dept_navigation_layout=0x7f0d0258;
    public static final int item_multi_bp_layout=0x7f0d026b;
    public static final int item_my_dept_layout=0x7f0d026c;
    public static final int item_role_group_layout=0x7f0d027c;
    public static final int item_select_dept_layout=0x7f0d0281;
    public static final int item_select_staff_layout=0x7f0d0285;
    public static final int item_selected_layout=0x7f0d0286;
    public static final int item_staff_layout=0x7f0d028e;
    public static final int item_userinfo_dept_layout=0x7f0d0290;
    public static final int layout_top_select_contract=0x7f0d02d3;

    private layout() {}
  }
  public static final class menu {
    public static final int menu_person_info=0x7f0e000c;

    private menu() {}
  }
  public static final class mipmap {
    public static final int bg_user_info_header=0x7f0f0053;
    public static final int icon_address_add=0x7f0f0106;
    public static final int icon_address_call=0x7f0f0107;
    public static final int icon_address_cantcheck=0x7f0f0108;
    public static final int icon_address_check=0x7f0f0109;
    public static final int icon_address_search_content_input_keyword=0x7f0f010a;
    public static final int icon_address_to=0x7f0f010b;
    public static final int icon_address_uncheck=0x7f0f010c;
    public static final int icon_address_work_call=0x7f0f010d;
    public static final int icon_black_search=0x7f0f0120;
    public static final int icon_company=0x7f0f012c;
    public static final int icon_dept=0x7f0f0131;
    public static final int icon_dept_del=0x7f0f0132;
    public static final int icon_dept_start=0x7f0f0133;
    public static final int icon_green_organization=0x7f0f013e;
    public static final int icon_left_add=0x7f0f0143;
    public static final int icon_menu_trans=0x7f0f014e;
    public static final int icon_menu_white_more=0x7f0f014f;
    public static final int icon_more=0x7f0f0157;
    /**  名片 
      */
    public static final int icon_my_card=0x7f0f0158;
    public static final int icon_my_friends=0x7f0f0159;
    public static final int icon_my_group=0x7f0f015a;
    public static final int icon_new_friends=0x7f0f015d;
    public static final int icon_persion_send_message=0x7f0f0162;
    public static final int icon_person_code=0x7f0f0163;
    public static final int icon_person_make_call=0x7f0f0164;
    public static final int icon_person_wang=0x7f0f0165;
    public static final int icon_role_select=0x7f0f0171;
    public static final int icon_select_unfont=0x7f0f0176;
    public static final int test=0x7f0f0219;
    public static final int z_up=0x7f0f021f;

    private mipmap() {}
  }
  public static final class string {
    public static final int address=0x7f130032;
    public static final int admin=0x7f130033;
    /**  全选 
      */
    public static final int all_select=0x7f130037;
    public static final int cancel=0x7f1300bc;
    public static final int choose_contact=0x7f1300cd;
    public static final int contract=0x7f1300e6;
    public static final int label_search_contact_please_input_keyword=0x7f130255;
    /**  我的入口的文案 
      */
    public static final int my_friends=0x7f130342;
    /**  我的群组 
      */
    public static final int my_group=0x7f130343;
    /**  新的朋友 
      */
    public static final int my_new_friends=0x7f130344;
    public static final int next_ji=0x7f130348;
    public static final int organizational_structure=0x7f130374;
    public static final int please_input_search_content=0x7f1303b7;
    /**  历史搜索文案 
      */
    public static final int recent_search=0x7f1303d7;
    public static final int remove=0x7f1303f6;
    public static final int role=0x7f1303fc;
    public static final int search=0x7f130418;
    public static final int search_contract_dept_group=0x7f130419;
    public static final int select_contract=0x7f130422;
    /**  已选择 
      */
    public static final int selected=0x7f130424;

    private string() {}
  }
  public static final class style {
    public static final int AppTheme=0x7f14000b;
    public static final int AppTheme_Transparent=0x7f14000f;
    public static final int Jvtd_Text_Icon_Style=0x7f14016f;
    public static final int collapse=0x7f140475;
    public static final int expendText=0x7f140478;

    private style() {}
  }
  public static final class styleable {
    /** Attributes that can be used with a labels_view. */
    public static final int[] labels_view = {
      0x7f0402ca, 0x7f0402ce, 0x7f0402d1, 0x7f0402d2,
      0x7f0402d3, 0x7f0402d4, 0x7f0402d5, 0x7f040335,
      0x7f04038e, 0x7f0404ab, 0x7f0406f1
    };
    /**
      <p>This symbol is the offset where the {@link com.zaldario.address.R.attr#labelBackground}
      attribute's value can be found in the {@link #labels_view} array.
    */
    public static final int labels_view_labelBackground = 0;
    /**
      <p>This symbol is the offset where the {@link com.zaldario.address.R.attr#labelTextColor}
      attribute's value can be found in the {@link #labels_view} array.
    */
    public static final int labels_view_labelTextColor = 1;
    /**
      <p>This symbol is the offset where the {@link com.zaldario.address.R.attr#labelTextPaddingBottom}
      attribute's value can be found in the {@link #labels_view} array.
    */
    public static final int labels_view_labelTextPaddingBottom = 2;
    /**
      <p>This symbol is the offset where the {@link com.zaldario.address.R.attr#labelTextPaddingLeft}
      attribute's value can be found in the {@link #labels_view} array.
    */
    public static final int labels_view_labelTextPaddingLeft = 3;
    /**
      <p>This symbol is the offset where the {@link com.zaldario.address.R.attr#labelTextPaddingRight}
      attribute's value can be found in the {@link #labels_view} array.
    */
    public static final int labels_view_labelTextPaddingRight = 4;
    /**
      <p>This symbol is the offset where the {@link com.zaldario.address.R.attr#labelTextPaddingTop}
      attribute's value can be found in the {@link #labels_view} array.
    */
    public static final int labels_view_labelTextPaddingTop = 5;
    /**
      <p>This symbol is the offset where the {@link com.zaldario.address.R.attr#labelTextSize}
      attribute's value can be found in the {@link #labels_view} array.
    */
    public static final int labels_view_labelTextSize = 6;
    /**
      <p>This symbol is the offset where the {@link com.zaldario.address.R.attr#lineMargin}
      attribute's value can be found in the {@link #labels_view} array.
    */
    public static final int labels_view_lineMargin = 7;
    /**
      <p>This symbol is the offset where the {@link com.zaldario.address.R.attr#maxSelect}
      attribute's value can be found in the {@link #labels_view} array.
    */
    public static final int labels_view_maxSelect = 8;
    /**
      <p>This symbol is the offset where the {@link com.zaldario.address.R.attr#selectType}
      attribute's value can be found in the {@link #labels_view} array.
    */
    public static final int labels_view_selectType = 9;
    /**
      <p>This symbol is the offset where the {@link com.zaldario.address.R.attr#wordMargin}
      attribute's value can be found in the {@link #labels_view} array.
    */
    public static final int labels_view_wordMargin = 10;

    private styleable() {}
  };
  public static final class xml {
    public static final int address_file_paths=0x7f160000;

    private xml() {}
  }
}
