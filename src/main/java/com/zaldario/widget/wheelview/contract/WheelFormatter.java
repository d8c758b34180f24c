package com.zaldario.widget.wheelview.contract;

/**
 * Defines the format strategy when convert any object to text.
 *
 */
public interface WheelFormatter {

    /**
     * Format the wheel item object to text. If return null, the wheel item text will be empty.
     * @return the wheel item text
     */
    String formatItem(Object item);
}
