/*
 * Stand-in for the backend's business errors (the real backend is not available): thrown by an
 * endpoint of stub.backend.BackendServer, it becomes the app's reply wrapper with this code and
 * msg and no data (HTTP 200, as the real server answers business errors).
 */
package stub.backend;

public class ApiError extends Exception {

    public final String code;

    public ApiError(String code, String msg) {
        super(msg);
        this.code = code;
    }
}
