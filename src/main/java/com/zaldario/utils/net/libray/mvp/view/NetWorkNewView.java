/*
 * Adds to the loading contract a success callback with a string result and a failure callback with
 * an error bean, each with a tag string.
 */
package com.zaldario.utils.net.libray.mvp.view;

import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;

@Deprecated
public interface NetWorkNewView  extends BaseView  {


    // 获取数据成功
    void getDataSuccess(String modleGsonStr, String Tag);

    /**
     * 获取数据失败
     */
    void getDataFail(BaseErrorDataModleBean errorMsg, String Tag);

}
