package com.zaldario.ui.dialogbox;

public final class R {
  private R() {}

  public static final class color {
    public static final int color_2D303E = 2131099796;

    public static final int color_333333 = 2131099798;

    public static final int color_FF9801 = 2131099931;

    public static final int color_white = 2131100207;

    public static final int dialog_color_btn_txt1 = 2131100283;

    public static final int dialog_color_btn_txt2 = 2131100284;

    public static final int dialog_color_btn_txt3 = 2131100285;

    public static final int dialog_color_line = 2131100286;

    public static final int dialog_color_message = 2131100287;

    public static final int dialog_color_title = 2131100288;

    public static final int transparent = 2131101010;

    private color() {}
  }

  public static final class drawable {
    public static final int bottom_dialog_bg = 2131231035;

    public static final int ic_icon_close = 2131231275;

    public static final int ic_icon_multiple_choice_selected = 2131231291;

    public static final int jvtd_dialog_background = 2131231724;

    public static final int jvtd_dialog_background_dark = 2131231725;

    public static final int jvtd_dialog_selected_bg = 2131231727;

    public static final int jvtd_dialog_shape_rounded_rect_bg_e4e4e4_r_8dp = 2131231728;

    public static final int jvtd_dialog_shape_rounded_rect_bg_ffffff_r_8dp = 2131231729;

    public static final int jvtd_edit_dialog_input_bg = 2131231730;

    public static final int jvtd_notice_dialog_box_btn = 2131231734;

    public static final int loading_dialog_btn = 2131231763;

    public static final int selector_jvtd_dialog_item_click_bg = 2131231927;

    private drawable() {}
  }

  public static final class id {
    public static final int cl_cancel = 2131362057;

    public static final int cl_dialog_root = 2131362070;

    public static final int cl_top_content = 2131362107;

    public static final int dialogBtn = 2131362186;

    public static final int dialogBtnCancel = 2131362187;

    public static final int dialogImage = 2131362188;

    public static final int dialogMessage = 2131362189;

    public static final int dialogTitle = 2131362190;

    public static final int editText = 2131362231;

    public static final int imageView15 = 2131362735;

    public static final int iv_icon = 2131362911;

    public static final int jvtd_dialog_single_choice_cancel = 2131363080;

    public static final int jvtd_dialog_single_choice_title = 2131363081;

    public static final int jvtd_dialog_single_choice_titleLine = 2131363082;

    public static final int list = 2131363128;

    public static final int progressbar = 2131363659;

    public static final int text = 2131364075;

    public static final int textView14 = 2131364094;

    public static final int textView15 = 2131364095;

    public static final int textView16 = 2131364096;

    public static final int view = 2131365040;

    public static final int view2 = 2131365052;

    public static final int view9 = 2131365064;

    private id() {}
  }

  public static final class layout {
    public static final int jvtd_base_dialog_layout = 2131559081;

    public static final int jvtd_dialog_choose_item = 2131559082;

    public static final int jvtd_dialog_choose_layout = 2131559083;

    public static final int jvtd_dialog_multiple_choice_item = 2131559085;

    public static final int jvtd_dialog_multiple_choice_layout = 2131559086;

    public static final int jvtd_dialog_single_choice_item = 2131559088;

    public static final int jvtd_dialog_single_choice_layout = 2131559089;

    public static final int jvtd_dialog_single_choice_left_item = 2131559090;

    public static final int jvtd_dialog_single_choice_left_layout = 2131559091;

    public static final int jvtd_edit_dialog_layout = 2131559093;

    public static final int jvtd_end_slip_dialog_layout = 2131559094;

    public static final int jvtd_notice_dialog_layout = 2131559102;

    public static final int layout_loading_dialog = 2131559118;

    private layout() {}
  }

  public static final class style {
    public static final int JvtdBaseDialogTheme = 2132017499;

    public static final int JvtdBottomSheetStyle = 2132017500;

    public static final int JvtdEditShellDialog = 2132017506;

    public static final int JvtdLoadingDialogTheme = 2132017514;

    public static final int JvtdSheetDialog = 2132017516;

    public static final int JvtdSplitCardDialog = 2132017517;

    public static final int JvtdSplitCardStyle = 2132017518;

    private style() {}
  }
}
