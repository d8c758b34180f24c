package com.zaldario.business.infinite.libray.connect.adress;

import java.io.Serializable;

/**
 * One row of the organisation picker: count -1 is the select-all row, 0 a department, 1 a person,
 * 2 a role group or role. object holds the department, staff, role or search entry it stands for.
 */
public class AdressCompanyListBean implements Serializable {
    private String name;
    private int count;
    public boolean isSelect;
    public Object object;
    public int deptId;
    public Long groupId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
