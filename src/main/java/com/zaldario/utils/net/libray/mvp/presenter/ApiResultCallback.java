/*
 * Handles a DataPresenter's request results: the body is parsed with Gson, a "0000" code hands the
 * data to the presenter and the raw body to the view, any other code goes to the presenter's error
 * handling, and failures or parse exceptions are reported as errors. The loading indicator is
 * hidden on each outcome while a view is attached.
 */
package com.zaldario.utils.net.libray.mvp.presenter;

import android.content.Context;

import com.zaldario.utils.net.libray.bean.BaseDataModleContentBean;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.json.gson.GsonHelper;
import com.zaldario.utils.net.libray.http.request.ApiCallback;

class ApiResultCallback implements ApiCallback {
    final DataPresenter presenter;
    final Context context;


    ApiResultCallback(DataPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSuccess(String responseData, String tag) {
        try {
            BaseDataModleContentBean word = GsonHelper.getGson().fromJson(responseData, BaseDataModleContentBean.class);
            // A null code or a body that does not parse throws, which lands in the catch block
            // below.
            if (word.code.equals("0000")) {
                presenter.nullLayoutData(word.code, word.data);
                // The view may have been detached while the request was running.
                if (presenter.mvpView != null) {
                    presenter.mvpView.getDataSuccess(responseData, tag);
                }
            } else {
                presenter.responseError(context, word, tag);
            }
            if (presenter.mvpView != null) {
                presenter.mvpView.hideLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including one thrown by the presenter or view above, reaches the view
            // as code -1.
            BaseErrorDataModleBean errorDataModleBean = new BaseErrorDataModleBean();
            errorDataModleBean.code = "-1";
            errorDataModleBean.msg = "解析异常";
            if (presenter.mvpView != null) {
                presenter.mvpView.getDataFail(errorDataModleBean, tag);
                presenter.mvpView.hideLoading();
            }
        }
    }

    @Override
    public void onFail(Object... data) {
        if (presenter.mvpView != null) {
            presenter.mvpView.hideLoading();
        }
        // Failure data still goes to the presenter after the view has been detached.
        if (data != null) {
            presenter.myResulDataError(data);
        }
    }
}
