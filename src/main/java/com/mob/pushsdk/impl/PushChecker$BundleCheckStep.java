/*
 * Stores a Bundle and, when check is given true, returns the outer PushChecker's
 * checker.checkBundle verdict on it.
 */
package com.mob.pushsdk.impl;

import android.os.Bundle;

class PushChecker$BundleCheckStep
extends PushChecker.CheckStep {
    final PushChecker outer;
    final Bundle bundle;

    PushChecker$BundleCheckStep(PushChecker pushChecker, String stepName, Bundle bundle) {
        pushChecker.super(stepName);
        this.outer = pushChecker;
        this.bundle = bundle;
    }

    @Override
    boolean check(boolean passed) throws Throwable {
        // A false result skips the call, so once a step fails no later checker method runs here.
        if (passed) {
            PushChecker pushChecker = this.outer;
            passed = pushChecker.checker.checkBundle(this.bundle);
        }
        return passed;
    }
}
