/*
 * Request body for order statistics, with Data giving the group, model and set meal ids plus two
 * filter values.
 */
package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;
import com.zaldario.utils.net.libray.bean.RequestParames;

/**
 * 描述: 点餐器订单数据统计
 * <p>
 *
 */
public class OMLOrderManageOrderStatisticsByAppParamsBean extends RequestParames {

    /**
     * foodGroupId : 1
     * foodModelId : 1
     * foodSetMealId : 1
     * orderStatusType : 1  //1：查询订餐数据（过滤无效数据），2查询无效订餐数据
     * type : 1        // 品尝过程数据封装  1：未取餐全数据，派照面，制作完成，2.取餐
     */

    public Data data;

    public static class Data extends BaseJsonEntity {
        /**
         * A String here, unlike the int foodGroupId in the other request bodies of this package.
         */
        public String foodGroupId;
        public int foodModelId;
        public int foodSetMealId;
        //1：查询订餐数据（过滤无效数据），2查询无效订餐数据
        public int orderStatusType;
        //        订单状态（1：未派，2：已派，3：制作完成，4：取餐，5：超时未取消订餐，或过当前日期，停止供货）传0表示查询所有数据
        public int type;

    }
}
