/*
 * Drives the deprecated request flow for a NetWorkNewView: each load method shows loading, unpacks
 * a positional argument array and hands it to a DataModleNewManager. Its callback parses the
 * response with GsonUtil into BaseDataModleContentBean and branches on the body's code. A success
 * code goes to getDataSuccess, another code goes to responseError, and a parse exception is
 * reported as a "-1" failure. Transport failures go through myResulDataError. When a
 * ShowNullLayout is set, the outcome also switches it between data, no-data, no-network and
 * no-service states.
 */
package com.zaldario.utils.net.libray.mvp.persenter;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.zaldario.common.util.GsonUtil;
import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseDataModleContentBean;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.mvp.modle.DataModleCallback;
import com.zaldario.utils.net.libray.mvp.modle.DataModleNewManager;
import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;
import com.zaldario.widget.nulllayoutlibrary.EnumShowType;
import com.zaldario.widget.nulllayoutlibrary.ShowNullLayout;

import java.util.Map;

@Deprecated
public class NetWorkNewPersenter extends BasePersenter<NetWorkNewView> {

    /**
     * Optional; every use null-checks it, so without setShowNullLayout no placeholder layout is
     * ever changed.
     */
    ShowNullLayout showNullLayout = null;

    public void setShowNullLayout(ShowNullLayout showNullLayout){
        this.showNullLayout = showNullLayout;
    }

    /**
     * The view passed here is what the load methods and callbacks reach through mvpView, which
     * they null-check in most places.
     */
    public NetWorkNewPersenter(NetWorkNewView mvpView ){
        this.attachView(mvpView);
    }

    /***
     * 请求服务器 post json请求
     */
    public void loadDataPostJson(final Context context,Object... params){
        if (mvpView != null) {
            mvpView.showLoading();
        }
        // params layout: [0] url String, [1] request parameters, [2] result tag String, [3]
        // Boolean cache flag. Fewer than four elements throws ArrayIndexOutOfBoundsException, and
        // a null flag fails when it is unboxed.
        String url =(String ) params.clone()[0];
        String dataType =(String ) params.clone()[2];
        boolean isCache = (Boolean ) params.clone()[3];
        // Parameters go through uncast, so a HashMap holding a raw JSON entry can be sent as the
        // POST body.
        obtainDataModleNewManager(context, DataModleNewManager.InnerClassParames.REQUEST_METHOD_POST,url,params.clone()[1],dataType,isCache);

    }

    /***
     * 请求服务器 post json请求-200请求
     */
    public void loadTwoHundredDataPostJson(final Context context,Object... params){
        if (mvpView != null) {
            mvpView.showLoading();
        }
        String url =(String ) params.clone()[0];
        // Unlike loadDataPostJson, the parameters must be a Map here, or the cast throws
        // ClassCastException before any request is made.
        Map<String,String> parames =(Map<String,String> ) params.clone()[1];
        String dataType =(String ) params.clone()[2];
        boolean isCache = (Boolean ) params.clone()[3];
        obtainTwoHundredDataModleNewManager(context,DataModleNewManager.InnerClassParames.REQUEST_METHOD_POST,url,parames,dataType,isCache);

    }

    /***
     * 请求服务器 get请求
     */
    public void loadDataGetJson(final Context context,Object... params){
        if (mvpView != null) {
            mvpView.showLoading();
        }
        String url =(String ) params.clone()[0];
        Map<String,String> parames =(Map<String,String> ) params.clone()[1];
        String dataType =(String ) params.clone()[2];
        boolean isCache = (Boolean ) params.clone()[3];
        obtainDataModleNewManager(context,DataModleNewManager.InnerClassParames.REQUEST_METHOD_GET,url,parames,dataType,isCache);
    }

    /**
     * Used for a parsed body whose code is not the success code. The null-layout call gets the
     * server code and null data, so the placeholder always ends up in the no-data state. A toast
     * is shown only when the server supplied a message.
     */
    private void responseError(Context mContext,BaseDataModleBean baseDataModleBean,String dataTypeString){//服务器异常错误
        BaseErrorDataModleBean mBaseErrorDataModleBean = new BaseErrorDataModleBean();
        mBaseErrorDataModleBean.code = baseDataModleBean.code;
        mBaseErrorDataModleBean.msg = baseDataModleBean.msg;
        mvpView.getDataFail(mBaseErrorDataModleBean,dataTypeString);
        nullLayoutData(baseDataModleBean.code,null);
        if(mBaseErrorDataModleBean.msg!=null) {
            Toast error = Toast.makeText(mContext, mBaseErrorDataModleBean.msg, Toast.LENGTH_SHORT);
            error.setGravity(Gravity.CENTER, 0, 0);
            error.show();
        }
    }

    /**
     * Expects the arguments DataModleNewManager sends: an Integer code at [0] and the result tag
     * at [1]. For example, (-2, "list") gives code "-2" with the connect-service message, then
     * getDataFail(bean, "list"), then the no-service layout.
     */
    private void myResulDataError(Object... resulDataString) {
        Log.i("resulDataString",""+(Integer)resulDataString[0]);//-1:网络异常 -2:连接服务器异常
        Object[] objects = resulDataString.clone();
        BaseErrorDataModleBean mBaseErrorDataModleBean = new BaseErrorDataModleBean();
        mBaseErrorDataModleBean.code = ""+(Integer)objects[0];

        // A code other than -1 or -2 leaves msg null, and nullLayoutDataFail then leaves the
        // layout unchanged.
        if(DataModleNewManager.InnerClassParames.LOCAL_NOT_NET_WORK_CODE ==(Integer)objects[0]){
            mBaseErrorDataModleBean.msg = "网络连接异常";
        } else if(DataModleNewManager.InnerClassParames.CONNECT_SERVICES_CODE ==(Integer)objects[0]){
            mBaseErrorDataModleBean.msg = "连接服务器异常，请稍后再试";
        }
        String dataTypeString = (String)objects[1] ;
        if( mvpView!=null){
            mvpView.getDataFail(mBaseErrorDataModleBean, dataTypeString);
        }

        nullLayoutDataFail(mBaseErrorDataModleBean.code);

    }

    private void obtainDataModleNewManager(final Context context,String getType,String url,Object parames,final String dataTypeString,boolean isCache){
        DataModleNewManager dataModleNewManager = new DataModleNewManager(url,parames,dataTypeString);
        dataModleNewManager.setRequstCurMethod(getType);
        dataModleNewManager.exqueteNetData(new DataModleCallback() {
            @Override
            public void resulData(String resulDataString, String  dataTypeString) {
                String mResponseContext  = resulDataString;
                String mDataTypeString  = dataTypeString;
                try{
                    // Any exception inside this try is reported as a parse failure, including one
                    // thrown by the view callbacks or a null bean or code. The catch below hides
                    // loading itself, because the hideLoading call at the end of the try is
                    // skipped.
                    BaseDataModleContentBean mBaseDataModleBean = GsonUtil.Companion.getInstance().fromJson(mResponseContext,BaseDataModleContentBean.class);
                    // "0000" is the success code for this variant. The data field only decides
                    // between the has-data and no-data layouts.
                    if(mBaseDataModleBean.code.equals("0000")){//服务器正常返回数据
                        nullLayoutData(mBaseDataModleBean.code,mBaseDataModleBean.data);
                        mvpView.getDataSuccess(mResponseContext,mDataTypeString);
                    } else {//服务器异常错误
                        responseError(context,mBaseDataModleBean,mDataTypeString);
                    }
                    if (mvpView != null) {
                        mvpView.hideLoading();
                    }
                }catch (Exception e ){
                    e.printStackTrace();
                    //解析错误
                    BaseErrorDataModleBean mBaseErrorDataModleBean = new BaseErrorDataModleBean();
                    // A parse failure reuses code "-1" but does not call nullLayoutDataFail, so
                    // the placeholder is not switched to no-network.
                    mBaseErrorDataModleBean.code = "-1";
                    mBaseErrorDataModleBean.msg = "解析异常";
                    if(mvpView!=null){
                        mvpView.getDataFail(mBaseErrorDataModleBean,dataTypeString);
                        mvpView.hideLoading();
                    }
                }
            }

            @Override
            public void resulDataError(Object... resulDataString) {
                if (mvpView != null) {
                    mvpView.hideLoading();
                }
                if(resulDataString!=null){
                    // Only a non-null argument array is forwarded. Loading is hidden either way.
                    myResulDataError(resulDataString);
                }
            }

        });
    }

    /**
     * Same flow as obtainDataModleNewManager, except that it accepts "200" as the success code and
     * hides loading before parsing, so no path leaves the loading state shown.
     */
    private void obtainTwoHundredDataModleNewManager(final Context context,String getType,String url,Map<String,String> parames,final String dataTypeString,boolean isCache){
        DataModleNewManager dataModleNewManager = new DataModleNewManager(url,parames,dataTypeString);
        dataModleNewManager.setRequstCurMethod(getType);
        dataModleNewManager.exqueteNetData(new DataModleCallback() {
            @Override
            public void resulData(String resulDataString, String  dataTypeString) {
                String mResponseContext  = resulDataString;
                String mDataTypeString  = dataTypeString;
                try{
                    if (mvpView != null) {
                        mvpView.hideLoading();
                    }
                    BaseDataModleContentBean mBaseDataModleBean = GsonUtil.Companion.getInstance().fromJson(mResponseContext,BaseDataModleContentBean.class);
                    // This variant treats a body code of "200" as success and null-checks the bean
                    // and code. Its success path passes "0000" to nullLayoutData, which shows the
                    // has-data layout only for that code.
                    if(mBaseDataModleBean!=null && mBaseDataModleBean.code!=null && mBaseDataModleBean.code.equals("200")){//服务器正常返回数据
                        mvpView.getDataSuccess(mResponseContext,mDataTypeString);
                        // Passes "0000" rather than the body's "200", because nullLayoutData shows
                        // the has-data layout only for "0000".
                        nullLayoutData("0000",mBaseDataModleBean.data);
                    } else {//服务器异常错误
                        responseError(context,mBaseDataModleBean,mDataTypeString);
                    }
                }catch (Exception e ){
                    e.printStackTrace();
                    //解析错误
                    BaseErrorDataModleBean mBaseErrorDataModleBean = new BaseErrorDataModleBean();
                    mBaseErrorDataModleBean.code = "-1";
                    mBaseErrorDataModleBean.msg = "解析异常";
                    // Loading was already hidden at the top of the try, so only the failure is
                    // reported.
                    if(mvpView!=null){
                        mvpView.getDataFail(mBaseErrorDataModleBean,dataTypeString);
                    }
                }
            }

            @Override
            public void resulDataError(Object... resulDataString) {
                if (mvpView != null) {
                    mvpView.hideLoading();
                }
                if(resulDataString!=null){
                    myResulDataError(resulDataString);
                }
            }

        });
    }


    /**
     * Maps the stringified transport codes to layouts: "-1" selects NO_NET and "-2" selects
     * NO_ERROR. Any other code leaves the layout as it is.
     */
    private void nullLayoutDataFail(String code){
        if(code.equals("-1")){
            if(showNullLayout!=null)showNullLayout.setResourcesName("无网络").show(EnumShowType.NO_NET.name());
        }else if(code.equals("-2")){
            if(showNullLayout!=null)showNullLayout.setResourcesName("无服务").show(EnumShowType.NO_ERROR.name());
        }
    }

    /**
     * Public, so callers can set the placeholder themselves. "0000" with non-null data shows
     * OK_DATA, "0000" with null data shows NO_DATA, and any other code, including null, also shows
     * NO_DATA.
     */
    public void nullLayoutData(String code,Object dataItem){

        if("0000".equals(code)){
            if(showNullLayout!=null){
                if(dataItem!=null){
                    showNullLayout.setResourcesName("有数据").show(EnumShowType.OK_DATA.name());
                }else{
                    showNullLayout.setResourcesName("无数据").show(EnumShowType.NO_DATA.name());
                }
            }
        }else{
            if(showNullLayout!=null)showNullLayout.setResourcesName("无数据").show(EnumShowType.NO_DATA.name());
        }
    }


}
