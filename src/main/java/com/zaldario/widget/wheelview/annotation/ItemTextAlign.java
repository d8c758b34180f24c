package com.zaldario.widget.wheelview.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines item text align constants.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ItemTextAlign {

    /**
     * Indicate internal content left-align.
     */
    int LEFT = 0x01;

    /**
     * Indicate internal content center-align.
     */
    int CENTER = 0x00;

    /**
     * Indicate internal content right-align.
     */
    int RIGHT = 0x02;
}
