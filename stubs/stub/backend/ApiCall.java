/*
 * Stand-in for the backend's view of one HTTP request (the real backend is not available): what
 * stub.backend.BackendServer received - method, path, query, headers, the body after decryption -
 * and the reply it sent. Endpoints read their input and the caller's session from it; tests read
 * it back through BackendServer.received().
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ApiCall {

    public final BackendServer server;
    public final String method;
    /** Path without leading "/", e.g. "bp2/v4/bp/login/passWordLoginByApp". */
    public final String path;
    public final Map<String, String> query;
    /** Header names in lower case. */
    public final Map<String, List<String>> headers;
    /** True when the body came AES-encrypted (header reqEncryptEnable=true). */
    public final boolean encrypted;
    /** The body as the app meant it (decrypted). */
    public final String bodyText;
    public final JsonElement body;
    /** The body's bytes as they came (uploads of binary files). */
    public final byte[] bodyBytes;
    /** The plain key of an encrypted request, used to encrypt the reply. */
    final String aesPassword;

    /** The reply sent, as plain JSON text (before any encryption); null for raw replies. */
    public volatile String replyText;

    ApiCall(BackendServer server, String method, String path, Map<String, String> query,
            Map<String, List<String>> headers, boolean encrypted, String aesPassword, String bodyText, JsonElement body, byte[] bodyBytes) {
        this.server = server;
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.encrypted = encrypted;
        this.aesPassword = aesPassword;
        this.bodyText = bodyText;
        this.body = body == null ? JsonNull.INSTANCE : body;
        this.bodyBytes = bodyBytes;
    }

    public Store store() {
        return server.store();
    }

    public String header(String name) {
        List<String> values = headers.get(name.toLowerCase(Locale.ROOT));
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** The "data" member of the body (the app's RequestData / NetRequest wrapper). */
    public JsonElement dataElement() {
        if (body.isJsonObject() && body.getAsJsonObject().has("data")) {
            return body.getAsJsonObject().get("data");
        }
        return JsonNull.INSTANCE;
    }

    /** The "data" object of the body, or an empty object. */
    public JsonObject data() {
        JsonElement data = dataElement();
        return data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

    /** A text member of the data object, or null. */
    public String dataString(String key) {
        return string(data(), key);
    }

    /** A text member of the body itself (calls whose body is not wrapped in "data"), or null. */
    public String bodyString(String key) {
        return body.isJsonObject() ? string(body.getAsJsonObject(), key) : null;
    }

    /** A text member, or null when absent or JSON null. */
    public static String string(JsonObject object, String key) {
        JsonElement e = object == null ? null : object.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A list of texts from a JSON array member, or an empty list. */
    public static List<String> strings(JsonObject object, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = object == null ? null : object.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : (JsonArray) e) {
                if (!item.isJsonNull()) {
                    out.add(item.getAsString());
                }
            }
        }
        return out;
    }

    /**
     * The caller's session, found from the tokens the app's TokenInterceptor sends (accessToken,
     * Authorization, loginToken headers) or an accessToken query parameter; null if none is valid.
     */
    public Store.Session session() {
        String[] tokens = {header("accessToken"), header("Authorization"), header("loginToken"), query.get("accessToken")};
        for (String token : tokens) {
            Store.Session s = store().sessionByToken(token);
            if (s != null) {
                return s;
            }
        }
        return null;
    }

    /** The caller's session, or the "token expired" error the app answers by logging out. */
    public Store.Session requireSession() throws ApiError {
        Store.Session s = session();
        if (s == null) {
            throw new ApiError(BackendServer.CODE_TOKEN_EXPIRED, "登录已失效，请重新登录");
        }
        return s;
    }

    /** The logged-in user. */
    public Store.User requireUser() throws ApiError {
        Store.User u = store().user(requireSession().userId);
        if (u == null) {
            throw new ApiError(BackendServer.CODE_TOKEN_EXPIRED, "登录已失效，请重新登录");
        }
        return u;
    }

    @Override
    public String toString() {
        return method + " " + path + " " + bodyText;
    }
}
