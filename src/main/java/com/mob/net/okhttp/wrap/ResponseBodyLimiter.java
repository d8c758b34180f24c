/*
 * Copies at most maxBytes from the start of a response body into a new body, leaving the
 * original's buffered bytes unread.
 */
package com.mob.net.okhttp.wrap;

import okio.BufferedSource;
import okio.Buffer;

import com.mob.net.log.ApmLogger;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;

public class ResponseBodyLimiter {

	public static ResponseBody limitBody(ResponseBody body, long maxBytes) throws IOException {
		try {
			BufferedSource source = body.source();
			source.request(maxBytes);
			// Buffering can overshoot, e.g. 8192 bytes for maxBytes 1024, so the excess is trimmed
			// below.
			Buffer copyBuffer = source.buffer().clone();
			if (copyBuffer.size() > maxBytes) {
				Buffer temp = new Buffer();//只保留前 maxBytes 个字节
				temp.write(copyBuffer, maxBytes);
				copyBuffer.clear();
				copyBuffer = temp;
			}
			return ResponseBody.create(body.contentType(), copyBuffer.size(), copyBuffer);
		} catch (Throwable t) {
			ApmLogger.getInstance().e("APM: error:" + t);
			return null;
		}
	}
}
