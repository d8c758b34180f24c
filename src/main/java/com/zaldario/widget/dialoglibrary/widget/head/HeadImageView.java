package com.zaldario.widget.dialoglibrary.widget.head;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * Round avatar: loads the picture at a URL; until it arrives (or when there is none) it shows the
 * name's short text (HeadConfig.getFontText) on the name's colour (HeadConfig.getFontBackgroundColor).
 */
public class HeadImageView extends AppCompatImageView {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String fontText;
    private boolean animating;

    public HeadImageView(Context context) {
        this(context, null);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Shows the name's text, then the picture at url once Glide has it.
     */
    public void loadImage(String url, String name) {
        fontText = TextUtils.isEmpty(name) ? null : HeadConfig.getFontText(name);
        if (fontText != null) {
            backgroundPaint.setColor(HeadConfig.getFontBackgroundColor(name));
        }
        setImageDrawable(HeadConfig.INSTANCE.getDrawable());
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).into(new DrawableImageViewTarget(this));
        }
        invalidate();
    }

    public void load(String url, String name) {
        loadImage(url, name);
    }

    public void setAvatar(String url, String name) {
        loadImage(url, name);
    }

    /** Fades the loaded picture in over HeadConfig.delayMillis. */
    public void startFadeInAnimation() {
        fontText = null;
        setAnimating(true);
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
        animator.setDuration(HeadConfig.INSTANCE.getDelayMillis());
        animator.addListener(new HeadAnimatorListener(this));
        animator.start();
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public boolean isAnimating() {
        return animating;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null && fontText != null && HeadConfig.INSTANCE.getVisible()) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float radius = Math.min(cx, cy);
            canvas.drawCircle(cx, cy, radius, backgroundPaint);
            textPaint.setTextSize(radius * 0.8f);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(fontText, cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
            return;
        }
        super.onDraw(canvas);
    }
}
