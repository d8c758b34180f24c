/*
 * Builds an OkHttp GET request with no body, so any parameters reach the server only through the
 * url that build derives.
 */
package app.net.request;

import app.net.http.util.Requests;

import okhttp3.Request;
import okhttp3.RequestBody;

public class GetRequest extends BaseRequest<GetRequest> {
    protected String method = "GET";

    public GetRequest(String url) {
        super(url);
    }

    @Override
    public Request build(RequestBody requestBody) {
        Request.Builder builder = Requests.newBuilder(headers);
        // Recomputes url from baseUrl and params.list on every build, overwriting any earlier url
        // value.
        url = Requests.buildUrl(baseUrl, params.list);
        return builder.get().url(url).tag(tag).build();
    }

    @Override
    public RequestBody getBody() {
        return null;
    }
}
