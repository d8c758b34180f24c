package com.zaldario.approve.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 表单定义: the form's id and title, and its define json (the form items, the data sources they
 * bind to and the request run when the form opens).
 */
public class ApproveFormDefineBean implements Serializable {

    public String formDefineId;
    public int version;
    public String defineTitle;
    public DefineJsonBean defineJson;

    public static class DefineJsonBean implements Serializable {
        /** 表单控件 */
        public List<ApproveFormDataListBean> list;
        /** 数据源 */
        public List<SourceBean> sourceList;
        /** 打开表单时的外链请求 */
        public ApproveActionListResBean initSource;
    }

    /** A data source of the form: controls bind their value, options or behavior to it by id. */
    public static class SourceBean implements Serializable {
        public String id;
        public String key;
        public Object value;
        public String behavior;
        public List<OptionBean> options;
        public List<OptionRelatedBean> optionRelated;
    }

    /** 选项: a code and its label per language. */
    public static class OptionBean implements Serializable {
        public String code;
        public Map<String, Object> value;
        public boolean checked;
        public List<OptionBean> children;

        public String key;
        public String unit;
        public Boolean quota;

        public String getValueStr(String lang) {
            return value == null || value.get(lang) == null ? "" : String.valueOf(value.get(lang));
        }
    }

    /** 选项关联: when the selected code matches, the controls in showComp show and the params are sent. */
    public static class OptionRelatedBean implements Serializable {
        public Object selectedCode;
        public List<String> showComp;
        public List<ApproveActionListResBean.ParamBean> params;
    }
}
