/*
 * Like PlainCheckStep but bound to checker.checkPlain2. Nothing is called and false comes back
 * when the incoming result is false.
 */
package com.mob.pushsdk.impl;

class PushChecker$PlainCheckStep2
extends PushChecker.CheckStep {
    final PushChecker outer;

    PushChecker$PlainCheckStep2(PushChecker pushChecker, String stepName) {
        pushChecker.super(stepName);
        this.outer = pushChecker;
    }

    @Override
    boolean check(boolean passed) throws Throwable {
        if (passed) {
            PushChecker pushChecker = this.outer;
            passed = pushChecker.checker.checkPlain2();
        }
        return passed;
    }
}
