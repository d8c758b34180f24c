/*
 * Declares no members; the private constructor blocks instantiation from other classes.
 */
package com.mob.config;

public final class Utils {
    private Utils() {
        // empty
    }
}
