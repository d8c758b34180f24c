/*
 * Request body for adding an order. The nested Data holds four ints plus bpId and staffId as
 * Strings and is assigned to data; unset ints stay 0 and unset Strings stay null.
 */
package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;
import com.zaldario.utils.net.libray.bean.RequestParames;

public class OMLAddOrderRequestParams extends RequestParames {
    public OMLAddOrderRequestParams.Data data;

    public static class Data extends BaseJsonEntity {
        public int foodGroupId;
        public String bpId;
        public int foodSetMealId;
        public int type;
        public String staffId;
        public int foodModelId;
    }
}
