/*
 * A RelativeLayout that is always measured as a square whose side is its own measured width, so
 * the height requested by its layout params or parent is ignored.
 */
package com.zaldario.approve.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MyRelativeLayoutView extends RelativeLayout {

    public MyRelativeLayoutView(Context context) {
        super(context);

    }

    public MyRelativeLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public MyRelativeLayoutView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);



    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a minimum of 0, getDefaultSize returns the spec size for AT_MOST and EXACTLY, and 0
        // for UNSPECIFIED.
        int widthSize = getDefaultSize(0, widthMeasureSpec);//获取宽的尺寸
        int heightSize = getDefaultSize(0, heightMeasureSpec);//获取高的尺寸
        setMeasuredDimension(widthSize, heightSize);
        //以测量出的宽度作为边长
        int width = getMeasuredWidth();

        //宽高都限制为该宽度，使布局为正方形
        int size = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // Children are measured against an exact width-by-width box, so a width of 300 px gives
        // 300 x 300 px.
        super.onMeasure(size, size);
    }
}
