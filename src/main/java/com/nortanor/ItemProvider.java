/*
 * Generic lookup that returns an item for an index, given the list of currently selected indices.
 */
package com.nortanor;

import java.util.List;

/**
 * 	Item适配器
 * 
 */
public interface ItemProvider<T> {
	T getItem(int index, List<Integer> selection);
}
