/*
 * Stand-in for a backend reply that is not JSON in the reply wrapper (the real backend is not
 * available): files and images served by stub.backend.BackendServer.
 */
package stub.backend;

public final class RawResponse {

    public final int status;
    public final String contentType;
    public final byte[] body;

    public RawResponse(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }
}
