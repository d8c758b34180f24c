/*
 * Holds one static environment setting, ONLINE by default, that any caller can switch; isSandbox
 * just compares it with SANDBOX.
 */
package com.alipay.sdk.app;

public class SdkEnvironment {

    private static Environment environment = Environment.ONLINE;

    public static boolean isSandbox() {
        return environment == Environment.SANDBOX;
    }

    public static void setEnvironment(Environment env) {
        environment = env;
    }

    public static Environment getEnvironment() {
        return environment;
    }

    public enum Environment {
        ONLINE, SANDBOX
    }
}
