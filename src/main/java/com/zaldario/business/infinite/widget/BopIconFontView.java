/*
 * TextView that draws its text with the iconfont.ttf typeface from the app's assets, so character
 * codes set as text show up as icon glyphs.
 */
package com.zaldario.business.infinite.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 描述：框架中使用iconfont的控件
 */
public class BopIconFontView extends TextView {

    public BopIconFontView(Context context) {
        super(context);
        init(context);
    }

    public BopIconFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BopIconFontView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * 设置iconfont字体src
     */
    private void init(Context context) {
        // Every constructor runs this, so each instance loads the asset itself. If iconfont.ttf is
        // absent from the assets, createFromAsset throws a RuntimeException while the view is
        // being built.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "iconfont.ttf");
        setTypeface(typeface);
    }

}
