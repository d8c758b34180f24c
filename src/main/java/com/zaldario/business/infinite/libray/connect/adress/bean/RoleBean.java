/*
 * Maps the response for a single role: its own fields plus typed lists of the staff assigned to it
 * and of its functions, all filled from JSON into public fields.
 */
package com.zaldario.business.infinite.libray.connect.adress.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.util.List;

public class RoleBean extends BaseDataModleBean {

    public Data data;

    public static class Data extends BaseJsonEntity{

        public Long roleId;
        public Long bpId;
        public String roleName;
        public int isSystem;
        public int roleType;
        public int templateRoleId;
        public Long groupId;
        /**
         * Typed lists here, where the role entries in GroupRoleBean leave these two as Object.
         */
        public List<Staff> staffList;
        public List<Func> funcList;

        public static class Staff extends BaseJsonEntity{

            public Long bpId;
            public String createTime;
            public String gender;
            public int isExpire;
            /**
             * A boolean here, whereas the staff entry in DeptListByParentBean declares isFreeBp as
             * a String.
             */
            public boolean isFreeBp;
            public String position;
            public String staffCode;
            public String staffId;
            public String roster;
            public int status;
            public String staffName;
            public String staffNamePinyin;
            public int state;
            public int education;
            public String workYears;
            public int probation;
            public String bpEmail;
            public String headPortrait;
            public String joinDate;
            /**
             * Primitive long, so it cannot be null and reads zero when never set, unlike the boxed
             * ruleId and bpId.
             */
            public long userId;
            public Long ruleId;

        }

       public static class  Func extends BaseJsonEntity{
          /**
           * funcId is a primitive long while parentId and templateFuncId are boxed, so only those
           * two can be null.
           */
          public long funcId;
          public Long bpId;
          public String funcName;
          public String funcType;
          public String menuUrl;
          public String menuIcon;
          public Long parentId;
          public String parentCode;
          public int systemSetting;
          public int orderStatus;
          public int checked;
          public int hasCollected;
          public Long templateFuncId;
          public String funcOwner;
        }
    }
}
