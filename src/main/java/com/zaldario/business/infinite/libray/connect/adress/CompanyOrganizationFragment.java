/*
 * Shows one level of an organization picker, either departments with their staff or role groups
 * with their roles and staff, and keeps a tappable breadcrumb trail above it. Each level is
 * fetched by a JSON POST through the presenter, and getDataSuccess routes each response by its
 * request path to a builder that rebuilds the shared SelectData rows and trail. The two
 * RecyclerViews observe SelectData LiveData, so builders never touch the adapters directly. Row
 * taps toggle selection or navigate, and navigation into a department is delegated to the host
 * CompanyOrganizationActivity. The static INFINITE_TYPE mode decides which requests run and how
 * taps and breadcrumb clicks are read.
 */
package com.zaldario.business.infinite.libray.connect.adress;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.business.infinite.libray.R;
import com.zaldario.business.infinite.libray.connect.SelectData;
import com.zaldario.business.infinite.libray.connect.adress.bean.DeptListByParentBean;
import com.zaldario.business.infinite.libray.connect.adress.bean.GroupRoleBean;
import com.zaldario.business.infinite.libray.connect.adress.bean.IntentParame;
import com.zaldario.business.infinite.libray.connect.adress.bean.ParentDeptBean;
import com.zaldario.business.infinite.libray.connect.adress.bean.RoleBean;
import com.zaldario.business.infinite.libray.connect.adress.bean.SelectConnectParams;
import com.zaldario.business.infinite.libray.connect.bottom.SelectPopOkBean;
import com.zaldario.business.infinite.libray.connect.select.SelectConnectNewActivity;
import com.zaldario.business.infinite.libray.connect.select.bean.SelectBpBean;
import com.zaldario.business.infinite.libray.connect.water.WaterMarkBg;
import com.zaldario.common.net.Net;
import com.zaldario.common.util.GsonUtil;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.bean.RequestParames;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;
import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;
import com.zaldario.utils.net.libray.ui.base.MvpFragment;
import com.zaldario.widget.nulllayoutlibrary.ShowNullLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Network callbacks arrive through NetWorkNewView, and the presenter is built in createPresenter.
 */
public class CompanyOrganizationFragment extends MvpFragment<NetWorkNewPersenter> implements NetWorkNewView {
    private final static String TAG = CompanyOrganizationFragment.class.getSimpleName();
    private RecyclerView rv_list;
    private RecyclerView rv_parts;
    private AddressCompanyOrganizationNewAdapter addressCompanyOrganizationNewAdapter;
    private AddressCompanyTopNewAdapter addressCompanyTopNewAdapter;
    private IntentParame intentParame = null;
    /**
     * Static, so the mode is shared by every instance and outlives this fragment; it is set from
     * the arguments in onActivityCreated and switched from department to company mode by a
     * breadcrumb root click.
     */
    public static int INFINITE_TYPE = 0;
    public final static int INFINITE_TYPE_COMPANY = 0;
    public final static int INFINITE_TYPE_DEPART = 1;
    public final static int INFINITE_TYPE_ROLE = 2;

    @Override
    protected View loadLayout() {
        // Inflating with a null parent drops any layout params from the XML, so the next line sets
        // MATCH_PARENT on both axes explicitly.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_company_organi, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    protected void initViewListerner() {

    }

    @Override
    protected void initDataView() {

    }

    /**
     * Must run after rv_list is found; the LiveData observer is bound to the view lifecycle, so it
     * stops when the view is destroyed.
     */
    public void setListAdapter() {
        rv_list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        addressCompanyOrganizationNewAdapter = new AddressCompanyOrganizationNewAdapter(getContext());
        rv_list.setAdapter(addressCompanyOrganizationNewAdapter);
        addressCompanyOrganizationNewAdapter.setCurFragment(this);
        addressCompanyOrganizationNewAdapter.setOnItemClickListener((a, view, i) -> {
            itemClick(i);
        });
        SelectData.Companion.getIns().getDataShow().observe(getViewLifecycleOwner(), sa -> {
            // The pair's first flag picks a single-row refresh of the given data over a full
            // replacement of the list.
            if (sa.getFirst()) {
                addressCompanyOrganizationNewAdapter.notifyItem(sa.getSecond());
            } else {
                addressCompanyOrganizationNewAdapter.setNewData(sa.getSecond());
            }
        });
    }

    /**
     * Handling depends on the adapter view type. -1 is handled as the select-all row, 0 as a
     * department row, 1 as a staff row, and 2 as a role group or role row.
     */
    private void itemClick(int position) {
        int type = addressCompanyOrganizationNewAdapter.getItemViewType(position);
        if (type == -1) {
            AdressCompanyListBean adressCompanyListBean = (AdressCompanyListBean) addressCompanyOrganizationNewAdapter.getData().get(position);
            // Passes the inverse of the row's current state, so one tap ticks every row and the
            // next tap clears them all.
            SelectData.Companion.getIns().setSelectedAll(!adressCompanyListBean.isSelect);
        } else if (type == 0) {
            selectItem(position);
        } else if (type == 1) {
            // Staff rows under a role are only toggled and never open a department.
            if (INFINITE_TYPE == INFINITE_TYPE_ROLE) {
                selectItemOfRole(position);
            } else {
                selectItem(position);
            }
        } else if (type == 2) {
            AdressCompanyListBean adressCompanyListBean = (AdressCompanyListBean) addressCompanyOrganizationNewAdapter.getData().get(position);
            // Stays -1 when the tapped row holds a role group rather than a role, so
            // setGroupRoleDataToUI lists the group's roles and sends no staff request.
            Long roleId = -1l;
            if (adressCompanyListBean.object instanceof GroupRoleBean.Data.Role) {
                GroupRoleBean.Data.Role role = (GroupRoleBean.Data.Role) adressCompanyListBean.object;
                roleId = role.roleId;
            }
            setGroupRoleDataToUI(adressCompanyListBean.groupId, adressCompanyListBean.getName(), roleId);
        }
    }

    /**
     * Single mode reads the row state first, then calls checkSingleResult, then writes the
     * inverse, so the toggle is based on the state before that call. Multi mode hands the position
     * to setSelected unchanged.
     */
    public void selectItemOfRole(int position) {
        if (SelectConnectNewActivity.chooseSingle) {
            //单选
            boolean cur = SelectData.Companion.getIns().getSelected(position);
            //单选情况
            SelectData.Companion.getIns().checkSingleResult();
            SelectData.Companion.getIns().setSelected(position, !cur);
        } else {
            SelectData.Companion.getIns().setSelected(position);
        }
    }

    /**
     * The breadcrumb list is horizontal and is filled only from the SelectData top LiveData.
     */
    public void setTopListAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rv_parts.setLayoutManager(layoutManager);
        addressCompanyTopNewAdapter = new AddressCompanyTopNewAdapter(getContext(), R.layout.item_adress_company_organi_top);
        rv_parts.setAdapter(addressCompanyTopNewAdapter);
        addressCompanyTopNewAdapter.setOnItemClickListener((a, view, i) -> {
            topItemClick(i);
        });
        SelectData.Companion.getIns().getDataTop().observe(getViewLifecycleOwner(), it -> {
            addressCompanyTopNewAdapter.setNewData(it);
            // Scrolls to the last entry so the current level stays in view; for an empty list this
            // is scrollToPosition(-1).
            rv_parts.scrollToPosition(it.size() - 1);
        });
    }

    /**
     * Reads the tapped breadcrumb entry according to the mode, reloads that level, then hands the
     * position to removeTopPosition on the shared trail.
     */
    public void topItemClick(int position) {
        if (INFINITE_TYPE == INFINITE_TYPE_COMPANY) {
            AdressCompanyListBean adressCompanyListBean = (AdressCompanyListBean) addressCompanyTopNewAdapter.getmData().get(position);
            int deptId = 0;
            // Entry 0 always loads deptId 0, the root, whatever deptId that bean holds.
            if (position != 0) {
                deptId = adressCompanyListBean.deptId;
            }
            jumpItemchildL(deptId);
            SelectData.Companion.getIns().removeTopPosition(position);
        } else if (INFINITE_TYPE == INFINITE_TYPE_DEPART) {
            AdressCompanyListBean adressCompanyListBean = (AdressCompanyListBean) addressCompanyTopNewAdapter.getmData().get(position);
            ParentDeptBean.Data data = (ParentDeptBean.Data) adressCompanyListBean.object;
            // The root entry of a department trail moves the fragment into company mode and clears
            // the whole trail instead of trimming it.
            if (position == 0) {
                INFINITE_TYPE = INFINITE_TYPE_COMPANY;
                jumpItemchildL(0);
                SelectData.Companion.getIns().clearTop();
            } else {
                jumpItemchildL(data.deptId);
                SelectData.Companion.getIns().removeTopPosition(position);
            }
        } else if (INFINITE_TYPE == INFINITE_TYPE_ROLE) {
            AdressCompanyListBean adressCompanyListBean = (AdressCompanyListBean) addressCompanyTopNewAdapter.getmData().get(position);
            // Passes roleId -1, so going back up shows the group's rows without requesting staff
            // for a role.
            setGroupRoleDataToUI(adressCompanyListBean.groupId, adressCompanyListBean.getName(), -1l);
            SelectData.Companion.getIns().removeTopPosition(position);
        }
    }

    /**
     * Does nothing when the host is not a CompanyOrganizationActivity; the current mode goes along
     * with the department id.
     */
    private void jumpItemchildL(int deptId) {
        if (requireActivity() instanceof CompanyOrganizationActivity) {
            CompanyOrganizationActivity companyOrganizationActivity = (CompanyOrganizationActivity) requireActivity();
            companyOrganizationActivity.jumpItemchildL(deptId, INFINITE_TYPE);
        }
    }

    /**
     * Pops until count entries remain, one pop per excess entry. For example, 5 entries with count
     * 2 give 3 pops, and a count at or above the entry count pops nothing.
     */
    public void jumpTopFragment(int count) {
        int backStackEntryCount = getActivity().getSupportFragmentManager().getBackStackEntryCount();
        for (int i = 0; i < backStackEntryCount - count; i++) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    private void initNullLayout() {
        ShowNullLayout showNullLayout = getView().findViewById(R.id.ShowNullLayout_id);
    }

    /**
     * Reads the arguments before building the adapters so INFINITE_TYPE is set before any tap or
     * refresh reads it. Both adapters must exist before any response arrives, because the builders
     * feed them through SelectData.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initNullLayout();
        getView().findViewById(R.id.bg_id).setBackground(new WaterMarkBg("人脉旺             "));


        if (getArguments() != null) {
            intentParame = (IntentParame) getArguments().getSerializable("IntentParame");
            INFINITE_TYPE = intentParame.type;
        }
        rv_list = getView().findViewById(R.id.rv_list);
        rv_parts = getView().findViewById(R.id.rv_parts);
        setTopListAdapter();
        setListAdapter();
        // Role mode loads its group list once here, while onResume's reFlush reloads company and
        // department data each time the fragment resumes.
        if (INFINITE_TYPE == INFINITE_TYPE_ROLE) {
            requestGroupRoleList();
        }
    }

    /**
     * Expects a row whose object is a DeptListByParentBean.Data.Dept; any other object makes the
     * cast throw.
     */
    public void openNextDepart(AdressCompanyListBean departItemClickBean) {
        DeptListByParentBean.Data.Dept dept = (DeptListByParentBean.Data.Dept) departItemClickBean.object;
        jumpItemchildL(dept.deptId);
    }

    /**
     * In single mode checkSingleDept may give a department id to open. Unless the business type is
     * "dept", the picker navigates there instead of selecting. Otherwise the row is toggled the
     * same way as in selectItemOfRole.
     */
    private void selectItem(int position) {
        if (SelectConnectNewActivity.chooseSingle) {
            //单选
            int position_next = SelectData.Companion.getIns().checkSingleDept(position);
            if (position_next != -1 && !SelectConnectNewActivity.business_type_cur.equals("dept")) {
                jumpItemchildL(position_next);
                return;
            }
            //只选择部门，或选择个人
            boolean cur = SelectData.Companion.getIns().getSelected(position);
            //单选情况
            SelectData.Companion.getIns().checkSingleResult();
            SelectData.Companion.getIns().setSelected(position, !cur);
        } else {
            //多选
            SelectData.Companion.getIns().setSelected(position);
            // Once no unselected rows remain, every row is marked selected, which ticks the
            // select-all row too; otherwise row 0, the select-all row in multi mode, is unticked.
            if (SelectData.Companion.getIns().getNoSelectNumber() <= 0) {
                SelectData.Companion.getIns().setSelectedAll(true);
            } else {
                ((AdressCompanyListBean) addressCompanyOrganizationNewAdapter.getData().get(0)).isSelect = false;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        reFlush();
    }

    /**
     * Runs on every resume. Company mode fetches only the children of intentParame.deptId, and
     * department mode also fetches the parent chain for the breadcrumb. Role mode fetches nothing
     * here.
     */
    public void reFlush() {
        if (INFINITE_TYPE == INFINITE_TYPE_COMPANY) {
            requestDPData(intentParame.deptId);
        } else if (INFINITE_TYPE == INFINITE_TYPE_DEPART) {
            requestParentDeptList(intentParame.deptId);
            requestDPData(intentParame.deptId);
        }
    }

    /**
     * The request body is the Gson JSON of SelectConnectParams, sent under the key
     * parame_entry_json; the path also serves as the request name that getDataSuccess matches.
     */
    private void requestDPData(int deptId) {
        HashMap<String, String> stringMap = new HashMap<>();
        SelectConnectParams selectConnectParams = new SelectConnectParams();
        selectConnectParams.data = new SelectConnectParams.Data();
        selectConnectParams.data.deptId = deptId;
        selectConnectParams.data.clientType = "app";
        stringMap.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(selectConnectParams));
        mvpPresenter.loadDataPostJson(getContext(), Net.Companion.getHOST() + "bp2/bp/dept/getDeptListByParentId", stringMap, "bp2/bp/dept/getDeptListByParentId", true);
    }

    //公司列表
    private void setCompanyListDataToView(DeptListByParentBean.Data deptList) {
        // Rebuilds the visible rows from scratch; in multi mode a select-all row with count -1
        // always comes first.
        SelectData.Companion.getIns().clearShow();
        //全选
        if (!SelectConnectNewActivity.chooseSingle) {
            AdressCompanyListBean selectAll = new AdressCompanyListBean();
            selectAll.setName("全选");
            selectAll.setCount(-1);
            SelectData.Companion.getIns().addShowData(selectAll);
        }


        if (INFINITE_TYPE == INFINITE_TYPE_COMPANY) {
            // Matches trail entries by name, so opening a department whose name is already in the
            // trail adds no entry and posts no title.
            boolean isExis = SelectData.Companion.getIns().isExisTopBean(deptList.deptName);
            if (!isExis) {
                AdressCompanyListBean bean = new AdressCompanyListBean();
                bean.setName(deptList.deptName);
                bean.deptId = deptList.deptId;
                bean.setCount(0);
                bean.object = deptList;
                SelectData.Companion.getIns().addTop(bean);
                SelectData.Companion.getIns().getTitle().postValue(deptList.deptName);
            }
        }

        if (deptList.deptList != null) {
            for (int i = 0; i < deptList.deptList.size(); i++) {
                DeptListByParentBean.Data.Dept dept = deptList.deptList.get(i);
                AdressCompanyListBean bean = new AdressCompanyListBean();
                // The label carries the staff count, for example "Sales(12)"; isSelect comes from
                // whether SelectData already holds a matching picked entry.
                bean.setName(dept.deptName + "(" + dept.staffNum + ")");
                bean.setCount(0);
                bean.object = dept;
                SelectPopOkBean adressCompanyListBean = SelectData.Companion.getIns().isExis(bean);
                bean.isSelect = adressCompanyListBean != null;
                SelectData.Companion.getIns().addShowData(bean);
            }
        }
        // Staff rows are listed only when the business type is "all"; for any other type only
        // departments show.
        if ("all".equals(SelectConnectNewActivity.business_type_cur)) {
            if (deptList.staffList != null) {
                for (int i = 0; i < deptList.staffList.size(); i++) {
                    DeptListByParentBean.Data.Staff staff = deptList.staffList.get(i);
                    AdressCompanyListBean bean = new AdressCompanyListBean();
                    bean.setName(staff.staffName);
                    bean.setCount(1);
                    bean.object = staff;
                    SelectPopOkBean adressCompanyListBean = SelectData.Companion.getIns().isExis(bean);
                    bean.isSelect = adressCompanyListBean != null;
                    SelectData.Companion.getIns().addShowData(bean);
                }
            }
        }
        showSelectItem(true);

    }

    /**
     * Marks rows that SelectData already holds as selected and never clears a flag. In company
     * multi mode the select-all row is ticked when the count covers every row but that one: with
     * one select-all row and 3 others all picked, showTemp is 3 and the size is 4.
     */
    void showSelectItem(boolean isCompany) {
        ArrayList<AdressCompanyListBean> adressCompanyListBeans = SelectData.Companion.getIns().getShowData();
        // showTemp counts every selected row. Select-all is ticked only when the level has rows
        // and all of them are selected.
        int showTemp = 0;
        if (adressCompanyListBeans != null && adressCompanyListBeans.size() > 0) {
            for (AdressCompanyListBean b : adressCompanyListBeans) {
                SelectPopOkBean adressCompanyListBean = SelectData.Companion.getIns().isExis(b);
                if (adressCompanyListBean != null) {
                    b.isSelect = true;
                    showTemp++;
                }
            }
            if (isCompany) {
                if (!SelectConnectNewActivity.chooseSingle) {
                    if (showTemp > 0 && showTemp == adressCompanyListBeans.size() - 1) {//去了全选项,所以减1
                        adressCompanyListBeans.get(0).isSelect = true;
                    }
                }
            }

        }
    }

    //部门列表
    void setDepartListDataToTopView(ParentDeptBean parentDeptBean) {
        // Replaces the whole trail with the returned parent chain, in response order; the title
        // becomes the last entry's name.
        SelectData.Companion.getIns().clearTop();
        String titleName = "";
        if (parentDeptBean.data != null) {
            for (int i = 0; i < parentDeptBean.data.size(); i++) {
                ParentDeptBean.Data part = parentDeptBean.data.get(i);
                AdressCompanyListBean bean = new AdressCompanyListBean();
                bean.setName(part.deptName);
                bean.deptId = part.deptId;
                bean.setCount(0);
                bean.object = part;
                SelectData.Companion.getIns().addTop(bean);
                titleName = part.deptName;
            }
            // Posted only when data is non-null; an empty list posts an empty title.
            SelectData.Companion.getIns().getTitle().postValue(titleName);
        }

    }

    /**
     * The body carries requestId and requestTime fields as well as the department id; the response
     * rebuilds the breadcrumb, not the rows.
     */
    private void requestParentDeptList(int deptId) {
        HashMap<String, String> stringMap = new HashMap<>();
        SelectConnectParams selectConnectParams = new SelectConnectParams();
        selectConnectParams.data = new SelectConnectParams.Data();
        selectConnectParams.data.deptId = deptId;
        selectConnectParams.data.clientType = "app";
        selectConnectParams.requestId = "1629268815708833";
        selectConnectParams.requestTime = "2021-08-18 14:40:15";
        stringMap.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(selectConnectParams));
        mvpPresenter.loadDataPostJson(getContext(), Net.Companion.getHOST() + "bp2/bp/dept/getParentDeptList", stringMap, "bp2/bp/dept/getParentDeptList", true);
    }

    /**
     * GroupRoleParame.Data has no fields, so the body's data object is empty; the response is
     * stored in groupRoleBean for later drill-downs.
     */
    private void requestGroupRoleList() {
        HashMap<String, String> stringMap = new HashMap<>();
        GroupRoleParame roledParame = new GroupRoleParame();
        roledParame.data = new GroupRoleParame.Data();
        stringMap.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(roledParame));
        mvpPresenter.loadDataPostJson(getContext(), Net.Companion.getHOST() + "bp2/bp/role/getGroupRoleList", stringMap, "bp2/bp/role/getGroupRoleList", true);
    }

    /**
     * Asks for the staff of one role; the response is shown by setRolePopDataToUI.
     */
    private void requstRoleById(Long roleId) {
        HashMap<String, String> stringMap = new HashMap<>();
        RoleParame roledParame = new RoleParame();
        roledParame.data = new RoleParame.Data();
        roledParame.data.clientType = "app";
        roledParame.data.roleId = roleId;
        roledParame.data.type = "staff";
        stringMap.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(roledParame));
        mvpPresenter.loadDataPostJson(getContext(), Net.Companion.getHOST() + "bp2/bp/role/getRoleById", stringMap, "bp2/bp/role/getRoleById", true);
    }

    //角色组列表
    void setGroupRoleDataToUI(Long groupId, String title, Long roleId) {
        // Needs groupRoleBean to be loaded already, since every level is built from it and not
        // from a new request. A groupId of 0 lists every group; any other id lists the roles of
        // the group with that id.
        SelectData.Companion.getIns().clearShow();
        Object o = null;
        if (groupRoleBean.data != null) {
            for (int i = 0; i < groupRoleBean.data.size(); i++) {
                GroupRoleBean.Data roleGroup = groupRoleBean.data.get(i);

                if (groupId == 0) {
                    AdressCompanyListBean bean = new AdressCompanyListBean();
                    bean.setName(roleGroup.groupName);
                    bean.setCount(2);
                    bean.object = roleGroup;
                    // The last group or role added becomes the object of the new breadcrumb entry.
                    o = roleGroup;
                    bean.groupId = roleGroup.groupId;
                    SelectData.Companion.getIns().addShowData(bean);
                } else if (groupId.equals(roleGroup.groupId)) {
                    // A group without a roleList adds no rows.
                    for (int j = 0; roleGroup.roleList != null && j < roleGroup.roleList.size(); j++) {
                        GroupRoleBean.Data.Role role = roleGroup.roleList.get(j);
                        o = role;
                        AdressCompanyListBean bean = new AdressCompanyListBean();
                        bean.setName(role.roleName);
                        bean.setCount(2);
                        bean.object = role;
                        bean.groupId = role.groupId;
                        SelectData.Companion.getIns().addShowData(bean);
                    }
                }
            }
        }

        // As in company mode, entries are matched by title, so a repeated name adds no new entry.
        if (!SelectData.Companion.getIns().isExisTopBean(title)) {
            AdressCompanyListBean bean = new AdressCompanyListBean();
            bean.setName(title);
            bean.setCount(0);
            bean.object = o;
            bean.groupId = groupId;
            SelectData.Companion.getIns().addTop(bean);
            SelectData.Companion.getIns().getTitle().postValue(title);
        }

        // A role id of 0 or more also fetches that role's staff, which then replaces the rows just
        // built.
        if (roleId > -1) {
            requstRoleById(roleId);
        }
    }

    //角色人员列表
    void setRolePopDataToUI(RoleBean.Data roleBean) {
        // Staff rows for a role start unselected here, and showSelectItem(false) then marks those
        // already picked without touching any select-all logic.
        SelectData.Companion.getIns().clearShow();
        if (roleBean.staffList != null) {
            for (RoleBean.Data.Staff staff : roleBean.staffList) {
                AdressCompanyListBean bean = new AdressCompanyListBean();
                bean.setName(staff.staffName);
                bean.setCount(1);
                bean.object = staff;
                SelectData.Companion.getIns().addShowData(bean);
            }
        }
        showSelectItem(false);
    }


    @Override
    protected NetWorkNewPersenter createPresenter() {
        return new NetWorkNewPersenter(this);
    }

    @Override
    public void getDataSuccess(String data, String requestName) {
        // Each branch parses the response with Gson into the bean for that request path.
        if ("bp2/bp/dept/getDeptListByParentId".equals(requestName)) {
            DeptListByParentBean deptListByParentBean = GsonUtil.Companion.getInstance().fromJson(data, DeptListByParentBean.class);


            if (deptListByParentBean.data != null) {
                // The department's staff count goes to the host's bottom view before the rows are
                // built.
                if (getActivity() instanceof CompanyOrganizationActivity) {
                    ((CompanyOrganizationActivity) getActivity()).setSelectCountToBottomView(deptListByParentBean.data.staffNum);
                }
                setCompanyListDataToView(deptListByParentBean.data);
            }
            Log.i(TAG, TAG + " 按照组织架构 - 成功  deptListByParentBean code : " + deptListByParentBean.code + "        " + data);
        } else if ("bp2/bp/dept/getParentDeptList".equals(requestName)) {
            ParentDeptBean parentDeptBean = GsonUtil.Companion.getInstance().fromJson(data, ParentDeptBean.class);
            setDepartListDataToTopView(parentDeptBean);
            Log.i(TAG, TAG + " 按照个人 - 成功  code :         " + data);
        } else if ("bp2/bp/role/getGroupRoleList".equals(requestName)) {
            groupRoleBean = GsonUtil.Companion.getInstance().fromJson(data, GroupRoleBean.class);
            // Shows the top group level, titled with the business partner name, only when the
            // launch object is a SelectBpBean.Data with bpInfo; otherwise the stored groups wait
            // for a later call.
            if (intentParame.object instanceof SelectBpBean.Data) {
                SelectBpBean.Data topData = (SelectBpBean.Data) intentParame.object;
                if (topData != null && topData.bpInfo != null) {
                    setGroupRoleDataToUI(0l, topData.bpInfo.bpName, -1l);
                }
            }
            Log.i(TAG, TAG + " 按照角色组 - 成功  code :         " + data);
        } else if ("bp2/bp/role/getRoleById".equals(requestName)) {
            RoleBean roleBean = GsonUtil.Companion.getInstance().fromJson(data, RoleBean.class);
            // A response without data leaves the current rows unchanged.
            if (roleBean.data != null) {
                setRolePopDataToUI(roleBean.data);
            }
            Log.i(TAG, TAG + " 按照角色人员 - 成功  code :         " + data);
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean baseErrorDataModleBean, String requestName) {
        // Failures are only logged; rows and trail keep their previous state.
        Log.i(TAG, TAG + " 失败 " + baseErrorDataModleBean.toString());
    }

    @Override
    public void showLoading() {
        showParentLoading();
    }

    @Override
    public void hideLoading() {
        hideParentLoading();
    }

    /**
     * Returns false when it handled the back press by moving one level up the trail, by clicking
     * the second-to-last entry. Returns true at the root or with an empty trail, leaving the back
     * press to the caller.
     */
    public boolean goBack() {
        List<AdressCompanyListBean> list = addressCompanyTopNewAdapter.getmData();
        if (list != null && list.size() > 1) {
            topItemClick(list.size() - 2);
            return false;
        }
        return true;
    }

    /**
     * Sent with an empty data object, which the group-list request needs.
     */
    static class GroupRoleParame extends RequestParames {
        public Data data;

        public static class Data implements Serializable {
        }
    }

    /**
     * Filled by the group-list response; setGroupRoleDataToUI reads it on every role-mode level
     * change.
     */
    GroupRoleBean groupRoleBean = null;

    /**
     * Carries the role id and asks for type "staff", so the response lists the role's staff.
     */
    static class RoleParame extends RequestParames {
        public Data data;

        public static class Data implements Serializable {
            public String type;
            public String clientType;
            public Long roleId;
        }
    }
}
