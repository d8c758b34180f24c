package com.zaldario.widget.wheelview.contract;

import com.zaldario.widget.wheelview.widget.WheelView;

/**
 * Defines the wheel change callbacks.
 *
 */
public interface OnWheelChangedListener {

    /**
     * Callback for item scrolled.
     *
     */
    void onWheelScrolled(WheelView view, int offset);

    /**
     * Callback for item selected.
     *
     * @param view     The current wheelView.
     * @param position The current selected item index.
     */
    void onWheelSelected(WheelView view, int position);

    /**
     * Callback for scrolling state changed.
     *
     * @param view  The current wheelView.
     * @param state the current scroll state.
     */
    void onWheelScrollStateChanged(WheelView view, int state);

    /**
     * Callback for one loop finished.
     *
     * @param view The current wheelView.
     */
    void onWheelLoopFinished(WheelView view);
}
