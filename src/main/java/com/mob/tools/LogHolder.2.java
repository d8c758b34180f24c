package com.mob.tools;

import com.mob.tools.MobLog;

public class LogHolder {

	private static MobLog instance;

	/**
	 * Creates one shared logger on first use; synchronized so concurrent first calls get the same
	 * instance.
	 */
	public synchronized static MobLog getInstance() {
		if (instance == null) {
			instance = MobLog.getInstance("MOBSDK");
		}

		return instance;
	}

}
