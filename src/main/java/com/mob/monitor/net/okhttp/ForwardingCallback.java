/*
 * Callback for queued calls that logs failures into the shared HttpRecord before forwarding them.
 * Successful responses go through ResponseTransfer before reaching the wrapped callback, unless
 * the record's body size has reached NetConfig.BODY_SIZE_LIMIT.
 */
package com.mob.monitor.net.okhttp;

import com.mob.monitor.config.NetConfig;
import com.mob.monitor.error.ExceptionLogger;
import com.mob.apm.upload.HttpRecord;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

public class ForwardingCallback implements Callback {
	
	private Callback callback;
	private HttpRecord record;
	
	public ForwardingCallback(Callback callback, HttpRecord record){
		this.callback = callback;
		this.record = record;
		
	}
	
	@Override
	public void onFailure(Request request, IOException ex) {
		// The failure is logged before the wrapped callback runs, so the record holds it even if
		// that callback throws.
		recordException(ex);
		callback.onFailure(request, ex);
	}

	@Override
	public void onResponse(Response response) throws IOException {
		response = wrapResponse(response);
		callback.onResponse(response);
	}
	
	private Response wrapResponse(Response response){
        // once the recorded body size reaches the limit the response is passed on unwrapped
        if(record.getBodySize() >= NetConfig.BODY_SIZE_LIMIT) {
            return response;
        }
        return ResponseTransfer.transfer(record, response);
	}
	
	/**
	 * record exception during request
	 * @param e the http exception
	 */
	public void recordException(Exception e){
		ExceptionLogger.logException(record, e);
	}

}
