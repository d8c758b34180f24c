/*
 * Has no members, and its private constructor prevents outside instantiation.
 */
package com.mob.internal;

public final class Helper {
    private Helper() {
        // empty
    }
}
