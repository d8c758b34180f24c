/*
 * Wraps an OkHttp Call so that each synchronous or queued request is recorded into an HttpRecord.
 * The request is written into the record before the delegate runs, and IOExceptions are logged
 * against the record and rethrown. Responses go through ResponseTransfer unless the record's body
 * size has reached NetConfig.BODY_SIZE_LIMIT. Cancellation is passed straight to the delegate.
 */
package com.mob.monitor.net.okhttp;

import com.mob.monitor.config.NetConfig;
import com.mob.monitor.error.ExceptionLogger;
import com.mob.apm.upload.HttpRecord;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * {@link Call} that forwards to a delegate call and records it
 */
public class ForwardingCall extends Call {
	
	private Call delegateCall;
	private Request request;
	private HttpRecord record;
	
	ForwardingCall(OkHttpClient client, Request request, Call delegateCall, HttpRecord record) {
		super(client,request);
		this.request = request;
		this.delegateCall = delegateCall;
		this.record = record;
	}
	
	@Override
	public boolean isCanceled(){
		return delegateCall.isCanceled();
	}
	
	@Override
	public Response execute() throws IOException {
		getRecord();
		Response response;
		try {
			response = delegateCall.execute();
			response = wrapResponse(response);
		}catch(IOException e){
			// The exception is logged and then rethrown unchanged, so callers see the same failure
			// the delegate raised.
			recordException(e);
			throw e;
		}
		return response;
	}
	
	@Override
	public void cancel(){
		delegateCall.cancel();
	}
	
	@Override
	public void enqueue(Callback callback){
		getRecord();
		// Queued calls hand the same record to a ForwardingCallback, which wraps the response or
		// logs the failure once the delegate finishes.
		delegateCall.enqueue(new ForwardingCallback(callback, record));
	}
	
	/**
	 * Returns the HttpRecord object, creating it if needed,
	 * after recording the request into it.
	 */
	public HttpRecord getRecord(){
		// The record is created lazily if none was supplied, but the request is recorded again on
		// every call, not only when the record is created.
		if(record == null) {
			record = new HttpRecord();
		}
		ResponseTransfer.recordRequest(record, request);
		return record;
	}
	
	/**
	 * record exception during request
	 * @param e the http exception
	 */
	public void recordException(Exception e){
		ExceptionLogger.logException(getRecord(), e);
	}

	private Response wrapResponse(Response response){
		return record.getBodySize() >= NetConfig.BODY_SIZE_LIMIT ?
				response : ResponseTransfer.transfer(getRecord(), response);
	}
}
