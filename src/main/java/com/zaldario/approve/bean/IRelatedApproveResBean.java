/*
 * Response model for a list of approval items, read through getData().getRecords(); both fields
 * are private and have no setters, so either can be null.
 */
package com.zaldario.approve.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.util.List;

public class IRelatedApproveResBean extends BaseDataModleBean {


    private Data data;


    public Data getData() {
        return data;
    }


    public static class Data extends BaseJsonEntity {
        private List<QueryApproveItemBean> records;

        public List<QueryApproveItemBean> getRecords() {
            return records;
        }
    }
}
