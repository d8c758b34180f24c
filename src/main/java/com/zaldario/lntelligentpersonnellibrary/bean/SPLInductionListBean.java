package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Response with one page of onboarding requests.
 */
public class SPLInductionListBean extends BaseDataModleBean implements Serializable {
    private InductionListDataBean data;

    public InductionListDataBean getData() {
        return data;
    }

    public void setData(InductionListDataBean data) {
        this.data = data;
    }

    public static class InductionListDataBean implements Serializable {
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {
            private String id;
            private int entry_table_status;
            private String join_date;
            private String staff_name;
            private String avatar;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getEntry_table_status() {
                return entry_table_status;
            }

            public void setEntry_table_status(int entry_table_status) {
                this.entry_table_status = entry_table_status;
            }

            public String getJoin_date() {
                return join_date;
            }

            public void setJoin_date(String join_date) {
                this.join_date = join_date;
            }

            public String getStaff_name() {
                return staff_name;
            }

            public void setStaff_name(String staff_name) {
                this.staff_name = staff_name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
