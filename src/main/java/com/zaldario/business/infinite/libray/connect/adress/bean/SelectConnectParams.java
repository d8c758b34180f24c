package com.zaldario.business.infinite.libray.connect.adress.bean;

import com.zaldario.utils.net.libray.bean.RequestParames;

import java.io.Serializable;

/**
 * Request of the department calls (getDeptListByParentId, getParentDeptList).
 */
public class SelectConnectParams extends RequestParames {
    public Data data;

    public static class Data implements Serializable {
        public int deptId;
        public String clientType;
    }
}
