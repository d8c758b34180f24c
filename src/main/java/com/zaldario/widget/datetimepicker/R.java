package com.zaldario.widget.datetimepicker;

public final class R {
  private R() {}

  public static final class anim {
    public static final int pickerview_dialog_scale_in = 0x7f010039;

    public static final int pickerview_dialog_scale_out = 0x7f01003a;

    public static final int pickerview_slide_in_bottom = 0x7f01003b;

    public static final int pickerview_slide_out_bottom = 0x7f01003c;

    private anim() {}
  }

  public static final class attr {
    public static final int wheel_atmosphericEnabled = 0x7f0406b4;

    public static final int wheel_curtainColor = 0x7f0406b5;

    public static final int wheel_curtainEnabled = 0x7f0406b6;

    public static final int wheel_curvedEnabled = 0x7f0406b7;

    public static final int wheel_curvedIndicatorSpace = 0x7f0406b8;

    public static final int wheel_curvedMaxAngle = 0x7f0406b9;

    public static final int wheel_cyclicEnabled = 0x7f0406ba;

    public static final int wheel_dateMode = 0x7f0406bb;

    public static final int wheel_dayLabel = 0x7f0406bc;

    public static final int wheel_firstLabel = 0x7f0406bd;

    public static final int wheel_firstVisible = 0x7f0406be;

    public static final int wheel_hourLabel = 0x7f0406bf;

    public static final int wheel_indicatorColor = 0x7f0406c0;

    public static final int wheel_indicatorEnabled = 0x7f0406c1;

    public static final int wheel_indicatorSize = 0x7f0406c2;

    public static final int wheel_isDecimal = 0x7f0406c3;

    public static final int wheel_itemSpace = 0x7f0406c4;

    public static final int wheel_itemTextAlign = 0x7f0406c5;

    public static final int wheel_itemTextColor = 0x7f0406c6;

    public static final int wheel_itemTextColorSelected = 0x7f0406c7;

    public static final int wheel_itemTextSize = 0x7f0406c8;

    public static final int wheel_label = 0x7f0406cc;

    public static final int wheel_maxNumber = 0x7f0406cf;

    public static final int wheel_maxWidthText = 0x7f0406d0;

    public static final int wheel_minNumber = 0x7f0406d1;

    public static final int wheel_minuteLabel = 0x7f0406d2;

    public static final int wheel_monthLabel = 0x7f0406d3;

    public static final int wheel_sameWidthEnabled = 0x7f0406d4;

    public static final int wheel_secondLabel = 0x7f0406d5;

    public static final int wheel_stepNumber = 0x7f0406d6;

    public static final int wheel_step_minute = 0x7f0406d7;

    public static final int wheel_thirdLabel = 0x7f0406da;

    public static final int wheel_thirdVisible = 0x7f0406db;

    public static final int wheel_timeMode = 0x7f0406dc;

    public static final int wheel_visibleItemCount = 0x7f0406dd;

    public static final int wheel_yearLabel = 0x7f0406df;

    public static final int wheelview_dividerColor = 0x7f0406e0;

    public static final int wheelview_dividerWidth = 0x7f0406e1;

    public static final int wheelview_gravity = 0x7f0406e2;

    public static final int wheelview_lineSpacingMultiplier = 0x7f0406e3;

    public static final int wheelview_textColorCenter = 0x7f0406e4;

    public static final int wheelview_textColorOut = 0x7f0406e5;

    public static final int wheelview_textSize = 0x7f0406e6;

    private attr() {}
  }

  public static final class color {
    public static final int app_main = 0x7f060032;

    public static final int color_1F2329 = 0x7f06008e;

    public static final int color_2B2F36 = 0x7f060093;

    public static final int color_8F959E = 0x7f0600bb;

    public static final int color_999999 = 0x7f0600c5;

    public static final int color_BBBFC4 = 0x7f0600d3;

    public static final int color_F8FAFA = 0x7f06010a;

    public static final int color_FFFFFF = 0x7f060127;

    public static final int picker_quick_day = 0x7f0604de;

    public static final int picker_quick_text = 0x7f0604df;

    public static final int pickerview_bgColor_default = 0x7f0604e0;

    public static final int pickerview_bgColor_overlay = 0x7f0604e1;

    public static final int pickerview_bg_topbar = 0x7f0604e2;

    public static final int pickerview_timebtn_nor = 0x7f0604e3;

    public static final int pickerview_timebtn_pre = 0x7f0604e4;

    public static final int pickerview_topbar_title = 0x7f0604e5;

    public static final int pickerview_wheelview_textcolor_center = 0x7f0604e6;

    public static final int pickerview_wheelview_textcolor_divider = 0x7f0604e7;

    public static final int pickerview_wheelview_textcolor_out = 0x7f0604e8;

    private color() {}
  }

  public static final class dimen {
    public static final int pickerview_textsize = 0x7f0702fb;

    public static final int pickerview_topbar_btn_textsize = 0x7f0702fc;

    public static final int pickerview_topbar_height = 0x7f0702fd;

    public static final int pickerview_topbar_padding = 0x7f0702fe;

    public static final int pickerview_topbar_title_textsize = 0x7f0702ff;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bop_end_time_bg = 0x7f08012c;

    public static final int bop_start_time_bg = 0x7f080135;

    public static final int ic_icon_next_page = 0x7f08023d;

    public static final int ic_icon_picker_quick_today = 0x7f080245;

    public static final int ic_icon_picker_quick_tomorrow = 0x7f080246;

    public static final int ic_icon_previous_page = 0x7f080259;

    public static final int icon_time_range_bg_left = 0x7f0803a7;

    public static final int icon_time_range_bg_right = 0x7f0803a8;

    public static final int picker_quick_bg = 0x7f080486;

    public static final int picker_quick_btn = 0x7f080487;

    public static final int selector_pickerview_btn = 0x7f0804bd;

    public static final int thumb_off = 0x7f080534;

    public static final int thumb_on = 0x7f080535;

    public static final int thumb_selector = 0x7f080537;

    public static final int track_off = 0x7f08053f;

    public static final int track_on = 0x7f080540;

    public static final int track_selector = 0x7f080541;

    private drawable() {}
  }

  public static final class id {
    public static final int btnCancel = 0x7f0a00b7;

    public static final int btnSubmit = 0x7f0a00b9;

    public static final int calendarLayout = 0x7f0a00c7;

    public static final int calendarView = 0x7f0a00c8;

    public static final int center = 0x7f0a00d4;

    public static final int cl_top_time = 0x7f0a013d;

    public static final int content_container = 0x7f0a0157;

    public static final int datetime_next_page = 0x7f0a0172;

    public static final int datetime_previous_page = 0x7f0a0173;

    public static final int dateview_quick_next_layout = 0x7f0a0174;

    public static final int dateview_quick_tody_layout = 0x7f0a0175;

    public static final int dateview_quick_tody_text = 0x7f0a0176;

    public static final int dateview_quick_tody_text2 = 0x7f0a0177;

    public static final int dateview_quick_tomorrow_layout = 0x7f0a0178;

    public static final int day = 0x7f0a0179;

    public static final int fl_current = 0x7f0a0241;

    public static final int hour = 0x7f0a02a9;

    public static final int hour_12_has_second = 0x7f0a02aa;

    public static final int hour_12_no_second = 0x7f0a02ab;

    public static final int hour_24_has_second = 0x7f0a02ac;

    public static final int hour_24_no_second = 0x7f0a02ad;

    public static final int iv_end = 0x7f0a0449;

    public static final int iv_start = 0x7f0a04c9;

    public static final int left = 0x7f0a051c;

    public static final int ll_dialog_title = 0x7f0a057f;

    public static final int ll_star = 0x7f0a0615;

    public static final int min = 0x7f0a06ac;

    public static final int month = 0x7f0a06c4;

    public static final int month_day = 0x7f0a06c5;

    public static final int none = 0x7f0a0705;

    public static final int options1 = 0x7f0a071e;

    public static final int options2 = 0x7f0a071f;

    public static final int options3 = 0x7f0a0720;

    public static final int optionspicker = 0x7f0a0721;

    public static final int outmost_container = 0x7f0a0723;

    public static final int picker_date_dialog_forever = 0x7f0a0739;

    public static final int right = 0x7f0a0782;

    public static final int rl_end = 0x7f0a079b;

    public static final int rl_start = 0x7f0a07a8;

    public static final int rl_tool = 0x7f0a07ad;

    public static final int rv_topbar = 0x7f0a0820;

    public static final int second = 0x7f0a0844;

    public static final int select_time_arrow = 0x7f0a084d;

    public static final int slelect_time_content_id = 0x7f0a0865;

    public static final int slelect_time_id = 0x7f0a0866;

    public static final int slelect_time_parent_id = 0x7f0a0867;

    public static final int textView14 = 0x7f0a08fe;

    public static final int textView15 = 0x7f0a08ff;

    public static final int textView16 = 0x7f0a0900;

    public static final int timepicker = 0x7f0a0931;

    public static final int tvTitle = 0x7f0a0966;

    public static final int tv_center_title = 0x7f0a09be;

    public static final int tv_end_time = 0x7f0a0a3b;

    public static final int tv_end_week = 0x7f0a0a3d;

    public static final int tv_label_end_time = 0x7f0a0ab4;

    public static final int tv_label_start_time = 0x7f0a0abb;

    public static final int tv_left_cancel = 0x7f0a0ac3;

    public static final int tv_month_day = 0x7f0a0aef;

    public static final int tv_right_sure = 0x7f0a0b83;

    public static final int tv_start_time = 0x7f0a0bf4;

    public static final int tv_start_week = 0x7f0a0bf6;

    public static final int view_time_split = 0x7f0a0cdc;

    public static final int wheel = 0x7f0a0cf9;

    public static final int wheel_picker_date_day_label = 0x7f0a0cfa;

    public static final int wheel_picker_date_day_wheel = 0x7f0a0cfb;

    public static final int wheel_picker_date_month_label = 0x7f0a0cfc;

    public static final int wheel_picker_date_month_wheel = 0x7f0a0cfd;

    public static final int wheel_picker_date_year_label = 0x7f0a0cfe;

    public static final int wheel_picker_date_year_wheel = 0x7f0a0cff;

    public static final int wheel_picker_time_hour_label = 0x7f0a0d00;

    public static final int wheel_picker_time_hour_wheel = 0x7f0a0d01;

    public static final int wheel_picker_time_meridiem_wheel = 0x7f0a0d02;

    public static final int wheel_picker_time_minute_label = 0x7f0a0d03;

    public static final int wheel_picker_time_minute_wheel = 0x7f0a0d04;

    public static final int wheel_picker_time_second_label = 0x7f0a0d05;

    public static final int wheel_picker_time_second_wheel = 0x7f0a0d06;

    public static final int year = 0x7f0a0d2e;

    public static final int year_month = 0x7f0a0d2f;

    public static final int year_month_day = 0x7f0a0d30;

    private id() {}
  }

  public static final class integer {
    public static final int animation_default_duration = 0x7f0b0002;

    private integer() {}
  }

  public static final class layout {
    public static final int datetop_range_picker_layout = 0x7f0d014c;

    public static final int dateview_layout = 0x7f0d014d;

    public static final int dateview_time_range_layout = 0x7f0d014e;

    public static final int include_pickerview_topbar = 0x7f0d022d;

    public static final int layout_basepickerview = 0x7f0d02cb;

    public static final int picker_date_dialog_layout = 0x7f0d0354;

    public static final int picker_datetime_dialog_layout = 0x7f0d0355;

    public static final int picker_datetime_range_dialog_layout = 0x7f0d0356;

    public static final int picker_quick_btn = 0x7f0d0359;

    public static final int picker_time_dialog_layout = 0x7f0d035a;

    public static final int pickerview_options = 0x7f0d035b;

    public static final int pickerview_time = 0x7f0d035c;

    public static final int wheel_picker_date = 0x7f0d040a;

    public static final int wheel_picker_time = 0x7f0d040b;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_calendar = 0x7f0f0075;

    private mipmap() {}
  }

  public static final class string {
    public static final int pickerview_cancel = 0x7f1303a3;

    public static final int pickerview_day = 0x7f1303a4;

    public static final int pickerview_hours = 0x7f1303a5;

    public static final int pickerview_minutes = 0x7f1303a6;

    public static final int pickerview_month = 0x7f1303a7;

    public static final int pickerview_seconds = 0x7f1303a8;

    public static final int pickerview_submit = 0x7f1303a9;

    public static final int pickerview_year = 0x7f1303aa;

    private string() {}
  }

  public static final class style {
    public static final int custom_dialog2 = 0x7f140477;

    public static final int picker_view_scale_anim = 0x7f1404c6;

    public static final int picker_view_slide_anim = 0x7f1404c7;

    public static final int switchStyle = 0x7f1404fb;

    private style() {}
  }

  public static final class styleable {
    public static final int DateWheelLayout_wheel_atmosphericEnabled = 0;

    public static final int DateWheelLayout_wheel_curtainColor = 1;

    public static final int DateWheelLayout_wheel_curtainEnabled = 2;

    public static final int DateWheelLayout_wheel_curvedEnabled = 3;

    public static final int DateWheelLayout_wheel_curvedIndicatorSpace = 4;

    public static final int DateWheelLayout_wheel_curvedMaxAngle = 5;

    public static final int DateWheelLayout_wheel_cyclicEnabled = 6;

    public static final int DateWheelLayout_wheel_dateMode = 7;

    public static final int DateWheelLayout_wheel_dayLabel = 8;

    public static final int DateWheelLayout_wheel_indicatorColor = 9;

    public static final int DateWheelLayout_wheel_indicatorEnabled = 10;

    public static final int DateWheelLayout_wheel_indicatorSize = 11;

    public static final int DateWheelLayout_wheel_itemSpace = 12;

    public static final int DateWheelLayout_wheel_itemTextAlign = 13;

    public static final int DateWheelLayout_wheel_itemTextColor = 14;

    public static final int DateWheelLayout_wheel_itemTextColorSelected = 15;

    public static final int DateWheelLayout_wheel_itemTextSize = 16;

    public static final int DateWheelLayout_wheel_maxWidthText = 17;

    public static final int DateWheelLayout_wheel_monthLabel = 18;

    public static final int DateWheelLayout_wheel_sameWidthEnabled = 19;

    public static final int DateWheelLayout_wheel_visibleItemCount = 20;

    public static final int DateWheelLayout_wheel_yearLabel = 21;

    public static final int DatimeWheelLayout_wheel_atmosphericEnabled = 0;

    public static final int DatimeWheelLayout_wheel_curtainColor = 1;

    public static final int DatimeWheelLayout_wheel_curtainEnabled = 2;

    public static final int DatimeWheelLayout_wheel_curvedEnabled = 3;

    public static final int DatimeWheelLayout_wheel_curvedIndicatorSpace = 4;

    public static final int DatimeWheelLayout_wheel_curvedMaxAngle = 5;

    public static final int DatimeWheelLayout_wheel_cyclicEnabled = 6;

    public static final int DatimeWheelLayout_wheel_dateMode = 7;

    public static final int DatimeWheelLayout_wheel_dayLabel = 8;

    public static final int DatimeWheelLayout_wheel_hourLabel = 9;

    public static final int DatimeWheelLayout_wheel_indicatorColor = 10;

    public static final int DatimeWheelLayout_wheel_indicatorEnabled = 11;

    public static final int DatimeWheelLayout_wheel_indicatorSize = 12;

    public static final int DatimeWheelLayout_wheel_itemSpace = 13;

    public static final int DatimeWheelLayout_wheel_itemTextAlign = 14;

    public static final int DatimeWheelLayout_wheel_itemTextColor = 15;

    public static final int DatimeWheelLayout_wheel_itemTextColorSelected = 16;

    public static final int DatimeWheelLayout_wheel_itemTextSize = 17;

    public static final int DatimeWheelLayout_wheel_maxWidthText = 18;

    public static final int DatimeWheelLayout_wheel_minuteLabel = 19;

    public static final int DatimeWheelLayout_wheel_monthLabel = 20;

    public static final int DatimeWheelLayout_wheel_sameWidthEnabled = 21;

    public static final int DatimeWheelLayout_wheel_secondLabel = 22;

    public static final int DatimeWheelLayout_wheel_timeMode = 23;

    public static final int DatimeWheelLayout_wheel_visibleItemCount = 24;

    public static final int DatimeWheelLayout_wheel_yearLabel = 25;

    public static final int LinkageWheelLayout_wheel_atmosphericEnabled = 0;

    public static final int LinkageWheelLayout_wheel_curtainColor = 1;

    public static final int LinkageWheelLayout_wheel_curtainEnabled = 2;

    public static final int LinkageWheelLayout_wheel_curvedEnabled = 3;

    public static final int LinkageWheelLayout_wheel_curvedIndicatorSpace = 4;

    public static final int LinkageWheelLayout_wheel_curvedMaxAngle = 5;

    public static final int LinkageWheelLayout_wheel_cyclicEnabled = 6;

    public static final int LinkageWheelLayout_wheel_firstLabel = 7;

    public static final int LinkageWheelLayout_wheel_firstVisible = 8;

    public static final int LinkageWheelLayout_wheel_indicatorColor = 9;

    public static final int LinkageWheelLayout_wheel_indicatorEnabled = 10;

    public static final int LinkageWheelLayout_wheel_indicatorSize = 11;

    public static final int LinkageWheelLayout_wheel_itemSpace = 12;

    public static final int LinkageWheelLayout_wheel_itemTextAlign = 13;

    public static final int LinkageWheelLayout_wheel_itemTextColor = 14;

    public static final int LinkageWheelLayout_wheel_itemTextColorSelected = 15;

    public static final int LinkageWheelLayout_wheel_itemTextSize = 16;

    public static final int LinkageWheelLayout_wheel_maxWidthText = 17;

    public static final int LinkageWheelLayout_wheel_sameWidthEnabled = 18;

    public static final int LinkageWheelLayout_wheel_secondLabel = 19;

    public static final int LinkageWheelLayout_wheel_thirdLabel = 20;

    public static final int LinkageWheelLayout_wheel_thirdVisible = 21;

    public static final int LinkageWheelLayout_wheel_visibleItemCount = 22;

    public static final int NumberWheelLayout_wheel_atmosphericEnabled = 0;

    public static final int NumberWheelLayout_wheel_curtainColor = 1;

    public static final int NumberWheelLayout_wheel_curtainEnabled = 2;

    public static final int NumberWheelLayout_wheel_curvedEnabled = 3;

    public static final int NumberWheelLayout_wheel_curvedIndicatorSpace = 4;

    public static final int NumberWheelLayout_wheel_curvedMaxAngle = 5;

    public static final int NumberWheelLayout_wheel_cyclicEnabled = 6;

    public static final int NumberWheelLayout_wheel_indicatorColor = 7;

    public static final int NumberWheelLayout_wheel_indicatorEnabled = 8;

    public static final int NumberWheelLayout_wheel_indicatorSize = 9;

    public static final int NumberWheelLayout_wheel_isDecimal = 10;

    public static final int NumberWheelLayout_wheel_itemSpace = 11;

    public static final int NumberWheelLayout_wheel_itemTextAlign = 12;

    public static final int NumberWheelLayout_wheel_itemTextColor = 13;

    public static final int NumberWheelLayout_wheel_itemTextColorSelected = 14;

    public static final int NumberWheelLayout_wheel_itemTextSize = 15;

    public static final int NumberWheelLayout_wheel_label = 16;

    public static final int NumberWheelLayout_wheel_maxNumber = 17;

    public static final int NumberWheelLayout_wheel_maxWidthText = 18;

    public static final int NumberWheelLayout_wheel_minNumber = 19;

    public static final int NumberWheelLayout_wheel_sameWidthEnabled = 20;

    public static final int NumberWheelLayout_wheel_stepNumber = 21;

    public static final int NumberWheelLayout_wheel_visibleItemCount = 22;

    public static final int OptionWheelLayout_wheel_atmosphericEnabled = 0;

    public static final int OptionWheelLayout_wheel_curtainColor = 1;

    public static final int OptionWheelLayout_wheel_curtainEnabled = 2;

    public static final int OptionWheelLayout_wheel_curvedEnabled = 3;

    public static final int OptionWheelLayout_wheel_curvedIndicatorSpace = 4;

    public static final int OptionWheelLayout_wheel_curvedMaxAngle = 5;

    public static final int OptionWheelLayout_wheel_cyclicEnabled = 6;

    public static final int OptionWheelLayout_wheel_indicatorColor = 7;

    public static final int OptionWheelLayout_wheel_indicatorEnabled = 8;

    public static final int OptionWheelLayout_wheel_indicatorSize = 9;

    public static final int OptionWheelLayout_wheel_itemSpace = 10;

    public static final int OptionWheelLayout_wheel_itemTextAlign = 11;

    public static final int OptionWheelLayout_wheel_itemTextColor = 12;

    public static final int OptionWheelLayout_wheel_itemTextColorSelected = 13;

    public static final int OptionWheelLayout_wheel_itemTextSize = 14;

    public static final int OptionWheelLayout_wheel_label = 15;

    public static final int OptionWheelLayout_wheel_maxWidthText = 16;

    public static final int OptionWheelLayout_wheel_sameWidthEnabled = 17;

    public static final int OptionWheelLayout_wheel_visibleItemCount = 18;

    public static final int TimeWheelLayout_wheel_atmosphericEnabled = 0;

    public static final int TimeWheelLayout_wheel_curtainColor = 1;

    public static final int TimeWheelLayout_wheel_curtainEnabled = 2;

    public static final int TimeWheelLayout_wheel_curvedEnabled = 3;

    public static final int TimeWheelLayout_wheel_curvedIndicatorSpace = 4;

    public static final int TimeWheelLayout_wheel_curvedMaxAngle = 5;

    public static final int TimeWheelLayout_wheel_cyclicEnabled = 6;

    public static final int TimeWheelLayout_wheel_hourLabel = 7;

    public static final int TimeWheelLayout_wheel_indicatorColor = 8;

    public static final int TimeWheelLayout_wheel_indicatorEnabled = 9;

    public static final int TimeWheelLayout_wheel_indicatorSize = 10;

    public static final int TimeWheelLayout_wheel_itemSpace = 11;

    public static final int TimeWheelLayout_wheel_itemTextAlign = 12;

    public static final int TimeWheelLayout_wheel_itemTextColor = 13;

    public static final int TimeWheelLayout_wheel_itemTextColorSelected = 14;

    public static final int TimeWheelLayout_wheel_itemTextSize = 15;

    public static final int TimeWheelLayout_wheel_maxWidthText = 16;

    public static final int TimeWheelLayout_wheel_minuteLabel = 17;

    public static final int TimeWheelLayout_wheel_sameWidthEnabled = 18;

    public static final int TimeWheelLayout_wheel_secondLabel = 19;

    public static final int TimeWheelLayout_wheel_step_minute = 20;

    public static final int TimeWheelLayout_wheel_timeMode = 21;

    public static final int TimeWheelLayout_wheel_visibleItemCount = 22;

    public static final int pickerview_wheelview_dividerColor = 0;

    public static final int pickerview_wheelview_dividerWidth = 1;

    public static final int pickerview_wheelview_gravity = 2;

    public static final int pickerview_wheelview_lineSpacingMultiplier = 3;

    public static final int pickerview_wheelview_textColorCenter = 4;

    public static final int pickerview_wheelview_textColorOut = 5;

    public static final int pickerview_wheelview_textSize = 6;

    public static final int[] DateWheelLayout;

    public static final int[] DatimeWheelLayout;

    public static final int[] LinkageWheelLayout;

    public static final int[] NumberWheelLayout;

    public static final int[] OptionWheelLayout;

    public static final int[] TimeWheelLayout;

    public static final int[] pickerview;

    static {
      DateWheelLayout = new int[] {
        0x7f0406b4,
        0x7f0406b5,
        0x7f0406b6,
        0x7f0406b7,
        0x7f0406b8,
        0x7f0406b9,
        0x7f0406ba,
        0x7f0406bb,
        0x7f0406bc,
        0x7f0406c0,
        0x7f0406c1,
        0x7f0406c2,
        0x7f0406c4,
        0x7f0406c5,
        0x7f0406c6,
        0x7f0406c7,
        0x7f0406c8,
        0x7f0406d0,
        0x7f0406d3,
        0x7f0406d4,
        0x7f0406dd,
        0x7f0406df
      };
      DatimeWheelLayout = new int[] {
        0x7f0406b4,
        0x7f0406b5,
        0x7f0406b6,
        0x7f0406b7,
        0x7f0406b8,
        0x7f0406b9,
        0x7f0406ba,
        0x7f0406bb,
        0x7f0406bc,
        0x7f0406bf,
        0x7f0406c0,
        0x7f0406c1,
        0x7f0406c2,
        0x7f0406c4,
        0x7f0406c5,
        0x7f0406c6,
        0x7f0406c7,
        0x7f0406c8,
        0x7f0406d0,
        0x7f0406d2,
        0x7f0406d3,
        0x7f0406d4,
        0x7f0406d5,
        0x7f0406dc,
        0x7f0406dd,
        0x7f0406df
      };
      LinkageWheelLayout = new int[] {
        0x7f0406b4,
        0x7f0406b5,
        0x7f0406b6,
        0x7f0406b7,
        0x7f0406b8,
        0x7f0406b9,
        0x7f0406ba,
        0x7f0406bd,
        0x7f0406be,
        0x7f0406c0,
        0x7f0406c1,
        0x7f0406c2,
        0x7f0406c4,
        0x7f0406c5,
        0x7f0406c6,
        0x7f0406c7,
        0x7f0406c8,
        0x7f0406d0,
        0x7f0406d4,
        0x7f0406d5,
        0x7f0406da,
        0x7f0406db,
        0x7f0406dd
      };
      NumberWheelLayout = new int[] {
        0x7f0406b4,
        0x7f0406b5,
        0x7f0406b6,
        0x7f0406b7,
        0x7f0406b8,
        0x7f0406b9,
        0x7f0406ba,
        0x7f0406c0,
        0x7f0406c1,
        0x7f0406c2,
        0x7f0406c3,
        0x7f0406c4,
        0x7f0406c5,
        0x7f0406c6,
        0x7f0406c7,
        0x7f0406c8,
        0x7f0406cc,
        0x7f0406cf,
        0x7f0406d0,
        0x7f0406d1,
        0x7f0406d4,
        0x7f0406d6,
        0x7f0406dd
      };
      OptionWheelLayout = new int[] {
        0x7f0406b4,
        0x7f0406b5,
        0x7f0406b6,
        0x7f0406b7,
        0x7f0406b8,
        0x7f0406b9,
        0x7f0406ba,
        0x7f0406c0,
        0x7f0406c1,
        0x7f0406c2,
        0x7f0406c4,
        0x7f0406c5,
        0x7f0406c6,
        0x7f0406c7,
        0x7f0406c8,
        0x7f0406cc,
        0x7f0406d0,
        0x7f0406d4,
        0x7f0406dd
      };
      TimeWheelLayout = new int[] {
        0x7f0406b4,
        0x7f0406b5,
        0x7f0406b6,
        0x7f0406b7,
        0x7f0406b8,
        0x7f0406b9,
        0x7f0406ba,
        0x7f0406bf,
        0x7f0406c0,
        0x7f0406c1,
        0x7f0406c2,
        0x7f0406c4,
        0x7f0406c5,
        0x7f0406c6,
        0x7f0406c7,
        0x7f0406c8,
        0x7f0406d0,
        0x7f0406d2,
        0x7f0406d4,
        0x7f0406d5,
        0x7f0406d7,
        0x7f0406dc,
        0x7f0406dd
      };
      pickerview = new int[] {
        0x7f0406e0,
        0x7f0406e1,
        0x7f0406e2,
        0x7f0406e3,
        0x7f0406e4,
        0x7f0406e5,
        0x7f0406e6
      };
    }

    private styleable() {}
  }
}
