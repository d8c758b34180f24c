/*
 * Stand-in for the backend's IM service calls that no other group serves (the real backend is not
 * available; issue 20, m13):
 * - complaint and feedback (jim/data/api/ApiFeedBack, reached at /complaint/home): a submitted
 *   feedback is kept in stub.backend.Store.feedbacks as FeedRecordBean JSON {feedbackId, feedback,
 *   mobile, imageUrls, submitTime, isResuls 0, programme and remarks null until handled}, with the
 *   submitter and the type; the caller's records come newest first, one by its feedbackId.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class ImServiceEndpoints {

    private ImServiceEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("bp2/bp/feedback/app/saveFeedback", ImServiceEndpoints::saveFeedback);
        s.on("bp2/bp/feedback/app/record", ImServiceEndpoints::feedbackRecords);
        s.on("operate/feedback/pc/recordDetail", ImServiceEndpoints::feedbackDetail);
    }

    /** RequestSaveFeedBack {feedback, mobile, imageUrls, type}: the caller's feedback of a type 1 to 7. */
    static Object saveFeedback(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        String feedback = call.dataString("feedback");
        if (feedback == null || feedback.trim().isEmpty()) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "反馈内容不能为空");
        }
        JsonObject f = new JsonObject();
        f.addProperty("feedbackId", String.valueOf(call.store().newId()));
        f.addProperty("userId", user.userId);
        f.addProperty("type", call.dataString("type"));
        f.addProperty("feedback", feedback);
        f.addProperty("mobile", call.dataString("mobile"));
        JsonArray images = new JsonArray();
        for (String url : ApiCall.strings(call.data(), "imageUrls")) {
            images.add(url);
        }
        f.add("imageUrls", images);
        f.addProperty("submitTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        f.addProperty("isResuls", 0);
        call.store().feedbacks.add(f);
        return null;
    }

    /** RequestParams: the caller's feedback records, newest first. */
    static Object feedbackRecords(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        JsonArray out = new JsonArray();
        for (int i = call.store().feedbacks.size() - 1; i >= 0; i--) {
            JsonObject f = call.store().feedbacks.get(i);
            if (f.get("userId").getAsLong() == session.userId) {
                out.add(f.deepCopy());
            }
        }
        return out;
    }

    /** RequestFeedDetail {feedbackId}: one of the caller's feedback records. */
    static Object feedbackDetail(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        String id = call.dataString("feedbackId");
        for (JsonObject f : call.store().feedbacks) {
            if (f.get("feedbackId").getAsString().equals(id) && f.get("userId").getAsLong() == session.userId) {
                return f.deepCopy();
            }
        }
        throw new ApiError(BackendServer.CODE_BAD_REQUEST, "反馈记录不存在");
    }
}
