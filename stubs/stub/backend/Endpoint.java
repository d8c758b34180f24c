/*
 * Stand-in for one backend operation (the real backend is not available): what
 * stub.backend.BackendServer runs for a path. The returned object (a Gson JsonElement, a Map, a
 * List, a bean, a String or null) becomes "data" of the reply wrapper; a RawResponse is sent as it
 * is; an ApiError becomes a failed reply.
 */
package stub.backend;

@FunctionalInterface
public interface Endpoint {
    Object handle(ApiCall call) throws ApiError;
}
