/*
 * Tracks app sessions from background and foreground events and a repeating tick, and reports them
 * through SessionReporter. tick starts a session on first use, folds background gaps shorter than
 * ApmConstants.sessionTimeout into appLaunchTime, and reports and restarts the session once the
 * gap reaches the timeout. All time fields are shared under lock, and the tick chain continues
 * only while ApmSentinel.openSentinel is set.
 */
package com.mob.apm.policy;

import android.os.Handler;
import android.os.Message;

import com.mob.apm.ApmSentinel;
import com.mob.apm.transfer.ApmConstants;
import com.mob.apm.upload.SessionReporter;
import com.mob.tools.LooperThread;

import java.util.HashMap;

public class AppSessionTracker implements Handler.Callback {

	/* 启动时间 */
	private long appLaunchTime;
	/* 退到背景时间 */
	private long appCloseTime;
	/* 退到背景和启动时间之间时间差 */
	private long appDuration;
	/* 当前客户端登陆时间 */
	private long clientTime;
	/* 同步锁 */
	private Object lock;

	/* 线程处理 */
	private Handler handler;

	private AppSessionTracker() {
		lock = new Object();
		new HashMap<String, Object>();
		handler = LooperThread.createHandler(this);
	}

	private static AppSessionTracker instance;

	public synchronized static AppSessionTracker getInstance() {
		if (instance == null) {
			instance = new AppSessionTracker();
		}
		return instance;
	}


	public void tick() {
		synchronized (lock) {
		try {
			long now = System.currentTimeMillis();

			// Example: clientTime 1000, appCloseTime 61000, appLaunchTime 5000 gives appDuration
			// 61000 - 1000 - 5000 = 55000, reported once now - 61000 reaches sessionTimeout.
			if (appCloseTime > 0l && clientTime > 0l && (now - appCloseTime) >= ApmConstants.sessionTimeout) {
				// 启动时间到退出间隔一次session被分割
				appDuration = appCloseTime - clientTime - appLaunchTime;

				HashMap<String, Object> datas = new HashMap<String, Object>();
				datas.put("appLaunchTime", clientTime);
				datas.put("appCloseTime", appCloseTime);
				datas.put("appDuration", appDuration);
				datas.put("clientTime", clientTime);

				SessionReporter.reportSession(datas);
				// 数据上报后， 重新计算处理
				clientTime = now;
				// With appCloseTime back at 0, later ticks match neither gap branch until
				// onAppBackground stamps it again.
				appCloseTime = 0l;
				appLaunchTime = 0l;
				appDuration = 0l;
			}  else if (appCloseTime > 0l && clientTime > 0l && (now - appCloseTime) < ApmConstants.sessionTimeout) {
				// 后台时间少于会话间隔，将这段时间归到launch时间
				appLaunchTime += now - appCloseTime;
				// 更新closeTime
				appCloseTime = now;
			}  else if (clientTime <= 0l) {
				// 客户端第一次启动
				clientTime = now;
				// Reached only when clientTime is unset; if clientTime is set and appCloseTime is
				// 0, no branch runs and only the next tick is scheduled.
				appLaunchTime = 0;
				appDuration = 0;
				appCloseTime = 0;
			}
			// 保持心跳
			handler.sendEmptyMessageDelayed(0, ApmConstants.tickInterval);
		} catch (Throwable t) {
		}
		}

	}

	public void onAppBackground() {
		synchronized (lock) {
			// 退到后台记录关闭时间
			appCloseTime = System.currentTimeMillis();
			// tick reschedules itself, so this message keeps the gap checks running while the app
			// stays in the background.
			handler.sendEmptyMessageDelayed(0, ApmConstants.tickInterval);
		}
	}

	public void onAppForeground() {
		// 判断APP时间间隔和背景间隔时间
		synchronized (lock) {
		// Removing every queued message stops the tick chain until tick or onAppBackground posts
		// again.
		try {
			// 去掉上传
			handler.removeCallbacksAndMessages(null);

			appCloseTime = System.currentTimeMillis();
			// Same formula as tick, but the session fields are not reset here, so the next tick
			// compares against this appCloseTime.
			appDuration = appCloseTime - clientTime - appLaunchTime;

			HashMap<String, Object> datas = new HashMap<String, Object>();
			datas.put("appLaunchTime", clientTime);
			datas.put("appCloseTime", appCloseTime);
			datas.put("appDuration", appDuration);
			datas.put("clientTime", clientTime);

			SessionReporter.reportSessionEnd(datas);
		} catch (Throwable t) {
		}
		}

	}

	@Override public boolean handleMessage(Message msg) {
		// If the sentinel is off, tick is not called and nothing reschedules, so the chain stops;
		// returning false still lets the Handler's own handleMessage run.
		if (msg.what == 0 && ApmSentinel.openSentinel) {
			tick();
		}
		return false;
	}
}
