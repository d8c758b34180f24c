/*
 * Plain holder, neither Serializable nor a BaseJsonEntity. Its data field carries one record: two
 * string ids, a long bp_id, a process_type string, an int status and a created_at string.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

public class SPLProcessBean   {

    /**
     * Null until setData is called.
     */
    private SPLProcessDataBean data;

    public SPLProcessDataBean getData() {
        return data;
    }

    public void setData(SPLProcessDataBean data) {
        this.data = data;
    }

    public static class SPLProcessDataBean {
        private String light_app_id;
        private String process_id;
        /**
         * Primitive fields default to 0, so an unset bp_id or status reads the same as a stored 0.
         */
        private long bp_id;
        private String process_type;
        private int status;
        /**
         * Kept as the raw string; nothing here parses or checks its format.
         */
        private String created_at;

        public String getLight_app_id() {
            return light_app_id;
        }

        public void setLight_app_id(String light_app_id) {
            this.light_app_id = light_app_id;
        }

        public String getProcess_id() {
            return process_id;
        }

        public void setProcess_id(String process_id) {
            this.process_id = process_id;
        }

        public long getBp_id() {
            return bp_id;
        }

        public void setBp_id(long bp_id) {
            this.bp_id = bp_id;
        }

        public String getProcess_type() {
            return process_type;
        }

        public void setProcess_type(String process_type) {
            this.process_type = process_type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }

}
