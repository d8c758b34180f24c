/*
 * Reports the guard SDK's version code and name through ProductInfo, reading both from
 * GuardSdkVersion.
 */
package com.mob.guardmessage;

import com.mob.guard.GuardSdkVersion;
import com.mob.tools.marker.Keepable;

public class GuardProductInfo implements ProductInfo, Keepable {

	@Override
	public int getVersionCode() {
		return GuardSdkVersion.VERSION_CODE;
	}

	@Override
	public String getName() {
		return GuardSdkVersion.getSdkName();
	}

}
