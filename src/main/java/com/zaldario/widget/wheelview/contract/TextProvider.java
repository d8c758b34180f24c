package com.zaldario.widget.wheelview.contract;

/**
 * Defines the raw items that can convert to text.
 *
 */
public interface TextProvider {

    /**
     * Provide the text to show in the wheelView according to current raw item
     * @return the wheel item text
     */
    String provideText();
}
