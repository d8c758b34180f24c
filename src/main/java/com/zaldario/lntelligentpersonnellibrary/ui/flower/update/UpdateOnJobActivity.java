/*
 * Loads one employee's employment record, lets the user edit it row by row, and submits the
 * changes. On create it asks the presenter for the staff detail; `getDataSuccess` stores it in
 * `bean` and `setData` copies it into both the row views and `onJobRequestParams`. After that,
 * each row's tap opens a list picker, a date picker or a selector activity, and every confirmed
 * choice is written to the row and to `onJobRequestParams` together. Status and probation changes
 * go through confirmation dialogs that also rewrite the linked status, probation and turn-date
 * rows. The submit button checks the displayed row values, then sends `onJobRequestParams` through
 * `modifyWorkInfo`; every server reply comes back through `getDataSuccess`, which dispatches on
 * the request url.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.flower.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.zaldario.business.infinite.libray.connect.adress.AdressCompanyListBean;
import com.zaldario.business.infinite.libray.connect.adress.bean.DeptListByParentBean;
import com.zaldario.business.infinite.libray.connect.bottom.SelectPopOkBean;
import com.zaldario.business.infinite.libray.connect.select.SelectConnectNewActivity;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLCompanyListBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLRankListBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSelectBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLTypeBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdateOnJobRequestParams;
import com.zaldario.lntelligentpersonnellibrary.ui.home.handleEmploymentConfirmation.HandleEmploymentConfirmationActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.EditPersonnelFilesActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.PersonnelListEnum;
import com.zaldario.lntelligentpersonnellibrary.ui.home.selectPosition.SelectPositionActivity;
import com.zaldario.lntelligentpersonnellibrary.utils.BopDoubleUtil;
import com.zaldario.lntelligentpersonnellibrary.utils.DataUtils;
import com.zaldario.lntelligentpersonnellibrary.utils.DateUtils;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView;
import com.zaldario.lntelligentpersonnellibrary.widget.dialog.DialogOption;
import com.zaldario.lntelligentpersonnellibrary.widget.dialog.ViewDialogUtil;
import com.zaldario.lntelligentpersonnellibrary.widget.dialog.listener.ClickListener;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;
import com.nortanor.DataPicker;
import com.nortanor.IDateTimePicker;
import com.nortanor.OnDataPickListener;
import com.nortanor.OnDatePickListener;
import com.nortanor.PickOption;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 编辑在职信息
 */
public class UpdateOnJobActivity extends MvpActivity<UpdatePresenter> implements View.OnClickListener, UpdateView {

    /**
     * Form rows, bound in `initView`; each is either a tap-to-pick row wired in `initData` or a
     * free-text row read at submit time.
     */
    private SplAddHandleInductionItemView iiv_add_induction_department, iiv_add_induction_main_department, iiv_add_induction_superior, iiv_add_induction_position, iiv_add_induction_post, iiv_add_induction_work_num, iiv_add_induction_roster, iiv_add_induction_type, iiv_add_induction_status, iiv_add_induction_enter_time, iiv_add_induction_on_trial_time, iiv_add_induction_actual_work_time, iiv_add_induction_company;
    private TextView tv_add_induction_sure;
    /**
     * Staff-type code/label list, replaced in `initData` and used by `setData` to turn the stored
     * staff-type code into its display text.
     */
    private List<SPLTypeBean> splTypeBeanList = new ArrayList<>();
    /**
     * Request body for the submit call. `initData` sets the staff id, `setData` fills it from the
     * loaded detail, and each picker or dialog callback overwrites its own field, so it always
     * holds the latest edited values.
     */
    private SPLUpdateOnJobRequestParams onJobRequestParams = new SPLUpdateOnJobRequestParams();
    /**
     * Options for the main-department picker. `setData` fills it from the staff's current
     * departments; choosing departments again replaces it with only the newly chosen ones.
     */
    List<SPLSelectBean> depList = new ArrayList<>();
    /**
     * Starting date for every date picker, fixed at the moment the activity object is created
     * rather than taken from the row's current value.
     */
    private Date mInitFutureDateTime = new Date();

    /**
     * Request code used by `start`, so the caller can recognise this screen's result.
     */
    public static int request_code = 1001;
    /**
     * Request codes that route `onActivityResult` to the department branch (`CODE_SELECT_ITEM`) or
     * the superior-person branch (`CODE_SELECT_PERSON`).
     */
    public static int CODE_SELECT_ITEM = 10010;
    public static int CODE_SELECT_PERSON = 10011;
    /**
     * Intent extra keys; `put_id` carries the staff id used for both the detail request and
     * `setStaffId`, and `put_type` is passed on unchanged to `Utils.clumpActivity` and the
     * confirmation screen.
     */
    public static String put_id = "id";
    public static String put_type = "put_type";//表示从什么页面跳转而来的

    /**
     * Set just before the submit request so that `showLoading` shows the progress dialog for that
     * request only; `showLoading` resets it after use.
     */
    boolean isCommit = false;

    /**
     * Opens the editor for one staff id, for result, under `request_code`.
     */
    public static void start(Activity activity, String id, String type) {
        activity.startActivityForResult(new Intent(activity, UpdateOnJobActivity.class).putExtra(put_id, id).putExtra(put_type, type), request_code);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout must be inflated before `findViewById`, and `initView`
        // must run before `initData` because `initData` attaches listeners to the views it looks
        // up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_update_on_job);
        buildTitleBar();
        initView();
        initData();
    }

    private void buildTitleBar() {
        BopNewTitleBarView titleNewBar = findViewById(R.id.spl_titleNewBar);
        titleNewBar.setTitle("编辑在职信息");
    }

    private void initView() {
        iiv_add_induction_department = findViewById(R.id.iiv_add_induction_department);
        iiv_add_induction_main_department = findViewById(R.id.iiv_add_induction_main_department);
        iiv_add_induction_superior = findViewById(R.id.iiv_add_induction_superior);
        iiv_add_induction_position = findViewById(R.id.iiv_add_induction_position);
        iiv_add_induction_post = findViewById(R.id.iiv_add_induction_post);
        iiv_add_induction_work_num = findViewById(R.id.iiv_add_induction_work_num);
        iiv_add_induction_roster = findViewById(R.id.iiv_add_induction_roster);
        iiv_add_induction_type = findViewById(R.id.iiv_add_induction_type);
        iiv_add_induction_status = findViewById(R.id.iiv_add_induction_status);
        iiv_add_induction_enter_time = findViewById(R.id.iiv_add_induction_enter_time);
        iiv_add_induction_on_trial_time = findViewById(R.id.iiv_add_induction_on_trial_time);
        iiv_add_induction_actual_work_time = findViewById(R.id.iiv_add_induction_actual_work_time);
        iiv_add_induction_company = findViewById(R.id.iiv_add_induction_company);
        tv_add_induction_sure = findViewById(R.id.tv_add_induction_sure);
        tv_add_induction_sure.setOnClickListener(this);
        //限制
        iiv_add_induction_work_num.setInputNumMax(20);
        iiv_add_induction_roster.setInputMax(150);
    }

    private void initData() {
        tv_add_induction_sure.setText("提交");
        // The detail request is asynchronous, so `bean` stays null until `getDataSuccess` handles
        // "v1/user/detail". Listeners attached below can fire before then, which is why the status
        // and probation branches of `selectValue` check `bean` first.
        mvpPresenter.detail(this, new SPLDetailRequestParams(getIntent().getStringExtra(put_id)));
        onJobRequestParams.setStaffId(getIntent().getStringExtra(put_id));
        // Reloaded here so that `setData` can map the staff-type code to its label.
        splTypeBeanList = DataUtils.getInductionType();
        // The department row opens the organisation selector; its result arrives in the
        // `CODE_SELECT_ITEM` branch of `onActivityResult`.
        iiv_add_induction_department.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectDept();
            }

            @Override
            public void onDelete() {

            }
        });
        // The main department can only be chosen from `depList`, the departments currently
        // assigned. If that list is empty, `selectValue` adds a blank placeholder to it.
        iiv_add_induction_main_department.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectValue(depList, PersonnelListEnum.MainDepart, iiv_add_induction_main_department);
            }

            @Override
            public void onDelete() {

            }
        });
        // The superior row opens the selector in person mode; the result arrives in the
        // `CODE_SELECT_PERSON` branch.
        iiv_add_induction_superior.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectAll();
            }

            @Override
            public void onDelete() {

            }
        });
        // The chosen position is read in `onActivityResult` under
        // `EditPersonnelFilesActivity.request_code`, where the first returned entry gives both the
        // name and the id.
        iiv_add_induction_position.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                SelectPositionActivity.start(UpdateOnJobActivity.this, false);
            }

            @Override
            public void onDelete() {

            }
        });
        // Post choices come from a fixed local list; for this row the displayed text itself is
        // stored as the post name.
        iiv_add_induction_post.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectValue(DataUtils.getSelectIdList(DataUtils.getPost()), PersonnelListEnum.Post, iiv_add_induction_post);
            }

            @Override
            public void onDelete() {

            }
        });
        iiv_add_induction_type.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectValue(DataUtils.getSelectIdList(DataUtils.getInductionType()), PersonnelListEnum.StaffType, iiv_add_induction_type);
            }

            @Override
            public void onDelete() {

            }
        });
        // Choosing a status does not change the row straight away; `selectValue` routes it to a
        // confirmation dialog first.
        iiv_add_induction_status.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectValue(DataUtils.getSelectIdList(DataUtils.getUserStatus()), PersonnelListEnum.State, iiv_add_induction_status);
            }

            @Override
            public void onDelete() {

            }
        });
        iiv_add_induction_enter_time.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectTime(PersonnelListEnum.JoinDate, iiv_add_induction_enter_time);
            }

            @Override
            public void onDelete() {

            }
        });
        // Probation choices, like status, go through a confirmation dialog that also resets the
        // status and turn-date rows.
        iiv_add_induction_on_trial_time.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectValue(DataUtils.getSelectIdList(DataUtils.getTryDate()), PersonnelListEnum.Probation, iiv_add_induction_on_trial_time);
            }

            @Override
            public void onDelete() {

            }
        });
        iiv_add_induction_actual_work_time.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectTime(PersonnelListEnum.TurnDate, iiv_add_induction_actual_work_time);
            }

            @Override
            public void onDelete() {

            }
        });
        // The company list is loaded only on the first tap. The row is disabled while the request
        // runs, and `getDataSuccess` or `getDataFail` re-enables it. Once the list is cached,
        // later taps open the picker without asking the server again.
        iiv_add_induction_company.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                if (splCompanyListBean == null) {
                    iiv_add_induction_company.setClick(false);
                    mvpPresenter.companyList(UpdateOnJobActivity.this);
                } else {
                    selectCompany();
                }
            }

            @Override
            public void onDelete() {

            }
        });
    }

    /**
     * Staff detail from the server; null until the detail response arrives. Later dialogs read the
     * original state and turn date from it, not the edited values.
     */
    private SPLDetailBean.SPLDetailDataBean bean;

    /**
     * Copies the loaded detail into every row and into `onJobRequestParams`. Multi-value fields
     * are built by putting a comma before each item and then removing the first comma. For
     * example, departments A(1) and B(2) give ",A,B" → "A,B" and ",1,2" → "1,2", and an empty
     * department list gives "".
     */
    private void setData() {
        //部门
        iiv_add_induction_department.setName("部门", "请选择");
        StringBuffer departments = new StringBuffer();
        StringBuffer departmentsId = new StringBuffer();
        if (bean.getDeptList() != null && bean.getDeptList().size() > 0) {
            for (SPLDetailBean.SPLDetailDataBean.MainDeptBean item : bean.getDeptList()) {
                departments.append(",").append(item.getDeptName());
                departmentsId.append(",").append(item.getDeptId());
            }
        }
        iiv_add_induction_department.setValue(departments.toString().replaceFirst(",", ""));
        onJobRequestParams.setDepId(departmentsId.toString().replaceFirst(",", ""));
        //主部门
        iiv_add_induction_main_department.setName("主部门", "请选择");
        iiv_add_induction_main_department.setValue(bean.getMainDept() == null ? "" : bean.getMainDept().getDeptName());
        // Appends to `depList`, so the main-department picker starts with exactly the departments
        // the detail returned.
        if (bean.getDeptList() != null && bean.getDeptList().size() > 0) {
            for (SPLDetailBean.SPLDetailDataBean.MainDeptBean item : bean.getDeptList()) {
                depList.add(new SPLSelectBean(item.getDeptName(), String.valueOf(item.getDeptId())));
            }
        }
        // The numeric dept id is turned into text by concatenation; a missing main department
        // gives "".
        onJobRequestParams.setMainDep(bean.getMainDept() == null ? "" : bean.getMainDept().getDeptId() + "");
        //直属上级
        iiv_add_induction_superior.setName("直属上级", "请选择");
        StringBuffer superior = new StringBuffer();
        StringBuffer superiorId = new StringBuffer();
        if (bean.getStaffBasicInfo() != null) {
            SPLDetailBean.SPLDetailDataBean.StaffBasicInfoBean item = bean.getStaffBasicInfo();
            superior.append(item.getImmediateSuperiorName() == null ? "" : item.getImmediateSuperiorName().toString());
            superiorId.append(item.getImmediateSuperior() == null ? "" : item.getImmediateSuperior());
        }
        iiv_add_induction_superior.setValue(superior.toString().replaceFirst(",", ""));
        onJobRequestParams.setImmediateSuperior(superiorId.toString().replaceFirst(",", ""));
        //职位
        iiv_add_induction_position.setName("职位", "请选择");
        iiv_add_induction_position.setValue(bean.getStaffBasicInfo().getPositionName());
        if (bean.getStaffBasicInfo().getPositionName() == null)
            onJobRequestParams.setPosition("");
        onJobRequestParams.setPosition(bean.getStaffBasicInfo().getPosition());

        //职务
        iiv_add_induction_post.setName("职务", "请选择");
        iiv_add_induction_post.setValue(bean.getStaffBasicInfo().getPostName());
        // The post is stored by name rather than id, matching what the Post branch of
        // `selectValue` writes.
        onJobRequestParams.setPostName(bean.getStaffBasicInfo().getPostName());
        //工号
        iiv_add_induction_work_num.setName("工号", "请输入工号");
        iiv_add_induction_work_num.setValue(bean.getStaffBasicInfo().getStaffCode());
        onJobRequestParams.setStaffCode(bean.getStaffBasicInfo().getStaffCode());
        //花名
        iiv_add_induction_roster.setName("花名", "输入花名");
        iiv_add_induction_roster.setValue(bean.getStaffBasicInfo().getRoster());
        onJobRequestParams.setRoster(bean.getStaffBasicInfo().getRoster());
        //员工类型
        iiv_add_induction_type.setName("员工类型", "请选择");
        // The stored staff-type code is shown through its label from `splTypeBeanList`; the raw
        // code goes into the request.
        iiv_add_induction_type.setValue(DataUtils.getInductionValue(splTypeBeanList, bean.getStaffWorkInfo().getStaffType()));
        onJobRequestParams.setStaffType(bean.getStaffWorkInfo().getStaffType());
        //员工状态
        iiv_add_induction_status.setName("员工状态", "请选择");
        // The label is looked up in the full status list. Any state other than "1" or "2"
        // additionally calls `notSelect` on the row.
        iiv_add_induction_status.setValue(DataUtils.getUserStatusValue(DataUtils.getUserAllStatus(), bean.getStaffWorkInfo().getState()));
        if (!bean.getStaffWorkInfo().getState().equals("1") && !bean.getStaffWorkInfo().getState().equals("2"))
            iiv_add_induction_status.notSelect();
        onJobRequestParams.setState(bean.getStaffWorkInfo().getState());
        //入职日期
        iiv_add_induction_enter_time.setName("入职日期", "请选择");
        iiv_add_induction_enter_time.setValue(bean.getStaffWorkInfo().getJoinDate());
        onJobRequestParams.setJoinDate(bean.getStaffWorkInfo().getJoinDate());
        //合同公司
        iiv_add_induction_company.setName("合同公司", "请选择");
        // The displayed company name comes from the basic info, while the submitted company id
        // comes from the contract record; each falls back to "" when its source object is null.
        iiv_add_induction_company.setValue(bean.getStaffBasicInfo() == null ? "" : bean.getStaffBasicInfo().getContractCompanyName());
        onJobRequestParams.setContractCompanyId(bean.getStaffContract() == null ? "" : bean.getStaffContract().getContractCompanyId());
        //试用期
        iiv_add_induction_on_trial_time.setName("试用期", "请选择");
        // Probation is held as text. `String.valueOf` turns the detail's value into the id that is
        // looked up in the try-date list and later parsed with `Integer.parseInt`.
        iiv_add_induction_on_trial_time.setValue(DataUtils.getInductionValue(DataUtils.getTryDate(), String.valueOf(bean.getStaffWorkInfo().getProbation())));
        onJobRequestParams.setProbation(String.valueOf(bean.getStaffWorkInfo().getProbation()));
        //转正日期
        iiv_add_induction_actual_work_time.setName("转正日期", "请选择");
        onJobRequestParams.setTurnDate(bean.getStaffWorkInfo().getTurnDate());
        // `TextUtils.isEmpty` treats null as empty, so a missing turn date leaves both the row and
        // the request field as "".
        iiv_add_induction_actual_work_time.setValue(TextUtils.isEmpty(bean.getStaffWorkInfo().getTurnDate()) ? "" : bean.getStaffWorkInfo().getTurnDate());
        onJobRequestParams.setTurnDate(!TextUtils.isEmpty(bean.getStaffWorkInfo().getTurnDate()) ? bean.getStaffWorkInfo().getTurnDate() : "");
    }

    /**
     * Department-mode selector with "chose_type" set to false; its reply is a JSON list under
     * "key_data".
     */
    private void selectDept() {
        Intent intent = new Intent(UpdateOnJobActivity.this, SelectConnectNewActivity.class);
        intent.putExtra("business_type", "dept").putExtra("chose_type", false);
        startActivityForResult(intent, CODE_SELECT_ITEM);
    }

    /**
     * Person-mode selector ("all", with "chose_type" true), used for the direct superior.
     */
    private void selectAll() {
        Intent intent = new Intent(UpdateOnJobActivity.this, SelectConnectNewActivity.class);
        intent.putExtra("business_type", "all").putExtra("chose_type", true);
        startActivityForResult(intent, CODE_SELECT_PERSON);
    }


    /**
     * Each branch runs only when `data` is non-null; `resultCode` is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EditPersonnelFilesActivity.request_code && data != null) {
            List<SPLRankListBean.SPLRankListDataBean> list = (List<SPLRankListBean.SPLRankListDataBean>) data.getSerializableExtra("dataBeanList");
            if (list.size() > 0) {
                iiv_add_induction_position.setValue(list.get(0).getPositionName());
                onJobRequestParams.setPosition(list.get(0).getId());
            }
        } else if (requestCode == CODE_SELECT_ITEM&&data!=null) {
            // Each returned item's `object` comes back from Gson as a `LinkedTreeMap` because its
            // type is unknown. It is therefore re-serialised and parsed twice: first as
            // `AdressCompanyListBean`, then that bean's own `object` as a `Dept`.
            String jsonOk = data.getStringExtra("key_data");
            List<SelectPopOkBean> selectBeanList = new Gson().fromJson(jsonOk, new TypeToken<List<SelectPopOkBean>>() {
            }.getType());
            if (selectBeanList.size() > 0) {
                StringBuilder depName = new StringBuilder();
                StringBuilder stringBuilder = new StringBuilder();
                List<String> departmentIds = new ArrayList<>();
                // Replacing the departments throws away the old main-department options and clears
                // both the main-department value and its row. This forces the user to pick a main
                // department from the new set, and submit refuses an empty main department.
                depList = new ArrayList<>();
                onJobRequestParams.setMainDep("");
                iiv_add_induction_main_department.setValue("");
                for (SelectPopOkBean item : selectBeanList) {
                    if (item.object instanceof LinkedTreeMap) {
                        String itemJson = new Gson().toJson(item.object);
                        AdressCompanyListBean bean = new Gson().fromJson(itemJson, AdressCompanyListBean.class);
                        if (bean.object instanceof LinkedTreeMap) {
                            String departmentJson = new Gson().toJson(bean.object);
                            DeptListByParentBean.Data.Dept department = new Gson().fromJson(departmentJson, DeptListByParentBean.Data.Dept.class);
                            departmentIds.add(String.valueOf(department.deptId));
                            depList.add(new SPLSelectBean(department.deptName, String.valueOf(department.deptId)));
                            stringBuilder.append(",").append(department.deptId);
                            depName.append(",").append(department.deptName);
                        }
                    }
                }
                // The department id and row change only when at least one entry decoded as a
                // department. The main department has already been cleared even if none did.
                if (departmentIds.size() > 0) {
                    onJobRequestParams.setDepId(stringBuilder.toString().replaceFirst(",", ""));
                    iiv_add_induction_department.setValue(depName.toString().replaceFirst(",", ""));
                }
            }
        }else if (requestCode == CODE_SELECT_PERSON&&data!=null){
                // Uses the same two-step unwrapping, but as `Staff`. Each decoded person
                // overwrites the superior, so with several selections the last one wins.
                String jsonOk = data.getStringExtra("key_data");
                List<SelectPopOkBean> selectBeanList = new Gson().fromJson(jsonOk, new TypeToken<List<SelectPopOkBean>>() {
                }.getType());
                if (selectBeanList.size() > 0) {
                    for (SelectPopOkBean item : selectBeanList) {
                        if (item.object instanceof LinkedTreeMap) {
                            String itemJson = new Gson().toJson(item.object);
                            AdressCompanyListBean bean = new Gson().fromJson(itemJson, AdressCompanyListBean.class);
                            if (bean.object instanceof LinkedTreeMap) {
                                String departmentJson = new Gson().toJson(bean.object);
                                DeptListByParentBean.Data.Staff bean1 = new Gson().fromJson(departmentJson, DeptListByParentBean.Data.Staff.class);
                                iiv_add_induction_superior.setValue(bean1.staffName);
                                onJobRequestParams.setImmediateSuperior(bean1.staffId);
                            }
                        }
                    }
                }
            }
    }

    /**
     * Shared picker for every list-based row; `personnelListEnum` decides which request field the
     * chosen entry updates. An empty `array` gets a blank entry added to the caller's own list so
     * the picker always has something to show.
     */
    private void selectValue(final List<SPLSelectBean> array, final PersonnelListEnum personnelListEnum, final SplAddHandleInductionItemView splAddHandleInductionItemView) {
        if (array.size() == 0)
            array.add(new SPLSelectBean("", ""));
        DataPicker.pickData(this, null, array, getPickDefaultOptionBuilder(this).setMiddleTitleText("").setItemTextColor(Color.BLACK).setItemLineColor(Color.WHITE).setTitleBackground(Color.WHITE).setLeftTitleColor(0xff1f2329).setRightTitleColor(0xff1890ff).setVisibleItemCount(7).setItemTextSize(getResources().getDimensionPixelSize(com.nortanor.R.dimen.font_32px)).setItemSpace(getResources().getDimensionPixelSize(com.nortanor.R.dimen.px36)).build(), new OnDataPickListener<SPLSelectBean>() {
            @Override
            public void onDataPicked(int index, String item, SPLSelectBean bean) {
                // Status and probation rows are not updated here; `openDialog` sets them only
                // after the user confirms.
                if (!personnelListEnum.name().equals(PersonnelListEnum.State.name()) && !personnelListEnum.name().equals(PersonnelListEnum.Probation.name()))
                    splAddHandleInductionItemView.setValue(item);
                if (personnelListEnum.name().equals(PersonnelListEnum.MainDepart.name())) {
                    onJobRequestParams.setMainDep(bean.id);
                } else if (personnelListEnum.name().equals(PersonnelListEnum.Post.name())) {
                    onJobRequestParams.setPostName(item);
                } else if (personnelListEnum.name().equals(PersonnelListEnum.StaffType.name())) {
                    onJobRequestParams.setStaffType(bean.id);
                } else if (personnelListEnum.name().equals(PersonnelListEnum.State.name())) {
                    // The route depends on the loaded record's original state, not the edited one.
                    // Original state "2" always goes to `openTryDialog`. Otherwise, choosing the
                    // first entry of the list opens the dialog variant that sets the turn date,
                    // and any other entry opens the variant that clears it.
                    if (UpdateOnJobActivity.this.bean != null) {
                        if (UpdateOnJobActivity.this.bean.getStaffWorkInfo().getState().equals("2"))//试用期没有办理转正
                            openTryDialog(item, bean.id);
                        else if (bean.id.equals(array.get(0).getId()))
                            openDialog(true, item, bean.id, personnelListEnum);
                        else
                            openDialog(false, item, bean.id, personnelListEnum);
                    }
                } else if (personnelListEnum.name().equals(PersonnelListEnum.Probation.name())) {
                    // Uses the same routing as the status branch, but `array` here is the try-date
                    // list, and `openDialog`'s probation branch does not use the `is` flag.
                    if (UpdateOnJobActivity.this.bean != null) {
                        if (UpdateOnJobActivity.this.bean.getStaffWorkInfo().getState().equals("2"))//试用期没有办理转正
                            openTryDialog(item, bean.id);
                        else if (bean.id.equals(array.get(0).getId()))
                            openDialog(true, item, bean.id, personnelListEnum);
                        else
                            openDialog(false, item, bean.id, personnelListEnum);
                    }
                } else if (personnelListEnum.name().equals(PersonnelListEnum.ContractCompany.name())) {
                    onJobRequestParams.setContractCompanyId(bean.id);
                }
            }
        });
    }

    /**
     * Updates the status, probation and turn-date fields after confirmation. The early return
     * compares the chosen text with the status row's current text, for both status and probation
     * picks.
     */
    private void openDialog(final boolean is, String value, String id, final PersonnelListEnum personnelListEnum) {
        if (iiv_add_induction_status.getValue().equals(value)){
            return;
        }
        final String finalValue = value;
        final String finalId = id;
        ViewDialogUtil.openTipDialog(UpdateOnJobActivity.this, DialogOption.getDefaultOptionBuilder(UpdateOnJobActivity.this).setShowTitle(true).setTitle("员工状态编辑提示").setShowLeftButton(true).setContent(is ? "将更新员工实际转正日期，是否确定修改？" : "将员工状态变更为试用，将清空实际转正日期，是否确定修改？").setLeftButtonText("取消").setRightButtonText("确定").build(), new ClickListener() {
            @Override
            public void onClick(boolean acceptClick, String data) {
                if (acceptClick) {
                    // For probation, the turn date becomes `DateUtils.getNextDate` of the join
                    // date and the probation id parsed as an integer, so probation ids must be
                    // numeric text. Id "0" clears the turn-date row and selects the first status
                    // entry; any other id shows the computed date and selects the second status
                    // entry.
                    if (personnelListEnum.name().equals(PersonnelListEnum.Probation.name())) {
                        onJobRequestParams.setProbation(finalId);
                        iiv_add_induction_on_trial_time.setValue(finalValue);
                        if (!TextUtils.isEmpty(onJobRequestParams.getJoinDate()))
                            onJobRequestParams.setTurnDate(DateUtils.getNextDate(onJobRequestParams.getJoinDate(), Integer.parseInt(onJobRequestParams.getProbation())));
                        List<SPLSelectBean> statusList = DataUtils.getSelectIdList(DataUtils.getUserStatus());
                        if (finalId.equals("0")) {//0无试用期
                            iiv_add_induction_actual_work_time.setValue("");
                            onJobRequestParams.setState(statusList.get(0).getId());
                            iiv_add_induction_status.setValue(statusList.get(0).getValue());
                        } else {
                            iiv_add_induction_actual_work_time.setValue(DateUtils.getNextDate(onJobRequestParams.getJoinDate(), Integer.parseInt(onJobRequestParams.getProbation())));
                            onJobRequestParams.setState(statusList.get(1).getId());
                            iiv_add_induction_status.setValue(statusList.get(1).getValue());
                        }
                    } else {
                        iiv_add_induction_status.setValue(finalValue);
                        onJobRequestParams.setState(finalId);
                        if (is) {
                            if (bean != null && bean.getStaffWorkInfo().getTurnDate() != null) {
                                iiv_add_induction_actual_work_time.setValue(bean.getStaffWorkInfo().getTurnDate());
                                onJobRequestParams.setTurnDate(bean.getStaffWorkInfo().getTurnDate());
                            } else {
                                iiv_add_induction_actual_work_time.setValue(DateUtils.getNowYMD());
                                onJobRequestParams.setTurnDate(DateUtils.getNowYMD());
                            }
                            List<SPLSelectBean> tryList = DataUtils.getSelectIdList(DataUtils.getTryDate());
                            iiv_add_induction_on_trial_time.setValue(tryList.get(0).getValue());
                            onJobRequestParams.setProbation(tryList.get(0).getId());
                        } else {
                            iiv_add_induction_actual_work_time.setValue("");
                            onJobRequestParams.setTurnDate("");
                            iiv_add_induction_on_trial_time.setValue("");
                            onJobRequestParams.setProbation("");
                        }
                    }
                }
            }
        });
    }


    /**
     * Used when the loaded record is in state "2". It changes nothing in this form: confirming
     * only opens `HandleEmploymentConfirmationActivity` with the record's id, name, join and turn
     * dates, and passes on the caller's `put_type`.
     */
    private void openTryDialog(String value, String id) {
        if (iiv_add_induction_status.getValue().equals(value)){
            return;
        }

        ViewDialogUtil.openTipDialog(this, DialogOption.getDefaultOptionBuilder(this).setShowTitle(true).setTitle("员工状态编辑提示").setShowLeftButton(true).setContent("若需调整员工试用期状态，请通过「办理转正」修改").setLeftButtonText("取消").setRightButtonText("办理转正").build(), new ClickListener() {
            @Override
            public void onClick(boolean b, String s) {
                if (b) {
                    if (bean != null)
                        HandleEmploymentConfirmationActivity.start(UpdateOnJobActivity.this, bean.getStaffBasicInfo().getStaffId(), bean.getStaffBasicInfo().getStaffName(), bean.getStaffWorkInfo().getJoinDate(), bean.getStaffWorkInfo().getTurnDate(), getIntent().getStringExtra(put_type));
                }
            }
        });
    }

    /**
     * Common picker styling, with the cancel/confirm titles shared by the list and date pickers.
     */
    private PickOption.Builder getPickDefaultOptionBuilder(Context context) {
        return PickOption.getPickDefaultOptionBuilder(context).setItemTextColor(Color.BLACK).setItemLineColor(Color.WHITE).setTitleBackground(Color.WHITE).setLeftTitleColor(0xff1f2329).setRightTitleColor(0xff1890ff).setLeftTitleText("取消").setRightTitleText("确定");
    }

    /**
     * 选择时间
     *
     * @param personnelListEnum
     * @param view
     */
    private void selectTime(final PersonnelListEnum personnelListEnum, final SplAddHandleInductionItemView view) {
        // Date picker configured with the common styling and a "请选择" title.
        PickOption option = getPickDefaultOptionBuilder(this).setMiddleTitleText("请选择").setLeftTitleText("取消").setRightTitleText("确定").setDateWitchVisible(14).build();
        DataPicker.pickDate(this, mInitFutureDateTime, option, new OnDatePickListener() {
            @Override
            public void onDatePicked(IDateTimePicker dateTimePicker) {
                // Dates are stored as "yyyy-MM-dd" text, the same form the row shows and that
                // submit passes to `DateUtils.compareDate`.
                String result = DateUtils.formatDate(dateTimePicker.getTime(), "yyyy-MM-dd");
                view.setValue(result);
                // A new join date recalculates the turn date when a probation is set. Probation
                // "0" blanks the turn-date row, though the request still receives the computed
                // value.
                if (personnelListEnum.name().equals(PersonnelListEnum.JoinDate.name())) {
                    onJobRequestParams.setJoinDate(result);
                    if (!TextUtils.isEmpty(onJobRequestParams.getProbation())) {
                        onJobRequestParams.setTurnDate(DateUtils.getNextDate(result, Integer.parseInt(onJobRequestParams.getProbation())));
                        if (onJobRequestParams.getProbation().equals("0"))
                            iiv_add_induction_actual_work_time.setValue("");//0无试用期
                        else
                            iiv_add_induction_actual_work_time.setValue(DateUtils.getNextDate(result, Integer.parseInt(onJobRequestParams.getProbation())));
                    }
                } else if (personnelListEnum.name().equals(PersonnelListEnum.TurnDate.name())) {
                    // Picking a turn date directly overrides any value computed from the join date
                    // and probation.
                    onJobRequestParams.setTurnDate(result);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Submits the form. `BopDoubleUtil.isInvalidClick` with 2000 filters repeated taps on the
        // button.
        if (v == tv_add_induction_sure) {
            if (!BopDoubleUtil.isInvalidClick(v, 2000)) {
                //处理提交
                onJobRequestParams.setRoster(iiv_add_induction_roster.getValue());
                onJobRequestParams.setStaffCode(iiv_add_induction_work_num.getValue());
                // Checks run in order on the displayed row values, not on the request fields, and
                // stop at the first missing one with a toast.
                if (TextUtils.isEmpty(iiv_add_induction_department.getValue())) {
                    toastShow("请选择部门");
                    return;
                }
                if (TextUtils.isEmpty(iiv_add_induction_main_department.getValue())) {
                    toastShow("请选择主部门");
                    return;
                }
                if (TextUtils.isEmpty(iiv_add_induction_enter_time.getValue())) {
                    toastShow("请选择入职日期");
                    return;
                }
                if (TextUtils.isEmpty(iiv_add_induction_on_trial_time.getValue())) {
                    toastShow("请选择试用期");
                }
                if (TextUtils.isEmpty(iiv_add_induction_on_trial_time.getValue())) {
                    toastShow("请选择试用期");
                    return;
                }
                if (TextUtils.isEmpty(iiv_add_induction_actual_work_time.getValue())) {
                    toastShow("请选择转正日期");
                    return;
                }
                // `DateUtils.compareDate` must return true for the turn date against the join
                // date, otherwise submission stops with the "must be greater" toast.
                if (!TextUtils.isEmpty(iiv_add_induction_actual_work_time.getValue())) {
                    if (!DateUtils.compareDate(iiv_add_induction_actual_work_time.getValue(), iiv_add_induction_enter_time.getValue())) {
                        toastShow("转正日期必须大于入职日期");
                        return;
                    }

                }
                // Makes the next `showLoading` call show the "提交中..." dialog for this request.
                isCommit = true;
                mvpPresenter.modifyWorkInfo(onJobRequestParams, this);
            }
        }
    }


    /**
     * Every presenter reply arrives here and is dispatched on the url string; an unmatched url is
     * ignored.
     */
    @Override
    public void getDataSuccess(String jsonStr, String url) {
        if (url.equals("v1/user/detail")) {
            SPLDetailBean bean = new Gson().fromJson(jsonStr, SPLDetailBean.class);
            this.bean = bean.getData();
            // `setData` needs `bean`, so the assignment must come first.
            setData();
        } else if (url.equals("v1/contractCompany/list")) {
            iiv_add_induction_company.setClick(true);
            // Caches the company list so later taps on the company row skip the request, then
            // opens the picker at once.
            splCompanyListBean = new Gson().fromJson(jsonStr, SPLCompanyListBean.class);
            selectCompany();
        } else if (url.equals("v1/user/update")) {
            // The "v1/user/update" reply hands `put_type` to `Utils.clumpActivity`; the
            // "v1/user/modifyWorkInfo" reply, sent by the submit button, closes the screen.
            Utils.clumpActivity(getIntent().getStringExtra(put_type), this);
        } else if (url.equals("v1/user/modifyWorkInfo"))
            finish();
    }

    /**
     * Contract-company list; null until the first company request succeeds, and the company row
     * uses that null to decide whether to load or pick.
     */
    SPLCompanyListBean splCompanyListBean;

    /**
     * Builds picker entries (name, id) from the cached companies and skips entries with an empty
     * name. An empty list shows a toast and opens no picker.
     */
    private void selectCompany() {
        if (!Utils.isListNotEmpty(splCompanyListBean.getData())) {
            toastShow("没有合同公司数据");
            return;
        }
        List<SPLSelectBean> array = new ArrayList<>();
        if (splCompanyListBean.getData().size() > 0) {
            for (int i = 0; i < splCompanyListBean.getData().size(); i++) {
                if (!TextUtils.isEmpty(splCompanyListBean.getData().get(i).getName()))
                    array.add(new SPLSelectBean(splCompanyListBean.getData().get(i).getName(), splCompanyListBean.getData().get(i).getId()));
            }
        }
        selectValue(array, PersonnelListEnum.ContractCompany, iiv_add_induction_company);
    }

    /**
     * Re-enables the company row after any failed request, so a failed company-list load does not
     * leave it disabled. The error code is passed to `Utils.noJurisdiction`.
     */
    @Override
    public void getDataFail(BaseErrorDataModleBean errorBean, String url) {
        iiv_add_induction_company.setClick(true);
        Utils.noJurisdiction(errorBean.code);
    }


    @Override
    protected UpdatePresenter createPresenter() {
        // Supplies the presenter that `MvpActivity` exposes as `mvpPresenter`.
        return new UpdatePresenter(this);
    }

    @Override
    public void showLoading() {
        // Only the submit request, flagged by `isCommit`, shows the progress dialog; the flag is
        // cleared so later requests load without it.
        if (isCommit){
            showProgressBarDialog("提交中...");
            isCommit=false;
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses the dialog after every request, whether or not one was shown.
        dismissProgressBarDialog();
    }
}
