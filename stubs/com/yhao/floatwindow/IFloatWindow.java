// Stand-in for FloatWindow (com.yhao.floatwindow), which no Maven registry serves.
// Written from this app's callers; not the library's code.
package com.yhao.floatwindow;

import android.view.View;

/** One floating window, as {@link FloatWindow#get} hands it out. */
public interface IFloatWindow {
    /** Puts the window on screen (needs the overlay permission to show over other apps). */
    void show();

    void hide();

    boolean isShowing();

    View getView();
}
