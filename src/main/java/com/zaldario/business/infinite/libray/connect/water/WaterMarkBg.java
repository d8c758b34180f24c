package com.zaldario.business.infinite.libray.connect.water;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A watermark background: the text repeated in faint grey rows, turned by -30 degrees.
 */
public class WaterMarkBg extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    public WaterMarkBg(String text) {
        this.text = text;
        paint.setColor(Color.parseColor("#14000000"));
        paint.setTextSize(36f);
    }

    @Override
    public void draw(Canvas canvas) {
        int width = getBounds().width();
        int height = getBounds().height();
        canvas.drawColor(Color.TRANSPARENT);
        canvas.save();
        canvas.rotate(-30, width / 2f, height / 2f);
        float textWidth = Math.max(paint.measureText(text), 1f);
        int diagonal = (int) Math.sqrt((double) width * width + (double) height * height);
        for (int y = -diagonal / 2, row = 0; y < height + diagonal / 2; y += 180, row++) {
            float start = -diagonal / 2f + (row % 2) * textWidth / 2;
            for (float x = start; x < width + diagonal / 2f; x += textWidth) {
                canvas.drawText(text, x, y, paint);
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
