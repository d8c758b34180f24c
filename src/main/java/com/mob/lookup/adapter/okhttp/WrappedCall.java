/*
 * Decorates an OkHttp Call so each run fills an HttpRecord. Both execute and enqueue first call
 * getRecord, which creates the record if absent and writes the request into it; enqueue hands that
 * record to a RecordingCallback, while execute reports an IOException before rethrowing it and
 * passes a successful response through wrapResponse.
 */
package com.mob.lookup.adapter.okhttp;

import okhttp3.Response;

import okhttp3.Request;
import okhttp3.OkHttpClient;
import okhttp3.Call;
import okhttp3.Callback;
import okio.Timeout;
import com.mob.lookup.config.RecordConfig;
import com.mob.apm.upload.HttpRecord;
import com.mob.lookup.report.ExceptionReporter;

import java.io.IOException;

public class WrappedCall implements Call {

	private Request request;
	private Call call;
	private HttpRecord httpRecord;

	WrappedCall(OkHttpClient client, Request request, Call call, HttpRecord httpRecord) {
		this.request = request;
		this.call = call;
		this.httpRecord = httpRecord;
	}

	protected HttpRecord getRecord() {
		// Created on demand, since clone builds its copy with a null record.
		if(httpRecord == null){
			httpRecord = new HttpRecord();
		}
		// fill the record with the request details
		ResponseWrapper.recordRequest(httpRecord,request);
		return httpRecord;
	}

	private Response wrapResponse(Response response) {
		// execute calls getRecord before this, so httpRecord is non-null here; at or above
		// RecordConfig.LIMIT the response is returned unwrapped.
		if (httpRecord.size() < RecordConfig.LIMIT) {
			response = ResponseWrapper.wrap(getRecord(), response);
		}
		return response;
	}

	@Override
	public boolean isExecuted() {
		return call.isExecuted();
	}

	@Override
	public Request request() {
		return call.request();
	}

	@Override
	public void cancel() {
		call.cancel();
	}

	@Override
	public boolean isCanceled() {
		return false;
	}

	@Override
	public Timeout timeout() {
		return call.timeout();
	}

	@Override
	public Call clone() {
		return new WrappedCall(null, request, call.clone(), null);
	}

	@Override
	public void enqueue(Callback callback) {
		getRecord();
		call.enqueue(new RecordingCallback(callback, httpRecord));
	}

	@Override
	public Response execute() throws IOException {
		getRecord();
		Response response;
		try {
			response = call.execute();
		} catch (IOException e) {
			reportException(e);
			throw e;
		}
		return wrapResponse(response);
	}

	protected void reportException(Exception e){
		ExceptionReporter.report(getRecord(),e);
	}

}
