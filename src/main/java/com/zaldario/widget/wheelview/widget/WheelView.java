package com.zaldario.widget.wheelview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.zaldario.widget.wheelview.R;
import com.zaldario.widget.wheelview.annotation.ItemTextAlign;
import com.zaldario.widget.wheelview.contract.OnWheelChangedListener;
import com.zaldario.widget.wheelview.contract.TextProvider;
import com.zaldario.widget.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Linear wheel: a vertical list of items of which the one in the middle is selected. Dragging or
 * flinging scrolls it and it always settles on an item; the selection is reported to the
 * OnWheelChangedListener. Looks come from the wheel_* attributes.
 */
public class WheelView extends View {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;

    private List<?> data = new ArrayList<>();
    private WheelFormatter formatter;
    private OnWheelChangedListener onWheelChangedListener;

    private int visibleItemCount;
    private int textColor;
    private int selectedTextColor;
    private float textSize;
    private int itemSpace;
    private int textAlign;
    private boolean cyclicEnabled;
    private boolean indicatorEnabled;
    private int indicatorColor;
    private float indicatorSize;
    private boolean curtainEnabled;
    private int curtainColor;
    private boolean atmosphericEnabled;

    private int itemHeight;
    /** Scroll offset in pixels; item i is in the middle when scrollOffset == i * itemHeight. */
    private int scrollOffset;
    private int currentPosition;
    private float lastY;
    private float downY;
    private boolean dragging;
    private int scrollState = SCROLL_STATE_IDLE;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelView, defStyleAttr, 0);
        visibleItemCount = a.getInt(R.styleable.WheelView_wheel_visibleItemCount, 5);
        textColor = a.getColor(R.styleable.WheelView_wheel_itemTextColor, 0xFF888888);
        selectedTextColor = a.getColor(R.styleable.WheelView_wheel_itemTextColorSelected, 0xFF000000);
        textSize = a.getDimension(R.styleable.WheelView_wheel_itemTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        itemSpace = a.getDimensionPixelSize(R.styleable.WheelView_wheel_itemSpace, (int) (20 * density));
        textAlign = a.getInt(R.styleable.WheelView_wheel_itemTextAlign, ItemTextAlign.CENTER);
        cyclicEnabled = a.getBoolean(R.styleable.WheelView_wheel_cyclicEnabled, false);
        indicatorEnabled = a.getBoolean(R.styleable.WheelView_wheel_indicatorEnabled, true);
        indicatorColor = a.getColor(R.styleable.WheelView_wheel_indicatorColor, 0xFFDEE0E3);
        indicatorSize = a.getDimension(R.styleable.WheelView_wheel_indicatorSize, density);
        curtainEnabled = a.getBoolean(R.styleable.WheelView_wheel_curtainEnabled, false);
        curtainColor = a.getColor(R.styleable.WheelView_wheel_curtainColor, 0x88FFFFFF);
        atmosphericEnabled = a.getBoolean(R.styleable.WheelView_wheel_atmosphericEnabled, false);
        a.recycle();
        if (visibleItemCount < 2) {
            visibleItemCount = 2;
        }
        if (visibleItemCount % 2 == 0) {
            visibleItemCount++;
        }
        paint.setTextSize(textSize);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(context);
        if (isInEditMode()) {
            setData(generatePreviewData());
        }
    }

    protected List<?> generatePreviewData() {
        List<String> data = new ArrayList<>();
        data.add("preview");
        return data;
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        currentPosition = Math.max(0, Math.min(currentPosition, this.data.size() - 1));
        scrollOffset = currentPosition * itemHeightOrDefault();
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.onWheelChangedListener = listener;
    }

    public void setCyclicEnabled(boolean cyclicEnabled) {
        this.cyclicEnabled = cyclicEnabled;
        invalidate();
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    /**
     * Selects the item equal to value (by equals, or by its formatted text), if there is one.
     */
    public void setDefaultValue(Object value) {
        int index = findPosition(value);
        if (index >= 0) {
            setDefaultPosition(index);
        }
    }

    public void setDefaultPosition(int position) {
        if (data.isEmpty()) {
            return;
        }
        position = Math.max(0, Math.min(position, data.size() - 1));
        scroller.forceFinished(true);
        currentPosition = position;
        scrollOffset = position * itemHeightOrDefault();
        invalidate();
    }

    public int findPosition(Object value) {
        if (value == null) {
            return -1;
        }
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (value.equals(item) || formatItem(value).equals(formatItem(item))) {
                return i;
            }
        }
        return -1;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        if (data.isEmpty()) {
            return null;
        }
        return (T) data.get(currentPosition);
    }

    public String formatItem(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof TextProvider) {
            return ((TextProvider) item).provideText();
        }
        if (formatter != null) {
            return formatter.formatItem(item);
        }
        return item.toString();
    }

    private int itemHeightOrDefault() {
        if (itemHeight > 0) {
            return itemHeight;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) (fm.descent - fm.ascent) + itemSpace;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        itemHeight = itemHeightOrDefault();
        float maxWidth = 0;
        for (Object item : data) {
            maxWidth = Math.max(maxWidth, paint.measureText(formatItem(item)));
        }
        int w = (int) maxWidth + getPaddingLeft() + getPaddingRight();
        int h = itemHeight * visibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
        scrollOffset = currentPosition * itemHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty() || itemHeight <= 0) {
            return;
        }
        int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        int half = visibleItemCount / 2 + 1;
        int first = Math.floorDiv(scrollOffset, itemHeight) - half;
        int last = first + visibleItemCount + 2;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        if (curtainEnabled) {
            paint.setColor(curtainColor);
            canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        }
        for (int i = first; i <= last; i++) {
            int index = i;
            if (cyclicEnabled) {
                index = Math.floorMod(i, data.size());
            } else if (i < 0 || i >= data.size()) {
                continue;
            }
            float itemCenter = centerY + (i * itemHeight - scrollOffset);
            String text = formatItem(data.get(index));
            float distance = Math.abs(itemCenter - centerY);
            paint.setColor(distance < itemHeight / 2f ? selectedTextColor : textColor);
            if (!isEnabled()) {
                paint.setAlpha(128);
            }
            if (atmosphericEnabled) {
                float ratio = Math.max(0f, 1f - distance / (itemHeight * (half + 0.5f)));
                paint.setAlpha((int) ((isEnabled() ? 255 : 128) * (0.3f + 0.7f * ratio)));
            }
            float textWidth = paint.measureText(text);
            float x;
            if (textAlign == ItemTextAlign.LEFT) {
                x = getPaddingLeft();
            } else if (textAlign == ItemTextAlign.RIGHT) {
                x = getWidth() - getPaddingRight() - textWidth;
            } else {
                x = (getWidth() - textWidth) / 2f;
            }
            canvas.drawText(text, x, itemCenter + baselineShift, paint);
            paint.setAlpha(255);
        }
        if (indicatorEnabled) {
            paint.setColor(indicatorColor);
            float top = centerY - itemHeight / 2f;
            float bottom = centerY + itemHeight / 2f;
            canvas.drawRect(0, top - indicatorSize / 2f, getWidth(), top + indicatorSize / 2f, paint);
            canvas.drawRect(0, bottom - indicatorSize / 2f, getWidth(), bottom + indicatorSize / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scroller.forceFinished(true);
                lastY = downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (dragging) {
                    scrollBy((int) -dy);
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // A tap on an item above or below the middle scrolls that item in.
                    float centerY = getHeight() / 2f;
                    int steps = Math.round((event.getY() - centerY) / itemHeight);
                    smoothScrollTo(Math.round((float) scrollOffset / itemHeight) + steps);
                    performClick();
                } else {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        fling(-velocity);
                    } else {
                        smoothScrollTo(Math.round((float) scrollOffset / itemHeight));
                    }
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                smoothScrollTo(Math.round((float) scrollOffset / itemHeight));
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void scrollBy(int dy) {
        scrollOffset = clampOffset(scrollOffset + dy);
        if (onWheelChangedListener != null) {
            onWheelChangedListener.onWheelScrolled(this, scrollOffset);
        }
        invalidate();
    }

    private int clampOffset(int offset) {
        if (cyclicEnabled) {
            return offset;
        }
        return Math.max(0, Math.min(offset, (data.size() - 1) * itemHeight));
    }

    private void fling(int velocity) {
        setScrollState(SCROLL_STATE_SCROLLING);
        int min = cyclicEnabled ? Integer.MIN_VALUE / 2 : 0;
        int max = cyclicEnabled ? Integer.MAX_VALUE / 2 : (data.size() - 1) * itemHeight;
        scroller.fling(0, scrollOffset, 0, velocity, 0, 0, min, max);
        // The fling ends on an item boundary.
        int end = Math.round((float) scroller.getFinalY() / itemHeight) * itemHeight;
        scroller.setFinalY(clampOffset(end));
        postInvalidateOnAnimation();
    }

    private void smoothScrollTo(int position) {
        setScrollState(SCROLL_STATE_SCROLLING);
        int target = clampOffset(position * itemHeight);
        scroller.startScroll(0, scrollOffset, 0, target - scrollOffset, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelScrolled(this, scrollOffset);
            }
            postInvalidateOnAnimation();
            if (scroller.isFinished()) {
                onScrollFinished();
            }
        } else if (scrollState == SCROLL_STATE_SCROLLING) {
            onScrollFinished();
        }
    }

    private void onScrollFinished() {
        int position = Math.round((float) scrollOffset / itemHeight);
        int index = cyclicEnabled ? Math.floorMod(position, data.size())
                : Math.max(0, Math.min(position, data.size() - 1));
        scrollOffset = (cyclicEnabled ? index : position) * itemHeight;
        scrollOffset = clampOffset(scrollOffset);
        setScrollState(SCROLL_STATE_IDLE);
        if (index != currentPosition) {
            currentPosition = index;
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelSelected(this, index);
            }
        }
        invalidate();
    }

    private void setScrollState(int state) {
        if (scrollState != state) {
            scrollState = state;
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelScrollStateChanged(this, state);
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        paint.setAlpha(enabled ? 255 : 128);
        invalidate();
    }

    public int getTextColor() {
        return textColor == 0 ? Color.GRAY : textColor;
    }
}
