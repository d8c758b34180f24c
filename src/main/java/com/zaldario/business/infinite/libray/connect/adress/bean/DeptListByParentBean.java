/*
 * Holds the response for one department looked up by parent: the department's own fields, the
 * staff listed directly under it and its child departments, all as public fields filled from JSON.
 * Data carries the department, with staffList and deptList as its two kinds of children, and each
 * Staff nests its linked User account.
 */
package com.zaldario.business.infinite.libray.connect.adress.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.util.List;

public class DeptListByParentBean extends BaseDataModleBean {

    /**
     * A single department object, not a list, unlike the list-valued data in GroupRoleBean and
     * ParentDeptBean.
     */
    public Data data;

    public static class Data extends BaseJsonEntity {

        public int deptId;
        public String deptFullName;
        public String deptName;
        public int parentId;
        public String parentName;
        public String parentCode;
        public int deptLevel;
        public int seqNum;
        public String deptNamePinyin;
        public int staffNum;

        /**
         * The ids from here on are boxed Long, so they start as null rather than zero when never
         * set, unlike the int fields above.
         */
        public Long bpId;
        public String chatGroupId;
        public String chatGroupName;
        public String chatGroupOwner;
        public int chatGroupChecked;
        /**
         * Staff and child departments use their own nested types rather than Data again, so a
         * child department carries no lists of its own.
         */
        public List<Staff> staffList;
        public List<Dept> deptList;

        public  static class Staff extends BaseJsonEntity{

            public String staffId;
            public String staffCode;
            public String mobile;
            public String bpEmail;
            public String staffName;
            public String staffNamePinyin;
            public String gender;
            /**
             * Kept as a String although Data.deptId is an int, so matching a staff member to its
             * department needs a conversion.
             */
            public String deptId;
            public String position;
            public String workYears;
            public String level;
            public int state;
            public String joinDate;
            public String deptName;
            public String stateDis;
            public int probation;
            public String roster;
            public int education;
            public String remark;
            public String extField;
            public int status;
            public String createTime;

            /**
             * The linked user account; its bpId is a String, unlike the Long bpId on Staff itself.
             */
            public User user;
            public String filedValueDOS;
            public String isMasterAdministrator;
            public int isExpire;
            public String isFreeBp;
            public Long ruleId;
            public Long userId;
            public Long bpId;
            public int roleType;

            public static class User extends BaseJsonEntity{
                public Long userId;
                public String headPortrait;
                public String userFullName;
                public String gender;
                public String userFullNamePinyin;
                public String mobile;
                public String bpId;
                public String remark;
                public int state;
                public String createTime;
                public String updateTime;

            }
        }

        /**
         * Same department fields as Data plus a String userId, without staff or child lists.
         */
        public static class Dept extends BaseJsonEntity{

            public String userId;
            public int deptId;
            public String deptFullName;
            public String deptName;
            public int parentId;
            public String parentName;
            public String parentCode;
            public int deptLevel;
            public int seqNum;
            public String deptNamePinyin;
            public int staffNum;
            public Long bpId;
            public String chatGroupId;
            public String chatGroupName;
            public String chatGroupOwner;
            public int chatGroupChecked;


        }

    }
}
