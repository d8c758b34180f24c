/*
 * Wraps one waiting-task count inside a data object, and both levels are Serializable. Either the
 * data object or the Integer count can be null when unset, so check both before unboxing.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import java.io.Serializable;

public class SPLTaskCountBean implements Serializable {

    private SPLCountMapDataBean data;

    public SPLCountMapDataBean getData() {
        return data;
    }

    public void setData(SPLCountMapDataBean data) {
        this.data = data;
    }

    public static class SPLCountMapDataBean implements Serializable{

        private Integer waitTaskCount;

        public Integer getWaitTaskCount() {
            return waitTaskCount;
        }

        public void setWaitTaskCount(Integer waitTaskCount) {
            this.waitTaskCount = waitTaskCount;
        }
    }
}
