/*
 * Bound to checker.checkPlain3 of the outer PushChecker: a true input is replaced by its answer,
 * and a false input is returned unchanged.
 */
package com.mob.pushsdk.impl;

class PushChecker$PlainCheckStep3
extends PushChecker.CheckStep {
    final PushChecker outer;

    PushChecker$PlainCheckStep3(PushChecker pushChecker, String stepName) {
        pushChecker.super(stepName);
        this.outer = pushChecker;
    }

    @Override
    boolean check(boolean passed) throws Throwable {
        if (passed) {
            PushChecker pushChecker = this.outer;
            passed = pushChecker.checker.checkPlain3();
        }
        return passed;
    }
}
