// Stand-in for Android-PickerView / WheelView (com.contrarywind.view.WheelView), which no Maven
// registry serves. Written from this app's callers; not the library's code. A scrolling wheel:
// drag or fling it, or tap an item, and it comes to rest on one item and tells its listener.
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    /** Read by the selection notifier of this package. */
    OnItemSelectedListener onItemSelectedListener;

    private WheelAdapter<?> adapter;
    private String label;
    private boolean centerLabel = true;
    private boolean cyclic;
    private boolean alphaGradient;
    private int visibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float itemHeight;

    /** Scroll position in px; item i is centred at i * itemHeight. */
    private float scrollY;
    private int selectedIndex;
    private float lastTouchY;
    private ValueAnimator animator;
    private final GestureDetector gestureDetector;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintDivider.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                context.getResources().getDisplayMetrics()));
        applyColors();
        setTextSize(20);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scrollTo(scrollY - velocityY * 0.35f, 600);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                float offset = e.getY() - getHeight() / 2f;
                scrollTo(scrollY + offset, 250);
                return true;
            }
        });
    }

    // ----------------------------------------------------------------------------- settings

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
        requestLayout();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** Moves to {@code index} without telling the listener. */
    public void setCurrentItem(int index) {
        cancelAnimation();
        int count = itemCount();
        if (count == 0) {
            selectedIndex = 0;
        } else {
            selectedIndex = Math.max(0, Math.min(count - 1, index));
        }
        scrollY = selectedIndex * itemHeight;
        invalidate();
    }

    /** The item the wheel rests on. */
    public int getCurrentItem() {
        return selectedIndex;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Text after each value (e.g. a unit); see {@link #isCenterLabel}. */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** true: the label shows only beside the centre item; false: after every item. */
    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    /** Text size in sp. */
    public final void setTextSize(float sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        updateItemHeight();
    }

    /** How many items show at once (made odd, so one sits in the centre). */
    public void setItemsVisibleCount(int count) {
        if (count < 1) {
            count = 1;
        }
        visibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            updateItemHeight();
        }
    }

    /** Fade items the farther they are from the centre. */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        applyColors();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        applyColors();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        applyColors();
    }

    // ----------------------------------------------------------------------------- drawing

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedHeight = (int) Math.ceil(itemHeight * visibleCount) + getPaddingTop() + getPaddingBottom();
        float widest = 0;
        for (int i = 0; i < itemCount(); i++) {
            widest = Math.max(widest, paintCenter.measureText(textOf(i, true)));
        }
        int wantedWidth = (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight()
                + (int) (paintCenter.getTextSize());
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemCount();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float half = itemHeight / 2f;
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, paintDivider);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, paintDivider);
        if (count == 0 || itemHeight <= 0) {
            return;
        }
        int centerIndex = Math.round(scrollY / itemHeight);
        int reach = visibleCount / 2 + 1;
        Paint.FontMetrics metrics = paintCenter.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        for (int i = centerIndex - reach; i <= centerIndex + reach; i++) {
            int index = i;
            if (cyclic) {
                index = ((i % count) + count) % count;
            } else if (i < 0 || i >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - scrollY;
            float distance = Math.abs(y - centerY);
            boolean isCenter = distance < half;
            Paint paint = isCenter ? paintCenter : paintOuter;
            int baseAlpha = Color.alpha(isCenter ? textColorCenter : textColorOut);
            if (alphaGradient && !isCenter) {
                float fade = 1f - Math.min(1f, distance / (reach * itemHeight));
                paint.setAlpha((int) (baseAlpha * fade));
            } else {
                paint.setAlpha(baseAlpha);
            }
            canvas.drawText(textOf(index, isCenter), centerX, y + baselineShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemCount() == 0) {
            return false;
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelAnimation();
                lastTouchY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                scrollY = clamp(scrollY - (event.getY() - lastTouchY));
                lastTouchY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!handled && animator == null) {
                    scrollTo(scrollY, 200);
                }
                break;
            default:
                break;
        }
        return true;
    }

    // ----------------------------------------------------------------------------- internals

    private void scrollTo(float target, long duration) {
        cancelAnimation();
        float snapped = Math.round(clamp(target) / itemHeight) * itemHeight;
        if (snapped == scrollY) {
            settle();
            return;
        }
        animator = ValueAnimator.ofFloat(scrollY, snapped);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                if (!cancelled) {
                    settle();
                }
            }
        });
        animator.start();
    }

    /** Rests on the nearest item and tells the listener. */
    private void settle() {
        int count = itemCount();
        if (count == 0) {
            return;
        }
        int raw = Math.round(scrollY / itemHeight);
        int index = cyclic ? ((raw % count) + count) % count : Math.max(0, Math.min(count - 1, raw));
        selectedIndex = index;
        scrollY = index * itemHeight;
        invalidate();
        final OnItemSelectedListener listener = onItemSelectedListener;
        if (listener != null) {
            final int chosen = index;
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onItemSelected(chosen);
                }
            });
        }
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private float clamp(float y) {
        if (cyclic) {
            return y;
        }
        float max = Math.max(0, (itemCount() - 1) * itemHeight);
        return Math.max(0, Math.min(max, y));
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private String textOf(int index, boolean isCenter) {
        Object item = ((WheelAdapter) adapter).getItem(index);
        String text;
        if (item == null) {
            text = "";
        } else if (item instanceof IPickerViewData) {
            text = ((IPickerViewData) item).getPickerViewText();
        } else if (item instanceof Integer) {
            text = String.format(java.util.Locale.ROOT, "%02d", (Integer) item);
        } else {
            text = item.toString();
        }
        if (label != null && (isCenter || !centerLabel)) {
            text = text + label;
        }
        return text;
    }

    private void updateItemHeight() {
        Paint.FontMetrics metrics = paintCenter.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        itemHeight = textHeight * lineSpacingMultiplier;
        scrollY = selectedIndex * itemHeight;
        requestLayout();
        invalidate();
    }

    private void applyColors() {
        paintOuter.setColor(textColorOut);
        paintCenter.setColor(textColorCenter);
        paintDivider.setColor(dividerColor);
        invalidate();
    }
}
