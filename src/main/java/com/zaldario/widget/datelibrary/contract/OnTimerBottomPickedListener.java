/*
 * Callback handed the view that was tapped to pick a time.
 */
package com.zaldario.widget.datelibrary.contract;

import android.view.View;

public interface OnTimerBottomPickedListener {

    void onTimeBottomPicked(View view);

}
