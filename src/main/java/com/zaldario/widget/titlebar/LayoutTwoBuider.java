/*
 * Builder for layout type 1, with two images on each side and a subtitle. Once a callback is
 * stored through buider, create posts initBuider to the handler and attaches a listener to each
 * non-null image, so each side button reports its own constant through onClick.
 */
package com.zaldario.widget.titlebar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class LayoutTwoBuider extends LayoutBuiderNew {
    /**
     * 右边功能键
     */
    ImageView right_one_img, right_two_img;
    /**
     * 副标题
     */
    TextView titleTextView_sub;
    /**
     * 左边功能键
     */
    ImageView left_two_img;
    BaseLayoutInterface baseLayoutInterface;

    public ImageView getRight_two_img() {
        return right_two_img;
    }

    public ImageView getRight_one_img() {
        return right_one_img;
    }

    public TextView getTitleTextView_sub() {
        return titleTextView_sub;
    }

    public ImageView getLeft_two_img() {
        return left_two_img;
    }


    @Override
    public LayoutBuiderNew create() {
        if (baseLayoutInterface != null) {
            // Deferred through the handler as in the type 2 builder, so the callback sees a
            // builder whose listeners are already wired.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    baseLayoutInterface.initBuider(LayoutTwoBuider.this);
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

            // The inner left image reports leftType_1 (1), while the outer one reports leftType
            // (0).
            if (left_two_img != null) {
                left_two_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        baseLayoutInterface.onClick(leftType_1, view);
                    }
                });
            }

            // Right images map to 9 and 10: right_one_img gives rightType_9 and right_two_img
            // gives rightType, so a callback telling them apart must compare against these
            // constants.
            if (right_one_img != null) {
                right_one_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        baseLayoutInterface.onClick(rightType_9, view);
                    }
                });
            }

            if (right_two_img != null) {
                right_two_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        baseLayoutInterface.onClick(rightType, view);
                    }
                });
            }
        }
        // Returned as the base type, so callers need a cast to reach the subclass getters from the
        // chain.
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
