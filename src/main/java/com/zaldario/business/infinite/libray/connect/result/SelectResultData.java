/*
 * A process-wide singleton that turns the current selection held by SelectData into a flat list of
 * SelectPopOkBean results and hands it to an OnResultListener. When
 * SelectConnectNewActivity.business_type_cur is "all", selected departments are expanded into
 * staff through a network request. The listener then fires from getDataSuccess rather than right
 * away. Newly fetched staff are appended after the directly selected people, skipping those
 * already present. The class also owns a progress dialog bound to the context it was first created
 * with.
 */
package com.zaldario.business.infinite.libray.connect.result;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.zaldario.business.infinite.libray.connect.SelectData;
import com.zaldario.business.infinite.libray.connect.adress.AdressCompanyListBean;
import com.zaldario.business.infinite.libray.connect.adress.bean.DeptListByParentBean;
import com.zaldario.business.infinite.libray.connect.adress.bean.RoleBean;
import com.zaldario.business.infinite.libray.connect.bottom.SelectPopOkBean;
import com.zaldario.business.infinite.libray.connect.search.SearchBean;
import com.zaldario.business.infinite.libray.connect.select.SelectConnectNewActivity;
import com.zaldario.common.net.Net;
import com.zaldario.common.util.GsonUtil;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.bean.RequestParames;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;
import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectResultData implements NetWorkNewView {
    private static final String TAG = "BottomActivity";
    /**
     * Created by the first getInstanes call, which means the first caller's context is kept for
     * both requests and dialogs, and later contexts are ignored.
     */
    private static SelectResultData selectResultData;
    public ProgressDialog progressDialog;
    NetWorkNewPersenter netWorkNewPersenter;
    /**
     * One list is reused for every call: obtainResult clears it, and getSelectResultBeanData
     * returns this same list rather than a copy.
     */
    List<SelectPopOkBean> selectResultBeanData =new ArrayList<>();
    private OnResultListener listener;
    Context context;
    static Object object=new Object();
    private SelectResultData(Context context){
        this.context=context;
        this.netWorkNewPersenter=createPresenter();
    }
    public static SelectResultData getInstanes(Context context){
        if(selectResultData==null){
            synchronized (object){
                if(selectResultData==null){
                    selectResultData=new SelectResultData(context);
                }
            }
        }

        return  selectResultData;
    }
    private NetWorkNewPersenter createPresenter() {
        return new NetWorkNewPersenter(this);
    }
    @Override
    public void getDataSuccess(String s, String url) {
        // Only the staff-lookup response is handled, and it is matched by the tag passed in
        // request. If data is null, the listener receives only the people collected before the
        // request.
        if("bp2/bp/entity/auth/getAllUniqueStaffsByParamsApp".equals(url)){
            SearchBean searchBean = GsonUtil.Companion.getInstance().fromJson(s, SearchBean.class);
            if(searchBean.data!=null){
                setSearchDataToPaser(searchBean.data, listener);
            }else if(listener!=null){
                listener.onResult(selectResultBeanData);
            }
        }
    }
    /**
     * Each returned staff member not found by isExis becomes a typeIndex 1 bean, and the listener
     * is notified once with the whole list. Example: if person A is already selected and the
     * response lists A and B, only B is appended.
     */
    private void setSearchDataToPaser(List<SearchBean.Data> listSearchData, OnResultListener listener) {
        for (int i = 0; i < listSearchData.size(); i++) {
            SearchBean.Data searchData = listSearchData.get(i);
            if (!isExis(searchData.id)) {
                SelectPopOkBean bottomBeans = new SelectPopOkBean();
                bottomBeans.typeIndex = 1;
                bottomBeans.id = searchData.id;
                bottomBeans.name = searchData.name;
                bottomBeans.object = searchData;
                bottomBeans.iconLogo = searchData.headPortrait;
                selectResultBeanData.add(bottomBeans);
            }
        }
        if(listener!=null){
            listener.onResult(selectResultBeanData);
        }
    }
    /**
     * Only entries whose object is an AdressCompanyListBean wrapping one of the three staff types
     * are checked, matching on staffId or id. The loop scans the whole list without stopping at
     * the first match.
     */
    private boolean isExis(String staffId) {
        boolean isExsit = false;
        for (int i = 0; i < selectResultBeanData.size(); i++) {
            SelectPopOkBean bottomBean = selectResultBeanData.get(i);
            if (bottomBean.object instanceof AdressCompanyListBean) {
                AdressCompanyListBean companyListBean = (AdressCompanyListBean) bottomBean.object;
                if (companyListBean.object instanceof DeptListByParentBean.Data.Staff) {
                    DeptListByParentBean.Data.Staff object = (DeptListByParentBean.Data.Staff) companyListBean.object;
                    if (object.staffId.equals(staffId)) {
                        isExsit = true;
                    }
                } else if (companyListBean.object instanceof RoleBean.Data.Staff) {
                    RoleBean.Data.Staff object = (RoleBean.Data.Staff) companyListBean.object;
                    if (object.staffId.equals(staffId)) {
                        isExsit = true;
                    }
                } else if (companyListBean.object instanceof SearchBean.Data) {
                    SearchBean.Data object = (SearchBean.Data) companyListBean.object;
                    if (object.id.equals(staffId)) {
                        isExsit = true;
                    }
                }
            }
        }
        return isExsit;
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean baseErrorDataModleBean, String s) {
        // A failure is only logged and the listener is not called, so the caller gets no result
        // for that request.
        Log.i(TAG,TAG+" 失败 "+baseErrorDataModleBean.toString());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    public ProgressDialog showProgressDialog() {
        return showProgressDialog("加载中");
    }

    /**
     * Any dialog already open is closed and replaced, so at most one dialog is referenced at a
     * time. It cannot be cancelled by tapping outside.
     */
    public ProgressDialog showProgressDialog(CharSequence msg) {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog.cancel();
        }
        progressDialog = null;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back key events with repeat count 0 are consumed so Back does not close the
                // dialog. Every other key, including repeated Back events, gets default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        progressDialog.show();
        return progressDialog;
    }
    /**
     * Safe to call when no dialog exists, and it always clears the reference.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog.cancel();
            }
        }
        progressDialog = null;
    }
    public void showParentLoading() {
        showProgressDialog();

    }

    public void hideParentLoading() {
        dismissProgressDialog();
    }
    /**
     * depids is a comma-separated id list. The body is serialized to JSON under
     * "parame_entry_json", and the endpoint path is passed as the tag that getDataSuccess compares
     * against.
     */
    private void request(String depids) {
        if (netWorkNewPersenter != null) {
            Map map = new HashMap();
            UniqueStaffsByParams uniqueStaffsByParams = new UniqueStaffsByParams();
            uniqueStaffsByParams.data = new UniqueStaffsByParams.Data();
            uniqueStaffsByParams.data.clientType = "app";
            uniqueStaffsByParams.data.deptIds = depids;
            uniqueStaffsByParams.data.type = "staff";

            map.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(uniqueStaffsByParams));

            netWorkNewPersenter.loadDataPostJson(context, Net.Companion.getHOST() + "bp2/bp/entity/auth/getAllUniqueStaffsByParamsApp", map, "bp2/bp/entity/auth/getAllUniqueStaffsByParamsApp", true);
        }
    }
    /**
     * Must be called for each result: it stores the listener and clears the previous list before
     * rebuilding it.
     */
    public void obtainResult(OnResultListener listener){
        this.listener=listener;
        selectResultBeanData.clear();
        List<SelectPopOkBean> selectPopOkBeans = SelectData.Companion.getIns().getResultData().getValue();
        if(SelectConnectNewActivity.business_type_cur.equals("all")){//如果为全部的情况下
            String depids="";
            for(int i=0;i<selectPopOkBeans.size();i++){
                SelectPopOkBean popOkBean = selectPopOkBeans.get(i);
                // Only typeIndex 0 entries wrapping a Dept contribute department ids. typeIndex 1
                // entries, which are people, are kept as they are.
                if(popOkBean.typeIndex==0&&(popOkBean.object instanceof AdressCompanyListBean)){
                    AdressCompanyListBean adressCompanyListBean = (AdressCompanyListBean) popOkBean.object;
                    if(adressCompanyListBean.object instanceof DeptListByParentBean.Data.Dept){
                        depids+=((DeptListByParentBean.Data.Dept) adressCompanyListBean.object).deptId+",";
                    }
                }
                if(popOkBean.typeIndex==1){
                    selectResultBeanData.add(popOkBean);
                }
            }
            // With no departments selected, there is nothing to expand, so the listener is
            // answered immediately.
            if(!TextUtils.isEmpty(depids)){
                request(depids.substring(0,depids.length()-1));
            }else{
                if(listener!=null){
                    listener.onResult(selectResultBeanData);
                }
            }
        }else{
            // For any other business type, every selected entry is copied over unchanged, with no
            // department expansion and no duplicate check.
            selectResultBeanData.addAll(selectPopOkBeans);
            if(listener!=null){
                listener.onResult(selectResultBeanData);
            }
        }

    }
    public List<SelectPopOkBean> getSelectResultBeanData() {
        return selectResultBeanData;
    }

    /**
     * Request body shape: a data object carrying the department ids, the "staff" type and the
     * "app" client type.
     */
    static class UniqueStaffsByParams extends RequestParames{
        public static class Data implements Serializable{
            public String deptIds;
            public String type;
            public String clientType;
        }
        public Data data;
    }
    public interface OnResultListener {
         void  onResult(List<SelectPopOkBean> selectResultBeanData);
    }
}
