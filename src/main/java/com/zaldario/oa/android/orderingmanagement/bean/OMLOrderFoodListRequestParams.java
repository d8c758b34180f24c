/*
 * Request body for the order list, where Data holds the scope type and the staff id.
 */
package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;
import com.zaldario.utils.net.libray.bean.RequestParames;

/**
 *  des : 获取订餐列表
 */
public class OMLOrderFoodListRequestParams extends RequestParames {

    /**
     * type : 1
     * staffId : 1
     */

    public Data data;

    public static class Data extends BaseJsonEntity{
        // 1: 今天， 2：全部
        public int type;
        /**
         * Typed String here although the sample value above is numeric, so callers pass the id as
         * text.
         */
        public String staffId;
    }
}
