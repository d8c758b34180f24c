// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no Maven registry serves.
// Written from this app's callers; not the library's code.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Everything a picker is built from; filled by the builder. */
public class PickerOptions {

    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public int layoutRes;
    public CustomListener customListener;

    /** Which of year, month, day, hour, minute, second show. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = {"", "", "", "", "", ""};
    public boolean centerLabel = true;
    public boolean cyclic;
    public int selectedIndex = -1;

    public String textCancel = "取消";
    public String textSubmit = "确定";
    public String textTitle = "";
    public int colorCancel = 0xFF057DFF;
    public int colorSubmit = 0xFF057DFF;
    public int colorTitle = Color.BLACK;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = Color.WHITE;
    public int outSideColor = 0x60000000;
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;

    public boolean cancelable = true;
    public boolean outSideCancelable = true;
    public boolean isDialog;
    public int itemsVisibleCount = 9;
    public boolean alphaGradient;
    public float lineSpacingMultiplier = 1.6f;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
