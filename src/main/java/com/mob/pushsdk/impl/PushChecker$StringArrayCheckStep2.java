/*
 * Same as StringArrayCheckStep, but the stored array goes to checker.checkStrings2, and only when
 * the incoming result is true.
 */
package com.mob.pushsdk.impl;

class PushChecker$StringArrayCheckStep2
extends PushChecker.CheckStep {
    final PushChecker outer;
    final String[] strings;

    PushChecker$StringArrayCheckStep2(PushChecker pushChecker, String stepName, String[] stringArray) {
        pushChecker.super(stepName);
        this.outer = pushChecker;
        this.strings = stringArray;
    }

    @Override
    boolean check(boolean passed) throws Throwable {
        if (passed) {
            PushChecker pushChecker = this.outer;
            // The checker's result, true or false, becomes this step's result as is.
            passed = pushChecker.checker.checkStrings2(this.strings);
        }
        return passed;
    }
}
