/*
 * Carries no payload. On false input check returns false at once; otherwise it returns the result
 * of the outer PushChecker's checker.checkChain call.
 */
package com.mob.pushsdk.impl;

class PushChecker$ChainCheckStep
extends PushChecker.CheckStep {
    final PushChecker outer;

    PushChecker$ChainCheckStep(PushChecker pushChecker, String stepName) {
        pushChecker.super(stepName);
        this.outer = pushChecker;
    }

    @Override
    boolean check(boolean passed) throws Throwable {
        if (passed) {
            PushChecker pushChecker = this.outer;
            passed = pushChecker.checker.checkChain();
        }
        return passed;
    }
}
