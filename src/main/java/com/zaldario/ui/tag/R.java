package com.zaldario.ui.tag;

public final class R {
  private R() {}

  public static final class attr {
    public static final int tag_color = 0x7f0405ed;
    /**
     * 标签圆角度
     */
    public static final int tag_radius = 0x7f0405ee;
    /**
     * 标签样式
     */
    public static final int tag_style = 0x7f0405ef;

    private attr() {}
  }
  public static final class color {
    public static final int color_3570FF=0x7f06009c;
    public static final int color_F54A45=0x7f060102;
    public static final int color_FAA019=0x7f06010b;
    public static final int color_tag_blue=0x7f060218;
    public static final int color_tag_border_blue=0x7f060219;
    public static final int color_tag_border_yellow=0x7f06021a;
    public static final int color_tag_white=0x7f06021b;
    public static final int color_tag_yellow=0x7f06021c;

    private color() {}
  }
  public static final class drawable {
    public static final int jvtd_tag_all_group_bg=0x7f0803fb;
    public static final int jvtd_tag_circle_blue_large_bg=0x7f0803fc;
    public static final int jvtd_tag_circle_blue_midden_bg=0x7f0803fd;
    public static final int jvtd_tag_circle_blue_smart_bg=0x7f0803fe;
    public static final int jvtd_tag_circle_yellow_large_bg=0x7f0803ff;
    public static final int jvtd_tag_circle_yellow_midden_bg=0x7f080400;
    public static final int jvtd_tag_circle_yellow_smart_bg=0x7f080401;
    public static final int jvtd_tag_dept_group_bg=0x7f080402;
    public static final int jvtd_tag_empty_blue_large_bg=0x7f080403;
    public static final int jvtd_tag_empty_blue_midden_bg=0x7f080404;
    public static final int jvtd_tag_empty_blue_smart_bg=0x7f080405;
    public static final int jvtd_tag_empty_yellow_large_bg=0x7f080406;
    public static final int jvtd_tag_empty_yellow_midden_bg=0x7f080407;
    public static final int jvtd_tag_empty_yellow_smart_bg=0x7f080408;
    public static final int jvtd_tag_full_blue_large_bg=0x7f080409;
    public static final int jvtd_tag_full_blue_midden_bg=0x7f08040a;
    public static final int jvtd_tag_full_blue_smart_bg=0x7f08040b;
    public static final int jvtd_tag_full_yellow_large_bg=0x7f08040c;
    public static final int jvtd_tag_full_yellow_midden_bg=0x7f08040d;
    public static final int jvtd_tag_full_yellow_smart_bg=0x7f08040e;
    public static final int jvtd_tag_inter_group_bg=0x7f08040f;

    private drawable() {}
  }
  public static final class id {
    public static final int blue=0x7f0a00a3;
    public static final int circle=0x7f0a00f9;
    public static final int empty=0x7f0a01be;
    public static final int large=0x7f0a0510;
    public static final int midden=0x7f0a06a9;
    public static final int normal=0x7f0a0706;
    public static final int smart=0x7f0a0877;
    public static final int yellow=0x7f0a0d31;

    private id() {}
  }
  public static final class styleable {
    public static final int[] JvtdTagView = { 0x7f0405ed, 0x7f0405ee, 0x7f0405ef};
    public static final int JvtdTagView_tag_color = 0;
    public static final int JvtdTagView_tag_radius = 1;
    public static final int JvtdTagView_tag_style = 2;

    private styleable() {}
  }
}
