package com.nortanor;

import java.util.List;

/**
 * Gives the rows of the wheel after the one at position once its selection changed; null keeps
 * that wheel as it is.
 */
public interface OnCascadeWheelListener<T> {

    T onCascade(int position, List<Integer> currentIndex);
}
