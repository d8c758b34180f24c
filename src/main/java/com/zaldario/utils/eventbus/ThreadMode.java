package com.zaldario.utils.eventbus;

/**
 * Thread a subscriber method is called on: POSTING on the posting thread, MAIN on the main thread,
 * BACKGROUND on one background thread in order (BackgroundPoster), ASYNC on a pool thread each.
 */
public enum ThreadMode {
    POSTING,
    MAIN,
    BACKGROUND,
    ASYNC
}
