package com.zaldario.bop;

/**
 * Uses only screen on and off. userPresent follows the screen state, not whether the device is
 * unlocked.
 */
class MainActivityListener implements ScreenStateMonitor.Listener {

    final MainActivity activity;

    MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserPresent() {

    }

    @Override
    public void onScreenOff() {
        activity.userPresent = false;
    }

    @Override
    public void onScreenOn() {
        activity.userPresent = true;
    }
}
