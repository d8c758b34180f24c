/*
 * Generic callback that receives the picked item's index, its label text and the item itself.
 */
package com.nortanor;

/**
 * 	选值监听
 * 
 */
public interface DataPickListener<T> {
	void onDataPicked(int index, String label, T item);
}
