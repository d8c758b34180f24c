/*
 * Runs the resignation confirmation screen: it collects the quit date, quit type, reasons and
 * remarks, and can collect colleagues who take over the leaver's approvals, documents, schedules
 * and group chats. start() passes the staff and prefill values as intent extras; onCreate lays out
 * the screen, wires the rows, then fills them from those extras. Outside handle mode, the
 * presenter's findResource reply decides which handover rows setFindResource shows. Submitting
 * validates the visible rows and sends params through the presenter's confirmInfo, and
 * getDataSuccess routes each reply by its request path. The pickers, the submit step and the reply
 * handlers all write into the shared params, resourceRequestParams and type fields.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.resignationHandover;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.zaldario.business.infinite.libray.connect.adress.AdressCompanyListBean;
import com.zaldario.business.infinite.libray.connect.adress.bean.DeptListByParentBean;
import com.zaldario.business.infinite.libray.connect.bottom.SelectPopOkBean;
import com.zaldario.business.infinite.libray.connect.select.SelectConnectNewActivity;
import com.zaldario.component.cascadelibrary.CascadeBean;
import com.zaldario.component.cascadelibrary.CascadeUtils;
import com.zaldario.component.cascadelibrary.ICascadeCallback;
import com.zaldario.databus.DataBus;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLConfirmInfoRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLFindResourceBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLResourceRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSelectBean;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.EditPersonnelFilesActivity;
import com.zaldario.lntelligentpersonnellibrary.utils.BopDoubleUtil;
import com.zaldario.lntelligentpersonnellibrary.utils.DataUtils;
import com.zaldario.lntelligentpersonnellibrary.utils.DateUtils;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView;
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
 * 确认离职
 */
public class ConfirmResignationActivity extends MvpActivity<com.zaldario.lntelligentpersonnellibrary.ui.home.resignationHandover.ResignationHandoverPresenter> implements  View.OnClickListener, com.zaldario.lntelligentpersonnellibrary.ui.home.resignationHandover.ResignationHandoverView {
    /**
     * Request code for the contact selector opened by selectAll; onActivityResult matches on it to
     * tell a receiver pick from any other result.
     */
    public static int CODE_SELECT_PERSON=10011;
    private String staffId;
    private String staffName;
    private BopNewTitleBarView titleNewBar;
    private TextView tv_resignation_title1;
    private SplAddHandleInductionItemView iivResignationName;
    private SplAddHandleInductionItemView iivResignationDate;
    private SplAddHandleInductionItemView iivResignationReason;
    private SplAddHandleInductionItemView iiv_resignation_type;
    private SplAddHandleInductionItemView iiv_resignation_remarks;
    private TextView tv_resignation_title2;
    private SplAddHandleInductionItemView iiv_resignation_approve;
    private SplAddHandleInductionItemView iiv_resignation_file;
    private SplAddHandleInductionItemView iiv_resignation_schedule;
    private SplAddHandleInductionItemView iiv_resignation_group;
    private TextView tvResignationSure;
    private LinearLayout ll_resignation_title;
    private LinearLayout ll_resignation_handover;
    /**
     * Which handover row opened the contact selector last: 0 approval, 1 document, 2 schedule, 3
     * group chat. It is set in each row's click handler and read in onActivityResult to route the
     * chosen staff.
     */
    private int type = 0;
    /**
     * Set only by confirm just before the request, and cleared by showLoading, so only the submit
     * shows the progress dialog and the findResource load does not.
     */
    boolean isCommit = false;

    /**
     * Intent extra keys that start() writes and this screen reads back from getIntent().
     */
    public static final  String data_staffId = "data_staffId";
    public static final  String data_staffName = "data_staffName";
    public static final  String quit_time = "quit_time";
    public static final  String put_type = "put_type";

    /**
     * Body for the presenter's confirmInfo, filled in stages: staff and operate type in initData,
     * reason and quit type by the pickers or the prefill, date and remarks in confirm.
     */
    private SPLConfirmInfoRequestParams params = new SPLConfirmInfoRequestParams();
    /**
     * Handover receivers chosen through the contact selector; confirm attaches them to params only
     * when the data_status extra is not "2".
     */
    private SPLResourceRequestParams resourceRequestParams = new SPLResourceRequestParams();

    /**
     * operate_type value 1 selects handle mode: resource lookup skipped, handover sections hidden
     * and a different exit path after confirmInfo.
     */
    public static final String operate_type = "operate_type";
    public static final String data_status = "data_status";
    public static final String data_reason = "data_reason";

    public static final String quit_reason = "quit_reason";
    public static final String quit_type = "quit_type";

    /**
     * Started for a result under EditPersonnelFilesActivity's request code so the caller gets
     * control back. quitStatu goes into data_status and must not be null, because initData and
     * confirm call equals on it; quitReason is a comma-separated id list and quitType a numeric
     * string.
     */
    public static void start(Activity context, String staffId, String staffName,String quitTime,String putType, String quitStatu, int type, String reason,String quitType) {
        context.startActivityForResult(new Intent(context, ConfirmResignationActivity.class)
                .putExtra(data_staffId, staffId)
                .putExtra(data_staffName, staffName)
                .putExtra(put_type, putType)
                .putExtra(quit_time, quitTime)
                .putExtra(data_status,quitStatu)
                .putExtra(operate_type, type)
                .putExtra(quit_reason, reason)
                .putExtra(quit_type, quitType)
                ,EditPersonnelFilesActivity.request_code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before buildTitleBar and initView look up views, and initView
        // must run before initData, which reads staffId and writes into the looked-up rows.
        setContentView(R.layout.spl_activity_confirm_resignation);
        buildTitleBar();
        initView();
        initData();
    }

    private void buildTitleBar() {
        titleNewBar = findViewById(R.id.spl_titleNewBar);
        titleNewBar .setTitle("确认离职");
    }

    private void initView() {
        staffId = getIntent().getStringExtra(data_staffId);
        staffName = getIntent().getStringExtra(data_staffName);

        tv_resignation_title1 = findViewById(R.id.tv_resignation_title1);
        iivResignationName = findViewById(R.id.iiv_resignation_name);

        iivResignationDate = findViewById(R.id.iiv_resignation_date);

        iivResignationReason = findViewById(R.id.iiv_resignation_reason);

        iiv_resignation_type = findViewById(R.id.iiv_resignation_type);

        iiv_resignation_remarks = findViewById(R.id.iiv_resignation_remarks);

        tv_resignation_title2 = findViewById(R.id.tv_resignation_title2);

        iiv_resignation_approve = findViewById(R.id.iiv_resignation_approve);

        iiv_resignation_file = findViewById(R.id.iiv_resignation_file);

        iiv_resignation_schedule = findViewById(R.id.iiv_resignation_schedule);

        iiv_resignation_group = findViewById(R.id.iiv_resignation_group);

        ll_resignation_title = findViewById(R.id.ll_resignation_title);
        ll_resignation_handover = findViewById(R.id.ll_resignation_handover);


        tvResignationSure = findViewById(R.id.tv_resignation_sure);



        iivResignationDate.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectTime(iivResignationDate);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_resignation_type.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // The type picker lists the quit type options; picking one sets quitStatu, which
                // in turn decides which reason list the reason row offers.
                selectValue(DataUtils.getSelectIdList(DataUtils.getQuitReason()), iiv_resignation_type);
            }

            @Override
            public void onDelete() {

            }
        });

        iivResignationReason.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                List<CascadeBean> cascadeBeanList = new ArrayList<>();
                // Quit status 0 offers the active reason tree, and any other value offers the
                // passive one. The status comes from the type picker or from the quit_type
                // prefill.
                if (params.getQuitStatu() == 0) {
                    cascadeBeanList = DataUtils.getActiveData();
                } else {
                    cascadeBeanList = DataUtils.getPassiveData();
                }


                CascadeUtils.showDialog(ConfirmResignationActivity.this, cascadeBeanList, getSupportFragmentManager(), 1, new ICascadeCallback() {
                    @Override
                    public void result(Object object) {
                        // The callback receives the selected CascadeBean entries as a List, hence
                        // the cast.
                        List<CascadeBean> configTypeSelectedBeans = (List<CascadeBean>) object;
                        StringBuffer sb = new StringBuffer();
                        StringBuffer sb2 = new StringBuffer();
                        // Each entry is prefixed with a comma and replaceFirst then drops the
                        // leading one, so ids 3 and 7 become ",3,7" and then "3,7". Ids go to
                        // params, and names in the same order go to the row's display text; an
                        // empty selection yields "".
                        for (CascadeBean cascadeBean : configTypeSelectedBeans) {
                            sb2.append(",");
                            sb2.append(cascadeBean.name);
                            sb.append(",");
                            sb.append(cascadeBean.curentID);
                        }
                        params.setReason(sb.toString().replaceFirst(",", ""));
                        iivResignationReason.setValue(sb2.toString().replaceFirst(",", ""));
                    }
                }, true);

                CascadeUtils.getStyleToView().setSytleToOkTv(com.zaldario.resource.R.color.color_0189FE, "确定", 15);
                CascadeUtils.getStyleToView().setSytleToCancleTv(com.zaldario.resource.R.color.color_666666, "取消", 15);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_resignation_approve.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // type is recorded before the selector opens so that onActivityResult knows which
                // receiver to fill; the other three rows do the same with 1, 2 and 3.
                type = 0;
                selectAll();
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_resignation_file.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                type = 1;
                selectAll();
            }

            @Override
            public void onDelete() {

            }
        });
        iiv_resignation_schedule.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                type = 2;
                selectAll();
            }

            @Override
            public void onDelete() {

            }
        });
        iiv_resignation_group.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                type = 3;
                selectAll();
            }

            @Override
            public void onDelete() {

            }
        });


        tvResignationSure.setOnClickListener(view -> {
            // confirm runs only when BopDoubleUtil does not flag the tap as invalid for the 2000
            // ms window, which keeps repeated taps from sending the request twice.
            if (!BopDoubleUtil.isInvalidClick(view, 2000L)) {
                confirm();

            }
        });
    }

    /**
     * Opens SelectConnectNewActivity for CODE_SELECT_PERSON; the chosen staff come back as JSON
     * under key_data and are handled in onActivityResult.
     */
    private void selectAll() {
        Intent intent = new Intent(this, SelectConnectNewActivity.class);

        intent.putExtra("business_type", "all")
                .putExtra("chose_type", true);


        startActivityForResult(intent, CODE_SELECT_PERSON);


    }
    private void initData(){
        iivResignationName.setValue(getIntent().getStringExtra(data_staffName));

        iivResignationDate.setName("离职日期","请选择");
        iivResignationReason.setName("离职原因","请选择");
        iiv_resignation_type.setName("离职类型","请选择");
        iiv_resignation_remarks.setName("离职备注","请选择");

        iiv_resignation_approve.setName("审批转交给","请选择");
        iiv_resignation_file.setName("文档转交给","请选择");
        iiv_resignation_schedule.setName("日程转交给","请选择");
        iiv_resignation_group.setName("内部群转交给","请选择");

        // Remarks input is limited to 200 characters.
        iiv_resignation_remarks.setInputMax(200);

        tv_resignation_title1.setText("离职信息");
        tv_resignation_title2.setText("人脉旺资源交接");
        tvResignationSure.setText("提交");

        iivResignationName.setValue(getIntent().getStringExtra(data_staffName));
        // The date is prefilled from the quit_time extra; if that is absent the row stays empty
        // and confirm refuses to submit.
        iivResignationDate.setValue(getIntent().getStringExtra(quit_time));

        params.setStaffId(staffId);
        // The operate type is copied into the request; here the fallback when the extra is missing
        // is 0.
        params.setOperType(getIntent().getIntExtra(operate_type, 0));

        resourceRequestParams.setStaffId(staffId);
        resourceRequestParams.setStaffName(staffName);

        // Prefills the reason and type rows from the quit_reason and quit_type extras and sets the
        // matching fields in params.
        showQuitReasonType();

        // Resource lookup runs only when the status is not "2" and the screen is not in handle
        // mode. A missing data_status extra throws NullPointerException here.
        if (!getIntent().getStringExtra(data_status).equals("2")) {
            if (getIntent().getIntExtra(operate_type, 1) != 1) {
                mvpPresenter.findResource(this, staffId);
            }
        }

        // In handle mode both handover sections are hidden, so confirm skips every receiver check.
        if( getIntent().getIntExtra(operate_type, 1)==1){
            titleNewBar .setTitle("办理离职");
            ll_resignation_title.setVisibility(View.GONE);
            ll_resignation_handover.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Checks run in order: date, type, reason, then the receivers; the first empty one shows a
     * toast and stops the submit.
     */
    private void confirm(){
        if (TextUtils.isEmpty(iivResignationDate.getValue())) {
            toastShow("请选择预计离职日期");
            return;
        }
        if (TextUtils.isEmpty(iiv_resignation_type.getValue())) {
            toastShow("请选择离职类型");
            return;
        }
        if (TextUtils.isEmpty(iivResignationReason.getValue())) {
            toastShow("请选择离职原因");
            return;
        }
        // A receiver is required only when its row is visible inside a visible handover section,
        // and setFindResource made the row visible only for resources the staff owns.
        if (ll_resignation_handover.getVisibility() == View.VISIBLE) {
            if (iiv_resignation_approve.getVisibility() == View.VISIBLE && TextUtils.isEmpty(iiv_resignation_approve.getValue())) {
                toastShow("请选择审批转交人");
                return;
            }
            if (iiv_resignation_file.getVisibility() == View.VISIBLE && TextUtils.isEmpty(iiv_resignation_file.getValue())) {
                toastShow("请选择文档转交人");
                return;
            }
            if (iiv_resignation_schedule.getVisibility() == View.VISIBLE && TextUtils.isEmpty(iiv_resignation_schedule.getValue())) {
                toastShow("请选择日程转交人");
                return;
            }
            if (iiv_resignation_group.getVisibility() == View.VISIBLE && TextUtils.isEmpty(iiv_resignation_group.getValue())) {
                toastShow("请选择部门群转交人");
                return;
            }
        }
        // Remarks and date are copied only at submit time; reason, quit status, staff and operate
        // type were set earlier.
        params.setQuitRemark(iiv_resignation_remarks.getValue());
        params.setQuitDate(iivResignationDate.getValue());

        // Must be set before confirmInfo so the showLoading call that the request triggers
        // displays the dialog.
        isCommit = true;

        // When the status is not "2" the receivers ride along in params; with status "2" the same
        // call is made without them.
        if (!getIntent().getStringExtra(data_status).equals("2")) {
            params.setResources(resourceRequestParams);
            mvpPresenter.confirmInfo(this, params);
        } else {
            mvpPresenter.confirmInfo(this, params);
        }

    }

    /**
     * 选择时间
     */
    private void selectTime(SplAddHandleInductionItemView splAddHandleInductionItemView) {
        PickOption pickOption = this.getPickDefaultOptionBuilder(this)
                .setMiddleTitleText("请选择")
                .setLeftTitleText("取消")
                .setRightTitleText("确定")
                .setDateWitchVisible(14)
                .build();

        DataPicker.pickDate(this, new Date(), pickOption, new OnDatePickListener() {
            @Override
            public void onDatePicked(IDateTimePicker picker) {
                // The picked time is stored as a yyyy-MM-dd string, and confirm sends that text
                // unchanged as the quit date.
                String value = DateUtils.formatDate(picker.getTime(), "yyyy-MM-dd");
                splAddHandleInductionItemView.setValue(value);
            }
        });
    }

    /**
     * Shared base style for the date and value pickers, with black item text, white lines and
     * title background, and ARGB colours for the cancel and confirm titles.
     */
    private PickOption.Builder getPickDefaultOptionBuilder(Context context) {
        return PickOption.getPickDefaultOptionBuilder(context)
                .setItemTextColor(Color.BLACK)
                .setItemLineColor(Color.WHITE)
                .setTitleBackground(Color.WHITE)
                .setLeftTitleColor(0xFF1F2329)
                .setRightTitleColor(0xFF1890FF)
                .setLeftTitleText("取消")
                .setRightTitleText("确定");



    }

    /**
     * Used for the quit type row. Picking a value shows its label and parses the model id into
     * quitStatu, which throws NumberFormatException on a non-numeric id.
     */
    private void selectValue(List<SPLSelectBean> splOrganizationBeanList, SplAddHandleInductionItemView splAddHandleInductionItemView) {
        Context context = this;
        DataPicker.pickData(context, null, splOrganizationBeanList, getPickDefaultOptionBuilder(context)
                        .setItemTextSize(context.getResources().getDimensionPixelSize(com.nortanor.R.dimen.font_32px))
                        .setItemSpace(context.getResources().getDimensionPixelSize(com.nortanor.R.dimen.px36))
                        .build(),
                new OnDataPickListener<SPLSelectBean>() {

                    @Override
                    public void onDataPicked(int index, String item, SPLSelectBean model) {
                        splAddHandleInductionItemView.setValue(item);
                        params.setQuitStatu(Integer.parseInt(model.getId()));
                        // Reason is cleared and its row shown because the reasons on offer depend
                        // on the new quit status; an old reason could belong to the other list.
                        iivResignationReason.setVisibility(View.VISIBLE);
                        params.setReason("");
                        iivResignationReason.setValue("");
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Receiver picks are handled whenever data comes back for CODE_SELECT_PERSON, whatever the
        // resultCode.
        if(ConfirmResignationActivity.CODE_SELECT_PERSON==requestCode&&data!=null){
            String selectList=  data.getStringExtra("key_data");

            Gson gson = new Gson();
            // The selector returns a JSON array of SelectPopOkBean. Gson leaves their nested
            // object fields as LinkedTreeMap, so each is written back to JSON and parsed again
            // into the concrete bean class.
            List<SelectPopOkBean>   selectPopOkBeans= gson.fromJson(selectList,new TypeToken<List<SelectPopOkBean>>(){}.getType());


            if( selectPopOkBeans.size()>0){

                for(SelectPopOkBean  selectPopOkBean:selectPopOkBeans){

                    if((selectPopOkBean.object instanceof LinkedTreeMap)){


                        String  selectPopOkBeanJson=gson.toJson(selectPopOkBean.object);
                        AdressCompanyListBean adressCompanyListBean=   gson .fromJson(selectPopOkBeanJson,AdressCompanyListBean.class);

                        if(adressCompanyListBean.object instanceof LinkedTreeMap){
                            String   data1Json=gson.toJson(adressCompanyListBean.object);
                            DeptListByParentBean.Data.Staff  data1=  gson .fromJson(data1Json,DeptListByParentBean.Data.Staff.class);

                            // The receiver slot follows type. When several staff are selected each
                            // overwrites the same slot, so the last one in the list wins.
                            switch (type){
                                case 0:
                                    resourceRequestParams.setApproveReceiver( data1.staffId);
                                    iiv_resignation_approve.setValue(data1.staffName);
                                    break;
                                case 1:
                                    resourceRequestParams.setDocReceiver(data1.staffId);
                                    iiv_resignation_file.setValue(data1.staffName);
                                    break;
                                case 2:
                                    resourceRequestParams.setScheduleReceiver(data1.staffId);
                                    iiv_resignation_schedule.setValue(data1.staffName);
                                    break;
                                case 3:
                                    resourceRequestParams.setGroupChatReceiver(data1.staffId);
                                    iiv_resignation_group.setValue(data1.staffName);
                                    break;
                            }
                        }

                    }






                }

            }


        }else if(resultCode==RESULT_OK&&data!=null){
                // For any other returned result, only the reason row text is taken from
                // data_reason; params keeps its earlier reason ids.
                iivResignationReason.setValue(data.getStringExtra(data_reason));
        }

    }

    /**
     * Each handover row is shown only when the staff owns that kind of resource, and the whole
     * section is shown if any one of the four is owned.
     */
    private void setFindResource(SPLFindResourceBean.DataBean data) {
        iiv_resignation_approve.setVisibility(data.isApprove() ? View.VISIBLE : View.GONE);
        iiv_resignation_file.setVisibility(data.isDoc() ? View.VISIBLE : View.GONE);
        iiv_resignation_schedule.setVisibility(data.isSchedule() ? View.VISIBLE : View.GONE);
        iiv_resignation_group.setVisibility(data.isGroupChat() ? View.VISIBLE : View.GONE);

        if (data.isApprove() || data.isDoc() || data.isSchedule() || data.isGroupChat()) {
            ll_resignation_handover.setVisibility(View.VISIBLE);
        } else {
            ll_resignation_handover.setVisibility(View.GONE);
        }
    }


    @Override
    public void getDataSuccess(String Json, String url) {
        // A confirm reply posts on the notifyListRefresh channel so that listeners elsewhere can
        // refresh their lists.
        if (url.equals("v1/userQuit/confirm")) {
            DataBus.INSTANCE.with("notifyListRefresh", false).postValue("");
        } else if (url.equals("v2/resourceTransfer/findResource")) {
            // The findResource reply decides which receiver rows confirm will require.
            SPLFindResourceBean data = new Gson().fromJson(Json, SPLFindResourceBean.class);
            setFindResource(data.getData() );
        } else if (url.equals("v2/resourceTransfer/resourceTransfer")) {
            // After a resourceTransfer reply the same params are sent again through confirmInfo.
            mvpPresenter.confirmInfo(this, params);
        }else if(url.equals("v1/userQuit/confirmInfo")){
            // After confirmInfo succeeds, handle mode finishes this screen and then calls
            // Utils.clumpNotifyActivity with put_type; other modes pass put_type and this activity
            // to Utils.clumpActivity.
            if(getIntent().getIntExtra(operate_type, 1)==1){
                finish();

                Utils.clumpNotifyActivity(getIntent().getStringExtra(put_type));

            }else{
                Utils.clumpActivity(getIntent().getStringExtra(put_type),this);

            }

        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean baseDataModelBean, String url) {
        // Failures only pass the error code to Utils.noJurisdiction; the entered values stay on
        // screen for another attempt.
        Utils.noJurisdiction(baseDataModelBean.code);
    }

    @Override
    public void showLoading() {
        // The flag is cleared at once, so later loads from the presenter show no dialog until the
        // next submit.
        if (isCommit) {
            isCommit = false;
            showProgressBarDialog("提交中...");
        }
    }

    @Override
    public void hideLoading() {
        dismissProgressBarDialog();
    }

    @Override
    protected com.zaldario.lntelligentpersonnellibrary.ui.home.resignationHandover.ResignationHandoverPresenter createPresenter() {
        return new com.zaldario.lntelligentpersonnellibrary.ui.home.resignationHandover.ResignationHandoverPresenter(this);
    }


    /**
     * quit_reason is a comma-separated id list, matched against the active and passive reason
     * trees combined. Names are joined in tree order, not in the order the extra lists them, e.g.
     * "7,3" shows the id-3 name first if the trees list it first. The raw id string is stored in
     * params unchanged.
     */
    private void showQuitReasonType() {
        StringBuilder sb = new StringBuilder();
        if (getIntent().getStringExtra(quit_reason) != null) {
            String[] quit_reasons = getIntent().getStringExtra(quit_reason).split(",");

            List<CascadeBean> cascadeBeanList = new ArrayList<>();

            cascadeBeanList.addAll(DataUtils.getActiveData());
            cascadeBeanList.addAll(DataUtils.getPassiveData());

            for (CascadeBean cascadeBean : cascadeBeanList) {

                for (String reason : quit_reasons) {
                    if (String.valueOf(cascadeBean.curentID).equals(reason)) {
                        sb.append(",");
                        sb.append(cascadeBean.name);
                    }
                }
            }
            params.setReason(getIntent().getStringExtra(quit_reason));
            iivResignationReason.setValue(sb.toString().replaceFirst(",", ""));
        }

        // The reason row is shown if either extra exists. A non-empty quit_type must be numeric
        // and also sets quitStatu, so a later reason pick offers the matching list; if quit_type
        // is empty the type row is left blank.
        if (getIntent().getStringExtra(quit_reason) != null || getIntent().getStringExtra(quit_type) != null) {
            String value = "";
            if (!TextUtils.isEmpty(getIntent().getStringExtra(quit_type))) {
                value = DataUtils.getIntegerValue(DataUtils.getQuitReason(), Integer.parseInt(getIntent().getStringExtra(quit_type)));
                params.setQuitStatu(Integer.parseInt(getIntent().getStringExtra(quit_type)));
            }
            iiv_resignation_type.setValue(value);
            iivResignationReason.setVisibility(View.VISIBLE);
        }
    }


}
