/*
 * Dialog result callback: confirm false with "" for the left button, or true with the typed text.
 */
package com.zaldario.widget.dialoglibrary.dialog.listener;

public interface ClickListener {
    void onClick(boolean confirm, String inputMsg);
}
