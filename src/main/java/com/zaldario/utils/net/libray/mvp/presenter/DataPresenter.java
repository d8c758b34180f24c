/*
 * Starts HTTP requests through ApiRequest and reports their results to the attached
 * DataResponseCallback and an optional ShowNullLayout. Each public load method shows loading,
 * unpacks its positional arguments and calls one of two private builders. The two builders differ
 * only in the reply handler they pass, ApiResultCallback or DataCallback. DataCallback reports
 * back through myResulDataError for connection failures, responseError for server error codes and
 * nullLayoutData for the empty-state view. setShowNullLayout must be called before replies arrive
 * for the layout to change; without it only the view callbacks and toasts happen.
 */
package com.zaldario.utils.net.libray.mvp.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.mvp.request.ApiRequest;
import com.zaldario.utils.net.libray.mvp.presenter.DataResponseCallback;
import com.zaldario.widget.nulllayoutlibrary.EmptyViewState;
import com.zaldario.widget.nulllayoutlibrary.ShowNullLayout;

import java.io.File;
import java.util.List;
import java.util.Map;

public class DataPresenter extends BasePresenter<DataResponseCallback> {

    /**
     * Optional empty-state view that stays null until setShowNullLayout, and every method that
     * updates it checks for null first.
     */
    ShowNullLayout showNullLayout = null;

    /**
     * Registers the view through attachView, inherited from BasePresenter.
     */
    public DataPresenter(DataResponseCallback ts) {
        attachView(ts);
    }

    /**
     * 数据无ok
     *
     * @param resultString
     */
    final void myResulDataError(Object... resultString) {
        // Precondition: resultString[0] must be an Integer code and resultString[1] a String tag,
        // or the casts here and below throw.
        Log.i("resulDataString", (Integer) resultString[0] + "");
        Object[] values = resultString.clone();
        final BaseErrorDataModleBean dataModleBean = new BaseErrorDataModleBean();
        // The integer code becomes its decimal string, so -1 gives "-1", which nullLayoutDataFail
        // then matches to the no-network layout.
        dataModleBean.code = "" + (Integer) values[0];
        // The message is picked by comparing against the two ApiRequest.ConnectionTypeMap codes;
        // for any other code msg is not assigned here.
        if (ApiRequest.ConnectionTypeMap.NET_ERROR == (Integer) values[0]) {
            dataModleBean.msg = "\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38";
        } else if (ApiRequest.ConnectionTypeMap.SERVER_ERROR == (Integer) values[0]) {
            dataModleBean.msg = "\u8fde\u63a5\u670d\u52a1\u5668\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";
        }
        String dataTag = (String) values[1];
        if (null != mvpView)
            mvpView.getDataFail(dataModleBean, dataTag);

        nullLayoutDataFail(dataModleBean.code);
    }

    /**
     * code服务状态
     *
     * @param code
     */
    private void nullLayoutDataFail(String code) {
        // Only "-1" and "-2" change the layout; any other code, or no layout set, leaves it as it
        // was.
        if (code.equals("-1") && null != showNullLayout) {
            showNullLayout
                    .setResourcesName("\u65e0\u7f51\u7edc")
                    .show(EmptyViewState.NO_NET.name());
        } else if (code.equals("-2") && null != showNullLayout) {
            showNullLayout
                    .setResourcesName("\u65e0\u670d\u52a1")
                    .show(EmptyViewState.NO_ERROR.name());
        }
    }

    /**
     * 网络请求
     *
     * @param _context
     * @param type
     * @param dataType
     * @param urlString
     * @param params
     * @param dataTag
     * @param files
     */
    private void obtainDataModleNewManager(Context _context, String type, String dataType, String urlString, Map<String, String> params, String dataTag, List<File> files, boolean urlAddParams) {
        ApiRequest apiRequest;
        // Only "FILE" uses the constructor that takes the file list; for "", "JSON" or "FORM" the
        // files argument is ignored.
        if (dataType.equals("FILE")) {
            apiRequest = new ApiRequest(_context, urlString, params, dataTag, files, urlAddParams);
        } else {
            apiRequest = new ApiRequest(_context, urlString, params, dataTag, urlAddParams);
        }
        // Both settings are applied before execute starts the request.
        apiRequest.setDataType(dataType);
        apiRequest.setMethod(type);
        // Replies go through ApiResultCallback ("0000" is success), unlike the variant below.
        apiRequest.execute(4096, new ApiResultCallback(this, _context));
    }

    /**
     * 网络请求
     *
     * @param _context
     * @param type
     * @param dataType
     * @param urlString
     * @param params
     * @param dataTag
     * @param files
     */
    private void obtainTwoHundredDataModleNewManager(Context _context, String type, String dataType, String urlString, Map<String, String> params, String dataTag, List<File> files, boolean urlAddParams) {
        // Same request setup as obtainDataModleNewManager; only the reply handler differs,
        // DataCallback, which accepts code "200" as success.
        ApiRequest TwoHundredApiRequest;
        if (dataType.equals("FILE")) {
            TwoHundredApiRequest = new ApiRequest(_context, urlString, params, dataTag, files, urlAddParams);
        } else {
            TwoHundredApiRequest = new ApiRequest(_context, urlString, params, dataTag, urlAddParams);
        }
        TwoHundredApiRequest.setDataType(dataType);
        TwoHundredApiRequest.setMethod(type);
        TwoHundredApiRequest.execute(4096, new DataCallback(this, _context));
    }

    /**
     * 服务返回错误码：回调失败、刷新空布局并提示信息
     *
     * @param context
     * @param bean
     * @param dataTag
     */
    final void responseError(Context context, BaseDataModleBean bean, String dataTag) {
        // Copies the server's code and message into an error bean so the view sees the same values
        // the reply carried.
        BaseErrorDataModleBean errorBean = new BaseErrorDataModleBean();
        errorBean.code = bean.code;
        errorBean.msg = bean.msg;
        // The view callback is skipped when no view is attached.
        if (null != mvpView)
            mvpView.getDataFail(errorBean, dataTag);
        // With null data every code, even "0000", leads nullLayoutData to the no-data layout.
        nullLayoutData(bean.code, null);
        String msg = errorBean.msg;
        // The toast is shown only when the server sent a message, and it uses the caller's
        // context.
        if (null != msg)
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * GET请求
     *
     * @param _context
     * @param objects  urlString   网址
     *                 params      键值对
     *                 dataTag     数据标识类型
     */
    public void loadData(Context _context, Object... objects) {
        // Expects objects as [url String, params Map, dataTag String, urlAddParams Boolean]; a
        // wrong type throws ClassCastException and a null Boolean throws on unboxing.
        if (null != mvpView)
            mvpView.showLoading();

        // An empty data type selects the non-file ApiRequest constructor; each clone() copies the
        // array but not its elements.
        obtainDataModleNewManager(
                _context,
                "GET",
                "",
                (String) objects.clone()[0],
                (Map<String, String>) objects.clone()[1],
                (String) objects.clone()[2],
                null,
                (Boolean) objects.clone()[3]
        );
    }

    /**
     * get请求
     *
     * @param _context
     * @param objects  urlString   网址
     *                 params      json字符串
     *                 dataTag     数据标识类型
     */
    public void loadDataGetJson(Context _context, Object... objects) {
        if (null != mvpView)
            mvpView.showLoading();

        // Same argument layout as loadData; only the data type "JSON" differs, with params still
        // cast to a Map.
        obtainDataModleNewManager(
                _context,
                "GET",
                "JSON",
                (String) objects.clone()[0],
                (Map<String, String>) objects.clone()[1],
                (String) objects.clone()[2],
                null,
                (Boolean) objects.clone()[3]
        );
    }

    /**
     * post请求
     *
     * @param _context
     * @param objects  urlString   网址
     *                 params      键值对
     *                 dataTag     数据标识类型
     */
    public void loadDataPost(Context _context, Object... objects) {
        if (null != mvpView)
            mvpView.showLoading();

        // POST with data type "FORM"; the argument layout matches loadData.
        obtainDataModleNewManager(
                _context,
                "POST",
                "FORM",
                (String) objects.clone()[0],
                (Map<String, String>) objects.clone()[1],
                (String) objects.clone()[2],
                null,
                (Boolean) objects.clone()[3]
        );
    }

    /**
     * post请求
     *
     * @param _context
     * @param objects  urlString   网址
     *                 params      键值对
     *                 dataTag     数据标识类型
     *                 files       文件
     */
    public void loadDataPostFile(Context _context, Object... objects) {
        // Here index 3 is the List<File> and index 4 the Boolean, so five elements are required.
        if (null != mvpView)
            mvpView.showLoading();

        obtainDataModleNewManager(
                _context,
                "POST",
                "FILE",
                (String) objects.clone()[0],
                (Map<String, String>) objects.clone()[1],
                (String) objects.clone()[2],
                (List<File>) objects.clone()[3],
                (Boolean) objects.clone()[4]
        );
    }

    /**
     * post请求
     *
     * @param _context
     * @param objects   urlString   网址
     *                  params      json格式String
     *                  dataTag     数据标识类型
     */
    public void loadDataPostJson(Context _context, Object... objects) {
        if (null != mvpView)
            mvpView.showLoading();

        // POST with data type "JSON" through the same handler as the other load methods.
        obtainDataModleNewManager(
                _context,
                "POST",
                "JSON",
                (String) objects.clone()[0],
                (Map<String, String>) objects.clone()[1],
                (String) objects.clone()[2],
                null,
                (Boolean) objects.clone()[3]
        );
    }

    /**
     * post请求
     *
     * @param _context
     * @param objects   urlString   网址
     *                  params      json格式String
     *                  dataTag     数据标识类型
     */
    public void loadTwoHundredDataPostJson(Context _context, Object... objects) {
        if (null != mvpView)
            mvpView.showLoading();

        // The only entry point that uses DataCallback, so success here is judged by code "200"
        // rather than "0000".
        obtainTwoHundredDataModleNewManager(
                _context,
                "POST",
                "JSON",
                (String) objects.clone()[0],
                (Map<String, String>) objects.clone()[1],
                (String) objects.clone()[2],
                null,
                (Boolean) objects.clone()[3]
        );
    }

    /**
     * datamodles入出
     *
     * @param code
     * @param data
     */
    public void nullLayoutData(String code, Object data) {
        // Only "0000" counts as success here; DataCallback passes "0000" for its "200" replies.
        if ("0000".equals(code) && null != showNullLayout) {
            // With code "0000", non-null data shows the data layout and null data shows the
            // no-data layout.
            if (null != data)
                showNullLayout
                        .setResourcesName("\u6709\u6570\u636e")
                        .show(EmptyViewState.OK_DATA.name());
            else
                showNullLayout
                        .setResourcesName("\u65e0\u6570\u636e")
                        .show(EmptyViewState.NO_DATA.name());
        } else if (null != showNullLayout) {
            // Any other code, including null, shows the no-data layout; calling equals on the
            // "0000" literal avoids a null check on code.
            showNullLayout
                    .setResourcesName("\u65e0\u6570\u636e")
                    .show(EmptyViewState.NO_DATA.name());
        }
    }

    /**
     * 设置
     *
     * @param showNullLayout
     */
    public void setShowNullLayout(ShowNullLayout showNullLayout) {
        // Replacing or nulling the layout takes effect for results handled after this call.
        this.showNullLayout = showNullLayout;
    }
}
