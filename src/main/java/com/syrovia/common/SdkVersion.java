package com.syrovia.common;

import android.os.Build;

/**
 * Reports the running device's Android API level as an int.
 */
public class SdkVersion {
	public static int getSdkVersion() {
	    return Build.VERSION.SDK_INT;
    }
}
