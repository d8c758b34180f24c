/*
 * Request body for the order record list, with Data holding the filters, the staff id and paging
 * values.
 */
package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;
import com.zaldario.utils.net.libray.bean.RequestParames;

/**
 *  des : 获取订餐记录列表
 */
public class OMLOrderRecordRequestParams extends RequestParames {

    /**
     * orderTimeType : 1
     * orderType : 1
     * pageNum : 1
     * pageSize : 10
     * staffId : 1
     */

    public Data data;

    public static class Data extends BaseJsonEntity{
        // 1:1个月、2:3个月、3:6个月、4:全部
        public int orderTimeType;
        // 1：正常，2：无效订餐
        public int orderStatusType;
        // 1：订餐信息记录查询，2：完成订餐查询
        public int orderType;
        public String staffId;
        /**
         * The defaults ask for page 1 with a page size of 10 unless changed, while the filter ints
         * default to 0, which is outside each of their listed values.
         */
        public int pageNum = 1;
        public int pageSize = 10;
    }
}
