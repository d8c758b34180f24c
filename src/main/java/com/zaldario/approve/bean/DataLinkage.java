/*
 * One data linkage rule: a list of conditions on related controls plus a result condition, tagged
 * with the form id and form version.
 */
package com.zaldario.approve.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.util.List;

public class DataLinkage extends BaseJsonEntity {

    /**
     * 联动类型
     */
    public String type;
    public List<DataLinkageCondition> conditions;
    /**
     * The result condition names its target control through selfItemId.
     */
    public DataLinkageCondition result;
    /**
     * 控件数据联动,复用类型（数据联动的item行是否可以重复）
     */
    public boolean duplication;
    /**
     * 表单版本
     */
    public int version;
    /**
     * 表单id
     */
    public long formDefineId;



}
