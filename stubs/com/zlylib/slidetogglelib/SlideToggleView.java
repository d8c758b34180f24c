// Stand-in for zlylib SlideToggle (com.zlylib.slidetogglelib), which no Maven registry serves.
// Written from this app's callers; not the library's code. A slide-to-confirm bar: a round block
// dragged along a track; reaching the right end counts as the slide, letting go earlier sends the
// block back.
package com.zlylib.slidetogglelib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class SlideToggleView extends View {

    /** Side a slide ended on. */
    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint blockPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private String text = "向右滑动";
    private SlideToggleListener listener;
    private float position;
    private float touchOffset;
    private boolean dragging;
    private ValueAnimator animator;

    public SlideToggleView(Context context) {
        this(context, null);
    }

    public SlideToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0x4DFFFFFF);
        blockPaint.setColor(0xFFFFFFFF);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                getResources().getDisplayMetrics()));
    }

    public void setSlideToggleListener(SlideToggleListener listener) {
        this.listener = listener;
    }

    /** The hint shown on the track. */
    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    /** Puts the block back at the left end. */
    public void reset() {
        if (animator != null) {
            animator.cancel();
        }
        position = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    private float blockSize() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int biggestPosition() {
        return (int) Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight() - blockSize());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = blockSize();
        float radius = size / 2f;
        track.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.drawRoundRect(track, radius, radius, trackPaint);
        if (text != null) {
            Paint.FontMetrics m = textPaint.getFontMetrics();
            canvas.drawText(text, track.centerX(), track.centerY() - (m.ascent + m.descent) / 2f, textPaint);
        }
        canvas.drawCircle(getPaddingLeft() + position + radius, track.centerY(), radius * 0.9f, blockPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX() - getPaddingLeft();
                if (x < position || x > position + blockSize()) {
                    return false;
                }
                if (animator != null) {
                    animator.cancel();
                }
                dragging = true;
                touchOffset = x - position;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    moveTo(event.getX() - getPaddingLeft() - touchOffset);
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                if (position >= biggestPosition()) {
                    if (listener != null) {
                        listener.onSlideListener(this, RIGHT);
                    }
                } else {
                    slideBack();
                }
                return true;
            default:
                return dragging;
        }
    }

    private void moveTo(float newPosition) {
        int biggest = biggestPosition();
        position = Math.max(0, Math.min(biggest, newPosition));
        invalidate();
        if (listener != null) {
            listener.onBlockPositionChanged(this, RIGHT, (int) position, biggest);
        }
    }

    private void slideBack() {
        animator = ValueAnimator.ofFloat(position, 0);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    /** Follows the block. */
    public interface SlideToggleListener {
        /** The block moved; {@code position} runs from 0 to {@code biggestPosition}. */
        void onBlockPositionChanged(SlideToggleView view, int leftOrRight, int position, int biggestPosition);

        /** The block was slid all the way to one end. */
        void onSlideListener(SlideToggleView view, int leftOrRight);
    }
}
