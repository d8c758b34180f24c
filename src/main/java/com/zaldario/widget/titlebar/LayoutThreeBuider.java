/*
 * Builder for layout type 2, whose right side is a text view: create posts initBuider to the
 * handler and meanwhile maps left-image clicks to leftType and right-text clicks to rightType.
 */
package com.zaldario.widget.titlebar;

import android.view.View;
import android.widget.TextView;

public class LayoutThreeBuider extends LayoutBuiderNew {
    TextView right_one_txt;
    BaseLayoutInterface baseLayoutInterface;

    public TextView getRight_one_txt() {
        return right_one_txt;
    }

    @Override
    public LayoutBuiderNew create() {
        if (baseLayoutInterface != null) {
            // Posted rather than called, so initBuider runs after create has returned and after
            // both listeners are set; calling removeCallbacks before the message is handled drops
            // it.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    baseLayoutInterface.initBuider(LayoutThreeBuider.this);
                }
            });
            if (left_one_img != null) {
                left_one_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        baseLayoutInterface.onClick(leftType, view);
                    }
                });
            }

            // A null view is skipped silently, so no click type is reported for it.
            if (right_one_txt != null) {
                right_one_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        baseLayoutInterface.onClick(rightType, view);
                    }
                });
            }
        }
        return this;
    }

    @Override
    public LayoutBuiderNew buider(BaseLayoutInterface builderInterface) {
        setLayoutBuiderInterface(builderInterface);
        return this;
    }

    public void setLayoutBuiderInterface(BaseLayoutInterface layoutBuiderInterface) {
        this.baseLayoutInterface = layoutBuiderInterface;
    }
}
