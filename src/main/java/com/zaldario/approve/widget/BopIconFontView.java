/*
 * A TextView that, from each constructor, loads the iconfont.ttf asset and sets it as its
 * typeface, so its text is drawn with that font's glyphs.
 */
package com.zaldario.approve.widget;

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

    /**
     * The asset is loaded again for every instance created.
     */
    private void init(Context context) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "iconfont.ttf");
        setTypeface(typeface);
    }
}
