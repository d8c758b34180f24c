package com.nortanor;

/**
 * The date picker as its listener sees it: the picked moment.
 */
public interface IDateTimePicker {

    /** The picked date, in milliseconds. */
    long getTime();
}
