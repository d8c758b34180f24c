// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no Maven registry serves.
// Written from this app's callers; not the library's code.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Told the date picked when the picker is confirmed. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
