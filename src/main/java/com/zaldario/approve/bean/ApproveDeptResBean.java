/*
 * Response wrapper whose data lists departments, each an orgId number paired with its orgName.
 */
package com.zaldario.approve.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.util.List;

public class ApproveDeptResBean extends BaseDataModleBean {

    public Data data;

    public static class Data extends BaseJsonEntity {
        public List<DeptListBean> deptList;

    }

    public static class DeptListBean extends BaseJsonEntity {
        /**
         * As an int, orgId reads 0 whenever it is never set.
         */
        public int orgId;
        public String orgName;

    }

}
