package com.zaldario.widget.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The number picker based on linear wheelView.
 *
 */
public class NumberWheelView extends WheelView {

    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected List<?> generatePreviewData() {
        List<Integer> data = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            data.add(i);
        }
        return data;
    }

    /**
     * Disable this method, please use {@link #setRange(int, int, int)}
     * @param data the spinner data
     */
    @Deprecated
    @Override
    public void setData(List<?> data) {
        // Outside the layout editor this throws, so callers must use setRange; inside the editor
        // the given list is ignored and the preview numbers are shown instead.
        if (!isInEditMode()) {
            throw new UnsupportedOperationException("Use setRange instead");
        }
        super.setData(generatePreviewData());
    }

    /**
     * Set number wheelView data in given range with step.
     * @param from starting int
     * @param to  ending int
     * @param step the int increment
     */
    public void setRange(int from, int to, int step) {
        // Ordering the bounds lets from exceed to; the list always runs upward from the smaller
        // bound.
        int min = Math.min(from, to);
        int max = Math.max(from, to);
        // The capacity is only a sizing hint: 0 to 10 by 2 gives 5, while six items are added.
        // Step must be positive, and zero makes this division throw.
        List<Integer> items = new ArrayList<>((max - min) / step);
        for (int i = min; i <= max; i += step) {
            items.add(i);
        }
        super.setData(items);
    }

    /**
     * Set number wheelView data in given range with step.
     * @param from starting float
     * @param to  ending float
     * @param step the float increment
     */
    public void setRange(float from, float to, float step) {
        float min = Math.min(from, to);
        float max = Math.max(from, to);
        // Step must be positive here too.
        List<Float> items = new ArrayList<>((int)((max - min) / step));
        // The small tolerance keeps a bound that float division puts just below a whole count
        // (1.3 / 0.1 gives 12.999999).
        int count = (int) ((max - min) / step + 0.001f);
        for (int k = 0; k <= count; k++) {
            items.add(min + k * step);
        }
        super.setData(items);
    }
}
