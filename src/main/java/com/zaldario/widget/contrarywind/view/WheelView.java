package com.zaldario.widget.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The picker wheel under this package's name (used in datetop_range_picker_layout): the
 * Android-PickerView WheelView, so the time picker finds it among a custom layout's wheels.
 */
public class WheelView extends com.contrarywind.view.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
