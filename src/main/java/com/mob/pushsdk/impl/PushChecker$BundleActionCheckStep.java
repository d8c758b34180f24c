/*
 * Holds a Bundle for a later check. When check gets true, it returns the outer PushChecker's
 * checker.checkBundleAction answer for that Bundle; when it gets false, the result stays false.
 */
package com.mob.pushsdk.impl;

import android.os.Bundle;

class PushChecker$BundleActionCheckStep
extends PushChecker.CheckStep {
    final PushChecker outer;
    final Bundle bundle;

    PushChecker$BundleActionCheckStep(PushChecker pushChecker, String stepName, Bundle bundle) {
        pushChecker.super(stepName);
        this.outer = pushChecker;
        this.bundle = bundle;
    }

    @Override
    boolean check(boolean passed) throws Throwable {
        if (passed) {
            PushChecker pushChecker = this.outer;
            passed = pushChecker.checker.checkBundleAction(this.bundle);
        }
        return passed;
    }
}
