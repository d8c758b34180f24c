// Stand-in for the Flutter embedding (io.flutter.plugin.common), which no Maven registry serves.
// Written from this app's callers; not Flutter's code.
package io.flutter.plugin.common;

/** An error reply decoded from a method-call envelope. */
public class FlutterException extends RuntimeException {

    public final String code;
    public final Object details;

    public FlutterException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
