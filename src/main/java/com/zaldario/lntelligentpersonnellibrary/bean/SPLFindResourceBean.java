package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Response with the options of a field (its resource list).
 */
public class SPLFindResourceBean extends BaseDataModleBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private boolean approve;
        private boolean doc;
        private boolean schedule;
        private boolean groupChat;

        public boolean isApprove() {
            return approve;
        }

        public void setApprove(boolean approve) {
            this.approve = approve;
        }

        public boolean isDoc() {
            return doc;
        }

        public void setDoc(boolean doc) {
            this.doc = doc;
        }

        public boolean isSchedule() {
            return schedule;
        }

        public void setSchedule(boolean schedule) {
            this.schedule = schedule;
        }

        public boolean isGroupChat() {
            return groupChat;
        }

        public void setGroupChat(boolean groupChat) {
            this.groupChat = groupChat;
        }
    }
}
