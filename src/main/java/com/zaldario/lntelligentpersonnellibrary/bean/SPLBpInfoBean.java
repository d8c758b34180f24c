package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Response with the company's personnel settings.
 */
public class SPLBpInfoBean extends BaseDataModleBean implements Serializable {
    private SPLBpInfoDataBean data;

    public SPLBpInfoDataBean getData() {
        return data;
    }

    public void setData(SPLBpInfoDataBean data) {
        this.data = data;
    }

    public static class SPLBpInfoDataBean implements Serializable {
        private String primaryAdmin;

        public String getPrimaryAdmin() {
            return primaryAdmin;
        }

        public void setPrimaryAdmin(String primaryAdmin) {
            this.primaryAdmin = primaryAdmin;
        }
    }
}
