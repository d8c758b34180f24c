/*
 * Request body for loading order info, with Data carrying the food group id, the meal model id and
 * the ordering type.
 */
package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;
import com.zaldario.utils.net.libray.bean.RequestParames;

/**
 * des : 获取订餐信息请求参数
 */
public class OMLOrderInfoRequestParams extends RequestParames {


    /**
     * foodGroupId : 1
     * foodModelId : 0
     * type : 1
     */

    public Data data;

    public static class Data extends BaseJsonEntity {
        public int foodGroupId;
        /**
         * The sample value is 0, which is also the int default when the field is left unset.
         */
        public int foodModelId;
        //1 代表点餐订餐，2 代表预约订餐
        public int type;
    }
}
