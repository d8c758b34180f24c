/*
 * Request wrapper whose data object has no fields, so it sends no parameters.
 */
package com.zaldario.approve.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;
import com.zaldario.utils.net.libray.bean.RequestParames;

public class ApproveEmptyReq extends RequestParames {
    public Data data;

    public static class Data extends BaseJsonEntity {

    }
}
