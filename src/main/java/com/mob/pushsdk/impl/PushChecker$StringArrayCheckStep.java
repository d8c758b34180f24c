/*
 * Stores a String array and, given true, returns checker.checkStrings on it from the outer
 * PushChecker.
 */
package com.mob.pushsdk.impl;

class PushChecker$StringArrayCheckStep
extends PushChecker.CheckStep {
    final PushChecker outer;
    final String[] strings;

    PushChecker$StringArrayCheckStep(PushChecker pushChecker, String stepName, String[] stringArray) {
        pushChecker.super(stepName);
        this.outer = pushChecker;
        this.strings = stringArray;
    }

    @Override
    boolean check(boolean passed) throws Throwable {
        if (passed) {
            PushChecker pushChecker = this.outer;
            // The stored array reference itself is handed over, so changes made to that array
            // after construction are what the checker sees.
            passed = pushChecker.checker.checkStrings(this.strings);
        }
        return passed;
    }
}
