/*
 * Response wrapper whose data field holds returnData, a map of untyped values by string key.
 */
package com.zaldario.approve.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.util.Map;

public class ApproveActionResBean extends BaseDataModleBean {
    public Data data;

    public static class Data extends BaseJsonEntity {
        public Map<String, Object> returnData;
    }
}
