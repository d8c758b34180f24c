/*
 * Request wrapper whose data holds a bpId, task ids, a notify way, a process id and a nested
 * instance task that carries ids of its own.
 */
package com.zaldario.approve.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;
import com.zaldario.utils.net.libray.bean.RequestParames;

import java.util.List;

public class ApproveDetailsUrgeReqBean extends RequestParames {
    public Data data;


    public static class Data extends BaseJsonEntity {
        public String bpId;
        public List<String> taskIds;
        public String notifyWay;

        public String processId;
        /**
         * The nested bean's processId and taskIds are separate fields from the same-named ones on
         * Data and are filled independently.
         */
        public InstanceTaskBean instanceTask;
    }

    public static class InstanceTaskBean extends BaseJsonEntity {
        public String instId;
        public String taskId;
        public String processId;
        public List<String> taskIds;
    }
}
