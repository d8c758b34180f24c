/*
 * Request body for fetching a set meal list by id, with Data holding a single int id that defaults
 * to 0.
 */
package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;
import com.zaldario.utils.net.libray.bean.RequestParames;

/**
 * 描述: 获取套餐列表请求实体
 *
 */
public class OMLOrderManageSetMealListByIdParamsBean extends RequestParames {

    /**
     * id : 1
     */

    public Data data;

    public static class Data extends BaseJsonEntity {
        public int id;
    }
}
