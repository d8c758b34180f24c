package com.nortanor;

/**
 * Told the picked date when the picker's confirm title is clicked.
 */
public interface OnDatePickListener {

    void onDatePicked(IDateTimePicker picker);
}
