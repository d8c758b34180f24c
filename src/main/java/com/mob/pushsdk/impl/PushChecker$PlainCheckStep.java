/*
 * A step with no payload: false input returns false, and true input returns whatever the outer
 * PushChecker's checker.checkPlain gives.
 */
package com.mob.pushsdk.impl;

class PushChecker$PlainCheckStep
extends PushChecker.CheckStep {
    final PushChecker outer;

    PushChecker$PlainCheckStep(PushChecker pushChecker, String stepName) {
        pushChecker.super(stepName);
        this.outer = pushChecker;
    }

    @Override
    boolean check(boolean passed) throws Throwable {
        if (passed) {
            PushChecker pushChecker = this.outer;
            passed = pushChecker.checker.checkPlain();
        }
        return passed;
    }
}
