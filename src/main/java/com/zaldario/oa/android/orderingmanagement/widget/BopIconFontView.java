/*
 * A TextView whose three constructors all load the iconfont.ttf asset and apply it as the
 * typeface, so its text draws glyphs from that font.
 */
package com.zaldario.oa.android.orderingmanagement.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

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
        // 加载字体
        Typeface iconfont = Typeface.createFromAsset(context.getAssets(), "iconfont.ttf");
        setTypeface(iconfont);
    }
}
