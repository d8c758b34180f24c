/*
 * Static hooks that stand in for OkHttp entry points. Each of them except responseBody reads
 * MonitorSwitch.enabled; when it is off, the hook does what the plain OkHttp call would. When it
 * is on, the hook substitutes forwarding builders, a ForwardingCall or a connection wrapper so the
 * traffic can be recorded. The switch is read on every call, so changing it affects only objects
 * created afterwards.
 */
package com.mob.monitor.net.okhttp;

import com.mob.monitor.MonitorSwitch;
import com.mob.push.instrumentation.HttpsUrlConnectionWrapper;
import com.mob.push.instrumentation.UrlConnectionWrapper;
import com.mob.apm.upload.HttpRecord;
import com.mob.tools.network.NetworkHook;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.OkUrlFactory;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class OkHttpWrapper implements NetworkHook {

	public static Response.Builder wrapBody(Response.Builder responseBuilder, ResponseBody originalBody) {
		if (!MonitorSwitch.enabled) {
			return responseBuilder.body(originalBody);
		} else {
			return (new ForwardingResponseBuilder(responseBuilder)).forwardBody(originalBody);
		}

	}

	public static Request buildRequest(com.squareup.okhttp.Request.Builder requestBuilder) {
		if (!MonitorSwitch.enabled) {
			return requestBuilder.build();
		} else {
			return (new ForwardingRequestBuilder(requestBuilder)).forwardBuild();
		}

	}

	public static com.squareup.okhttp.Response.Builder wrapResponseBuilder(
			com.squareup.okhttp.Response.Builder builder) {
		if (!MonitorSwitch.enabled) {
			return builder;
		} else {
			return new ForwardingResponseBuilder(builder);
		}
	}
	
	public static Call newCall(OkHttpClient okClient, Request request) {
		if (!MonitorSwitch.enabled) {
			return okClient.newCall(request);
		} else {
			// Each monitored call gets its own fresh record, and the real call is still created
			// from the same client and wrapped.
			HttpRecord record = new HttpRecord();
			return new ForwardingCall(okClient, request, okClient.newCall(request), record);
		}
	}
	
	static final String CACHE_RESPONSE_BODY_CLASS = "com.squareup.okhttp.Cache$CacheResponseBody";
	
	public static ResponseBody responseBody(Response response) {
		return response.body();
	}

	public static HttpURLConnection openConnection(OkUrlFactory okFactory, URL url) {
		HttpURLConnection c = okFactory.open(url);
		if(!MonitorSwitch.enabled){
			return c;
		}
		// Plain http gets a UrlConnectionWrapper, and https gets an HttpsUrlConnectionWrapper only
		// when the connection really is an HttpsURLConnection. Any other case falls back to a
		// UrlConnectionWrapper; for example, an https URL whose connection is not an
		// HttpsURLConnection ends in the last branch.
		String protocol = url.getProtocol();
		if(protocol.equals("http")) {
			return new UrlConnectionWrapper(c);
		} else if(protocol.equals("https") && c instanceof HttpsURLConnection) {
			return new HttpsUrlConnectionWrapper((HttpsURLConnection)c);
		} else {
			return new UrlConnectionWrapper(c);
		}
	}

}
