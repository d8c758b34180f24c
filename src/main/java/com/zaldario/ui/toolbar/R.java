package com.zaldario.ui.toolbar;

public final class R {
  private R() {}

  public static final class attr {
    /**
     * title
     */
    public static final int jvtd_title = 0x7f0402c2;
    /**
     * 标题颜色
     */
    public static final int jvtd_titleColor = 0x7f0402c3;
    /**
     * 标题大小
     */
    public static final int jvtd_titleSize = 0x7f0402c4;

    private attr() {}
  }
  public static final class color {
    public static final int color_action_provider =0x7f06012d;
    public static final int color_action_provider_light=0x7f06012e;
    public static final int title_color=0x7f06054a;

    private color() {}
  }
  public static final class drawable {
    public static final int bg_toolbar_search=0x7f08012a;
    public static final int ic_icon_toolbar_back=0x7f080260;
    public static final int ic_icon_toolbar_back_white=0x7f080261;
    public static final int ic_icon_toolbar_delete=0x7f080262;
    public static final int ic_icon_toolbar_more=0x7f080263;
    public static final int ic_icon_toolbar_more_white=0x7f080264;
    public static final int ic_icon_toolbar_path=0x7f080265;
    public static final int ic_icon_toolbar_path_white=0x7f080266;
    public static final int ic_icon_toolbar_search=0x7f080267;
    public static final int menu_more_bg =0x7f08042e;
    public static final int menu_more_bg_dee0e3=0x7f08042f;

    public static final int titlebar_toolbar_cursor =0x7f080539;

    private drawable() {}
  }
  public static final class id {
    public static final int cl_content=0x7f0a0112;
    public static final int editSearch=0x7f0a01b6;
    public static final int editTextTextPersonName=0x7f0a01b8;
    public static final int imageView=0x7f0a03a9;
    public static final int imageView2=0x7f0a03b4;
    public static final int imageView3=0x7f0a03bc;
    public static final int imageView4=0x7f0a03bd;
    public static final int jvtd_default_menu_more=0x7f0a0505;
    public static final int jvtd_default_menu_search=0x7f0a0506;
    public static final int jvtd_default_text_menu=0x7f0a0507;
    public static final int jvtd_menu_search_view=0x7f0a050b;
    public static final int textView =0x7f0a08f8;
    public static final int textView2=0x7f0a0904;
    public static final int view3 =0x7f0a0cc2;

    private id() {}
  }
  public static final class layout {
    public static final int jvtd_menu_more_layout=0x7f0d02b8;
    public static final int jvtd_menu_search_layout=0x7f0d02b9;
    public static final int jvtd_menu_search_view=0x7f0d02ba;
    public static final int jvtd_menu_text_layout=0x7f0d02bb;

    private layout() {}
  }
  public static final class menu {
    public static final int jvtd_default_menu =0x7f0e0002;
    public static final int jvtd_default_search_menu =0x7f0e0003;
    public static final int jvtd_default_search_view_menu =0x7f0e0004;
    public static final int jvtd_default_text_menu=0x7f0e0005;

    private menu() {}
  }
  public static final class mipmap {
    public static final int ic_launcher =0x7f0f00fd;
    public static final int title_back=0x7f0f021a;

    private mipmap() {}
  }
  public static final class styleable {
    public static final int[] JvtdToolbar = { 0x7f0402c2, 0x7f0402c3, 0x7f0402c4};
    public static final int JvtdToolbar_jvtd_title = 0;
    public static final int JvtdToolbar_jvtd_titleColor = 1;
    public static final int JvtdToolbar_jvtd_titleSize = 2;

    private styleable() {}
  }
}
