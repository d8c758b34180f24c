/*
 * Same shape as the other Bundle steps, but check sends the stored Bundle to checker.checkBundle2
 * of the outer PushChecker.
 */
package com.mob.pushsdk.impl;

import android.os.Bundle;

class PushChecker$BundleCheckStep2
extends PushChecker.CheckStep {
    final PushChecker outer;
    final Bundle bundle;

    PushChecker$BundleCheckStep2(PushChecker pushChecker, String stepName, Bundle bundle) {
        pushChecker.super(stepName);
        this.outer = pushChecker;
        this.bundle = bundle;
    }

    @Override
    boolean check(boolean passed) throws Throwable {
        // Exceptions from the checker are not caught; they leave check through its throws clause.
        if (passed) {
            PushChecker pushChecker = this.outer;
            passed = pushChecker.checker.checkBundle2(this.bundle);
        }
        return passed;
    }
}
