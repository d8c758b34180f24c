/*
 * Callback receiving the year, month and day of a picked date.
 */
package com.zaldario.widget.datelibrary.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
