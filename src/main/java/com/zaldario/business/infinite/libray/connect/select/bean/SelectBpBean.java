package com.zaldario.business.infinite.libray.connect.select.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.util.List;

/**
 * The company chosen (bp2/v1/bp/auth/selectBp): its name and the caller's departments in it.
 */
public class SelectBpBean extends BaseDataModleBean {

    public Data data;

    public static class Data extends BaseJsonEntity {
        public BpInfo bpInfo;
        public List<Dept> deptList;

        public static class BpInfo extends BaseJsonEntity {
            public String bpName;
        }

        public static class Dept extends BaseJsonEntity {
            public int deptId;
            public String deptName;
        }
    }
}
