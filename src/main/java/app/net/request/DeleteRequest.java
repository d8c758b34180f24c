/*
 * Builds an OkHttp DELETE request that carries a body, adding a Content-Length header from that
 * body before assembly.
 */
package app.net.request;

import app.net.http.util.LogUtil;
import app.net.http.util.Requests;

import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.IOException;

public class DeleteRequest extends BodyRequest<DeleteRequest> {

    protected String method = "DELETE";

    public DeleteRequest(String url) {
        super(url);

    }

    @Override
    public Request build(RequestBody requestBody) {
        // If reading the length throws, the error is only logged and the request is still built
        // without that header.
        try {
            headers.header("Content-Length", String.valueOf(requestBody.contentLength()));
        } catch (IOException e) {
            LogUtil.logError(e);
        }
        return Requests.newBuilder(headers).delete(requestBody).url(url).tag(tag).build();
    }

}
