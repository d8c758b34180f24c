/*
 * Request wrapper whose data names a bpId and userId, a signType flag, and the URL, HTTP method
 * and parameter map for a call.
 */
package com.zaldario.approve.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;
import com.zaldario.utils.net.libray.bean.RequestParames;

import java.util.Map;

public class ApproveActionReqBean extends RequestParames {
    public Data data;

    public static class Data extends BaseJsonEntity {
        public String bpId;
        public String userId;
        public Boolean signType;
        public String httpMethod;
        public String url;
        public ParamsBean params;
    }

    public static class ParamsBean extends BaseJsonEntity {
        /**
         * Parameter values are untyped Objects keyed by name.
         */
        public Map<String, Object> data;
    }
}
