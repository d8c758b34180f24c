/*
 * Response model for form details: Data pairs a form definition with the record as a raw map.
 * Fields are private and have no setters, so they are only read through getters.
 */
package com.zaldario.approve.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.util.Map;

public class FormDetailsResBean extends BaseDataModleBean {

    private Data data;


    public Data getData() {
        return data;
    }


    public static class Data extends BaseJsonEntity {
        private ApproveFormDefineBean.DefineJsonBean formDefine;
        /**
         * Untyped Map; callers must cast its values themselves.
         */
        private Map record;



        public ApproveFormDefineBean.DefineJsonBean getFormDefine() {
            return formDefine;
        }

        public Map getRecord() {
            return record;
        }


    }
}
