package com.zaldario.ui.toast;

public final class R {
  private R() {}

  public static final class color {
    public static final int color_000000 =0x7f060067;
    public static final int color_toast_text=0x7f060221;

    private color() {}
  }
  public static final class drawable {
    public static final int toast_default_bg=0x7f08053b;

    private drawable() {}
  }
  public static final class id {
    public static final int iv_img =0x7f0a0462;
    public static final int ll_content=0x7f0a0576;
    public static final int tv_text=0x7f0a0c1c;

    private id() {}
  }
  public static final class layout {
    public static final int jtvd_ui_toast_layout=0x7f0d02a7;

    private layout() {}
  }
  public static final class mipmap {
    public static final int icon_toast_arrow =0x7f0f0182;
    public static final int icon_toast_fail = 0x7f0f0183;
    public static final int icon_toast_right =0x7f0f0184;

    private mipmap() {}
  }
  public static final class string {
    public static final int app_name=0x7f13003d;

    private string() {}
  }
}
