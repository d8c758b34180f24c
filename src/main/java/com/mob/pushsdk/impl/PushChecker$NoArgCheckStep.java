/*
 * A step with no argument: check yields false on false input and otherwise the outer PushChecker's
 * checker.checkNoArgs result.
 */
package com.mob.pushsdk.impl;

class PushChecker$NoArgCheckStep
extends PushChecker.CheckStep {
    final PushChecker outer;

    PushChecker$NoArgCheckStep(PushChecker pushChecker, String stepName) {
        pushChecker.super(stepName);
        this.outer = pushChecker;
    }

    @Override
    boolean check(boolean passed) throws Throwable {
        if (passed) {
            PushChecker pushChecker = this.outer;
            passed = pushChecker.checker.checkNoArgs();
        }
        return passed;
    }
}
