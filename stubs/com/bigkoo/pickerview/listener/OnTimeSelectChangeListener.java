// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no Maven registry serves.
// Written from this app's callers; not the library's code.
package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Told the date on the wheels each time a wheel comes to rest. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
