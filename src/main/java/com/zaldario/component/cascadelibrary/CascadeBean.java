/*
 * Node of a flat tree for the cascade picker. parentID points at another node's curentID, viewType
 * decides how a click is handled, and isSelect records whether the node is picked.
 */
package com.zaldario.component.cascadelibrary;

public class CascadeBean {
    public int viewType = 0;//显示的样式  0 等于父类id   1不等于父类id  5 不带箭头的选择
    public int curentID; //当前id
    public String name;
    public int parentID; //父类的id
    public boolean isSelect; //是否已选中
    public Object object; //当前对象

    public CascadeBean() {
    }

    public CascadeBean(int curentID, String name, int viewType) {
        this.curentID = curentID;
        this.name = name;
        this.viewType = viewType;
    }
}
