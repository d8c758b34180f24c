/*
 * Serializable set of lookup parameters; the object field must also hold a Serializable value for
 * serialization to succeed.
 */
package com.zaldario.business.infinite.libray.connect.adress.bean;

import java.io.Serializable;

public class IntentParame implements Serializable {
    public int  type = 0;
    public String  name;
    public int  deptId = 0;
    public int  bpId = 0;
    public int  roleId = 0;
    public Object  object;
}
