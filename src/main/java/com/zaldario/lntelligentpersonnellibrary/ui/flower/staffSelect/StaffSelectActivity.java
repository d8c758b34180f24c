/*
 * Builds a staff list filter and hands it back to the caller. start opens the screen for a result
 * with the current SPLFlowerPageListRequestParams, and showData carries those params into this
 * screen's own instance and pre-selects matching chips. Status and type are chips whose choices
 * live in the isChoose flags of two SPLTypeBean lists. Superior, department, position and contract
 * company are picked in other screens, and onActivityResult writes each pick into the shared
 * params and its label. Reset clears chips, labels and most lists; Sure copies the chosen chip ids
 * into state and staffType and returns the params.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.flower.staffSelect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.am.widget.wraplayout.WrapLayout;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.zaldario.business.infinite.libray.connect.adress.AdressCompanyListBean;
import com.zaldario.business.infinite.libray.connect.adress.bean.DeptListByParentBean;
import com.zaldario.business.infinite.libray.connect.bottom.SelectPopOkBean;
import com.zaldario.business.infinite.libray.connect.select.SelectConnectNewActivity;
import com.zaldario.common.util.DensityUtil;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLCompanyListBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLFlowerPageListRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLRankListBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLTypeBean;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.FlowerRosterActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.FlowerRosterIView;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.FlowerRosterPresenter;
import com.zaldario.lntelligentpersonnellibrary.ui.home.contract.select.SelectContractActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.EditPersonnelFilesActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.selectPosition.SelectPositionActivity;
import com.zaldario.lntelligentpersonnellibrary.utils.DataUtils;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.lntelligentpersonnellibrary.widget.SplSelectView;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the FlowerRosterIView and as the click listener for the Reset and Sure buttons;
 * createPresenter returns null.
 */
public class StaffSelectActivity extends MvpActivity<FlowerRosterPresenter> implements FlowerRosterIView, View.OnClickListener {

    /**
     * Chip container for employee types; its child at index i is the chip for
     * splTypeBeanTypeList.get(i).
     */
    WrapLayout  wrapLayout;
    /**
     * Chip container for employee statuses, indexed in step with plTypeBeanStatusList.
     */
    WrapLayout wl_staff_select_status;
    TextView tv_staff_reset,tv_staff_sure,tv_staff_type,tv_staff_status;
    SplSelectView sv_staff_select_leader,sv_staff_select_dept,
            sv_staff_select_position,sv_staff_select_company;

    /**
     * Employee type options. Each bean's isChoose flag is the chip's selected state and is what
     * Sure reads. Each initInductionType call replaces the list with a fresh one.
     */
    private List<SPLTypeBean> splTypeBeanTypeList;
    /**
     * Employee status options with the first entry removed; they play the same role for the status
     * chips.
     */
    List<SPLTypeBean> plTypeBeanStatusList;
    /**
     * Intent extra key for the params that start passes in.
     */
    public final static String TYPE_PARAMS = "TYPE_PARAMS";
    /**
     * Result extra key under which Sure returns the params.
     */
    public final static String RESULT_PARAMS = "RESULT_PARAMS";
    /*请求参数*/
    SPLFlowerPageListRequestParams flowerPageListRequestParams= new SPLFlowerPageListRequestParams();
    /**
     * Request codes for the contacts picker: 10010 for a department pick, 10011 for a direct
     * superior pick; onActivityResult branches on them.
     */
    public static int CODE_SELECT_ITEM=10010;
    public static int CODE_SELECT_PERSON=10011;

    @Override
    protected FlowerRosterPresenter createPresenter() {
        return null;
    }

    /**
     * Opens the filter screen for a result under FlowerRosterActivity.CODE_SELECT_STAFF. The
     * params travel as a Serializable extra; if they are null, nothing is preset.
     */
    public static void start(Activity activity, SPLFlowerPageListRequestParams params) {
        Intent itt=new Intent(activity,StaffSelectActivity.class);
        itt.putExtra(TYPE_PARAMS, params);
        activity.startActivityForResult(itt, FlowerRosterActivity.CODE_SELECT_STAFF);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_staff_select);
        // The order matters. buildTitleBar finds the views every later step uses, and both chip
        // groups must exist before showData marks them selected by index. initData then gives
        // every picker the placeholder text, since showData sets no picker label.
        buildTitleBar();
        initInductionStatus();
        initInductionType();
        showData();
        initData();
    }

    /**
     * Looks up all views and wires the listeners; the picker listeners open other screens whose
     * results come back through onActivityResult.
     */
    private void buildTitleBar() {
        wrapLayout = findViewById(R.id.wl_staff_select);
        wl_staff_select_status = findViewById(R.id.wl_staff_select_status);
        tv_staff_status = findViewById(R.id.tv_staff_status);
        tv_staff_type = findViewById(R.id.tv_staff_type);
        tv_staff_reset = findViewById(R.id.tv_staff_reset);
        sv_staff_select_leader = findViewById(R.id.sv_staff_select_leader);
        sv_staff_select_dept = findViewById(R.id.sv_staff_select_dept);
        sv_staff_select_position = findViewById(R.id.sv_staff_select_position);
        sv_staff_select_company = findViewById(R.id.sv_staff_select_company);
        tv_staff_sure = findViewById(R.id.tv_staff_sure);
        // 重置 确定
        tv_staff_reset.setOnClickListener(this);
        tv_staff_sure.setOnClickListener(this);
        // 直属上级
        sv_staff_select_leader.setOnclickListener(new SplSelectView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectAll();
            }
        });
        // 部门
        sv_staff_select_dept.setOnclickListener(new SplSelectView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectDept();
            }
        });
        // 职位
        sv_staff_select_position.setOnclickListener(new SplSelectView.SetOnClickListener() {
            @Override
            public void onClick() {
                // onActivityResult reads position picks under
                // EditPersonnelFilesActivity.request_code, from the dataBeanList extra.
                SelectPositionActivity.start(StaffSelectActivity.this,true);
            }
        });
        // 合同公司
        sv_staff_select_company.setOnclickListener(new SplSelectView.SetOnClickListener() {
            @Override
            public void onClick() {
                // The result comes back under SelectContractActivity.REQUEST_CODE, which is handled
                // in onActivityResult.
                SelectContractActivity.start(StaffSelectActivity.this);
            }
        });

        tv_staff_type.setText("员工类型");
        tv_staff_status.setText("员工状态");
        tv_staff_reset.setText("重置");
        tv_staff_sure.setText("确定");
        BopNewTitleBarView titleNewBar = (BopNewTitleBarView) findViewById(R.id.spl_titleNewBar);
        titleNewBar.setTitle("员工筛选");
    }

    /**
     * Sets each picker's name and shows the 请选择 placeholder as its value.
     */
    private void initData() {
        // 初始化右部内容
        sv_staff_select_leader.setNameAndValue("直属上级","请选择");
        sv_staff_select_dept.setNameAndValue("部门","请选择");
        sv_staff_select_position.setNameAndValue("职位","请选择");
        sv_staff_select_company.setNameAndValue("合同公司","请选择");
    }

    /**
     * Opens the contacts picker in dept mode with chose_type false; the result returns under
     * CODE_SELECT_ITEM.
     */
    private void selectDept() {
        //通讯录 选择
        Intent intent = new Intent(this, SelectConnectNewActivity.class);
        intent.putExtra("business_type","dept").putExtra("chose_type",false);
        startActivityForResult(intent,CODE_SELECT_ITEM);
    }

    /**
     * Opens the same picker in all mode with chose_type true, returning under CODE_SELECT_PERSON;
     * the result fills the direct superior filter.
     */
    private void selectAll() {
        //通讯录 选择
        Intent intent = new Intent(this, SelectConnectNewActivity.class);
        intent.putExtra("business_type","all").putExtra("chose_type",true);
        startActivityForResult(intent,CODE_SELECT_PERSON);
    }

    /**
     * Rebuilds the status chips from DataUtils.getUserAllStatus with every choice cleared; called
     * at start-up and on Reset. Chips are added in list order, which showData relies on.
     */
    private void initInductionStatus() {
        List<View> list = new ArrayList<>();
        plTypeBeanStatusList = DataUtils.getUserAllStatus();
        // The first status entry is dropped, so it gets no chip and is never sent in state.
        plTypeBeanStatusList.remove(0);
        // Emptying the container first keeps a Reset from stacking a second set of chips.
        wl_staff_select_status.removeAllViews();
        list.clear();
        for (SPLTypeBean type : plTypeBeanStatusList) {
            // Every bean starts unselected, so a selection only comes from showData or a tap.
            type.setChoose(false);
            final View personnelView = LayoutInflater.from(this).inflate(R.layout.spl_item_staff_select, null);
            LinearLayout ll_select_root = personnelView.findViewById(R.id.ll_select_root);
            final TextView tv_staff_item = personnelView.findViewById(R.id.tv_staff_item);
            tv_staff_item.setText(type.getTypeName());
            // A tap flips the bean's flag and swaps between the blue selected style and the grey
            // unselected style. Sure reads the flag, not the style.
            personnelView.setOnClickListener(v -> {
                type.setChoose(!type.isChoose());
                if (type.isChoose()){
                    tv_staff_item.setBackgroundResource(R.drawable.spl_solid_e7f3ff_radius_4);
                    tv_staff_item.setTextColor(getResources().getColor(com.zaldario.resource.R.color.color_1890FF));
                }else {
                    tv_staff_item.setBackgroundResource(R.drawable.spl_solid_f5f6f7_radius_4);
                    tv_staff_item.setTextColor(getResources().getColor(com.zaldario.resource.R.color.color_666666));
                }
            });
            wl_staff_select_status.addView(personnelView);
            // Sizes the chip's text view to a third of the screen width, less a margin.
            setPartWidth(tv_staff_item,3);
            list.add(personnelView);
        }
    }

    /**
     * Sets the view's width to screenWidth / colomn minus 17 dp converted by dip2px. For example,
     * with a 1080 px screen, 3 columns and 17 dp equal to 51 px: 1080 / 3 - 51 = 309 px. Integer
     * division drops any remainder; the callers pass 3. The view must already have layout params.
     */
    private void setPartWidth(View view, int colomn) {
        int screenWidth = DensityUtil.INSTANCE.getScreenWidth(this);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = screenWidth / colomn - DensityUtil.INSTANCE.dip2px(this, 17);
    }

    /**
     * Builds the employee type chips the same way as initInductionStatus, but keeps every entry of
     * DataUtils.getInductionType.
     */
    private void initInductionType() {
        List<View> list = new ArrayList<>();
        splTypeBeanTypeList = DataUtils.getInductionType();
        // 员工类型
        wrapLayout.removeAllViews();
        list.clear();
        for (SPLTypeBean type : splTypeBeanTypeList) {
            type.setChoose(false);
            final View personnelView = LayoutInflater.from(this).inflate(R.layout.spl_item_staff_select, null);
            LinearLayout ll_select_root = personnelView.findViewById(R.id.ll_select_root);
            final TextView tv_staff_item = personnelView.findViewById(R.id.tv_staff_item);
            tv_staff_item.setText(type.getTypeName());
            // Unlike the status chips, type chips are given the grey unselected style up front.
            tv_staff_item.setBackgroundResource(R.drawable.spl_solid_f5f6f7_radius_4);
            tv_staff_item.setTextColor(getResources().getColor(com.zaldario.resource.R.color.color_666666));
            personnelView.setOnClickListener(v -> {
                type.setChoose(!type.isChoose());
                if (type.isChoose()){
                    tv_staff_item.setBackgroundResource(R.drawable.spl_solid_e7f3ff_radius_4);
                    tv_staff_item.setTextColor(getResources().getColor(com.zaldario.resource.R.color.color_1890FF));
                }else {
                    tv_staff_item.setBackgroundResource(R.drawable.spl_solid_f5f6f7_radius_4);
                    tv_staff_item.setTextColor(getResources().getColor(com.zaldario.resource.R.color.color_666666));
                }
            });
            wrapLayout.addView(personnelView);
            setPartWidth(tv_staff_item,3);
            list.add(personnelView);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataFail(BaseErrorDataModleBean result, String tag) {
        // Only the error code is passed on, to Utils.noJurisdiction; tag is ignored.
        Utils.noJurisdiction(result.code);
    }

    @Override
    public void getDataSuccess(String result, String tag) {

    }

    /**
     * Routes each returned pick by request code. resultCode is not checked, so any return that
     * carries an intent is applied, and a null intent changes nothing. Each branch that applies a
     * pick replaces the earlier lists for its filter rather than adding to them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == CODE_SELECT_ITEM && intent != null) {
            // key_data holds a JSON array of SelectPopOkBean.
            String key_data = intent.getStringExtra("key_data");
            List<SelectPopOkBean> selectBeanList = new Gson().fromJson(key_data, new TypeToken<List<SelectPopOkBean>>() {
            }.getType());
            if (selectBeanList.size() > 0) {
                StringBuilder deptName = new StringBuilder();
                List<Integer> deptId = new ArrayList<>();
                List<String> deptNames = new ArrayList<>();
                for (SelectPopOkBean selectBean : selectBeanList) {
                    // Gson leaves the nested object as a LinkedTreeMap. It is therefore written
                    // back to JSON and re-read as AdressCompanyListBean, and that bean's own
                    // object is handled the same way as a Dept. Entries that are not maps are
                    // skipped.
                    if (selectBean.object instanceof LinkedTreeMap) {
                        String deptJson = new Gson().toJson(selectBean.object);
                        AdressCompanyListBean adressCompanyListBean = new Gson().fromJson(deptJson, AdressCompanyListBean.class);
                        if (adressCompanyListBean.object instanceof LinkedTreeMap) {
                            String json = new Gson().toJson(adressCompanyListBean.object);
                            DeptListByParentBean.Data.Dept stringTypeDept = new Gson().fromJson(json, DeptListByParentBean.Data.Dept.class);
                            deptId.add(stringTypeDept.deptId);
                            deptNames.add(stringTypeDept.deptName);
                            // Names are joined with a leading comma, which replaceFirst strips
                            // below: depts A and B give ",A,B" and then "A,B".
                            deptName.append(",").append(stringTypeDept.deptName);
                        }
                    }
                }
                // The collected dept ids decide whether to update the label; ids and names are
                // stored in flowerPageListRequestParams.
                if (deptId.size() > 0) {
                    flowerPageListRequestParams.deptIds = deptId;
                    flowerPageListRequestParams.deptNames = deptNames;
                    sv_staff_select_dept.setValue(deptName.toString().replaceFirst(",",""));
                }
            }
        }else if(requestCode == CODE_SELECT_PERSON && intent != null) {
            String key_data = intent.getStringExtra("key_data");
            List<SelectPopOkBean> selectBeanList = new Gson().fromJson(key_data, new TypeToken<List<SelectPopOkBean>>() {
            }.getType());
            if (selectBeanList.size() > 0) {
                // Each new pick replaces the earlier direct superior selection.
                flowerPageListRequestParams.immediateSuperior = new ArrayList<>();
                flowerPageListRequestParams.immediateSuperiorName = new ArrayList<>();
                for (SelectPopOkBean selectBean : selectBeanList) {
                    if (selectBean.object instanceof LinkedTreeMap) {
                        String deptJson = new Gson().toJson(selectBean.object);
                        AdressCompanyListBean adressCompanyListBean = new Gson().fromJson(deptJson, AdressCompanyListBean.class);
                        if (adressCompanyListBean.object instanceof LinkedTreeMap) {
                            String json = new Gson().toJson(adressCompanyListBean.object);
                            DeptListByParentBean.Data.Staff staff = new Gson().fromJson(json, DeptListByParentBean.Data.Staff.class);
                            // A person found through the picker's search carries no userId; for
                            // such a pick only the label changes.
                            if (staff.userId != null) {
                                flowerPageListRequestParams.immediateSuperior.add(staff.userId.intValue());
                                flowerPageListRequestParams.immediateSuperiorName.add(staff.staffName);
                            }
                            // The label is set once per entry, so with several picks it ends up
                            // showing only the last staff name. The lists hold every pick that has
                            // a userId.
                            sv_staff_select_leader.setValue(staff.staffName);
                        }
                    }
                }
            }
        }else if(requestCode == EditPersonnelFilesActivity.request_code && intent != null) {//职位
            // The position lists are replaced on every return, so an empty dataBeanList clears the
            // filter and leaves a blank label.
            flowerPageListRequestParams.position =new ArrayList<>();
            flowerPageListRequestParams.positionNames =new ArrayList<>();
            // Each rank bean's id goes to position and its name to positionNames, so the two lists
            // stay in the same order.
            List<SPLRankListBean.SPLRankListDataBean> dataBeanList = (List<SPLRankListBean.SPLRankListDataBean>) intent.getSerializableExtra("dataBeanList");
            StringBuffer stringBuffer = new StringBuffer();
            for(SPLRankListBean.SPLRankListDataBean bean:dataBeanList){
                stringBuffer.append(",").append(bean.getPositionName());
                flowerPageListRequestParams.position.add(bean.getId());
                flowerPageListRequestParams.positionNames.add(bean.getPositionName());
            }
            // Strips the leading comma from the joined names, e.g. ",A,B" becomes "A,B".
            sv_staff_select_position.setValue(stringBuffer.toString().replaceFirst(",",""));
        }else if(requestCode == SelectContractActivity.REQUEST_CODE && intent != null) {//合同
            // Contract companies follow the same pattern: ids and names are rebuilt from
            // dataBeanList, and the label shows the names joined by commas.
            flowerPageListRequestParams.contractCompanyId =new ArrayList<>();
            flowerPageListRequestParams.contractCompanyNames =new ArrayList<>();
            List<SPLCompanyListBean.SPLCompanyDataBean> dataBeanList = (List<SPLCompanyListBean.SPLCompanyDataBean>) intent.getSerializableExtra("dataBeanList");
            StringBuffer stringBuffer = new StringBuffer();
            for(SPLCompanyListBean.SPLCompanyDataBean bean:dataBeanList){
                stringBuffer.append(",").append(bean.getName());
                flowerPageListRequestParams.contractCompanyId.add(bean.getId());
                flowerPageListRequestParams.contractCompanyNames.add(bean.getName());
            }
            sv_staff_select_company.setValue(stringBuffer.toString().replaceFirst(",",""));
        }
    }

    // 重置 确定
    @Override
    public void onClick(View v) {
        // Reset rebuilds both chip groups unselected and empties the label text and most filter
        // lists. state is kept as it is and is refilled only when Sure is pressed.
        if(v==tv_staff_reset){
            // Re-running both chip builders swaps in fresh, unselected bean lists, so earlier taps
            // cannot reach Sure.
            initInductionStatus();
            initInductionType();
            // The labels are emptied rather than set back to the 请选择 placeholder that initData
            // shows.
            sv_staff_select_leader.setValue("");
            sv_staff_select_dept.setValue("");
            sv_staff_select_position.setValue("");
            sv_staff_select_company.setValue("");
            flowerPageListRequestParams.staffType = new ArrayList<>();
            flowerPageListRequestParams.immediateSuperior = new ArrayList<>();
            flowerPageListRequestParams.immediateSuperiorName = new ArrayList<>();
            flowerPageListRequestParams.position =new ArrayList<>();
            flowerPageListRequestParams.positionNames =new ArrayList<>();
            flowerPageListRequestParams.contractCompanyId=new ArrayList<>();
            flowerPageListRequestParams.contractCompanyNames =new ArrayList<>();
            flowerPageListRequestParams.deptIds=new ArrayList<>();
            flowerPageListRequestParams.deptNames=new ArrayList<>();
        }else if(v==tv_staff_sure){
            // Sure rebuilds staffType and state from the chip flags alone, so the request matches
            // what the chips show. The picker filters are already in the params from
            // onActivityResult or showData.
            flowerPageListRequestParams.staffType = new ArrayList<>();
            for(SPLTypeBean typeBean : splTypeBeanTypeList){
                if(typeBean.isChoose()){
                    flowerPageListRequestParams.staffType.add(typeBean.getTypeId());
                }
            }
            flowerPageListRequestParams.state = new ArrayList<>();
            for(SPLTypeBean typeBean : plTypeBeanStatusList){
                if(typeBean.isChoose()){
                    flowerPageListRequestParams.state.add(typeBean.getTypeId());
                }
            }
            // -1 is Activity.RESULT_OK; the caller receives the whole params object under
            // RESULT_PARAMS.
            setResult(-1,new Intent().putExtra(RESULT_PARAMS,flowerPageListRequestParams));
            finish();
        }
    }

    // 显示从首页传过来的数据
    private void showData() {
        // The params from the caller. state and staffType are restored into the chips; the picked
        // filters are carried over as they are, so they stay until picked anew or reset.
        SPLFlowerPageListRequestParams requestParams = (SPLFlowerPageListRequestParams) getIntent().getSerializableExtra(TYPE_PARAMS);
        // With no params nothing is preset. Otherwise the picker lists are taken over as
        // references and stay until a new pick or Reset assigns new lists.
        if(requestParams!=null){
            flowerPageListRequestParams.immediateSuperior = requestParams.immediateSuperior;
            flowerPageListRequestParams.immediateSuperiorName = requestParams.immediateSuperiorName;
            flowerPageListRequestParams.deptIds = requestParams.deptIds;
            flowerPageListRequestParams.deptNames = requestParams.deptNames;
            flowerPageListRequestParams.position = requestParams.position;
            flowerPageListRequestParams.positionNames = requestParams.positionNames;
            flowerPageListRequestParams.contractCompanyId = requestParams.contractCompanyId;
            flowerPageListRequestParams.contractCompanyNames = requestParams.contractCompanyNames;
            // state is taken over only when it is non-empty; otherwise the field keeps its initial
            // value until Sure fills it.
            if(requestParams.state!=null && requestParams.state.size()>0){
                flowerPageListRequestParams.state = requestParams.state;
                // For each stored id, each status chip is compared with the bean at the same
                // index, which works because initInductionStatus added the chips in list order. A
                // matching chip gets its flag set and the blue style. An id with no chip stays in
                // state only until Sure rebuilds it from the chips.
                for(Integer integer:flowerPageListRequestParams.state){
                    for(int i=0;i<wl_staff_select_status.getChildCount();i++){
                        View personnelView = wl_staff_select_status.getChildAt(i);
                        final TextView tv_staff_item = personnelView.findViewById(R.id.tv_staff_item);
                        if(integer==plTypeBeanStatusList.get(i).getTypeId()){
                            plTypeBeanStatusList.get(i).setChoose(true);
                            tv_staff_item.setBackgroundResource(R.drawable.spl_solid_e7f3ff_radius_4);
                            tv_staff_item.setTextColor(getResources().getColor(com.zaldario.resource.R.color.color_1890FF));
                        }
                    }
                }
            }
            if(requestParams.staffType!=null&&requestParams.staffType.size()>0){
                flowerPageListRequestParams.staffType = requestParams.staffType;
                // Restores employee types the same way, matching against wrapLayout and
                // splTypeBeanTypeList.
                for(Integer integer:flowerPageListRequestParams.staffType){
                    for(int i=0;i<wrapLayout.getChildCount();i++){
                        View personnelView = wrapLayout.getChildAt(i);
                        final TextView tv_staff_item = personnelView.findViewById(R.id.tv_staff_item);
                        if(integer==splTypeBeanTypeList.get(i).getTypeId()){
                            splTypeBeanTypeList.get(i).setChoose(true);
                            tv_staff_item.setBackgroundResource(R.drawable.spl_solid_e7f3ff_radius_4);
                            tv_staff_item.setTextColor(getResources().getColor(com.zaldario.resource.R.color.color_1890FF));
                        }
                    }
                }
            }
        }
    }
}
