/*
 * Replaces a span of text with a rounded-rectangle background and redraws the text over it in its
 * own color. getSize reserves the text width plus radius on each side and stores it in mSize, and
 * draw uses that stored width for the rectangle. So draw depends on getSize having run first for
 * the same text, as the text layout does when it measures.
 */
package com.zaldario.lntelligentpersonnellibrary.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RadiusBackgroundSpan extends ReplacementSpan {
    private int txColor; // 字体颜色
    private int bgColor; // 背景颜色
    private int radius;  // 背景圆角大小
    private int mSize = 0;
    public RadiusBackgroundSpan(int txColor,int bgColor, int radius) {
        this.txColor = txColor;
        this.bgColor = bgColor;
        this.radius = radius;
    }
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left untouched, so the line height stays that of the surrounding text. For text 40
        // px wide and radius 6, the span takes 52 px.
        mSize = (int) (paint.measureText(text, start, end) + radius*2);
        return mSize;
    }
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // 绘制圆角背景
        paint.setColor(bgColor);
        paint.setAntiAlias(true);
        // The rectangle runs from ascent to descent around baseline y. The text starts radius
        // pixels in, so the padding is equal on both sides.
        RectF oval = new RectF(x, y + paint.ascent(), x + mSize, y + paint.descent());
        canvas.drawRoundRect(oval, radius, radius, paint);
        paint.setColor(txColor);
        canvas.drawText(text.toString(), start, end, x+radius, y, paint);
    }
}
