/*
 * Callback receiving a picked date together with its hour, minute and second.
 */
package com.zaldario.widget.datelibrary.contract;

public interface OnDateTimerPickedListener {
    void onDateTimePicked(int year, int month, int day, int hourOfDay, int minute, int second);
}
