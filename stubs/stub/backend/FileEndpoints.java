/*
 * Stand-in for the backend's file download paths (the real file service is not available): files
 * kept in stub.backend.Store.files are served at "file<path>" (AdViewModel loads
 * Net.HOST + "file" + imgFile) and at "file/file/viewFileImg|viewFile?fileName=<path>"
 * (common/net/PathCheck.kt). Uploads belong to the file module's group.
 */
package stub.backend;

import java.nio.charset.StandardCharsets;

final class FileEndpoints {

    private FileEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("file/*", FileEndpoints::download);
    }

    static Object download(ApiCall call) {
        String rest = call.path.substring("file".length());
        String key;
        if (rest.equals("/file/viewFileImg") || rest.equals("/file/viewFile")) {
            key = call.query.get("fileName");
            if (key != null && !key.startsWith("/")) {
                key = "/" + key;
            }
        } else {
            key = rest;
        }
        Store.StoredFile file = key == null ? null : call.store().files.get(key);
        if (file == null) {
            return new RawResponse(404, "text/plain; charset=utf-8", ("no file " + key).getBytes(StandardCharsets.UTF_8));
        }
        return new RawResponse(200, file.contentType, file.bytes);
    }
}
