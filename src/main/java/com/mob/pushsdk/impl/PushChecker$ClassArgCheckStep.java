/*
 * Keeps a Class and, if earlier checks passed, returns checker.checkClass on it from the outer
 * PushChecker.
 */
package com.mob.pushsdk.impl;

class PushChecker$ClassArgCheckStep
extends PushChecker.CheckStep {
    final PushChecker outer;
    final Class clazz;

    PushChecker$ClassArgCheckStep(PushChecker pushChecker, String stepName, Class clazz) {
        pushChecker.super(stepName);
        this.outer = pushChecker;
        this.clazz = clazz;
    }

    @Override
    boolean check(boolean passed) throws Throwable {
        if (passed) {
            PushChecker pushChecker = this.outer;
            // A null clazz is passed through as is; this step does not test it.
            passed = pushChecker.checker.checkClass(this.clazz);
        }
        return passed;
    }
}
