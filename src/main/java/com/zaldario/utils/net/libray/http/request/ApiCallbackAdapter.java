/*
 * Turns the network layer's callback events into ApiCallback calls: a failed request and an error
 * response each become onFail with an error type and the tag, a string result becomes onSuccess
 * with the tag, upload progress is only logged, and the remaining two events are ignored.
 */
package com.zaldario.utils.net.libray.http.request;

import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkk;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwww_2;

import Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import android.util.Log;

/**
 * Forwards the results of a network request to an {@link ApiCallback}; the first extra argument
 * of each callback is the request tag.
 */
class ApiCallbackAdapter
        implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    final HttpRequest httpRequest;
    final ApiCallback callback;

    ApiCallbackAdapter(HttpRequest httpRequest, ApiCallback callback) {
        this.httpRequest = httpRequest;
        this.callback = callback;
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object... args) {
        // Reads args[0], so the caller must pass the tag as at least one extra argument; the
        // ErrorType goes first so the receiver can tell a failed request from a bad response.
        callback.onFail(HttpRequest.ErrorType.REQUEST_FAILED, args[0]);
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwww_2 call,
            Kkkkkkkkkkkk response, Exception e, Object... args) {
        callback.onFail(HttpRequest.ErrorType.RESPONSE_ERROR, args[0]);
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String result, Wwwwwwwwwwwwwwwwwwwwwwwww_2 call,
            Kkkkkkkkkkkk response, Object... args) {
        // The tag must be a String here, because args[0] is cast before it is forwarded.
        callback.onSuccess(result, (String) args[0]);
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(long currentSize, long totalSize, float progress, long networkSpeed) {
        // Progress is only logged under the upProgress tag; the ApiCallback is never told.
        Log.i("upProgress", "currentSize : " + currentSize + " totalSize " + totalSize + "  progress " + progress + " networkSpeed " + networkSpeed);
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 request,
            Object... args) {}

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String result, Exception e, Object... args) {}
}
