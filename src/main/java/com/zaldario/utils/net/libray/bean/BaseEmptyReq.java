/*
 * Request with the inherited time and ID fields plus an empty data object.
 */
package com.zaldario.utils.net.libray.bean;

@Deprecated
public class BaseEmptyReq extends RequestParames {

    public Data data;
    public static class Data extends BaseJsonEntity{

    }
}
