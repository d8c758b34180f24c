// Stand-in for the vivo push SDK (com.vivo.push), which no Maven registry serves.
// Written from this app's callers; not the SDK's code.
package com.vivo.push;

/** Result of a vivo push operation; state 0 means done. */
public interface IPushActionListener {
    void onStateChanged(int state);
}
