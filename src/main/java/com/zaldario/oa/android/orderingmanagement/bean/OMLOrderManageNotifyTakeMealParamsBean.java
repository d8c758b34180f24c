/*
 * Request body for the notify-tasting call, with Data naming the meal group and model, the order
 * state and bpId as a String.
 */
package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;
import com.zaldario.utils.net.libray.bean.RequestParames;

/**
 * 描述: 通知品尝请求实体
 *
 */
public class OMLOrderManageNotifyTakeMealParamsBean extends RequestParames {

    public Data data;

    public static class Data extends BaseJsonEntity{
        public int foodGroupId;
        public int foodModelId;
        public int foodState;
        public String bpId;
    }
}
