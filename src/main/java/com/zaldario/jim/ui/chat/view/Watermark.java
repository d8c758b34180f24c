/*
 * Draws repeated, rotated text as a view background. One shared instance keeps the style, and its
 * setters change it and return the instance for chaining. Each show call copies that style into a
 * new WatermarkDrawable and sets it as the background of a given view, or of a full-size
 * FrameLayout appended to the activity's content view. The drawable lays the text out in staggered
 * rows over the canvas diagonal, cycling through the list.
 */
package com.zaldario.jim.ui.chat.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zaldario.common.JvtdRes;
import com.zaldario.common.OriginalContext;
import com.zaldario.devkit.utils.CollectionUtils;
import com.zaldario.jim.R;

import java.util.ArrayList;
import java.util.List;

public class Watermark {
    private static Watermark sInstance;
    private List<String> mText;
    private int mTextColor;
    private int mBgColor;
    private float mTextSize;
    private float mRotation;

    /**
     * Defaults: the app name as the only entry, a color parsed from an ARGB hex string, a
     * transparent background, size 14 in sp and a rotation of -8 degrees.
     */
    private Watermark() {
        mText = new ArrayList<>();
        mText.add(JvtdRes.getString(R.string.app_name));
        mTextColor = Color.parseColor("#228F959E");
        mBgColor = Color.TRANSPARENT;
        mTextSize = 14;
        mRotation = -8f;
    }

    public static Watermark getInstance() {
        if (sInstance == null) {
            synchronized (Watermark.class) {
                sInstance = new Watermark();
            }
        }
        return sInstance;
    }

    /**
     * Stores the list itself, not a copy; drawables built earlier keep their old list, while
     * drawables built later share this one.
     */
    public Watermark setText(List<String> text) {
        this.mText = text;
        return sInstance;
    }

    public Watermark setTextColor(int textColor) {
        this.mTextColor = textColor;
        return sInstance;
    }

    public Watermark setTextSize(float textSize) {
        this.mTextSize = textSize;
        return sInstance;
    }

    public Watermark setRotation(float rotation) {
        this.mRotation = rotation;
        return sInstance;
    }

    public void show(Activity activity) {
        show(activity, mText);
    }

    /**
     * 设置当前要显示的水印内容
     *
     * @param activity
     * @param text
     */
    public void show(Activity activity, List<String> text) {
        // Each call adds a new match-parent container, with its background set before it joins the
        // content view; containers from earlier calls remain in place.
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout container = new FrameLayout(activity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(lp);
        show(container, text);
        content.addView(container);
    }

    /**
     * 设置当前要显示的水印内容
     *
     * @param view
     * @param text
     */
    public void show(View view, List<String> text) {
        // Style values are copied at call time, so later setter calls leave a watermark already
        // shown unchanged; only the text list is shared by reference.
        WatermarkDrawable mWatermarkDrawable = new WatermarkDrawable();
        mWatermarkDrawable.mText = text;
        mWatermarkDrawable.mBgColor = mBgColor;
        mWatermarkDrawable.mTextColor = mTextColor;
        mWatermarkDrawable.mTextSize = mTextSize;
        mWatermarkDrawable.mRotation = mRotation;
        view.setBackground(mWatermarkDrawable);
    }

    private class WatermarkDrawable extends Drawable {
        private List<String> mText;
        private int mTextColor;
        private int mBgColor;
        private float mTextSize;
        private float mRotation;
        /**
         * Kept across draw calls, so placement can shift between redraws: with two entries and
         * seven slots drawn, the next draw begins at the second entry.
         */
        private int titleIndex = 0;
        private Paint mPaint;

        public WatermarkDrawable() {
            mPaint = new Paint();
        }

        //画在Drawable所在的画布上
        @Override
        public void draw(Canvas canvas) {
            // Right and bottom act as width and height when the bounds start at the origin. For
            // 1080x1920 the diagonal is 2202, so rows step by 2202/7 = 314 and land at y = 314
            // through 2198, seven rows.
            int width = getBounds().right;
            int height = getBounds().bottom;
            int diagonal = (int) Math.sqrt(width * width + height * height);
            mPaint.setColor(mTextColor);
            mPaint.setTextSize(sp2px(OriginalContext.Companion.getINSTANCE().getContext(), mTextSize));
            mPaint.setAntiAlias(true);
            // Picks the longest non-empty entry by character count, skipping nulls; mText must not
            // be null here. Its measured width sets the column spacing.
            String maxTitle = "";
            for (String title : mText) {
                if (!TextUtils.isEmpty(title)) {
                    if (maxTitle.length() < title.length()) {
                        maxTitle = title;
                    }
                }
            }
            float titleLength = mPaint.measureText(maxTitle);
            int density = 7;
            canvas.drawColor(mBgColor);
            canvas.rotate(mRotation);
            int count = 0;
            // Without a positive step neither loop would advance
            if (titleLength > 0 && diagonal / density > 0) {
                for (int y = diagonal / density; y <= diagonal; count++, y += diagonal / density) {
                    float x = -width;
                    // Odd rows shift by one text width and columns step by two, so with width 1080
                    // and text width 200, even rows start at -1080 and odd rows at -880.
                    x += (count % 2) * titleLength;
                    for (; x < width; x += 2 * titleLength) {
                        String title = "";
                        if (CollectionUtils.notEmpty(mText)) {
                            if (titleIndex >= mText.size()) titleIndex = 0;
                            title = mText.get(titleIndex);
                        }
                        titleIndex++;
                        // Null entries are skipped but still use up a slot, and an empty list
                        // draws empty strings.
                        if (title != null) canvas.drawText(title, x, y, mPaint);
                    }
                }
            }
            canvas.save();
            canvas.restore();
        }

        //设置透明度
        @Override
        public void setAlpha(int alpha) {

        }

        //设置颜色过滤器
        @Override
        public void setColorFilter(ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        /**
         * Adds 0.5 before truncating to round: 14 sp at a scaled density of 3.0 gives 42.5, stored
         * as 42 px.
         */
        private int sp2px(Context context, float spVal) {
            return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
        }
    }
}
