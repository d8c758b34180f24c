/*
 * Base for the first builder type: holds the left image and title views, with buider and create as
 * no-ops that return this for chaining.
 */
package com.zaldario.widget.titlebar;

import android.widget.ImageView;
import android.widget.TextView;

public abstract class LayoutBuider {
    /*****************标题类型 ********************/
    public static final int leftType = 0;

    ImageView left_one_img = null;
    TextView titleTextView = null;

    public LayoutBuider buider(LayoutOneBuiderInterface builderInterface){
        return this;
    }

    public LayoutBuider create(){
        return this;
    }


}
