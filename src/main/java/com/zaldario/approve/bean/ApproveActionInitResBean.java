/*
 * Describes a call to make, with API id, URL, HTTP method, key-value parameters and a type, all as
 * public fields.
 */
package com.zaldario.approve.bean;

import java.util.List;

public class ApproveActionInitResBean {
    public String apiId;
    public String url;
    public String httpMethod;

    public List<ParamsBean> params;

    public String type;

    public static class ParamsBean {
        public String key;
        public String value;
    }
}
