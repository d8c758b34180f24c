package com.zaldario.lntelligentpersonnellibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for zoomable pages: a touch the pager can't follow (a pinch ending on another
 * pointer) is dropped instead of crashing.
 */
public class SplHackyViewPager extends ViewPager {

    public SplHackyViewPager(Context context) {
        super(context);
    }

    public SplHackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
