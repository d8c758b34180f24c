/*
 * Request body for one order's details, carried in the public data field as a Data instance whose
 * int ids default to 0 and whose staffId is null until assigned.
 */
package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;
import com.zaldario.utils.net.libray.bean.RequestParames;

/**
 * des : 订餐详情
 */
public class OMLOrderDetailRequestParams extends RequestParames {

    /**
     * modelId : 1
     * foodGroupId : 1
     * staffId : 1
     */

    public Data data;

    public static class Data extends BaseJsonEntity{
        public int modelId;
        public int foodGroupId;
        public String staffId;
        public int foodRecordId;
    }
}
