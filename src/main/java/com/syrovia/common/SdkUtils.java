/*
 * Reports the running device's Android API level from Build.VERSION.SDK_INT.
 */
package com.syrovia.common;

import android.os.Build;

public class SdkUtils {

	//手机SDK版本号
	//3 = 1.5 4 = 1.6, 5 = 2.0 6 = 2.0.1 7 = 2.1 8=2.2 9=2.3 10=2.3.3
	public static int getSdkInt(){
		return Build.VERSION.SDK_INT;
	}
}
