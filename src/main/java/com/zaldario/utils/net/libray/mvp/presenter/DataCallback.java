/*
 * Receives the outcome of a request started by DataPresenter and passes it to that presenter and
 * its view. Failures go to myResulDataError. A reply body is parsed as JSON and counts as success
 * only when its code is "200"; otherwise it goes to responseError. Any exception while handling a
 * reply becomes a "-1" error for the view.
 */
package com.zaldario.utils.net.libray.mvp.presenter;

import android.content.Context;

import com.zaldario.utils.net.libray.bean.BaseDataModleContentBean;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.json.gson.GsonHelper;
import com.zaldario.utils.net.libray.http.request.ApiCallback;

class DataCallback implements ApiCallback {
    final DataPresenter presenter;
    final Context context2;

    DataCallback(DataPresenter _DataPresenter, Context context) {
        this.presenter = _DataPresenter;
        this.context2 = context;
    }

    @Override
    public void onFail(Object... _resultString) {
        if (null != presenter.mvpView)
            presenter.mvpView.hideLoading();

        // A null argument array skips error reporting, though hideLoading has already run.
        if (null != _resultString)
            presenter.myResulDataError(_resultString);
    }

    @Override
    public void onSuccess(String resultString, String dataTag) {
        try {
            BaseDataModleContentBean mBaseDataModles = (BaseDataModleContentBean) GsonHelper.getInstance().fromJson(resultString, BaseDataModleContentBean.class);
            // If parsing yields a null bean or a null code, this throws and the catch below
            // reports a "-1" error.
            if (mBaseDataModles.code.equals("200")) {
                if (null != presenter.mvpView)
                    presenter.mvpView.getDataSuccess(resultString, dataTag);

                // nullLayoutData takes only "0000" as success.
                presenter.nullLayoutData("0000", mBaseDataModles.data);
            } else {
                presenter.responseError(context2, mBaseDataModles, dataTag);
            }
            if (null != presenter.mvpView)
                presenter.mvpView.hideLoading();
        } catch (Exception ex) {
            ex.printStackTrace();
            // The catch path tells only the view and does not update the null layout.
            BaseErrorDataModleBean errorBean = new BaseErrorDataModleBean();
            errorBean.code = "-1";
            errorBean.msg = "\u89e3\u6790\u5f02\u5e38";
            //失败
            if (null != presenter.mvpView) {
                presenter.mvpView.getDataFail(errorBean, dataTag);
                presenter.mvpView.hideLoading();
            }
        }
    }
}
