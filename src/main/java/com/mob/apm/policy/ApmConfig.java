/*
 * Turns a JSON configuration string into the static APM switches and intervals, then starts the
 * connection thread, collection manager, upload timer and session tracker if
 * ApmSentinel.openSentinel is set afterwards. Parsing runs first so those components see the new
 * values; a parse failure is logged and earlier values stay in place.
 */
package com.mob.apm.policy;

import android.text.TextUtils;

import com.mob.MobSDK;
import com.mob.apm.ApmSentinel;
import com.mob.push.internal.PushLogger;
import com.mob.apm.transfer.ApmConstants;
import com.mob.apm.transfer.ConnectionThread;
import com.mob.tools.location.JsonParser;

import java.util.HashMap;

public class ApmConfig {
	public static boolean apmEnabled;
	/**
	 * Both intervals default to 300; Dispatcher multiplies heartbeatInterval by 1000 before
	 * scheduling, so that one is read as seconds.
	 */
	public static int uploadInterval = 5 * 60;
	public static int heartbeatInterval = 5 * 60 ;
	private String goldenKey;

	public void setGoldenKey(String goldenKey) {
		this.goldenKey = goldenKey;
		// Must run before the start calls below, because parsing can change
		// ApmSentinel.openSentinel and the intervals they use.
		parseConfig(goldenKey);

		if (ApmSentinel.openSentinel) {
			// 哨兵开启，启动连接、采集、心跳上传和会话统计
			ConnectionThread.getInstance().start();
			ApmManager.getInstance().start();
			Dispatcher.getInstance().startUploadTimer();
			AppSessionTracker.getInstance().tick();
		}
	}

	private void parseConfig(String value) {
		try{
			if(!TextUtils.isEmpty(value)) {
				JsonParser jp = new JsonParser();

				HashMap<String, Object> config = jp.parse(value);
				if (config != null && !config.isEmpty()) {
					// Each value is cast straight to Integer, so a key holding another type throws
					// and is logged by the catch; a missing key keeps the previous static value.
					Integer apm = (Integer) config.get("apm");
					if (apm != null) {
						ApmConfig.apmEnabled = apm.intValue() == 0x1;
					}

					Integer uploadApmInterval = (Integer) config.get("apmhuh");
					if (uploadApmInterval != null) {
						ApmConfig.heartbeatInterval = uploadApmInterval.intValue();
					}
					Integer uploadAppInterval = (Integer) config.get("apmauh");
					if (uploadAppInterval != null) {
						ApmConfig.uploadInterval = uploadAppInterval.intValue();
					}


				}
				// 如果未进行初始化，这里先采集哨兵配置，分析保存值
				if (MobSDK.isAuth() == false && (MobSDK.getPpNecessary() == ApmConstants.STATUS_SENTINEL_ALLOWED || MobSDK.getPpNecessary() == ApmConstants.STATUS_SENTINEL_ALLOWED_ALT)
						&& ApmConfig.apmEnabled) {
					// 分析配置哨兵采集
					HashMap<String, Object> sentinelConfig = ApmUploader.getSentinelConfig();
					if(sentinelConfig != null && !sentinelConfig.isEmpty()) {
						// Only a non-empty sentinel config overwrites openSentinel; otherwise the
						// flag keeps whatever value it already had.
						ApmSentinel.openSentinel = (Boolean) sentinelConfig.get("openSentinel");
					}
				}

				PushLogger.ensureLogger().info("APM: init golden key: " + ApmSentinel.openSentinel);
			}
		}catch(Throwable t) {
			PushLogger.ensureLogger().error(t);
		}
	}
}
