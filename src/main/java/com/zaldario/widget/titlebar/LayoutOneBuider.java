/*
 * Builder for layout type 0: after a callback is stored through buider, create hands the builder
 * to initBuider and then makes a left-image click report leftType.
 */
package com.zaldario.widget.titlebar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class LayoutOneBuider extends LayoutBuider {
    LayoutOneBuiderInterface layoutOneBuiderInterface;

    public ImageView getLeft_one_img() {
        return left_one_img;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    @Override
    public LayoutOneBuider create() {
        if (layoutOneBuiderInterface != null) {
            // Runs synchronously before the listener is attached, so anything the callback does to
            // the builder happens first; with no callback stored, create wires nothing.
            layoutOneBuiderInterface.initBuider(this);
            if (left_one_img != null) {
                left_one_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        layoutOneBuiderInterface.onClick(leftType, view);
                    }
                });

            }
        }
        return this;
    }

    @Override
    public LayoutOneBuider buider(LayoutOneBuiderInterface builderInterface) {
        setLayoutBuiderInterface(builderInterface);
        return this;
    }

    public void setLayoutBuiderInterface(LayoutOneBuiderInterface layoutBuiderInterface) {
        this.layoutOneBuiderInterface = layoutBuiderInterface;
    }

}
