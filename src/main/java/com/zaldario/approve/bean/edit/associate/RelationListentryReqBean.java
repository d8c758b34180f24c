/*
 * Request parameters for the associated-approval list; the nested Data carries the process
 * definition id, staff id, form definition id and version.
 */
package com.zaldario.approve.bean.edit.associate;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;
import com.zaldario.utils.net.libray.bean.RequestParames;

/**
 * 功能描述: 关联审批 请求
 */
public class RelationListentryReqBean extends RequestParames {

    public Data data;

    public static class Data extends BaseJsonEntity{

        public String bpId;
        public String staffId;
        public String formDefineId;
        public int version;

    }
}
