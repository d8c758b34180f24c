/*
 * A list dialog reports through this callback: itemClick gets the tapped row's index, and
 * cancelClick gets a dismissal.
 */
package com.zaldario.component.cascadelibrary.other;

public interface OnClickResultInterfase {
    void itemClick(int pos);
    void cancelClick();
}
