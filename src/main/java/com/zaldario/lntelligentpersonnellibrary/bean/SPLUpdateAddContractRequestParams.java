package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Request adding a contract.
 */
public class SPLUpdateAddContractRequestParams extends BaseJsonEntity implements Serializable {
    private List<SPLUpdateAddContractDataRequestParams> data = new ArrayList<>();

    public List<SPLUpdateAddContractDataRequestParams> getData() {
        return data;
    }

    public void setData(List<SPLUpdateAddContractDataRequestParams> data) {
        this.data = data;
    }

    public static class SPLUpdateAddContractDataRequestParams implements Serializable {
        private String staffId;
        private String endAt;
        private String type;
        private String contractCompanyId;
        private String startAt;
        private String renewalNum;
        private String id;

        public String getStaffId() {
            return staffId;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public String getEndAt() {
            return endAt;
        }

        public void setEndAt(String endAt) {
            this.endAt = endAt;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContractCompanyId() {
            return contractCompanyId;
        }

        public void setContractCompanyId(String contractCompanyId) {
            this.contractCompanyId = contractCompanyId;
        }

        public String getStartAt() {
            return startAt;
        }

        public void setStartAt(String startAt) {
            this.startAt = startAt;
        }

        public String getRenewalNum() {
            return renewalNum;
        }

        public void setRenewalNum(String renewalNum) {
            this.renewalNum = renewalNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
