/*
 * Base for the builders used with BaseLayoutInterface: holds the shared left image and title views
 * plus a Handler that subclasses post their init callback to, and removeCallbacks clears anything
 * still queued.
 */
package com.zaldario.widget.titlebar;

import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class LayoutBuiderNew {
    /*****************标题类型 ********************/
    public static final int leftType = 0;
    public static final int leftType_1 = 1;
    public static final int rightType_9 = 9;
    public static final int rightType = 10;

    ImageView left_one_img = null;
    /**
     * 中间标题
     */
    TextView titleTextView = null;
    /**
     * Created on the constructing thread, so posted work runs on that thread's Looper.
     */
    protected Handler handler = new Handler();


    public TextView getTitleTextView() {
        return titleTextView;
    }

    public LayoutBuiderNew buider(BaseLayoutInterface builderInterface) {
        return this;
    }

    public LayoutBuiderNew create() {
        return this;
    }

    /**
     * 释放资源
     */
    public void removeCallbacks() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

}
