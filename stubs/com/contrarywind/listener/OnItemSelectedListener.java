// Stand-in for Android-PickerView / WheelView (com.contrarywind), which no Maven registry serves.
// Written from this app's callers; not the library's code.
package com.contrarywind.listener;

/** Told when a wheel comes to rest on an item. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
