/*
 * Asks MobLink for an ID from a path, source and parameter map, but only when the MOBLINK SDK
 * state is 1. The result comes back later through a caller-supplied callback.
 */
package com.mob.analysis;

import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;

import java.util.HashMap;
import java.util.Map;

public class MobLinkHelper extends SdkHelper implements com.mob.tools.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

	// 0：尚未检测；1：MobLink可用
	private static int mobLinkState;

	private static synchronized boolean isMobLinkAvailable() {
		// A stored 0 triggers a fresh lookup on every call until another value comes back.
		if(mobLinkState == 0) {
			mobLinkState = SdkHelper.getSdkState("MOBLINK");
		}
		return mobLinkState == 1;
	}

	/**
	 * True only means the request was handed to MobLink; on false, this call never invokes the
	 * callback.
	 */
	public static boolean getMobId(String path, String source, Map<String, Object> params, final MobLinkCallback callback) {
		if(isMobLinkAvailable()) {
			Scene $scene = new Scene();
			$scene.path = path;
			$scene.source = source;
			// Copies params into a new map, so a null map throws here.
			$scene.params = new HashMap<>(params);
			MobLink.getMobID($scene, new ActionListener<String>() {
				@Override
				public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String s) {
					callback.onSuccess(s);
				}

				@Override
				public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Throwable throwable) {
					callback.onError(throwable);
				}
			});
			return true;
		}
		return false;
	}

	public static interface MobLinkCallback {
		void onSuccess(String s);
		void onError(Throwable throwable);
	}
}
