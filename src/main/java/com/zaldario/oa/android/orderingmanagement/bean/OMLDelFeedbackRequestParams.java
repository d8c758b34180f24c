/*
 * Request body for deleting feedback. Data holds only foodFeedBackId, which reads as 0 if never
 * set.
 */
package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;
import com.zaldario.utils.net.libray.bean.RequestParames;

public class OMLDelFeedbackRequestParams extends RequestParames {
    public OMLDelFeedbackRequestParams.Data data;

public static class Data extends BaseJsonEntity {
    public int foodFeedBackId;
}
}
