package com.zaldario.ui.circleimage;

public final class R {
  private R() {}

  public static final class attr {
    public static final int circle_driver = 2130968824;

    private attr() {}
  }

  public static final class color {
    public static final int circle_color_bg = 2131099742;

    private color() {}
  }

  public static final class id {
    public static final int imageView = 2131362729;

    public static final int textView = 2131364088;

    private id() {}
  }

  public static final class layout {
    public static final int circle_txt_image_layout = 2131558722;

    private layout() {}
  }

  public static final class styleable {
    /**
     Attributes that can be used with a CircleTxtImageView.
     Includes the following attributes:
circle_driver
     */
    public static final int[] CircleTxtImageView = { 2130968824 };

    /**
     This symbol is the offset where the `circle_driver`
     attribute's value can be found in the `CircleTxtImageView` array.

     @attr name circle_driver
     */
    public static final int CircleTxtImageView_circle_driver = 0;

    private styleable() {}
  }
}
