/*
 * Request parameters for loading form details, carried in a nested Data object.
 */
package com.zaldario.approve.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;
import com.zaldario.utils.net.libray.bean.RequestParames;

public class FormDetailsReqBean extends RequestParames {

    public Data data;


    /**
     * All fields are private and have no getters here, so they are filled only through setters
     * that return this, e.g. new
     * Data().setBizRecordId(id).setFormDefineId(defId).setVersion(2).setOperType(1); any field
     * never set keeps null or 0.
     */
    public static class Data extends BaseJsonEntity {
        private String bizRecordId;
        private String formDefineId;
        private int version;
        private int operType;


        public Data setBizRecordId(String bizRecordId) {
            this.bizRecordId = bizRecordId;
            return this;
        }

        public Data setFormDefineId(String formDefineId) {
            this.formDefineId = formDefineId;
            return this;
        }

        public Data setVersion(int version) {
            this.version = version;
            return this;
        }

        public Data setOperType(int operType) {
            this.operType = operType;
            return this;
        }

    }

}
