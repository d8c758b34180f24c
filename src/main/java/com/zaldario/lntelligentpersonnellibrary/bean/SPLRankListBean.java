package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Response listing ranks (positions).
 */
public class SPLRankListBean extends BaseDataModleBean implements Serializable {
    private List<SPLRankListDataBean> data;

    public List<SPLRankListDataBean> getData() {
        return data;
    }

    public void setData(List<SPLRankListDataBean> data) {
        this.data = data;
    }

    public static class SPLRankListDataBean implements Serializable {
        private String positionName;
        private String id;
        private boolean choose;

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
