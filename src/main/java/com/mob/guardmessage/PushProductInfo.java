/*
 * Reports the push SDK's version code and name through ProductInfo, read from PushSdkVersion
 * constants.
 */
package com.mob.guardmessage;

import com.mob.pushsdk.PushSdkVersion;
import com.mob.tools.marker.Keepable;

public class PushProductInfo implements ProductInfo, Keepable {

	@Override
	public int getVersionCode() {
		return PushSdkVersion.VERSION_CODE;
	}

	@Override
	public String getName() {
		return PushSdkVersion.SDK_NAME;
	}

}
