/*
 * Shows the signed-in staff member's own profile. The fragment inflates its layout once, fills the
 * detail rows with a dash placeholder, then calls SmartPersonnelPresenter.myOwn with the staff id
 * taken from the DataBus login info. The presenter reports back through getDataSuccess or
 * getDataFail. Only the v2/move/myOwn response is handled; it writes the departments, titles,
 * superior, company, name, a composed status line and the avatar into the views. The views are
 * looked up in initDataView, so they must be bound before any response arrives.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.me;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zaldario.common.net.Net;
import com.zaldario.databus.DataBus;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLMeBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLMeRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLNumCountBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLStaffCountBean;
import com.zaldario.lntelligentpersonnellibrary.ui.home.SmartPersonnelPresenter;
import com.zaldario.lntelligentpersonnellibrary.ui.home.SmartPersonnelView;
import com.zaldario.lntelligentpersonnellibrary.utils.SpanStringUtil;
import com.zaldario.lntelligentpersonnellibrary.utils.StaffUtil;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.SplMeItemView;
import com.zaldario.resource.buskey.DataBusLoginUserInfo;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpFragment;

import java.util.List;

public class SmartPersonnelMeFragment extends MvpFragment<SmartPersonnelPresenter> implements View.OnClickListener, SmartPersonnelView {


    /**
     * Inflated once and reused, so later calls to loadLayout return the same view tree with the
     * same bound widgets.
     */
    private View mView;
    private SmartPersonnelPresenter smartPersonnelPresenter;

    private TextView tv_status,tv_staff_name,tv_work_info;

    private SplMeItemView slv_department, slv_main_department, slv_superior, slv_contract_company,slv_position,slv_job_title;
    private CircleTxtImageView hiv_head;


    /**
     * The presenter is also kept in a field because initData calls it directly.
     */
    @Override
    protected SmartPersonnelPresenter createPresenter() {

        smartPersonnelPresenter = new SmartPersonnelPresenter(this);
        return smartPersonnelPresenter;
    }

    /**
     * Both loading hooks are empty, so no progress indicator is shown for requests.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void initViewListerner() {

    }

    @Override
    protected View loadLayout() {
        if (mView == null)
            mView = LayoutInflater.from(getActivity()).inflate(R.layout.spl_fragment_smart_personnel_me, null);
        return mView;

    }

    /**
     * Order matters: initView binds the fields that initText writes into, and initData sends the
     * request whose response writes into those same views.
     */
    @Override
    protected void initDataView() {
        initView();
        initText();
        initData();
    }

    private void initView() {
        slv_department = mView.findViewById(R.id.slv_department);
        slv_main_department = mView.findViewById(R.id.slv_main_department);
        slv_superior = mView.findViewById(R.id.slv_superior);
        slv_contract_company = mView.findViewById(R.id.slv_contract_company);
        slv_position = mView.findViewById(R.id.slv_position);
        slv_job_title = mView.findViewById(R.id.slv_job_title);
        tv_staff_name = mView.findViewById(R.id.tv_staff_name);
        tv_status = mView.findViewById(R.id.tv_status);

        tv_work_info = mView.findViewById(R.id.tv_work_info);

        hiv_head = mView.findViewById(R.id.iv_spl_me_head);

        // The close button finishes the host, so getContext() must be an Activity here or the cast
        // fails.
        mView.findViewById(R.id.if_close).setOnClickListener(view -> {
            ((Activity) getContext()).finish();
        });


    }

    /**
     * Each row starts with its label and a dash value, which stays until a successful response
     * replaces it.
     */
    private void initText() {
        tv_work_info.setText("在职信息");
        slv_department.setNameAndValue("部门", "—");
        slv_main_department.setNameAndValue("主部门", "—");
        slv_superior.setNameAndValue("直属上级", "—");
        slv_contract_company.setNameAndValue("合同公司", "—");
        slv_position.setNameAndValue("职位", "—");
        slv_job_title.setNameAndValue("职务", "—");
    }

    private void initData() {
        DataBusLoginUserInfo infoResultBean = (DataBusLoginUserInfo) DataBus.INSTANCE.with("DataBusLoginUserInfo", true).getValue();

        // Without login info, the request goes out with an empty staff id.
        smartPersonnelPresenter.myOwn(getContext(), new SPLMeRequestParams(infoResultBean != null ? infoResultBean.getStaffId() : ""));
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void getDataSuccess(String jsonData, String apiName) {
        // Other endpoint names reaching this callback are ignored.
        if (apiName.equals("v2/move/myOwn")) {

            SPLMeBean splMeBean = new Gson().fromJson(jsonData, SPLMeBean.class);
            SPLMeBean.StaffBasicInfoBean staffBasicInfoBean = splMeBean.getData().getStaffBasicInfo();


            slv_department.setValue(getDept(splMeBean.getData().getDeptList()));
            // mainDept may be absent; its name is then treated as empty here and in the status line below.
            String mainDeptName = splMeBean.getData().getMainDept() != null ? splMeBean.getData().getMainDept().getDeptName() : null;
            slv_main_department.setValue(mainDeptName);
            slv_job_title.setValue(staffBasicInfoBean.getPostName());
            slv_position.setValue(staffBasicInfoBean.getPositionName());
            slv_contract_company.setValue(staffBasicInfoBean.getContractCompanyName());
            slv_superior.setValue(staffBasicInfoBean.getImmediateSuperiorName());

            tv_staff_name.setText(staffBasicInfoBean.getStaffName());
            SpanStringUtil spanStringUtil = new SpanStringUtil();
            spanStringUtil.with(getContext(), tv_status);
            SPLMeBean.StaffWorkInfoBean staffWorkInfoBean = splMeBean.getData().getStaffWorkInfo();
            // The status line is built in this order: the staff type text, a grey separator and
            // the main department name, another grey separator, then the state label. The state
            // label is wrapped in tabs and drawn in 12-size text on a colored rounded background.
            // Each separator and its spacing of 8 appear only when the part after it is non-empty.
            // For example, with no main department, the first separator and the department name
            // collapse to empty text with zero spacing.
            spanStringUtil.append(Utils.isEmpty(StaffUtil.getStaffType(staffWorkInfoBean.getStaffType())) ? "" : (StaffUtil.getStaffType(staffWorkInfoBean.getStaffType()))).setSpace(Utils.isEmpty(mainDeptName) ? 0 : 8)
                    .append(Utils.isEmpty(mainDeptName) ? "" : "|").setForegroundColor(com.zaldario.resource.R.color.color_DEE0E3).setSpace(Utils.isEmpty(mainDeptName) ? 0 : 8)
                    .append(Utils.isEmpty(mainDeptName) ? "" : (mainDeptName)).setSpace(Utils.isEmpty(staffWorkInfoBean.getState()) ? 0 : 8)
                    .append(Utils.isEmpty(staffWorkInfoBean.getState()) ? "" : "|").setForegroundColor(com.zaldario.resource.R.color.color_DEE0E3).setSpace(!Utils.isEmpty(staffWorkInfoBean.getState()) ? 8 : 0)
                    .append("\t" + StaffUtil.getStaffStatus(staffWorkInfoBean.getState()) + "\t").setBackgroundColorRadius(StaffUtil.getStatusBackgroundColor(staffWorkInfoBean.getState()), StaffUtil.getStatusTextColor(staffWorkInfoBean.getState()), 1).setFontSize(12).create();
            // A missing avatar passes an empty URL along with the staff name.
            hiv_head.setImageText(splMeBean.getData().getAvatar() != null ? Net.Companion.getHOST() + "file/" + splMeBean.getData().getAvatar() : "", staffBasicInfoBean.getStaffName(), 16);

        }

    }

    @Override
    public void getDataFail(BaseErrorDataModleBean baseErrorDataModleBean, String apiName) {
        // Only the error code is used; it is handed to Utils.noJurisdiction, and no view is
        // changed.
        Utils.noJurisdiction(baseErrorDataModleBean.code);

    }
    /**
     * Joins department names with commas, so departments A and B give "A,B". A null or empty list
     * gives the same dash used as the placeholder.
     */
    private String getDept(List<SPLMeBean.DeptListBean> deptListBeans){
        if (deptListBeans!=null&& deptListBeans.size()>0) {
            StringBuilder builder = new StringBuilder();
            for (SPLMeBean.DeptListBean deptListBean : deptListBeans) {
                builder.append(deptListBean.getDeptName());
                builder.append(",");
            }
            // drop the trailing separator
            builder.deleteCharAt(builder.length()-1);
            return builder.toString();

        }
        return "—";
    }

    private void setNumCountData(SPLNumCountBean.SPLNumCountDataBean splNumCountDataBean) {

    }


    private void setNumRoster(SPLStaffCountBean.SPLStaffCountDataBean rostersDataBean) {

    }
}
