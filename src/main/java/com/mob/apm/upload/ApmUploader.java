/*
 * Runs a repeating upload cycle for stored APM records, with the network work on one background
 * thread and the scheduling and deletes on the handler. The constructor merges any pending records
 * back into the normal store through ApmManager, then posts message 0. Message 0 starts a round
 * only when ApmConfig.enabled is set and no round is running. A round loads the records,
 * dispatches them, and then posts message 1 carrying the sent list, which the handler deletes from
 * storage. Every round, whether or not it failed, clears roundRunning and schedules the next
 * message 0 after UploadPolicy.interval seconds.
 */
package com.mob.apm.upload;

import android.os.Handler;
import android.os.Message;

import com.mob.apm.ApmConfig;
import com.mob.push.internal.PushLogger;
import com.mob.apm.upload.ApmManager;
import com.mob.tools.HandlerHelper;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * APM Uploader
 */
public class ApmUploader implements Handler.Callback {
	private static ApmUploader instance;
	private ExecutorService executor;
	private Handler handler;
	// Guarded by this; true while a round submitted to the executor has not finished.
	private boolean roundRunning;

	/**
	 * 单例
	 */
	public static synchronized ApmUploader getInstance() {
		if (instance == null) {
			instance = new ApmUploader();
		}
		return instance;
	}

	private ApmUploader() {
		// A single worker thread means two rounds never overlap, even if two submissions slip
		// through.
		executor = Executors.newSingleThreadExecutor();
		try {
			handler = HandlerHelper.create(this);
			// 检查是否有丢失的发送数据 并入正常数据中
			HashMap<String, Object> pendingRecords = ApmManager.loadPending();
			if (pendingRecords != null && !pendingRecords.isEmpty()) {
				ApmManager.save(pendingRecords);
			}

			// If creating the handler throws, the error is swallowed and handler stays null, so
			// restartUpload later does nothing.
			handler.sendEmptyMessage(0);
		} catch (Throwable t) {
		}

	}

	@Override
	public boolean handleMessage(Message msg) {
		try {
			switch (msg.what) {
				case 0:
					// While disabled, no round runs and nothing is rescheduled, so the loop stays
					// stopped until restartUpload posts another 0.
					if (ApmConfig.enabled) {
						synchronized (this) {
							if (roundRunning) {
								break;
							}
							roundRunning = true;
						}
						//开始循环发送数据
						startUploadLoop();
					}
					break;
				case 1:
					List<HashMap<String, Object>> umRecords = (List<HashMap<String, Object>>) msg.obj;
					//发送后删除已上传的数据
					uploadRecords(umRecords);
					break;

			}
		} catch (Throwable t) {
		}
		// Returning false also lets the Handler run its own handleMessage.
		return false;
	}

	private void uploadRecords(List<HashMap<String, Object>> umRecords) {
		if (umRecords==null||umRecords.isEmpty()){
			return;
		}
		// This runs only after a dispatch that did not throw, so records from a failed round stay
		// stored for the next one.
		ApmManager.delete(umRecords);
	}

	public void restartUpload() {
		if (handler==null){
			return;
		}
		// Clearing queued rounds first prevents a second parallel chain of delayed rounds; a pending
		// delete is kept, and a round already in flight makes the new start message a no-op.
		synchronized (this) {
			handler.removeMessages(0);
			handler.sendEmptyMessage(0);
		}
	}


	private void startUploadLoop() {
		executor.submit(new Runnable() {
			public void run() {
				try {
					List<HashMap<String, Object>> umRecords = ApmManager.loadRecords();
					if (umRecords != null && !umRecords.isEmpty()) {
						HashMap<String, Object> reqsMap = new HashMap<String, Object>();
						reqsMap.put("records", umRecords);
						Object obj = RecordDispatcher.dispatch(reqsMap);
						PushLogger.ensureLogger().log("APM: upload app running time success. object:"+obj, new Object[0]);
						Message message = Message.obtain();
						message.what = 1;
						message.obj = umRecords;
						handler.sendMessage(message);
					}
				} catch (Throwable t) {
					PushLogger.ensureLogger().logError("APM: upload transaction has error:"+t);
				}
				// interval 秒后再次启动发送任务
				synchronized (ApmUploader.this) {
					roundRunning = false;
					handler.removeMessages(0);
					// The interval is in seconds; for example, 60 becomes 60000 ms. The
					// removeMessages call above keeps only one delayed round queued.
					handler.sendEmptyMessageDelayed(0, UploadPolicy.interval * 1000);
				}
			}

		});
	}
}
