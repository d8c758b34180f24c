/*
 * Lets the user pick contacts. It loads a bpInfo and a department list for the logged-in user's
 * bpId and shows them as entry rows. A row tap or the search bar opens another screen, and any
 * KEY_DATA string that screen returns becomes this activity's own RESULT_OK result. The bottom
 * bar's confirm builds that string from the current selection instead. The selection and its count
 * live in the shared SelectData instance, which this screen resets on create, refreshes through
 * LiveData and onRestart, and clears on destroy.
 */
package com.zaldario.business.infinite.libray.connect.select;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zaldario.business.infinite.libray.R;
import com.zaldario.business.infinite.libray.connect.SelectData;
import com.zaldario.business.infinite.libray.connect.adress.CompanyOrganizationActivity;
import com.zaldario.business.infinite.libray.connect.bottom.BottomActivity;
import com.zaldario.business.infinite.libray.connect.bottom.SelectPopOkBean;
import com.zaldario.business.infinite.libray.connect.bottom.view.BottomView;
import com.zaldario.business.infinite.libray.connect.result.SelectResultData;
import com.zaldario.business.infinite.libray.connect.search.SearchActivity;
import com.zaldario.business.infinite.libray.connect.select.adapter.SelectBean;
import com.zaldario.business.infinite.libray.connect.select.adapter.SelectConnectAdapter;
import com.zaldario.business.infinite.libray.connect.select.bean.SelectBpBean;
import com.zaldario.business.infinite.libray.connect.select.bean.SelectConnect;
import com.zaldario.common.net.Net;
import com.zaldario.common.util.GsonUtil;
import com.zaldario.databus.DataBus;
import com.zaldario.resource.buskey.DataBusLoginUserInfo;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;
import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;
import com.zaldario.widget.nulllayoutlibrary.ShowNullLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * 选择联系人
 */
public class SelectConnectNewActivity extends MvpActivity<NetWorkNewPersenter> implements NetWorkNewView ,AdapterView.OnItemClickListener, SelectResultData.OnResultListener {
    Toolbar titleBar=null;
    ImageView root_company_icon=null;
    TextView root_company_name=null;
    List<SelectBean> selectBeanList=null;
    SelectConnectAdapter selectConnectAdapter=null;
    BottomView bottomView;
    ShowNullLayout showNullLayout;
    public static final String KEY_DATA="key_data";
    public static final String SELECT_BEAN="SelectBean";
    /**
     * Request codes that onActivityResult uses to tell a search result from an organization-screen
     * result.
     */
    private static final int CODE_SEARCH = 10010;
    private static final int CODE_ORGAN = 10012;
    public static final String BUSINESS_TYPE = "business_type";
    public static final String CHOSE_TYPE = "chose_type";
    public static final String KEY_CANNOT_PERSON = "key_cannot_person";
    public static final String BUSINESS_TYPE_ALL = "all";
    public static final String BUSINESS_TYPE_DEPT = "dept";
    /**
     * Static, so the value set by the latest launch is seen by every instance; getIntentData
     * overwrites it and falls back to BUSINESS_TYPE_ALL when the extra is missing.
     */
    public static  String business_type_cur = BUSINESS_TYPE_ALL;
    /**
     * Set from the CHOSE_TYPE extra on each launch (false when absent). Like business_type_cur it
     * is static, so other classes read the value from the latest launch.
     */
    public static boolean chooseSingle = false;

    TextView tv_search=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.select_connect_layout);
        // Must run first: initSearch and initBottomView call showAndHideView, which reads
        // business_type_cur. initListView must come before requestSelectBp so the list and adapter
        // exist when the response arrives.
        getIntentData();
        initNullLayout();
        initTitleBar();
        initListView();
        initBottomView();
        initSearch();

        // The response reaches getDataSuccess asynchronously through the presenter, which fills
        // the list rows.
        requestSelectBp();

        // Replaces any value left in the shared LiveData by an earlier screen, so the observer
        // below first sees an empty list rather than an old selection. bottomView is already set
        // up here, which the observer's count refresh needs.
        SelectData.Companion.getIns().getDataShow().setValue(new Pair<>(false, new ArrayList<>()));

        /**
         * 监听发布数据是否有该页面的显示结果
         */
        SelectData.Companion.getIns().getDataShow().observe(this, pair -> {
                 SelectData.Companion.getIns().addResult(pair.getSecond());
                 setSelectCountToBottomView();
        });
    }

    private void getIntentData(){
        Intent intent = getIntent();
        // showAndHideView and setDataToList call equals on this value, so a launch without
        // BUSINESS_TYPE falls back to BUSINESS_TYPE_ALL.
        String businessType = intent.getStringExtra(BUSINESS_TYPE);
        // For example, launching with "dept" hides search and the selected-count view; launching
        // with no extra behaves as "all".
        business_type_cur =  businessType != null ? businessType : BUSINESS_TYPE_ALL;
        chooseSingle = intent.getBooleanExtra(CHOSE_TYPE,false);
        // The ArrayList extra is stored as is, so a launch without KEY_CANNOT_PERSON passes null
        // on to SelectData.
        SelectData.Companion.getIns().setCannotEditPerson(intent.getStringArrayListExtra(KEY_CANNOT_PERSON));//不可用人员
    }
    private void initNullLayout(){
        showNullLayout=(ShowNullLayout)findViewById(R.id.ShowNullLayout_id);
    }
    private void initSearch(){
        tv_search=(TextView)findViewById(R.id.tv_search);
        tv_search.setText("搜索");
        RelativeLayout rl_search=findViewById(R.id.rl_search);
        rl_search.setOnClickListener(view -> startSearch());
        showAndHideView(rl_search);
    }
    private void startSearch(){
        Intent intent=new Intent(this,SearchActivity.class);
        startActivityForResult(intent,CODE_SEARCH);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled returns or a missing Intent are ignored and the picker stays open. Both
        // request codes forward the child's KEY_DATA string unchanged as this activity's result
        // and close it.
        if(resultCode== RESULT_OK && data!=null){
            if(requestCode==CODE_SEARCH){
                finishResult(data.getStringExtra(KEY_DATA));
            }else if(requestCode==CODE_ORGAN){
                finishResult(data.getStringExtra(KEY_DATA));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 按部门选择时隐藏该视图，其余情况显示
     */
    void showAndHideView(View view){
        // Only "dept" hides the view; "all" and any unrecognised value leave it visible.
        if(business_type_cur.equals(BUSINESS_TYPE_ALL)){
            view.setVisibility(View.VISIBLE);
        }else if(business_type_cur.equals(BUSINESS_TYPE_DEPT)){
            view.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
        }
    }

    private void initTitleBar(){
        titleBar=(Toolbar)findViewById(R.id.titleBar_id);
        titleBar.setTitle("选择联系人");
        titleBar.setNavigationOnClickListener(view -> finish());
    }
    private void initListView(){
        root_company_icon =(ImageView)findViewById(R.id.root_company_icon_id);
        root_company_name =(TextView)findViewById(R.id.root_company_name_id);
        ListView listView=(ListView)findViewById(R.id.listview_id);
        listView.setOnItemClickListener(this);
        selectBeanList=new ArrayList<SelectBean>();
        selectConnectAdapter=new SelectConnectAdapter(SelectConnectNewActivity.this,selectBeanList);
        listView.setAdapter(selectConnectAdapter);
        // The list is still empty at this point; rows appear only after setDataToList fills the
        // same list instance the adapter holds.
        selectConnectAdapter.notifyDataSetChanged();

    }
    private void initBottomView(){
        bottomView=(BottomView)findViewById(R.id.bottom_id);
        setSelectCountToBottomView();
        // viewId 0 asks SelectResultData for the result, which reaches this activity through
        // onResult; viewId 1 opens BottomActivity without expecting a result. Other ids do
        // nothing.
        bottomView.setOnBottomClickListener((viewId, view) -> {

                if(viewId==0){
                    SelectResultData.getInstanes(SelectConnectNewActivity.this).obtainResult(SelectConnectNewActivity.this);
                }else if(viewId==1){
                    Intent intent=new Intent(getBaseContext(),BottomActivity.class);
                    startActivity(intent);
                }

        });
        // In dept mode the selected-count part of the bottom bar is hidden, as search is.
        showAndHideView(bottomView.getSelect_parent());
    }

    private void setDataToList(SelectBpBean selectBpBean){
        // Clearing first keeps a repeated response from duplicating rows. A null bpInfo leaves the
        // header as the layout defined it.
        selectBeanList.clear();
        SelectBpBean.Data.BpInfo bpInfo = selectBpBean.data.bpInfo;
        if(bpInfo!=null){
            root_company_icon.setImageResource(R.drawable.z_icon);
            root_company_name.setText(bpInfo.bpName);
        }
        // The type-0 row always comes first and carries the whole data object. In "all" mode, one
        // type-1 row per department follows, then a type-2 row. For example, three departments
        // give five rows, while dept mode shows just one.
        SelectBean company=new SelectBean();
        company.imgResource=R.drawable.z_select;
        company.name=""+"按组织架构选择";
        company.object=selectBpBean.data;
        company.type=0;
        selectBeanList.add(company);
        if(business_type_cur.equals(BUSINESS_TYPE_ALL)) {
            if (selectBpBean.data.deptList != null) {
                for (int i = 0; i < selectBpBean.data.deptList.size(); i++) {
                    SelectBpBean.Data.Dept dept = selectBpBean.data.deptList.get(i);
                    SelectBean departmentSelect = new SelectBean();
                    departmentSelect.imgResource = R.drawable.z_select;
                    departmentSelect.name = dept.deptName;
                    departmentSelect.object = dept;
                    departmentSelect.type = 1;
                    selectBeanList.add(departmentSelect);
                }
            }

            //按角色选择
            SelectBean roleSelect=new SelectBean();
            roleSelect.imgResource=R.drawable.z_select;
            roleSelect.name="按角色选择";
            roleSelect.object=selectBpBean.data;
            roleSelect.type=2;
            selectBeanList.add(roleSelect);

        }
        selectConnectAdapter.notifyDataSetChanged();
    }
    @Override
    protected NetWorkNewPersenter createPresenter() {
        return new NetWorkNewPersenter(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The row's SelectBean, including whatever its object field holds, is sent to
        // CompanyOrganizationActivity as a Serializable extra.
        SelectBean selectBean=(SelectBean)adapterView.getAdapter().getItem(i);
        startOrganiztion(selectBean);

    }
    private void startOrganiztion(SelectBean selectBean){
        Intent intent=new Intent(SelectConnectNewActivity.this, CompanyOrganizationActivity.class);
        intent.putExtra(SELECT_BEAN,selectBean);
        startActivityForResult(intent,CODE_ORGAN);
    }


    private void requestSelectBp(){
        Map<String,String> bodyParams=new HashMap<String,String>();
        SelectConnect selectConnect=new SelectConnect();
        selectConnect.data=new SelectConnect.Data();
        // Without a logged-in user on the data bus, bpId is sent as an empty string.
        DataBusLoginUserInfo dataBusLoginUserInfo = (DataBusLoginUserInfo) DataBus.INSTANCE.with("DataBusLoginUserInfo", true).getValue();
        selectConnect.data.bpId= dataBusLoginUserInfo!=null?dataBusLoginUserInfo.getBpId().toString():"";
        // requestId and requestTime are fixed literals sent with every request.
        selectConnect.requestId="1629268815708833";
        selectConnect.requestTime="2021-11-01 14:40:15";
        bodyParams.put("parame_entry_json",GsonUtil.Companion.getInstance().toJson(selectConnect));
        // The fourth argument is the tag that getDataSuccess compares against to recognise this
        // response.
        mvpPresenter.loadDataPostJson(SelectConnectNewActivity.this, Net.Companion.getHOST()+"bp2/v1/bp/auth/selectBp",bodyParams,"bp2/v1/bp/auth/selectBp",true);
    }

    @Override
    public void getDataSuccess(String json, String requestUrl) {
        // A parse failure is printed and swallowed, and a response without data is skipped. Either
        // way the list keeps its previous rows.
        try {
            if("bp2/v1/bp/auth/selectBp".equals(requestUrl)){
                SelectBpBean selectBpBean=GsonUtil.Companion.getInstance().fromJson(json,SelectBpBean.class);
                if(selectBpBean.data!=null){
                    setDataToList(selectBpBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getDataFail(BaseErrorDataModleBean errorDataModleBean, String url) {

        // Appending "" turns a null msg into the text "null" rather than passing null to the
        // toast.
        Toast.makeText(SelectConnectNewActivity.this,errorDataModleBean.msg+"",Toast.LENGTH_LONG).show();

    }

    @Override
    public void showLoading() {
        showParentLoading();
    }

    @Override
    public void hideLoading() {
        hideParentLoading();
    }

    @SuppressLint("WrongConstant")
    private void setSelectCountToBottomView(){
        int count= SelectData.Companion.getIns().getSelectNumber();
        String total= SelectData.Companion.getIns().getTotal();
        bottomView.setTotalData("确定",count,total);
        // For a count of 3 the label reads "已选择:3 人". The total string goes only to the confirm
        // part of the bar.
        String text=String.format("已选择:%d 人",count);
        bottomView.setDataAndColorToSelectPepTextView(text,com.zaldario.resource.R.color.color_main, 14);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // BottomActivity is started without a result, so the count is read again from SelectData
        // whenever this screen comes back to the front.
        setSelectCountToBottomView();
    }

    private  void bottomViewRelease(){
        if(bottomView!=null){
            bottomView.setOnBottomClickListener(null);
        }
    }

    @Override
    protected void onDestroy() {
        // Empties the shared selection so the next picker starts from nothing. The listener is
        // dropped so the bar no longer refers to this activity.
        SelectData.Companion.getIns().clearResult();
        bottomViewRelease();
        super.onDestroy();
    }

    @Override
    public void onResult(@NonNull List<SelectPopOkBean> list) {
       // Called after the confirm button's obtainResult. SelectData turns the chosen items into
       // the same KEY_DATA string format used for child-screen results.
       finishResult(SelectData.Companion.getIns().getResultStr(list));
    }
    private void finishResult(String result){
        Intent intent =new Intent();
        intent.putExtra(KEY_DATA,result);
        setResult(RESULT_OK,intent);
        finish();
    }
}
