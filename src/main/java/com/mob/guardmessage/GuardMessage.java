/*
 * Holds one guard message (id, version, timestamp, info payload, sender and receiver package
 * names, masterBigger and a synchronous-publish flag) and converts it to and from JSON through a
 * string-keyed map. toJson writes the eight fields under fixed keys, and parse reads the same keys
 * into a target message, so both must change together when a field is added. Neither method
 * throws: any failure is handed to GuardManager's lock method instead.
 */
package com.mob.guardmessage;

import android.text.TextUtils;

import com.mob.guard.GuardManager;
import com.mob.tools.serialization.JsonSerializable;
import com.mob.tools.utils.Json;

import java.util.HashMap;

/** 消息类 */
public class GuardMessage implements JsonSerializable {
	/**消息id*/
	private String id;
	/**消息版本*/
	private int version;
	/**消息时间戳*/
	private long timestamp;
	/**消息数据*/
	private String info;
	/**消息发布者包名 */
	private String hostPkgName;
	/**消息接收者包名*/
	private String goalPkgName;
	/**谁大听谁的*/
	private int masterBigger;
	/**是否同步发布*/
	private boolean synchronousPublish;

	/**
	 * Leaves every field at its Java default until the setters or parse fill it.
	 */
	public GuardMessage() {	}

	public boolean isSynchronousPublish() {
		return synchronousPublish;
	}

	public int getVersion() {
		return version;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public int getMasterBigger() {
		return masterBigger;
	}

	public String getInfo() {
		return info;
	}

	public String getId() {
		return id;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	/**
	 * Fills msg, not this instance, and returns at once for null or empty json. Every key is read
	 * before any setter runs, so a failed read leaves msg unchanged.
	 */
	public void parse(String json, GuardMessage msg) {
		try {
			if (TextUtils.isEmpty(json)) {
				return;
			}
			if (null == msg) {
				msg = new GuardMessage();
			}
			HashMap<String, Object> hashMap = new Json().fromJson(json);
			String id = (String) hashMap.get("id");
			// Casting the map's Object to int needs a boxed Integer. A missing key throws
			// NullPointerException, and a Long value throws ClassCastException; both land in the
			// catch below.
			int version = (int) hashMap.get("version");
			long timestamp = (long) hashMap.get("timestamp");
			String data = (String) hashMap.get("info");
			String hostPkgName = (String) hashMap.get("hostPkgName");
			String goalPkgName = (String) hashMap.get("goalPkgName");
			int masterBigger = (int) hashMap.get("masterBigger");
			boolean isSynchronousPublish = (boolean) hashMap.get("isSynchronousPublish");
			msg.setId(id);
			msg.setVersion(version);
			msg.setTimestamp(timestamp);
			msg.setInfo(data);
			msg.setHostPkgName(hostPkgName);
			msg.setGoalPkgName(goalPkgName);
			msg.setMasterBigger(masterBigger);
			msg.setSynchronousPublish(isSynchronousPublish);
		} catch (Throwable t) {
			GuardManager.getInstance().lock(t);
		}
	}

	public String toJson() {
		try {
			HashMap<String, Object> hashMap = new HashMap<String, Object>();
			hashMap.put("id", getId());
			hashMap.put("version", getVersion());
			hashMap.put("timestamp", getTimestamp());
			hashMap.put("info", getInfo());
			hashMap.put("hostPkgName", getHostPkgName());
			hashMap.put("goalPkgName", getGoalPkgName());
			hashMap.put("masterBigger", getMasterBigger());
			// The key is isSynchronousPublish rather than the field name, matching what parse
			// reads back.
			hashMap.put("isSynchronousPublish", isSynchronousPublish());
			return new Json().toJson(hashMap);
		} catch (Throwable t) {
			GuardManager.getInstance().lock(t);
		}
		// Reached only when serialization failed, so callers must expect null here.
		return null;
	}

	@Override
	public String toString() {
		// Debug text only; this format is not the JSON that parse accepts.
		return "GuardMsg{"
				+" id= '"+ id + '\''
				+ ", version = " + version
				+ ", timestamp = " + timestamp
				+ ", info = '" + info + '\''
				+ ", hostPkgName ='" + hostPkgName + '\''
				+ ", goalPkgName ='" + goalPkgName + '\''
				+ ", masterBigger =" + masterBigger
				+ ", isSynchronousPublish =" + synchronousPublish
				+ "}";
	}

	public void setInfo(String data) {
		this.info = data;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getHostPkgName() {
		return hostPkgName;
	}

	public void setHostPkgName(String hostPkgName) {
		this.hostPkgName = hostPkgName;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public String getGoalPkgName() {
		return goalPkgName;
	}

	public void setGoalPkgName(String goalPkgName) {
		this.goalPkgName = goalPkgName;
	}

	public void setMasterBigger(int masterBigger) {
		this.masterBigger = masterBigger;
	}

	public void setSynchronousPublish(boolean synchronousPublish) {
		this.synchronousPublish = synchronousPublish;

	}
}
