/*
 * Lazily caches the MOBIM SDK state; a stored 0 means unchecked, so the lookup repeats until
 * nonzero.
 */
package com.mob.analysis;

public class MobImApi extends SdkHelper implements com.mob.tools.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

	// 0：尚未检测；1：MobIM可用
	private static int mobImState;

	private static synchronized boolean isMobImAvailable() {
		if(mobImState == 0) {
			mobImState = SdkHelper.getSdkState("MOBIM");
		}
		return mobImState == 1;
	}

}
