package com.nortanor;

import java.util.List;

/**
 * Told the picked row of each wheel of a linked picker: indexes, shown texts and items.
 */
public interface OnMultiDataPickListener {

    void onDataPicked(List<Integer> indices, List<String> labels, List<?> items);
}
