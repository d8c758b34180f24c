package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Response with the approval flow of a request.
 */
public class SPLEntryFlowBean extends BaseDataModleBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String processId;

        public String getProcessId() {
            return processId;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }
    }
}
