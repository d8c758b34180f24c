/*
 * Holds one lazily built uploader shared by the apm code, which `HostResolver` and `StreamUtils`
 * use for error reporting. Loading the class runs `TransferSetup.init` first. `get` builds the
 * instance on first use, and `create` configures a component and then stores the instance it
 * builds.
 */
package com.mob.apm.upload;

import com.mob.apm.transfer.TransferSetup;
import com.mob.tools.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public class UploadHolder {
	private static Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 uploader;

	static {
		TransferSetup.init();
	}

	public static Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 create() {
		com.mob.Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.mob.Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwww,
			com.mob.Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww);
		// The assignment both caches the new instance and returns it. A direct call replaces any
		// earlier instance.
		return (uploader = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.mob.Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwww));
	}

	public static Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 get() {
		if (uploader == null) {
			synchronized (UploadHolder.class) {
				// The second check under the lock stops two threads that both saw null from each
				// calling `create`.
				if (uploader == null) {
					create();
				}
			}
		}
		return uploader;
	}
}
