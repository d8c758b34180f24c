/*
 * Stand-in for Aliyun OSS, the object storage the app's JvtdOSS uploads to (the real service is not
 * available here): the setting oa.oss points JvtdOSS at this server, and the OSS SDK, given an IP
 * endpoint, addresses objects path-style ("<bucket>/<key>"). A PUT keeps the body's bytes in
 * Store.files under "/<bucket>/<key>" (a 2xx status is all the SDK reads); a GET (the URLs
 * getOssUrl builds) gives them back. Signatures are not checked.
 */
package stub.backend;

import java.nio.charset.StandardCharsets;

final class OssEndpoints {

    /** The app's bucket (its string resource oa_oss_bucket). */
    static final String BUCKET = "oaim";

    private OssEndpoints() {
    }

    static void register(BackendServer s) {
        s.on(BUCKET + "/*", OssEndpoints::object);
    }

    static Object object(ApiCall call) {
        String key = "/" + call.path;
        if ("PUT".equals(call.method)) {
            String type = call.header("content-type");
            call.store().files.put(key, new Store.StoredFile(call.bodyBytes,
                    type == null ? "application/octet-stream" : type));
            return new RawResponse(200, "text/plain", new byte[0]);
        }
        Store.StoredFile file = call.store().files.get(key);
        if (file == null) {
            return new RawResponse(404, "application/xml", ("<Error><Code>NoSuchKey</Code><Key>" + key
                    + "</Key></Error>").getBytes(StandardCharsets.UTF_8));
        }
        return new RawResponse(200, file.contentType, file.bytes);
    }
}
