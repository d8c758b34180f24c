/*
 * Wraps an OkHttp Callback so asynchronous results pass through an HttpRecord: a failure goes to
 * ExceptionReporter before the delegate's onFailure, and a response is replaced by
 * ResponseWrapper.wrap's result before the delegate's onResponse, while the record is under
 * RecordConfig.LIMIT.
 */
package com.mob.lookup.adapter.okhttp;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import com.mob.lookup.config.RecordConfig;
import com.mob.apm.upload.HttpRecord;
import com.mob.lookup.report.ExceptionReporter;

import java.io.IOException;

public class RecordingCallback implements Callback {

	private Callback callback;
	private HttpRecord httpRecord;

	public RecordingCallback(Callback callback, HttpRecord httpRecord) {
		this.callback = callback;
		this.httpRecord = httpRecord;
	}

	@Override
	public void onFailure(Call call, IOException e) {
		reportException(e);
		callback.onFailure(call, e);
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		response = wrapResponse(response);
		callback.onResponse(call, response);
	}

	protected HttpRecord getHttpRecord(){
		return httpRecord;
	}

	protected void reportException(Exception e){
		ExceptionReporter.report(getHttpRecord(),e);
	}

	// only wrap while the record is below the size limit
	private Response wrapResponse(Response response) {
		// A null record, or a size already at or above the limit, leaves the original response
		// untouched.
		if (httpRecord != null && httpRecord.size() < RecordConfig.LIMIT) {
			response = ResponseWrapper.wrap(httpRecord, response);
		}
		return response;
	}
}
