/*
 * Single-method callback handed a WheelData value when an item is selected.
 */
package com.nortanor;

public interface ChangeListener {

    void onItemSelected(WheelData data);
}
