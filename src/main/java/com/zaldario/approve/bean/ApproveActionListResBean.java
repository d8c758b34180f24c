package com.zaldario.approve.bean;

import java.io.Serializable;
import java.util.List;

/** 控件事件的外链请求: url, method and the params filled from the form's data sources. */
public class ApproveActionListResBean implements Serializable {

    public String url;
    public String httpMethod;
    public List<ParamBean> params;

    public static class ParamBean implements Serializable {
        public String key;
        public String sourceId;
        public Object value;
    }
}
