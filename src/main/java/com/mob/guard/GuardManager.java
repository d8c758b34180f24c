/*
 * Lazily builds one shared MobLog for the default tag, attaching a GuardMessage locked with that
 * tag and a key.
 */
package com.mob.guard;

import com.mob.support.message.GuardMessage;
import com.mob.tools.MobLog;

public class GuardManager {
	private static Object lock = new Object();


	/**
	 * Volatile so callers that skip the lock see a fully set reference.
	 */
	private static volatile MobLog instance;
	public static String tag = BuffersKt.defaultTag();

	/** Returns the shared instance, creating it on first use. */
	public static MobLog getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					initInstance();
				}
			}
		}
		return instance;
	}

	/**
	 * Unsynchronized; each direct call builds a new log and overwrites the shared instance.
	 */
	public static MobLog initInstance() {
		GuardMessage guardMessage = GuardMessage.getInstance();
		guardMessage.lock(tag, BuffersKt.KEY);

		MobLog log = MobLog.getInstance(tag);
		log.setGuardMessage(guardMessage);
		instance = log;
		return  log;
	}


}
