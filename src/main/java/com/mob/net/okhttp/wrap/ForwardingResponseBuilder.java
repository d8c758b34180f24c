/*
 * Wraps an existing OkHttp response builder with forward-prefixed methods that each pass their
 * arguments straight to the held delegate and return the delegate's own result. The setters thus
 * accumulate state only on the delegate, and forwardBuild turns that state into the Response.
 */
package com.mob.net.okhttp.wrap;

import com.squareup.okhttp.Handshake;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.Response.Builder;
import com.squareup.okhttp.ResponseBody;

public class ForwardingResponseBuilder extends Builder {

	/**
	 * A null delegate is accepted here but makes every forward call throw NullPointerException.
	 */
	private Builder delegate;

	/**
	 * The implicit super() gives this object its own builder state; inherited un-prefixed methods
	 * change that state, not the delegate.
	 */
	public ForwardingResponseBuilder(Builder delegate) {
		this.delegate = delegate;
	}

	public Builder forwardPriorResponse(Response priorResponse) {
		return delegate.priorResponse(priorResponse);
	}

	public Builder forwardHeader(String name, String value) {
		return delegate.header(name, value);
	}

	public Builder forwardAddHeader(String name, String value) {
		return delegate.addHeader(name, value);
	}

	public Builder forwardNetworkResponse(Response networkResponse) {
		return delegate.networkResponse(networkResponse);
	}

	public Builder forwardBody(ResponseBody body) {
		return delegate.body(body);
	}

	public Builder forwardRemoveHeader(String name) {
		return delegate.removeHeader(name);
	}

	/**
	 * The delegate must already hold a request, a protocol and a non-negative code, or OkHttp's
	 * build throws IllegalStateException.
	 */
	public Response forwardBuild() {
		return delegate.build();
	}

	public Builder forwardCacheResponse(Response cacheResponse) {
		return delegate.cacheResponse(cacheResponse);
	}

	public Builder forwardCode(int code) {
		return delegate.code(code);
	}

	public Builder forwardHandshake(Handshake handshake) {
		return delegate.handshake(handshake);
	}

	public Builder forwardHeaders(Headers headers) {
		return delegate.headers(headers);
	}

	public Builder forwardMessage(String message) {
		return delegate.message(message);
	}

	public Builder forwardProtocol(Protocol protocol) {
		return delegate.protocol(protocol);
	}

	public Builder forwardRequest(Request request) {
		return delegate.request(request);
	}
}
