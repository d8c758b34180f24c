/*
 * Serializable wrapper around one form definition held in formInfo.
 */
package com.zaldario.approve.bean;

import java.io.Serializable;

public class LightAppEditResBean implements Serializable {

    /**
     * 模板字段集合
     */
    public ApproveFormDefineBean formInfo;




}
