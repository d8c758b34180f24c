package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Response with one page of to-dos.
 */
public class SPLToDoListItemBean extends BaseDataModleBean implements Serializable {
    private SPLToDoListItemDataBean data;

    public SPLToDoListItemDataBean getData() {
        return data;
    }

    public void setData(SPLToDoListItemDataBean data) {
        this.data = data;
    }

    public static class SPLToDoListItemDataBean implements Serializable {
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
            private String searchType;
            private String id;
            private String staffId;
            private String staffName;
            private String joinTime;
            private String orderTime;
            private String quitReason;
            private String quitStatu;
            private String avatar;

            public String getSearchType() {
                return searchType;
            }

            public void setSearchType(String searchType) {
                this.searchType = searchType;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStaffId() {
                return staffId;
            }

            public void setStaffId(String staffId) {
                this.staffId = staffId;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getJoinTime() {
                return joinTime;
            }

            public void setJoinTime(String joinTime) {
                this.joinTime = joinTime;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public String getQuitReason() {
                return quitReason;
            }

            public void setQuitReason(String quitReason) {
                this.quitReason = quitReason;
            }

            public String getQuitStatu() {
                return quitStatu;
            }

            public void setQuitStatu(String quitStatu) {
                this.quitStatu = quitStatu;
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
