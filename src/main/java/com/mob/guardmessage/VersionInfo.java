/*
 * Exposes this module's own version and product name through ProductInfo, deriving the numeric
 * code once from the version string when the class loads.
 */
package com.mob.guardmessage;

import com.mob.tools.marker.Keepable;

public class VersionInfo implements ProductInfo, Keepable {
	public static final String VERSION_NAME = "1.1.1";
	public static String PRODUCT_NAME = "MOBAPM";
	public static final int VERSION_CODE;
	static {
		// packs up to three version segments into one int, two decimal digits per segment
		int versionCode = 0;
		String[] nums = VERSION_NAME.split("\\.");
		int len = nums.length;
		len = len > 3 ? 3 : len;
		
		for(int i = 0; i < len; i++) {
			// For "1.1.1" this yields 1, then 101, then 10101; segments past the third are
			// dropped.
			versionCode = versionCode * 100 + Integer.parseInt(nums[i]);
		}
		
		VERSION_CODE = versionCode;
	}
	
	public VersionInfo() {
		
	}
	
	@Override
	public int getVersionCode() {
		return VERSION_CODE;
	}

	@Override
	public String getName() {
		return PRODUCT_NAME;
	}

}
