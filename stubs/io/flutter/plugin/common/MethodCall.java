// Stand-in for the Flutter embedding (io.flutter.plugin.common), which no Maven registry serves.
// Written from this app's callers; not Flutter's code.
package io.flutter.plugin.common;

import org.json.JSONObject;

import java.util.Map;

/** A call from the Dart side: a method name and its arguments. */
public final class MethodCall {

    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The arguments, cast to what the caller expects. */
    @SuppressWarnings("unchecked")
    public <T> T arguments() {
        return (T) arguments;
    }

    /** One named argument, when the arguments are a map (or JSON object); else null. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments == null) {
            return null;
        }
        if (arguments instanceof Map) {
            return (T) ((Map<?, ?>) arguments).get(key);
        }
        if (arguments instanceof JSONObject) {
            return (T) ((JSONObject) arguments).opt(key);
        }
        throw new ClassCastException("arguments are not a map: " + arguments.getClass());
    }
}
