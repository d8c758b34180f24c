package com.syrovia.view;

/**
 * Maps Dispatcher constants' ordinals to case numbers for switch statements. A constant absent at
 * runtime raises NoSuchFieldError, which is caught, leaving its slot zero.
 */
class StateSwitchMap {
    static final int[] switchMap = new int[ListItemPanel.Dispatcher.values().length];

    static {
        try {
            switchMap[ListItemPanel.Dispatcher.Valid.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[ListItemPanel.Dispatcher.Visible.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}
