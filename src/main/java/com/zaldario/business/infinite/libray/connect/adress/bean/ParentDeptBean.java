/*
 * Maps the data array of a parent-department response into a list of flat department entries,
 * shaped like the sample JSON.
 */
package com.zaldario.business.infinite.libray.connect.adress.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.util.List;

public class ParentDeptBean extends BaseDataModleBean {

    /**
     * data : [{"deptId":3489,"deptName":"test","parentId":3812,"parentCode":"","deptLevel":5,"seqNum":1,"deptNamePinyin":"","bpId":1925825718333440,"staffNum":0,"deleteFlag":"2","chatGroupChecked":2,"chatGroupName":""}]
     */

    public List<Data> data;

    public static class Data extends BaseJsonEntity{
        /**
         * deptId : 3489
         * deptName : test
         * parentId : 3812
         * parentCode :
         * deptLevel : 5
         * seqNum : 1
         * deptNamePinyin :
         * bpId : 1925825718333440
         * staffNum : 0
         * deleteFlag : 2
         * chatGroupChecked : 2
         * chatGroupName :
         */

        public int deptId;
        public String deptName;
        public int   parentId;
        public String parentCode;
        public int  deptLevel;
        public int seqNum;
        public String deptNamePinyin;
        /**
         * Long rather than int because ids such as the sample 1925825718333440 exceed the int
         * maximum of 2147483647.
         */
        public Long  bpId;
        public int staffNum;
        /**
         * A String, matching the quoted "2" in the sample, while chatGroupChecked arrives as a
         * number.
         */
        public String deleteFlag;
        public int chatGroupChecked;
        public String chatGroupName;
    }
}
