/*
 * Request body for cancelling a food order: the caller fills foodRecordId on a Data instance and
 * assigns it to the public data field, and an unset foodRecordId stays at the int default of 0.
 */
package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;
import com.zaldario.utils.net.libray.bean.RequestParames;

/**
 * 功能: 取消订餐
 */
public class OMLOrderCancelRequestParams extends RequestParames {


    /**
     * foodRecordId : 1
     */

    public Data data;

    public static class Data extends BaseJsonEntity{
        public int foodRecordId;
    }
}
