/*
 * Stores encoded HTTP records in ApmDatabase and uploads them in batches on a heartbeat.
 * startUploadTimer posts message 0; handleMessage hands queryAndUpload to a single-thread
 * executor, which reads the stored rows and sends them through ApmUploader. It clears the table
 * when the response code equals ApmConstants.uploadSuccessCode, then posts the next message after
 * heartbeatInterval seconds. saveTransaction and the query-upload-clear sequence share one lock,
 * so no row can be inserted between an upload and the clear that follows it.
 */
package com.mob.apm.policy;

import android.content.ContentValues;
import android.os.Handler;
import android.os.Message;

import com.mob.MobSDK;
import com.mob.apm.ApmSentinel;
import com.mob.push.internal.PushLogger;
import com.mob.apm.transfer.ApmCodec;
import com.mob.apm.transfer.ApmConstants;
import com.mob.apm.upload.ApmDatabase;
import com.mob.tools.LooperThread;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @Description APM数据传输和上传处理
 */
public class Dispatcher implements Handler.Callback{

	/* 数据库和HTTP请求锁 */
	private Object lock;
	/* 处理数据上传相关线程 */
	private Handler handler;
	/* 通用线程 */
	private ExecutorService executor;
	/* Apm数据上传调度器实例 */
	private static Dispatcher instance;

	private Dispatcher() {
		// One worker thread runs upload passes one after another, never in parallel.
		executor = Executors.newSingleThreadExecutor();
		lock = new Object();
		handler = LooperThread.createHandler(this);
	}

	private void queryAndUpload() {
		executor.submit(new Runnable() {
			@Override
			public void run() {
				synchronized (lock) {
					String[] columns = new String[]{
							"Id",
							"trans"
					};


					// Only the Id and trans columns go into the uploaded records list.
					List<HashMap<String, Object>> datas = ApmDatabase.getInstance(MobSDK.getContext()).query(columns, null, null, null,  null,  null);

					if (datas == null || datas.isEmpty()) {
						// 没有数据上传
						handler.removeMessages(0);
						// Empty table means no request; removing pending what=0 messages first
						// leaves a single heartbeat, e.g. 300 seconds becomes a 300000 ms delay.
						handler.sendEmptyMessageDelayed(0, ApmConfig.heartbeatInterval * 1000);
						return;
					}

					HashMap<String, Object> params = new HashMap<String, Object>();
					params.put("records", datas);

					try {
						Object response = ApmUploader.upload(params);

						PushLogger.ensureLogger().log("APM: upload transaction success. object:" + response);
						// 校验成功与否
						if(response instanceof HashMap) {
							// code is unboxed to int; a missing or non-integer code throws into
							// the catch, and the rows stay stored for the next pass.
							if(((int)((HashMap)response).get("code")) == ApmConstants.uploadSuccessCode) {
								// 删除上传成功后数据
								ApmDatabase.getInstance(MobSDK.getContext()).clear();
							}
						}
					} catch (Throwable t) {
						PushLogger.ensureLogger().info("APM: upload transaction has error:" + t);
					}
					handler.removeMessages(0);
					// Reached after success, a rejected response or an exception, so the heartbeat
					// continues in all three cases.
					handler.sendEmptyMessageDelayed(0, ApmConfig.heartbeatInterval * 1000);
				}

			}
		});
	}

	/*  这里处理心跳日志上传 */
	@Override
	public boolean handleMessage(Message msg) {
		if(msg.what == 0) {
			// 心跳日志上传
			if (ApmSentinel.openSentinel) {
				queryAndUpload();
			}
		}
		return false;
	}

	public static synchronized Dispatcher getInstance() {
		if (instance == null) {
			instance = new Dispatcher();
		}
		return instance;
	}

	/**
	 * @Description 保存交易数据
	 * @param trans 交易记录
	 */
	public void saveTransaction(HttpRecord trans) {
		// 执行数据存储
		synchronized (lock) {
			// Encoding and insert happen under the upload lock, so a new row cannot land between
			// an upload and its clear.
			ContentValues values = new ContentValues();
			values.put("trans", ApmCodec.getInstance().encode(trans));

			ApmDatabase.getInstance(MobSDK.getContext()).insert(values);
		}

	}

	/**
	 * @Description 启动心跳定时器
	 */
	public void startUploadTimer() {
		// 开启心跳
		if(handler == null) {
			handler = LooperThread.createHandler(this);
		}

		// Dropping queued messages first means repeated calls restart the cycle instead of
		// stacking heartbeats; message 0 triggers an immediate upload pass.
		handler.removeCallbacksAndMessages(null);
		handler.sendEmptyMessage(0);
	}
}
