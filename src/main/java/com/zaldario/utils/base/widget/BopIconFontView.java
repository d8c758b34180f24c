/*
 * A text view that draws its characters with the iconfont.ttf font from the app's assets, so icon
 * glyphs can be shown by setting text. Every constructor applies the font through init.
 */
package com.zaldario.utils.base.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * @description: bop 图标
 **/
public class BopIconFontView extends TextView {
    public BopIconFontView(Context context) {
        super(context);
        init(context);
    }

    public BopIconFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BopIconFontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    private void init(Context context) {
        // The font is loaded from assets again for each instance created.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "iconfont.ttf");
        this.setTypeface(tf);
    }
}
