/*
 * Request body for adding feedback. Callers fill the nested Data with the concent text, a star
 * value and three IDs, then assign it to data; int fields left unset read as 0.
 */
package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;
import com.zaldario.utils.net.libray.bean.RequestParames;

public class OMLAddFeedbackRequestParams extends RequestParames {
    public OMLAddFeedbackRequestParams.Data data;

public static class Data extends BaseJsonEntity {
    public String concent;
    public int foodSetMealId;
    public int star;
    public int foodRecordId;
    public int foodModelId;
}
}
