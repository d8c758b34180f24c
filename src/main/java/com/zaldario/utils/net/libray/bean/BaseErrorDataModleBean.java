/*
 * Error response holding code and msg; toString prints both in quotes, so a null field appears as
 * 'null'.
 */
package com.zaldario.utils.net.libray.bean;

@Deprecated
public class BaseErrorDataModleBean extends BaseJsonEntity{
    public  String code;
    public String msg;

    @Override
    public String toString() {
        return "BaseErrorDataModleBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
