package com.zaldario.utils.net.libray.mvp.presenter;

import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;

/**
 * View side of a request; every result carries the dataTag it was issued with, so one view can
 * tell concurrent requests apart.
 */
public interface DataResponseCallback extends LoadingView {

    /**
     * 失败
     *
     * @param errorBean
     * @param dataTag   数据标志
     */
    void getDataFail(BaseErrorDataModleBean errorBean, String dataTag);

    /**
     * 成功
     *  @param data
     * @param dataTag  数据标志
     */
    void getDataSuccess(String data, String dataTag);
}
