/*
 * Response model carrying code and msg; BaseDataModleContentBean adds a data field.
 */
package com.zaldario.utils.net.libray.bean;

/**
 * @description 基础数据模型，用于解析响应参数
 */
@Deprecated
public class BaseDataModleBean extends BaseJsonEntity{
    public  String code;
    public  String msg;
}
