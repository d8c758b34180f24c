/*
 * Maps the response's data array into a list of role groups, each group carrying its own roles.
 */
package com.zaldario.business.infinite.libray.connect.adress.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.util.List;

public class GroupRoleBean extends BaseDataModleBean {

    /**
     * "bpId":10,
     * "groupId":2,
     * "groupName":"业务",
     * "isSystem":2,
     * "roleList":[{
     *              "roleId":3,
     *              "bpId":1,
     *              "roleName":"角色1",
     *              "isSystem":1,
     *              "roleType":1,
     *              "templateRoleId":1,
     *              "groupId":2,
     *              "staffList":[],
     *              "funcList":[]
     *              }],
     */

    public List<Data> data;

    public static class Data extends BaseJsonEntity{
        public Long bpId;
        public Long groupId;
        public String groupName;
        public int isSystem;
        /**
         * Roles of this group, shaped like the roleList entries in the sample above.
         */
        public List<Role> roleList;


        public static  class Role extends BaseJsonEntity{
            public Long roleId;
            public Long bpId;
            public String roleName;
            public int isSystem;
            public int roleType;
            public int templateRoleId;
            public Long groupId;
            /**
             * staffList and funcList are declared as Object, so their contents come through
             * untyped; RoleBean.Data has the same role fields with these two as typed lists.
             */
            public Object staffList;
            public Object funcList;
        }
    }
}
