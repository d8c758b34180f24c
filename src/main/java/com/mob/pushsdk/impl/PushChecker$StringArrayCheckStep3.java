/*
 * Keeps a String array for checker.checkStrings3 of the outer PushChecker. Check calls it only
 * when passed is true and returns false otherwise.
 */
package com.mob.pushsdk.impl;

class PushChecker$StringArrayCheckStep3
extends PushChecker.CheckStep {
    final PushChecker outer;
    final String[] strings;

    PushChecker$StringArrayCheckStep3(PushChecker pushChecker, String stepName, String[] stringArray) {
        pushChecker.super(stepName);
        this.outer = pushChecker;
        this.strings = stringArray;
    }

    @Override
    boolean check(boolean passed) throws Throwable {
        if (passed) {
            PushChecker pushChecker = this.outer;
            // Any Throwable from the checker escapes check.
            passed = pushChecker.checker.checkStrings3(this.strings);
        }
        return passed;
    }
}
