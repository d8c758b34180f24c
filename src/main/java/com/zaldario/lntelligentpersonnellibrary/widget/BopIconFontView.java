/*
 * Text view whose glyphs come from the iconfont.ttf asset, so its text shows as icons; every
 * constructor goes through init.
 */
package com.zaldario.lntelligentpersonnellibrary.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 字体图标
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
 
	public BopIconFontView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}
 
	private void init(Context context) {
		// The typeface is loaded again for each instance, and a missing asset makes creation
		// throw.
		Typeface iconfont = Typeface.createFromAsset(context.getAssets(), "iconfont.ttf");//在构造函数中引入
		this.setTypeface(iconfont);
	}
}
