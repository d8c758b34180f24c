/*
 * Request body for the order management lists, where Data picks the list through type and gives
 * the scope as bpId, a String.
 */
package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;
import com.zaldario.utils.net.libray.bean.RequestParames;

/**
 * 获取订餐列表请求参数
 *
 */
public class OMLOrderManageListRequestParamsBean extends RequestParames {


    /**
     * bpId : 1
     * type : 1
     */

    public Data data;

    public static class Data extends BaseJsonEntity{
        public String bpId;
        public int type; //1：订餐管理列表 2：订餐记录列表
    }
}
