/*
 * Keeps a Bundle and, only while the running result is true, replaces that result with
 * checker.checkBundleExtra applied to the Bundle.
 */
package com.mob.pushsdk.impl;

import android.os.Bundle;

class PushChecker$BundleExtraCheckStep
extends PushChecker.CheckStep {
    final PushChecker outer;
    final Bundle bundle;

    PushChecker$BundleExtraCheckStep(PushChecker pushChecker, String stepName, Bundle bundle) {
        // The qualified super call ties the CheckStep superclass to this same PushChecker, which
        // is also kept in outer.
        pushChecker.super(stepName);
        this.outer = pushChecker;
        this.bundle = bundle;
    }

    @Override
    boolean check(boolean passed) throws Throwable {
        if (passed) {
            PushChecker pushChecker = this.outer;
            passed = pushChecker.checker.checkBundleExtra(this.bundle);
        }
        return passed;
    }
}
