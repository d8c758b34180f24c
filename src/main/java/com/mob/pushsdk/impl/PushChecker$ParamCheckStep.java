/*
 * Holds a PushMessage so the check chain can test it. With true input, check returns
 * checker.checkMessage on that message from the outer PushChecker.
 */
package com.mob.pushsdk.impl;

import com.mob.pushsdk.PushMessage;

class PushChecker$ParamCheckStep
extends PushChecker.CheckStep {
    final PushChecker outer;
    final PushMessage message;

    PushChecker$ParamCheckStep(PushChecker pushChecker, String stepName, PushMessage pushMessage) {
        pushChecker.super(stepName);
        this.outer = pushChecker;
        this.message = pushMessage;
    }

    @Override
    boolean check(boolean passed) throws Throwable {
        // False input returns false without touching the message.
        if (passed) {
            PushChecker pushChecker = this.outer;
            passed = pushChecker.checker.checkMessage(this.message);
        }
        return passed;
    }
}
