/*
 * One selected row; typeIndex 0 is a department, 1 a member.
 */
package com.zaldario.business.infinite.libray.connect.bottom;

public class SelectPopOkBean {
    public int typeIndex;
    public Object object;
    public String iconLogo;
    public String name;
    public String id;
}
