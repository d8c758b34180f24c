package com.zaldario.oa.android.orderingmanagement.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * des : 分组列表的一项：部门/套餐（头）或其中的人员，object 为对应的接口实体
 */
public class OMLSelectOrderingListBean implements SectionEntity {

    private final boolean isHeader;
    private final Object object;

    public OMLSelectOrderingListBean(boolean isHeader, Object object) {
        this.isHeader = isHeader;
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }
}
