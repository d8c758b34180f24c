/*
 * Routes Apache HttpClient calls through static execute overloads that mirror the client's own
 * execute signatures, so each call can be tracked in an HttpRecord. Each overload first reads
 * ApmConfig.enabled; when it is false the client is called directly and no record is made.
 * Otherwise one fresh record per call goes to WrapComment to wrap the outgoing request, then
 * either to wrapResponse for a returned HttpResponse or to WrapResponseHandler for a supplied
 * handler, so one record covers both sides of the exchange. Any Throwable is passed with that
 * record to HttpErrorRecorder and rethrown unchanged.
 */
package com.mob.apm.http;

import java.io.IOException;

import com.mob.apm.ApmConfig;
import com.mob.apm.error.HttpErrorRecorder;
import com.mob.apm.http.client.WrapComment;
import com.mob.apm.http.client.WrapResponseHandler;
import com.mob.apm.upload.HttpRecord;
import com.mob.tools.marker.Marker;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

/**
 * Http客户端的包装器
 */
public class HttpClientWrapper implements Marker {

	/**
	 * Used by the HttpUriRequest overloads, which have no separate HttpHost, so only the record
	 * and the request reach WrapComment.
	 */
	private static HttpUriRequest attachRecord(HttpUriRequest request, HttpRecord record) {
		return WrapComment.wrapUriRequest(record, request);
	}

	public static HttpResponse execute(HttpClient client, HttpHost target, HttpRequest request,
			HttpContext context) throws IOException {
		// The flag is read on every call, so a change applies from the next request onward.
		if (!ApmConfig.enabled) {
			return client.execute(target, request, context);
		}
		// A new record per call keeps concurrent requests from sharing tracking state.
		HttpRecord record = new HttpRecord();
		try {
			HttpRequest wrappedRequest = wrapRequest(target, request, record);
			HttpResponse response = client.execute(target, wrappedRequest, context);
			return wrapResponse(response, record);
		} catch (Throwable t) {
			HttpErrorRecorder.recordError(record, t);
			throw t;
		}
	}

	/**
	 * Overloads that take an explicit HttpHost pass it along, since their target is given
	 * separately from the request.
	 */
	private static HttpRequest wrapRequest(HttpHost target, HttpRequest request,
			HttpRecord record) {
		return WrapComment.wrapRequest(record, target, request);
	}

	private static HttpResponse wrapResponse(HttpResponse response, HttpRecord record) {
		return WrapComment.wrapResponse(record, response);
	}

	/**
	 * Handler overloads return the handler's result rather than an HttpResponse, so the record
	 * rides on the wrapped handler instead of on wrapResponse.
	 */
	private static <T> ResponseHandler<? extends T> wrapHandler(
			ResponseHandler<? extends T> handler, HttpRecord record) {
		return WrapResponseHandler.wrap(handler, record);
	}

	public static <T> T execute(HttpClient client, HttpHost target, HttpRequest request,
			ResponseHandler<? extends T> responseHandler, HttpContext context) throws IOException,
			ClientProtocolException {
		if (!ApmConfig.enabled) {
			return client.execute(target, request, responseHandler, context);
		}
		HttpRecord record = new HttpRecord();
		try {
			HttpRequest wrappedRequest = wrapRequest(target, request, record);
			// The response is not wrapped here; the client hands it to the wrapped handler, which
			// holds the same record.
			return client.execute(target, wrappedRequest, wrapHandler(responseHandler, record),
					context);
		} catch (Throwable t) {
			HttpErrorRecorder.recordError(record, t);
			throw t;
		}
	}

	public static <T> T execute(HttpClient client, HttpHost target, HttpRequest request,
			ResponseHandler<? extends T> responseHandler) throws IOException,
			ClientProtocolException {
		if (!ApmConfig.enabled) {
			return client.execute(target, request, responseHandler);
		}
		HttpRecord record = new HttpRecord();
		try {
			HttpRequest wrappedRequest = wrapRequest(target, request, record);
			return client.execute(target, wrappedRequest, wrapHandler(responseHandler, record));
		} catch (Throwable t) {
			HttpErrorRecorder.recordError(record, t);
			throw t;
		}
	}

	/**
	 * Same flow as the context overload, but no HttpContext is passed to the client.
	 */
	public static HttpResponse execute(HttpClient client, HttpHost target, HttpRequest request)
			throws IOException {
		if (!ApmConfig.enabled) {
			return client.execute(target, request);
		}
		HttpRecord record = new HttpRecord();
		try {
			HttpRequest wrappedRequest = wrapRequest(target, request, record);
			HttpResponse response = client.execute(target, wrappedRequest);
			return wrapResponse(response, record);
		} catch (Throwable t) {
			HttpErrorRecorder.recordError(record, t);
			throw t;
		}
	}

	public static HttpResponse execute(HttpClient client, HttpUriRequest request,
			HttpContext context) throws IOException {
		if (!ApmConfig.enabled) {
			return client.execute(request, context);
		}
		HttpRecord record = new HttpRecord();
		try {
			// The wrapped request, not the original, must be sent, or the record would not be tied
			// to this exchange.
			HttpUriRequest wrappedRequest = attachRecord(request, record);
			HttpResponse response = client.execute(wrappedRequest, context);
			return wrapResponse(response, record);
		} catch (Throwable t) {
			HttpErrorRecorder.recordError(record, t);
			throw t;
		}
	}

	public static <T> T execute(HttpClient client, HttpUriRequest request,
			ResponseHandler<? extends T> responseHandler, HttpContext context) throws IOException,
			ClientProtocolException {
		if (!ApmConfig.enabled) {
			return client.execute(request, responseHandler, context);
		}
		HttpRecord record = new HttpRecord();
		try {
			// Java evaluates arguments left to right, so the request is wrapped before the
			// handler, both with the same record.
			return client.execute(attachRecord(request, record), wrapHandler(responseHandler,
					record), context);
		} catch (Throwable t) {
			HttpErrorRecorder.recordError(record, t);
			throw t;
		}
	}

	public static <T> T execute(HttpClient client, HttpUriRequest request,
			ResponseHandler<? extends T> responseHandler) throws IOException,
			ClientProtocolException {
		if (!ApmConfig.enabled) {
			return client.execute(request, responseHandler);
		}
		HttpRecord record = new HttpRecord();
		try {
			return client.execute(attachRecord(request, record), wrapHandler(responseHandler,
					record));
		} catch (Throwable t) {
			HttpErrorRecorder.recordError(record, t);
			throw t;
		}
	}

	public static HttpResponse execute(HttpClient client, HttpUriRequest request)
			throws IOException {
		if (!ApmConfig.enabled) {
			return client.execute(request);
		}
		HttpRecord record = new HttpRecord();
		try {
			// The shortest form: wrap the request, execute, then wrap the response, all inside one
			// try so a failure at any step is recorded.
			return wrapResponse(client.execute(attachRecord(request, record)), record);
		} catch (Throwable t) {
			HttpErrorRecorder.recordError(record, t);
			throw t;
		}
	}

}
