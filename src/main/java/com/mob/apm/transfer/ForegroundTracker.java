/*
 * Tracks how long the app stays in the foreground. A lazily created singleton holds two pieces of
 * shared state: the time the foreground started and the string of the last activity seen.
 * `register` hands an activity callback listener to the framework. One callback starts the
 * foreground period and tells `SessionRecorder`. Another ends it when the matching activity
 * reports, resetting both fields and telling `SessionRecorder` again.
 */
package com.mob.apm.transfer;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

/*
 * 统计前台停留时间
 */
public class ForegroundTracker {

	private static ForegroundTracker instance;
	private String activityName=null;
	private long resumedAt=0;


	/**
	 * Synchronized so two threads calling at once cannot each build a separate instance.
	 */
	public static synchronized ForegroundTracker getInstance() {	
		if (instance == null ) {
			instance = new ForegroundTracker();
		}
		return instance;
	}


	public void register() {

		com.mob.tools.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.mob.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww())
		.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new com.mob.tools.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww() {

			@Override
			public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Activity activity) {
				// Zero means no foreground period is open, so only the first activity after a
				// reset records the start time and reports onForeground.
				if(resumedAt==0){
					resumedAt = SystemClock.elapsedRealtime();
					com.mob.apm.session.SessionRecorder.getInstance().onForeground();
				}

				// Always overwritten, so it names the most recently reported activity, not the
				// first one.
				activityName = activity.toString();

			}

			@Override
			public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Activity activity) {
				// Skipped while no foreground period is open.
				if(resumedAt>0){
					Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(activity);
				}
			}

			@Override
			public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Activity activity) {
				// Ends the period only for the last recorded activity, or when none is recorded. A
				// callback from an earlier activity whose name was already overwritten is ignored.
				if (activityName == null ||activity.toString().equals(activityName.toString())) {
					resumedAt=0;
					activityName = null;
					com.mob.apm.session.SessionRecorder.getInstance().onBackground();
				}
			}

			@Override
			public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Activity activity) {
			}

			@Override
			public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Activity activity, Bundle outState) {
			}

			@Override
			public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Activity activity) {

			}

			@Override
			public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Activity activity, Bundle savedInstanceState) {
			}

		});

	}

}
