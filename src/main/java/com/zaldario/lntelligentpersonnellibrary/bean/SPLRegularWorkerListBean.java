package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Response with one page of staff to confirm as regular.
 */
public class SPLRegularWorkerListBean extends BaseDataModleBean implements Serializable {
    private RegularWorkerListDataBean data;

    public RegularWorkerListDataBean getData() {
        return data;
    }

    public void setData(RegularWorkerListDataBean data) {
        this.data = data;
    }

    public static class RegularWorkerListDataBean implements Serializable {
        private List<ListBean> list;
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class ListBean implements Serializable {
            private String staffId;
            private String avatar;
            private String flow_status;
            private String turnDate;
            private String staffName;

            public String getStaffId() {
                return staffId;
            }

            public void setStaffId(String staffId) {
                this.staffId = staffId;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getFlow_status() {
                return flow_status;
            }

            public void setFlow_status(String flow_status) {
                this.flow_status = flow_status;
            }

            public String getTurnDate() {
                return turnDate;
            }

            public void setTurnDate(String turnDate) {
                this.turnDate = turnDate;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }
        }
    }
}
