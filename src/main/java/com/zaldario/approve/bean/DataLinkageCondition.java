/*
 * One linkage condition pairing a related control id with a value; selfItemValue is an untyped
 * Object, so any parsed value fits.
 */
package com.zaldario.approve.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class DataLinkageCondition extends BaseJsonEntity {

    /**
     * 本控件id（只在result中使用）
     */
    public String selfItemId;

    /**
     * 被关联控件id
     */
    public String relItemId;

    /**
     * 控件值
     */
    public Object selfItemValue;

}
