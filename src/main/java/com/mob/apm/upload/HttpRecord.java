/*
 * Holds the measurements of one HTTP request as a Serializable bean. It stores the app key, SDK
 * version, host and path, method and status code, the request, response and client timestamps, the
 * duration, the network and data network types, the MAC, a transfer status with its Dispatcher
 * strategy, an error message and a creation flag. Each field is set and read only through plain
 * accessors. None of them validates or derives a value, so keeping requestTime, responseTime and
 * requestDuration consistent is up to the caller.
 */
package com.mob.apm.upload;

import com.mob.apm.policy.Dispatcher;

import java.io.Serializable;

/**
 * APM Record
 */
public class HttpRecord implements Serializable {

	/**
	 * A fixed UID lets stored instances match this class across builds; an incompatible change to
	 * the field types would make older serialized records fail to read.
	 */
	private static final long serialVersionUID = 1L;
	// appkey
	private String appKey;
	// sdkVersion
	private String sdkVersion;
	// host
	private String host;
	// req path
	private String path;
	// 请求方法
	private String method;
	// 请求状态码
	private int status;
	// 请求时间
	private long requestTime;
	// 客户端时间
	private long clientTime;
	// 响应时间
	private long responseTime;
	// 请求时长
	private long requestDuration;
	// 网络状态
	private String networkType;
	// 数据网络类型
	private String dataNetworkType;
	// MAC
	private String mac;
	// 转换状态
	private int transStatus;
	// 转换策略
	private Dispatcher transType;
	// 错误信息
	private String errMsg;
	// isCreate 标志
	private boolean isCreate = false;

	/**
	 * 返回 isCreate 标志
	 */
	public boolean isCreate() {
		// The flag is false until setCreate(true) is called.
		return isCreate;
	}


	/**
	 * 返回转换策略
	 */
	public Dispatcher getTransType() {
		return transType;
	}

	/**
	 * 返回请求发送状态
	 */
	public int getTransStatus() {
		return transStatus;
	}

	/**
	 * 返回请求状态码
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * 返回响应时间戳
	 */
	public long getResponseTime() {
		return responseTime;
	}

	/**
	 * 返回请求时间戳
	 */
	public long getRequestTime() {
		return requestTime;
	}

	/**
	 * 返回请求时长
	 */
	public long getRequestDuration() {
		return requestDuration;
	}

	/**
	 * 返回请求uri的path部分
	 */
	public String getPath() {
		return path;
	}

	/**
	 * 返回发送请求时的网络类型
	 */
	public String getNetworkType() {
		return networkType;
	}

	/**
	 * 返回请求方法
	 */
	public String getMethod() {
		return method;
	}

	/**
	 * 返回发送请求的手机ether的mac地址
	 */
	public String getMac() {
		return mac;
	}

	/**
	 * 返回appkey
	 */
	public String getAppKey() {
		return appKey;
	}

	/**
	 * 返回请求uri的host部分
	 */
	public String getHost() {
		return host;
	}

	/**
	 * 返回这条记录的错误信息
	 */
	public String getErrMsg() {
		return errMsg;
	}

	/**
	 * 返回记录时的sdk版本号
	 */
	public String getSdkVersion() {
		return sdkVersion;
	}

	/**
	 * This is kept separate from networkType; both are stored exactly as given, with no mapping
	 * between them.
	 */
	public String getDataNetworkType() {
		return dataNetworkType;
	}

	/**
	 * 返回客户端时间戳
	 */
	public long getClientTime() {
		return clientTime;
	}

	@Override
	public String toString() {
		// Values are concatenated without quotes, so the text looks like JSON but is not parseable
		// as JSON. appKey and sdkVersion are not included, and null fields print as "null".
		return "{host:" + host + ",path:" + path + ",method:" + method + ",status:" + status + ",requestTime:" + requestTime + ",clientTime:" + clientTime
				+ ",responseTime:" + responseTime + ",requestDuration:" + requestDuration + ",networkType:" + networkType
				+ ",dataNetworkType:" + dataNetworkType + ",mac:" + mac + ",transStatus:" + transStatus + ",transType:"
				+ transType + ",errMsg:" + errMsg + ",isCreate:" + isCreate + "}";
	}

	/**
	 * 设置请求uri的path
	 */
	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * 设置发送请求的时网络连接类型
	 */
	public void setNetworkType(String networkType) {
		this.networkType = networkType;
	}

	/**
	 * 设置请求方法
	 */
	public void setMethod(String method) {
		this.method = method;
	}

	/**
	 * 设置发送请求的手机ether的mac地址
	 */
	public void setMac(String mac) {
		this.mac = mac;
	}

	/**
	 * 设置appkey
	 */
	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	/**
	 * 设置请求uri的host
	 */
	public void setHost(String host) {
		this.host = host;
	}

	/**
	 * 设置这条记录的错误信息
	 */
	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	/**
	 * 设置当前sdk版本号
	 */
	public void setSdkVersion(String sdkVersion) {
		this.sdkVersion = sdkVersion;
	}

	/**
	 * 设置客户端本地时间
	 */
	public void setClientTime(long clientTime) {
		this.clientTime = clientTime;
	}

	/**
	 * 设置响应时间戳
	 */
	public void setResponseTime(long responseTime) {
		this.responseTime = responseTime;
	}

	/**
	 * 设置请求时间戳
	 */
	public void setRequestTime(long requestTime) {
		this.requestTime = requestTime;
	}

	/**
	 * 设置请求时长
	 */
	public void setRequestDuration(long requestDuration) {
		this.requestDuration = requestDuration;
	}

	/**
	 * 设置 isCreate 标志
	 */
	public void setCreate(boolean isCreate) {
		// The getter is isCreate and the setter is setCreate, so bean tools see this as a property
		// named "create".
		this.isCreate = isCreate;
	}

	/**
	 * 设置请求发送状态
	 */
	public void setTransStatus(int transStatus) {
		this.transStatus = transStatus;
	}

	/**
	 * 设置数据网络类型
	 */
	public void setDataNetworkType(String dataNetworkType) {
		this.dataNetworkType = dataNetworkType;
	}

	/**
	 * 设置请求状态码
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * 设置请求发送时转换策略
	 */
	public void setTransType(Dispatcher transType) {
		// When set, the Dispatcher is serialized along with the record, so its runtime class must
		// be Serializable or writing the record throws.
		this.transType = transType;
	}


}
