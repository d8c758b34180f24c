package com.nortanor;

/**
 * Told the picked row of a one-wheel picker: its index, its shown text and its item.
 */
public interface OnDataPickListener<T> {

    void onDataPicked(int index, String label, T item);
}
