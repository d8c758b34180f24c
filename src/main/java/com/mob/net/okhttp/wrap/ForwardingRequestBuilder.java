/*
 * Wraps an existing OkHttp request builder so callers can drive it through forward-prefixed
 * methods. Each one passes its arguments straight to the held delegate and returns whatever the
 * delegate returns, so chained calls continue on the delegate. Only forwardBuild turns the
 * delegate's accumulated state into a Request.
 */
package com.mob.net.okhttp.wrap;

import com.squareup.okhttp.CacheControl;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Request.Builder;
import com.squareup.okhttp.RequestBody;

import java.net.URL;

public class ForwardingRequestBuilder extends Builder {

	/**
	 * Set once in the constructor; a null delegate is accepted here but makes every forward call
	 * throw NullPointerException.
	 */
	private Builder delegate;

	/**
	 * The implicit super() call gives this object its own separate builder state, which its
	 * inherited un-prefixed methods modify instead of the delegate.
	 */
	public ForwardingRequestBuilder(Builder delegate) {
		this.delegate = delegate;
	}

	public Request forwardBuild() {
		return delegate.build();
	}

	public Builder forwardAddHeader(String name, String value) {
		return delegate.addHeader(name, value);
	}

	public Builder forwardMethod(String method, RequestBody body) {
		return delegate.method(method, body);
	}

	public Builder forwardRemoveHeader(String name) {
		return delegate.removeHeader(name);
	}

	public Builder forwardUrl(URL url) {
		return delegate.url(url);
	}

	public Builder forwardUrl(String url) {
		return delegate.url(url);
	}

	public Builder forwardTag(Object tag) {
		return delegate.tag(tag);
	}

	public Builder forwardPost(RequestBody body) {
		return delegate.post(body);
	}

	public Builder forwardHead() {
		return delegate.head();
	}

	public Builder forwardPut(RequestBody body) {
		return delegate.put(body);
	}

	public Builder forwardDelete() {
		return delegate.delete();
	}

	public Builder forwardHeaders(Headers headers) {
		return delegate.headers(headers);
	}

	public Builder forwardGet() {
		return delegate.get();
	}

	public Builder forwardHeader(String name, String value) {
		return delegate.header(name, value);
	}

	public Builder forwardCacheControl(CacheControl cacheControl) {
		return delegate.cacheControl(cacheControl);
	}

	public Builder forwardPatch(RequestBody body) {
		return delegate.patch(body);
	}
}
