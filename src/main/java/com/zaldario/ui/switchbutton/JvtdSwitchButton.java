package com.zaldario.ui.switchbutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * 描述: 开关按钮。轨道加圆形按钮，点击切换选中状态并通知监听；颜色、描边与动画时长取自 sb_* 属性，
 * setEnableEffect(false) 时切换不带动画。
 */
public class JvtdSwitchButton extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(JvtdSwitchButton view, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int checkedColor;
    private int uncheckColor;
    private int buttonColor;
    private int background;
    private int borderWidth;
    private int effectDuration;
    private boolean enableEffect;
    private boolean checked;
    /** 0 = off position, 1 = on position of the button. */
    private float fraction;
    private ValueAnimator animator;
    private OnCheckedChangeListener onCheckedChangeListener;

    public JvtdSwitchButton(Context context) {
        this(context, null);
    }

    public JvtdSwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JvtdSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.JvtdSwitchButton);
        checkedColor = ta.getColor(R.styleable.JvtdSwitchButton_sb_checked_color, 0xFF51D367);
        uncheckColor = ta.getColor(R.styleable.JvtdSwitchButton_sb_uncheck_color, 0xFFDDDDDD);
        buttonColor = ta.getColor(R.styleable.JvtdSwitchButton_sb_button_color, Color.WHITE);
        background = ta.getColor(R.styleable.JvtdSwitchButton_sb_background, Color.WHITE);
        borderWidth = ta.getDimensionPixelSize(R.styleable.JvtdSwitchButton_sb_border_width,
                (int) (getResources().getDisplayMetrics().density + 0.5f));
        effectDuration = ta.getInt(R.styleable.JvtdSwitchButton_sb_effect_duration, 300);
        enableEffect = ta.getBoolean(R.styleable.JvtdSwitchButton_sb_enable_effect, true);
        checked = ta.getBoolean(R.styleable.JvtdSwitchButton_sb_checked, false);
        ta.recycle();
        fraction = checked ? 1f : 0f;
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = resolveSize((int) (51 * density), widthMeasureSpec);
        int h = resolveSize((int) (31 * density), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float radius = h / 2f;
        rect.set(left, top, left + w, top + h);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(background);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The checked colour fills the track as the button moves to the on side.
        paint.setColor(blend(uncheckColor, checkedColor, fraction));
        if (fraction > 0f) {
            canvas.drawRoundRect(rect, radius, radius, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            canvas.drawRoundRect(rect, radius, radius, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        float buttonRadius = radius - borderWidth;
        float cx = left + radius + (w - 2 * radius) * fraction;
        paint.setColor(buttonColor);
        canvas.drawCircle(cx, top + radius, buttonRadius, paint);
    }

    private static int blend(int from, int to, float f) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f);
        return Color.argb(a, r, g, b);
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        moveButton();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    private void moveButton() {
        if (animator != null) {
            animator.cancel();
        }
        float target = checked ? 1f : 0f;
        if (!enableEffect || !isAttachedToWindow()) {
            fraction = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(fraction, target);
        animator.setDuration(effectDuration);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setEnableEffect(boolean enable) {
        this.enableEffect = enable;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener l) {
        onCheckedChangeListener = l;
    }
}
