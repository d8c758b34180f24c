/*
 * Loads one pending-entry staff record by id, shows its job fields in editable rows, collects the
 * user's changes into a save-request object and submits it. The id and type arrive as intent
 * extras; initData asks the presenter for the record detail, and getDataSuccess routes each reply
 * by URL: the detail fills the rows through setData, the company list opens a picker, and a save
 * reply closes the screen. Pickers, the external department and person selectors, and the
 * confirmation dialogs all write into both the visible row and recordRequestParams.getJob_data().
 * That job-data object must exist before any of these run. Submission checks the required rows,
 * then sends the whole request object.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.toDoEntry.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.zaldario.business.infinite.libray.connect.adress.AdressCompanyListBean;
import com.zaldario.business.infinite.libray.connect.adress.bean.DeptListByParentBean;
import com.zaldario.business.infinite.libray.connect.bottom.SelectPopOkBean;
import com.zaldario.business.infinite.libray.connect.select.SelectConnectNewActivity;
import com.zaldario.databus.DataBus;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLCompanyListBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLRankListBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSaveRecordRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSelectBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLToBeEntryBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLTypeBean;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.FlowerRosterActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdatePresenter;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdateView;
import com.zaldario.lntelligentpersonnellibrary.ui.home.handleEmploymentConfirmation.HandleEmploymentConfirmationActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.EditPersonnelFilesActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.PersonnelFilesActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.PersonnelListEnum;
import com.zaldario.lntelligentpersonnellibrary.ui.home.selectPosition.SelectPositionActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList.ToDoListActivity;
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

public class UpdateToDoEntryOnJobActivity extends MvpActivity<UpdatePresenter> implements View.OnClickListener, UpdateView {

    /**
     * 请求code
     */
    public static int request_code = 1001;
    /**
     * Intent extra keys for the record id and the caller type; start writes both, initData reads
     * the id and openTryDialog forwards the type.
     */
    public static String put_id = "id";
    public static String put_type = "put_type";
    /**
     * Request code for the department selector; onActivityResult reads its result as a list of
     * departments.
     */
    public static int CODE_SELECT_ITEM = 10010;
    /**
     * Request code for the superior selector; onActivityResult reads its result as staff entries.
     */
    public static int CODE_SELECT_PERSON = 10011;
    /**
     * Each row view shows a label and value and reports taps through SetOnClickListener; most rows
     * also mirror a field in recordRequestParams.
     */
    private SplAddHandleInductionItemView iiv_add_induction_department;
    private SplAddHandleInductionItemView iiv_add_induction_main_department;
    private SplAddHandleInductionItemView iiv_add_induction_superior;
    private SplAddHandleInductionItemView iiv_add_induction_position;
    private SplAddHandleInductionItemView iiv_add_induction_post;
    private SplAddHandleInductionItemView iiv_add_induction_work_num;
    private SplAddHandleInductionItemView iiv_add_induction_roster;
    private SplAddHandleInductionItemView iiv_add_induction_type;
    private SplAddHandleInductionItemView iiv_add_induction_status;
    private SplAddHandleInductionItemView iiv_add_induction_enter_time;
    private SplAddHandleInductionItemView iiv_add_induction_on_trial_time;
    private SplAddHandleInductionItemView iiv_add_induction_actual_work_time;
    private SplAddHandleInductionItemView iiv_add_induction_company;

    private TextView tv_add_induction_sure;

    /**
     * Detail record from the server; null until the detail reply arrives, and several callbacks
     * check for null before reading it.
     */
    private SPLToBeEntryBean.SPLToBeEntryDataBean bean;

    /**
     * 员工类型
     */
    private List<SPLTypeBean> splTypeBeanList = new ArrayList<>();

    /**
     * Accumulates every edit and is the body sent on submit; its id and job-data object are set in
     * initData before any row can write to it.
     */
    private SPLSaveRecordRequestParams recordRequestParams = new SPLSaveRecordRequestParams();

    /**
     * Contract company list, loaded on the first tap of the company row and then reused for later
     * taps.
     */
    SPLCompanyListBean splCompanyListBean;

    /**
     * Starting date for the date pickers, fixed when the activity is created.
     */
    private Date mInitFutureDateTime = new Date();

    /**
     * Options for the main-department picker; filled from the loaded record's departments and
     * replaced whenever the department selector returns a selection.
     */
    List<SPLSelectBean> depList = new ArrayList<>();

    /**
     * Opens this screen for a result with request_code; id picks the record to load and type
     * decides where a later user-update reply navigates.
     */
    public static void start(Activity activity, String id, String type) {
        activity.startActivityForResult(new Intent(activity, UpdateToDoEntryOnJobActivity.class).putExtra(put_id, id)
                .putExtra(put_type, type), request_code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView looks up views, and initView must run before
        // initData attaches listeners to those views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_update_on_job);
        buildTitleBar();
        initView();
        initData();
    }

    private void buildTitleBar() {
        BopNewTitleBarView mTitleBarView = findViewById(R.id.spl_titleNewBar);
        mTitleBarView.setTitle("编辑在职信息");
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
        // Limits typed input: at most 20 characters for the work number row and 150 for the roster
        // row.
        iiv_add_induction_work_num.setInputNumMax(20);
        iiv_add_induction_roster.setInputMax(150);
    }

    private void initData() {
        tv_add_induction_sure.setText("提交");
        // Starts the async detail load; rows stay empty until getDataSuccess receives the detail
        // reply and calls setData.
        mvpPresenter.getEntryDetail(this, getIntent().getStringExtra(put_id));
        recordRequestParams.setId(getIntent().getStringExtra(put_id));

        // Creates the job-data object that setData, the pickers and onActivityResult all write to;
        // without it every getJob_data() call in those paths would return nothing to write into.
        SPLSaveRecordRequestParams.JobDataBean jobDataBean = new SPLSaveRecordRequestParams.JobDataBean();

        recordRequestParams.setJob_data(jobDataBean);

        // Staff type options, used by setData to turn the stored type code into its display text.
        splTypeBeanList = DataUtils.getInductionType();
        iiv_add_induction_department.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectDept();
            }

            @Override
            public void onDelete() {

            }
        });
        iiv_add_induction_main_department.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // Offers only the departments in depList, so the main department can only be one
                // of the departments already chosen.
                selectValue(depList, PersonnelListEnum.MainDepart, iiv_add_induction_main_department);
            }

            @Override
            public void onDelete() {

            }
        });
        iiv_add_induction_superior.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // Opens the shared selector for people; the result comes back in onActivityResult
                // under CODE_SELECT_PERSON.
                selectAll();
            }

            @Override
            public void onDelete() {

            }
        });
        iiv_add_induction_position.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // The chosen position comes back in onActivityResult under
                // EditPersonnelFilesActivity.request_code.
                SelectPositionActivity.start(UpdateToDoEntryOnJobActivity.this, false);
            }

            @Override
            public void onDelete() {

            }
        });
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
        iiv_add_induction_company.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // On the first tap the company list is fetched and the row is disabled until a
                // reply arrives; getDataSuccess and getDataFail both re-enable it, and the success
                // path opens the picker directly.
                if (splCompanyListBean == null) {
                    iiv_add_induction_company.setClick(false);
                    mvpPresenter.companyList(UpdateToDoEntryOnJobActivity.this);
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
     * Copies the loaded record into each row and into the request's job data, so an unchanged
     * field is submitted with its loaded value; it runs only after bean has been set from the
     * detail reply.
     */
    private void setData() {
        iiv_add_induction_department.setName("部门", "请选择");
        // Names are built by putting a comma before each one, then replaceFirst drops the leading
        // comma: departments A and B give ",A,B" and then "A,B"; no departments give "".
        StringBuffer dept_ids_name = new StringBuffer();
        List<String> dept_ids = new ArrayList<>();
        if (bean.getDept_ids_name() != null && bean.getDept_ids_name().size() > 0) {
            for (SPLToBeEntryBean.SPLToBeEntryDataBean.DeptIdsNameBean deptIdsNameBean : bean.getDept_ids_name()) {
                dept_ids_name.append(",");
                dept_ids_name.append(deptIdsNameBean.getDeptName());
                dept_ids.add(deptIdsNameBean.getDeptId());
            }
        }

        iiv_add_induction_department.setValue(dept_ids_name.toString().replaceFirst(",", ""));
        recordRequestParams.getJob_data().setDept_ids(dept_ids);

        iiv_add_induction_main_department.setName("主部门", "请选择");
        iiv_add_induction_main_department.setValue(bean.getDept_id_name() == null ? "" : bean.getDept_id_name());

        // When the record lists no departments but has a main department, the main department id
        // becomes the only department id.
        if (recordRequestParams.getJob_data().getDept_ids().size() == 0 && bean.getDept_id_name() != null) {
            dept_ids.add(bean.getDept_id());
            recordRequestParams.getJob_data().setDept_ids(dept_ids);
        }

        // Seeds the main-department picker with the record's departments, matching the ids just
        // placed in the request.
        if (bean.getDept_ids_name() != null && bean.getDept_ids_name().size() > 0) {
            for (SPLToBeEntryBean.SPLToBeEntryDataBean.DeptIdsNameBean deptIdsNameBean : bean.getDept_ids_name()) {
                depList.add(new SPLSelectBean(deptIdsNameBean.getDeptName(), String.valueOf(deptIdsNameBean.getDeptId())));
            }
        }

        // The main department id is sent only when the record also has a main department name;
        // otherwise it is sent as "".
        recordRequestParams.getJob_data().setDept_id(bean.getDept_id_name() == null ? "" : "" + bean.getDept_id());

        iiv_add_induction_superior.setName("直属上级", "请选择");
        StringBuffer g = new StringBuffer();
        StringBuffer id = new StringBuffer();
        // The superior's name and id are taken only when the record carries entry table data;
        // otherwise both stay empty.
        if (bean.getEntry_table_data() != null) {
            g.append(bean.getImmediate_superior_name() == null ? "" : bean.getImmediate_superior_name().toString());
            id.append(bean.getImmediate_superior() == null ? "" : bean.getImmediate_superior().toString());
        }

        iiv_add_induction_superior.setValue(g.toString().replaceFirst(",", ""));
        recordRequestParams.getJob_data().setImmediate_superior(id.toString().replaceFirst(",", ""));
        iiv_add_induction_position.setName("职位", "请选择");
        iiv_add_induction_position.setValue(bean.getPosition_name());
        if (bean.getPositionName() == null) {
            recordRequestParams.getJob_data().setPosition("");
        }
        recordRequestParams.getJob_data().setPosition(bean.getPosition());
        iiv_add_induction_post.setName("职务", "请选择");
        iiv_add_induction_post.setValue(bean.getPost_name());
        recordRequestParams.getJob_data().setPost_name(bean.getPost_name() == null ? "" : bean.getPost_name());
        iiv_add_induction_work_num.setName("工号", "请输入工号");
        iiv_add_induction_work_num.setValue(bean.getStaff_code());
        recordRequestParams.getJob_data().setStaff_code(bean.getStaff_code());
        iiv_add_induction_roster.setName("花名", "输入花名");
        iiv_add_induction_roster.setValue(bean.getRoster());
        recordRequestParams.getJob_data().setRoster(bean.getRoster());
        iiv_add_induction_type.setName("员工类型", "请选择");
        iiv_add_induction_type.setValue(DataUtils.getInductionValue(splTypeBeanList, bean.getStaff_type()));
        recordRequestParams.getJob_data().setStaff_type(bean.getStaff_type());
        iiv_add_induction_status.setName("员工状态", "请选择");
        iiv_add_induction_status.setValue(DataUtils.getUserStatusValue(DataUtils.getUserAllStatus(), bean.getState()));
        // A null state or state "11" shows a fixed status label and calls notSelect on the row.
        // Any state other than "1" or "2" also calls notSelect, so the status picker's state rules
        // below only apply to records in state "1" or "2".
        if (bean.getState() == null || bean.getState().equals("11")) {
            iiv_add_induction_status.notSelect();
            iiv_add_induction_status.setValue("待入职");
            recordRequestParams.getJob_data().setState(bean.getState());
        } else {
            if (!bean.getState().equals("1") && !bean.getState().equals("2")) {
                iiv_add_induction_status.notSelect();
            }
            recordRequestParams.getJob_data().setState(bean.getState());
        }
        iiv_add_induction_enter_time.setName("入职日期", "请选择");
        iiv_add_induction_enter_time.setValue(bean.getJoin_date());
        recordRequestParams.getJob_data().setJoin_date(bean.getJoin_date());
        iiv_add_induction_company.setName("合同公司", "请选择");
        iiv_add_induction_company.setValue(bean.getCompany_data() == null ? "" : bean.getCompany_name());
        recordRequestParams.getJob_data().setCompany_id(bean.getCompany_id() == null ? "" : bean.getCompany_id());
        iiv_add_induction_on_trial_time.setName("试用期", "请选择");
        // The stored probation value is turned into a string to look up its display text among the
        // try-date options.
        iiv_add_induction_on_trial_time.setValue(DataUtils.getInductionValue(DataUtils.getTryDate(), String.valueOf(bean.getProbation())));
        // Probation is copied into the request only when the record has one, so selectTime and the
        // submit checks see an empty probation until the user picks one.
        if (bean.getProbation() != null) {
            recordRequestParams.getJob_data().setProbation(String.valueOf(bean.getProbation()));
        }
        iiv_add_induction_actual_work_time.setName("转正日期", "请选择");
        iiv_add_induction_actual_work_time.setValue(TextUtils.isEmpty(bean.getTurn_date()) ? "" : bean.getTurn_date());
        recordRequestParams.getJob_data().setTurn_date(bean.getTurn_date() == null ? "" : bean.getTurn_date());
    }

    /**
     * Opens the shared selector for departments; chose_type is false here and true for the
     * superior selector.
     */
    private void selectDept() {
        Intent intent = new Intent(this, SelectConnectNewActivity.class);
        intent.putExtra("business_type", "dept")
                .putExtra("chose_type", false);
        startActivityForResult(intent, CODE_SELECT_ITEM);
    }

    private void selectAll() {
        Intent intent = new Intent(this, SelectConnectNewActivity.class);
        intent.putExtra("business_type", "all")
                .putExtra("chose_type", true);
        startActivityForResult(intent, CODE_SELECT_PERSON);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first position in the returned list is used; an empty list leaves the position
        // row and request unchanged.
        if (requestCode == EditPersonnelFilesActivity.request_code && data != null) {
            List<SPLRankListBean.SPLRankListDataBean> dataBeanList = (List<SPLRankListBean.SPLRankListDataBean>) data.getSerializableExtra("dataBeanList");
            if (dataBeanList.size() > 0) {
                iiv_add_induction_position.setValue(dataBeanList.get(0).getPositionName());
                recordRequestParams.getJob_data().setPosition(dataBeanList.get(0).getId());
            }
        } else if (requestCode == CODE_SELECT_ITEM && data != null) {
            String key_data = data.getStringExtra("key_data");
            Gson gs = new Gson();
            // The selector returns its choice as JSON in key_data. Gson reads each entry's untyped
            // object as a LinkedTreeMap, so each layer is written back to JSON and read again as
            // the concrete bean: first the entry wrapper, then the department inside it.
            ArrayList<SelectPopOkBean> list = gs.fromJson(key_data, new TypeToken<List<SelectPopOkBean>>() {
            }.getType());
            if (list.size() > 0) {
                StringBuilder g = new StringBuilder();
                List<String> strings = new ArrayList<>();
                // A new selection replaces the main-department options and clears the current main
                // department, so the user must pick a main department from the new set.
                depList = new ArrayList<>();
                recordRequestParams.getJob_data().setDept_id("");
                iiv_add_induction_main_department.setValue("");
                for (SelectPopOkBean item : list) {
                    if (item.object instanceof LinkedTreeMap) {
                        String k = new Gson().toJson(item.object);
                        AdressCompanyListBean itemHZ = new Gson().fromJson(k, AdressCompanyListBean.class);
                        if (itemHZ.object instanceof LinkedTreeMap) {
                            String k1 = new Gson().toJson(itemHZ.object);
                            DeptListByParentBean.Data.Dept deptItem = new Gson().fromJson(k1, DeptListByParentBean.Data.Dept.class);
                            strings.add(String.valueOf(deptItem.deptId));
                            depList.add(new SPLSelectBean(deptItem.deptName, String.valueOf(deptItem.deptId)));
                            int id = deptItem.deptId;
                            g.append(",");
                            g.append(deptItem.deptName);
                        }
                    }
                }
                // Department ids and names are replaced only when at least one entry parsed as a
                // department.
                if (strings.size() > 0) {
                    recordRequestParams.getJob_data().setDept_ids(strings);
                    iiv_add_induction_department.setValue(g.toString().replaceFirst(",", ""));
                }
            }
        } else if (requestCode == CODE_SELECT_PERSON && data != null) {
            String key_data = data.getStringExtra("key_data");
            Gson gs = new Gson();
            ArrayList<SelectPopOkBean> list = gs.fromJson(key_data, new TypeToken<List<SelectPopOkBean>>() {
            }.getType());
            if (list.size() > 0) {
                // Each parsed staff entry overwrites the superior row and id, so when several are
                // returned the last one in the list is kept.
                for (SelectPopOkBean item : list) {
                    if (item.object instanceof LinkedTreeMap) {
                        String k = new Gson().toJson(item.object);
                        AdressCompanyListBean itemHZ = new Gson().fromJson(k, AdressCompanyListBean.class);
                        if (itemHZ.object instanceof LinkedTreeMap) {
                            String k1 = new Gson().toJson(itemHZ.object);
                            DeptListByParentBean.Data.Staff staff = new Gson().fromJson(k1, DeptListByParentBean.Data.Staff.class);
                            iiv_add_induction_superior.setValue(staff.staffName);
                            recordRequestParams.getJob_data().setImmediate_superior(staff.staffId);
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a single-column picker over array and routes the picked option by personnelListEnum.
     * An empty array gets one blank option added to the caller's own list so the picker has
     * something to show. Enum values are compared by name, which matches plain enum equality.
     */
    private void selectValue(List<SPLSelectBean> array, PersonnelListEnum personnelListEnum, SplAddHandleInductionItemView splAddHandleInductionItemView) {
        if (array.size() == 0) {
            array.add(new SPLSelectBean("", ""));
        }
        PickOption option = getPickDefaultOptionBuilder(this)
                .setMiddleTitleText("").setItemTextColor(Color.BLACK)
                .setItemLineColor(Color.WHITE)
                .setTitleBackground(Color.WHITE)
                .setLeftTitleColor(0xFF1F2329)
                .setRightTitleColor(0xFF1890FF).setVisibleItemCount(7)
                .setItemTextSize(getResources().getDimensionPixelSize(com.nortanor.R.dimen.font_32px))
                .setItemSpace(getResources().getDimensionPixelSize(com.nortanor.R.dimen.px36))
                .build();
        DataPicker.pickData(this, null, array, option, new OnDataPickListener<SPLSelectBean>() {
            @Override
            public void onDataPicked(int index, String item, SPLSelectBean splSelectBean) {
                // Status and probation rows are not updated at once, because their change may go
                // through a confirmation dialog first; every other row shows the picked text right
                // away.
                if (!(personnelListEnum.name().equals(PersonnelListEnum.State.name()) || personnelListEnum.name().equals(PersonnelListEnum.Probation.name()))) {
                    splAddHandleInductionItemView.setValue(item);
                }
                if (personnelListEnum.name().equals(PersonnelListEnum.MainDepart.name())) {
                    recordRequestParams.getJob_data().setDept_id(splSelectBean.id);
                } else if (personnelListEnum.name().equals(PersonnelListEnum.Post.name())) {
                    // Post is stored by its display text, while staff type, main department and
                    // company are stored by the option id.
                    recordRequestParams.getJob_data().setPost_name(item);
                } else if (personnelListEnum.name().equals(PersonnelListEnum.StaffType.name())) {
                    recordRequestParams.getJob_data().setStaff_type(splSelectBean.id);
                } else if (personnelListEnum.name().equals(PersonnelListEnum.State.name())) {
                    // For a record in state "2", any status change is sent to the confirmation
                    // flow through openTryDialog. Otherwise, picking the first status option asks
                    // with isJV true and any other option asks with isJV false.
                    if (bean != null && bean.getState() != null) {
                        if (bean.getState().equals("2")) {
                            openTryDialog(item, splSelectBean.id);
                        } else if (splSelectBean.id.equals(array.get(0).getId())) {
                            openDialog(true, item, splSelectBean.id, personnelListEnum);
                        } else {
                            openDialog(false, item, splSelectBean.id, personnelListEnum);

                        }
                    }
                } else if (personnelListEnum.name().equals(PersonnelListEnum.Probation.name())) {
                    if (bean != null) {
                        // A record in state null or "11" takes the probation directly with no
                        // dialog, and the confirmation date is derived from the join date and the
                        // probation count. Example: probation id "3" with join date D stores
                        // DateUtils.getNextDate(D, 3).
                        if (bean.getState() == null || bean.getState().equals("11")) {
                            iiv_add_induction_on_trial_time.setValue(item);
                            recordRequestParams.getJob_data().setProbation(splSelectBean.id);
                            if (!TextUtils.isEmpty(recordRequestParams.getJob_data().getJoin_date())) {
                                recordRequestParams.getJob_data().setTurn_date(DateUtils.getNextDate(recordRequestParams.getJob_data().getJoin_date(), Integer.parseInt(recordRequestParams.getJob_data().getProbation())));
                            }
                            iiv_add_induction_actual_work_time.setValue(DateUtils.getNextDate(recordRequestParams.getJob_data().getJoin_date(), Integer.parseInt(recordRequestParams.getJob_data().getProbation())));
                        } else if (bean.getState().equals("2")) {
                            openTryDialog(item, splSelectBean.id);
                        } else {
                            // For other states, the first try-date option opens the dialog with
                            // isJV true and any other option opens it with isJV false.
                            if (splSelectBean.id.equals(array.get(0).getId())) {
                                openDialog(true, item, splSelectBean.id, personnelListEnum);
                            } else {
                                openDialog(false, item, splSelectBean.id, personnelListEnum);
                            }
                        }
                    }
                } else if (personnelListEnum.name().equals(PersonnelListEnum.ContractCompany.name())) {
                    // Only the company id is stored here; the company row's text was already set
                    // from the picked item above.
                    recordRequestParams.getJob_data().setCompany_id(splSelectBean.id);
                }
            }
        });
    }

    /**
     * Confirms a status or probation change, and on confirm keeps status, probation and
     * confirmation date consistent. It returns without a dialog when item equals the status row's
     * current text. The dialog text depends on isJV: one says the actual confirmation date will be
     * updated, the other says a trial status will clear it.
     */
    private void openDialog(boolean isJV, String item, String id, PersonnelListEnum personnelListEnum) {
        if (iiv_add_induction_status.getValue().equals(item)) {
            return;
        }
        ViewDialogUtil.openTipDialog(this, DialogOption.getDefaultOptionBuilder(this)
                        .setShowTitle(true)
                        .setTitle("员工状态编辑提示")
                        .setShowLeftButton(true)
                        .setContent(isJV ? "将更新员工实际转正日期，是否确定修改？" : "将员工状态变更为试用，将清空实际转正日期，是否确定修改？")
                        .setLeftButtonText("取消").setRightButtonText("确定")
                        .build(),
                new ClickListener() {
                    @Override
                    public void onClick(boolean b, String s) {
                        if (b) {
                            // Probation path: the new probation and the date derived from the join
                            // date are stored. A probation id of "0" clears the shown confirmation
                            // date and sets the first user-status option; any other id shows the
                            // derived date and sets the second option.
                            if (personnelListEnum.name().equals(PersonnelListEnum.Probation.name())) {
                                recordRequestParams.getJob_data().setProbation(id);
                                iiv_add_induction_on_trial_time.setValue(item);
                                if (!TextUtils.isEmpty(recordRequestParams.getJob_data().getJoin_date())) {
                                    recordRequestParams.getJob_data().setTurn_date(DateUtils.getNextDate(recordRequestParams.getJob_data().getJoin_date(), Integer.parseInt(recordRequestParams.getJob_data().getProbation())));
                                }
                                List<SPLSelectBean> data = DataUtils.getSelectIdList(DataUtils.getUserStatus());
                                if (id.equals("0")) {
                                    iiv_add_induction_actual_work_time.setValue("");
                                    recordRequestParams.getJob_data().setState(data.get(0).getId());
                                    iiv_add_induction_status.setValue(data.get(0).getValue());
                                } else {
                                    iiv_add_induction_actual_work_time.setValue(DateUtils.getNextDate(recordRequestParams.getJob_data().getJoin_date(), Integer.parseInt(recordRequestParams.getJob_data().getProbation())));
                                    recordRequestParams.getJob_data().setState(data.get(1).getId());
                                    iiv_add_induction_status.setValue(data.get(1).getValue());
                                }
                            } else {
                                // Status path with isJV: the record's confirmation date is
                                // restored, or today's date is used when the record has none, and
                                // probation is set to the first try-date option. Without isJV, the
                                // confirmation date and probation are both cleared.
                                iiv_add_induction_status.setValue(item);
                                recordRequestParams.getJob_data().setState(id);
                                if (isJV) {
                                    if (bean != null && bean.getTurn_date() != null) {
                                        iiv_add_induction_actual_work_time.setValue(bean.getTurn_date());
                                        recordRequestParams.getJob_data().setTurn_date(bean.getTurn_date());
                                    } else {
                                        iiv_add_induction_actual_work_time.setValue(DateUtils.getNowYMD());
                                        recordRequestParams.getJob_data().setTurn_date(DateUtils.getNowYMD());
                                    }
                                    List<SPLSelectBean> data = DataUtils.getSelectIdList(DataUtils.getTryDate());
                                    iiv_add_induction_on_trial_time.setValue(data.get(0).getValue());
                                    recordRequestParams.getJob_data().setProbation(data.get(0).getId());
                                } else {
                                    iiv_add_induction_actual_work_time.setValue("");
                                    recordRequestParams.getJob_data().setTurn_date("");
                                    iiv_add_induction_on_trial_time.setValue("");
                                    recordRequestParams.getJob_data().setProbation("");
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Asks whether to switch to the confirmation flow; on confirm it opens
     * HandleEmploymentConfirmationActivity with the record's staff id, name, join and confirmation
     * dates, and the type extra this screen was started with. It returns without a dialog when
     * item equals the status row's current text.
     */
    private void openTryDialog(String item, String id) {
        if (iiv_add_induction_status.getValue().equals(item)) {
            return;
        }
        ViewDialogUtil.openTipDialog(this, DialogOption.getDefaultOptionBuilder(this)
                        .setShowTitle(true)
                        .setTitle("员工状态编辑提示")
                        .setShowLeftButton(true)
                        .setContent("若需调整员工试用期状态，请通过「办理转正」修改")
                        .setLeftButtonText("取消").setRightButtonText("办理转正")
                        .build(),
                (b, s) -> {
                    if (b) {
                        HandleEmploymentConfirmationActivity.start(this, bean.getC_staff_id(), bean.getStaff_name(),
                                bean.getJoin_date(), bean.getTurn_date(), getIntent().getStringExtra(put_type));
                    }
                });
    }

    /**
     * Opens a date picker starting at mInitFutureDateTime and writes the picked day as yyyy-MM-dd
     * to the row, then to the matching request field.
     */
    private void selectTime(PersonnelListEnum personnelListEnum, SplAddHandleInductionItemView splAddHandleInductionItemView) {
        PickOption pickOption = getPickDefaultOptionBuilder(this)
                .setMiddleTitleText("请选择").setLeftTitleText("取消")
                .setRightTitleText("确定").setDateWitchVisible(14).build();
        DataPicker.pickDate(this, mInitFutureDateTime, pickOption, new OnDatePickListener() {
            @Override
            public void onDatePicked(IDateTimePicker picker) {
                String date = DateUtils.formatDate(picker.getTime(), "yyyy-MM-dd");
                splAddHandleInductionItemView.setValue(date);
                if (personnelListEnum.name().equals(PersonnelListEnum.JoinDate.name())) {
                    recordRequestParams.getJob_data().setJoin_date(date);
                    // A new join date re-derives the confirmation date only when a probation is
                    // already set. A probation of "0" clears the date in both the row and the
                    // request, and any other probation shows getNextDate(date, probation).
                    if (!TextUtils.isEmpty(recordRequestParams.getJob_data().getProbation())) {
                        recordRequestParams.getJob_data().setTurn_date(DateUtils.getNextDate(date, Integer.parseInt(recordRequestParams.getJob_data().getProbation())));
                        if (recordRequestParams.getJob_data().getProbation().equals("0")) {
                            iiv_add_induction_actual_work_time.setValue("");
                            recordRequestParams.getJob_data().setTurn_date("");
                        } else {
                            iiv_add_induction_actual_work_time.setValue(DateUtils.getNextDate(date, Integer.parseInt(recordRequestParams.getJob_data().getProbation())));
                        }

                    }
                } else if (personnelListEnum.name().equals(PersonnelListEnum.TurnDate.name())) {
                    // A hand-picked confirmation date is stored as is; it is not checked against
                    // probation here, only against the join date on submit.
                    recordRequestParams.getJob_data().setTurn_date(date);

                }
            }
        });
    }


    /**
     * Shared picker styling and left and right button texts, used by both selectValue and
     * selectTime.
     */
    private PickOption.Builder getPickDefaultOptionBuilder(Context context) {
        return PickOption.getPickDefaultOptionBuilder(context)
                .setItemTextColor(Color.BLACK).setItemLineColor(Color.WHITE)
                .setTitleBackground(Color.WHITE)
                .setLeftTitleColor(0xFF1F2329).setRightTitleColor(0xFF1890FF)
                .setLeftTitleText("取消").setRightTitleText("确定");
    }


    /**
     * 提交时显示加载框
     */
    boolean isCommit = false;

    @Override
    public void onClick(View v) {
        if (v == tv_add_induction_sure) {
            // Taps on the submit button within 2000 ms of the previous one are ignored.
            if (BopDoubleUtil.isInvalidClick(v, 2000L)) {
                return;
            }
            // Roster and work number are typed rather than picked, so their current text is copied
            // into the request just before the checks.
            recordRequestParams.getJob_data().setRoster(iiv_add_induction_roster.getValue());
            recordRequestParams.getJob_data().setStaff_code(iiv_add_induction_work_num.getValue());
            // Required rows are checked in this order and only the first missing one is reported:
            // department, main department, join date, probation, confirmation date. The
            // confirmation date must also compare as later than the join date through
            // DateUtils.compareDate.
            if (TextUtils.isEmpty(iiv_add_induction_department.getValue())) {
                toastShow("请选择部门");
            } else if (TextUtils.isEmpty(iiv_add_induction_main_department.getValue())) {
                toastShow("请选择主部门");
            } else if (TextUtils.isEmpty(iiv_add_induction_enter_time.getValue())) {
                toastShow("请选择入职日期");
            } else if (TextUtils.isEmpty(iiv_add_induction_on_trial_time.getValue())) {
                toastShow("请选择试用期");
            } else if (TextUtils.isEmpty(iiv_add_induction_actual_work_time.getValue())) {
                toastShow("请选择转正日期");
            } else if (!TextUtils.isEmpty(iiv_add_induction_actual_work_time.getValue()) && !DateUtils.compareDate(iiv_add_induction_actual_work_time.getValue(), iiv_add_induction_enter_time.getValue())) {
                toastShow("转正日期必须大于入职日期");
            } else {
                // Set just before the save call so the next showLoading shows the submit progress
                // dialog.
                isCommit = true;
                Log.d("tag--", "json = " + new Gson().toJson(recordRequestParams));
                mvpPresenter.saveRecord(recordRequestParams, this);
            }
        }
    }

    @Override
    public void getDataSuccess(String data, String url) {
        // Replies are routed by their request URL: the detail fills the form, the company list
        // opens the picker, the user update posts a list-refresh event and navigates by the type
        // extra, and a save closes this screen.
        if (url.equals("v2/entry/detail")) {
            bean = (new Gson().fromJson(data, SPLToBeEntryBean.class)).getData();
            setData();
        } else if (url.equals("v1/contractCompany/list")) {
            iiv_add_induction_company.setClick(true);
            splCompanyListBean = new Gson().fromJson(data, SPLCompanyListBean.class);
            selectCompany();
        } else if (url.equals("v1/user/update")) {
            DataBus.INSTANCE.with("notifyListRefresh", false).postValue("");
            // The user-update reply navigates to the to-do list when the type extra equals
            // PersonnelFilesActivity.type_to_do, and to the roster screen otherwise.
            if (getIntent().getStringExtra(PersonnelFilesActivity.put_type).equals(PersonnelFilesActivity.type_to_do)) {
                ToDoListActivity.start(this);
            } else {
                FlowerRosterActivity.start(this, "");
            }
        } else if (url.equals("v2/entry/saveRecord")) {
            finish();
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean data, String url) {
        // Any failure re-enables the company row, since a failed company-list load would otherwise
        // leave it disabled; the error code is then passed to Utils.noJurisdiction.
        iiv_add_induction_company.setClick(true);
        Utils.noJurisdiction(data.code);
    }

    /**
     * Builds company options from the cached list, skipping companies with an empty name, and
     * shows them through selectValue. An empty or missing list only shows a toast.
     */
    private void selectCompany() {
        if (!Utils.isListNotEmpty(splCompanyListBean.getData())) {
            toastShow("没有合同公司数据");
            return;
        }
        List<SPLSelectBean> data = new ArrayList<>();
        if (splCompanyListBean.getData().size() > 0) {
            for (int i = 0; i < splCompanyListBean.getData().size(); i++) {
                if (!TextUtils.isEmpty(splCompanyListBean.getData().get(i).getName())) {
                    data.add(new SPLSelectBean(splCompanyListBean.getData().get(i).getName(), splCompanyListBean.getData().get(i).getId()));
                }
            }
        }
        selectValue(data, PersonnelListEnum.ContractCompany, iiv_add_induction_company);
    }

    @Override
    protected UpdatePresenter createPresenter() {
        return new UpdatePresenter(this);
    }

    @Override
    public void showLoading() {
        // The progress dialog is shown only for a submit, and the flag is reset at once, so a
        // later call from the presenter shows nothing until the next submit.
        if (isCommit) {
            showProgressBarDialog("提交中...");
            isCommit = false;
        }
    }

    @Override
    public void hideLoading() {
        dismissProgressBarDialog();
    }
}
