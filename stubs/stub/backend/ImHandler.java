/*
 * Stand-in for the IM server's handling of one message action (the real IM server is not
 * available): what stub.backend.ImServer runs for a text frame {header:{action,...}, body} sent by
 * the app (jim/Hchat.kt). Registered with BackendServer.onIm(action, handler).
 */
package stub.backend;

@FunctionalInterface
public interface ImHandler {
    void handle(ImCall call) throws Exception;
}
