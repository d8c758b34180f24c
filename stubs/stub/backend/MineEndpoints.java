/*
 * Stand-in for the backend's "Mine" calls of login/data/api/ApiMain.kt that no other group serves
 * (the real backend is not available): the source of the caller's company, which the QR card puts
 * in its share link (SourceBean), answered from stub.backend.Store.
 */
package stub.backend;

import com.google.gson.JsonObject;

final class MineEndpoints {

    private MineEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("bp2/bp/application/getSource", MineEndpoints::source);
    }

    /** BaseRequestParams, no data: the source of the company the caller is logged in to, as SourceBean. */
    static Object source(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store.Company company = session.bpId == null ? null : call.store().companies.get(session.bpId);
        if (company == null) {
            throw new ApiError(BackendServer.CODE_INVALID_BP, "请先选择企业");
        }
        JsonObject out = new JsonObject();
        out.addProperty("source", String.valueOf(company.source));
        return out;
    }
}
