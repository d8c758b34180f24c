/*
 * Serializable holder for a list of entries. Each entry carries an id, a name, user and timestamp
 * strings kept exactly as given, and an isChoose flag.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import java.io.Serializable;
import java.util.List;

public class SPLCompanyListBean implements Serializable {

    /**
     * Null until setData runs; getData hands back the stored list itself, so changes made through
     * it alter this bean.
     */
    private List<SPLCompanyDataBean> data;

    public List<SPLCompanyDataBean> getData() {
        return data;
    }

    public void setData(List<SPLCompanyDataBean> data) {
        this.data = data;
    }


    /**
     * Static nested, so instances hold no reference to an outer bean and serialize on their own.
     */
    public static class SPLCompanyDataBean implements Serializable {
        private String id;
        private String name;
        private String c_user;
        private String created_at;
        private String u_user;
        private String updated_at;
        /**
         * Starts false; it is set only through setChoose and read through isChoose, and nothing
         * else in the entry depends on it.
         */
        private boolean isChoose;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getC_user() {
            return c_user;
        }

        public void setC_user(String c_user) {
            this.c_user = c_user;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getU_user() {
            return u_user;
        }

        public void setU_user(String u_user) {
            this.u_user = u_user;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }
    }
}
