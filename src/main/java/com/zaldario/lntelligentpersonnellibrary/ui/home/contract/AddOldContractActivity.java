/*
 * Shows a form for adding a contract to one staff record, prefills it from the server, and submits
 * it through one of two save requests chosen by the is-entry extra. On creation the activity asks
 * UpdatePresenter for either entry details or user details, and each reply comes back through
 * getDataSuccess, which dispatches on the request URL. The company, type and date pickers write
 * their choices into the on-screen item views and into two request objects held as fields:
 * recordRequestParams for the entry path and addContractRequestParams for the other path.
 * Submitting validates the form and copies the dates and renewal count from the views into the
 * chosen request object. The activity closes when either save URL reports success.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLCompanyListBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSaveRecordRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSelectBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLToBeEntryBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdateAddContractRequestParams;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdateOnJobActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdatePresenter;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdateView;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.PersonnelListEnum;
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
 * Acts as its own UpdateView, so presenter replies land in getDataSuccess and getDataFail, and as
 * the click listener for the submit button.
 */
public class AddOldContractActivity extends MvpActivity<UpdatePresenter> implements View.OnClickListener, UpdateView {
    private SplAddHandleInductionItemView iiv_contract_user_name;
    private SplAddHandleInductionItemView iiv_contract_date;
    private SplAddHandleInductionItemView iiv_contract_name;
    private SplAddHandleInductionItemView iiv_contract_type;
    private SplAddHandleInductionItemView iiv_contract_start_date;
    private SplAddHandleInductionItemView iiv_contract_end_date;
    private SplAddHandleInductionItemView iiv_contract_num;
    private TextView tv_contract_commit;
    /**
     * Request body for saveContractRelation on the non-entry path. The pickers, the user-detail
     * reply and onClick all write into this one instance, so values persist across picks until the
     * activity ends.
     */
    private SPLUpdateAddContractRequestParams.SPLUpdateAddContractDataRequestParams addContractRequestParams = new SPLUpdateAddContractRequestParams.SPLUpdateAddContractDataRequestParams();
    /**
     * Last company list reply. It is replaced on each tap of the company row, because each tap
     * issues a new companyList request.
     */
    SPLCompanyListBean splCompanyListBean;
    /**
     * Single company record sent inside saveRecord's company_data list on the entry path. It is
     * filled by the same pickers as addContractRequestParams and by the entry-detail reply.
     */
    SPLSaveRecordRequestParams.CompanyDataBean recordRequestParams = new SPLSaveRecordRequestParams.CompanyDataBean();
    /**
     * Intent extra keys shared by start and by the reads in initData and onClick. The is-entry
     * flag defaults to true when absent, so a launch without it takes the entry path.
     */
    public static String put_id = "id";
    public static String put_is_entry = "put_is_entry";

    /**
     * Launches the form for a result with UpdateOnJobActivity.request_code, so the caller's
     * onActivityResult sees that code. The id goes to getEntryDetail and saveRecord on the entry
     * path, and serves as the staff id otherwise.
     */
    public static void start(Activity activity, String id, boolean isEntry) {
        activity.startActivityForResult(new Intent(activity, AddOldContractActivity.class).
                putExtra(put_id, id).putExtra(put_is_entry, isEntry), UpdateOnJobActivity.request_code);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before buildTitleBar and initView look up views. initData runs
        // last because it writes into those views and starts requests whose replies touch them.
        setContentView(R.layout.spl_activity_old_add_contract);
        buildTitleBar();
        initView();
        initData();
    }

    private void buildTitleBar() {
        ((BopNewTitleBarView) findViewById(R.id.spl_titleNewBar)).setTitle("添加合同");
    }

    private void initView() {
        iiv_contract_user_name = (SplAddHandleInductionItemView) findViewById(R.id.iiv_contract_user_name);
        iiv_contract_date = (SplAddHandleInductionItemView) findViewById(R.id.iiv_contract_date);
        iiv_contract_name = (SplAddHandleInductionItemView) findViewById(R.id.iiv_contract_name);
        iiv_contract_type = (SplAddHandleInductionItemView) findViewById(R.id.iiv_contract_type);
        iiv_contract_start_date = (SplAddHandleInductionItemView) findViewById(R.id.iiv_contract_start_date);
        iiv_contract_end_date = (SplAddHandleInductionItemView) findViewById(R.id.iiv_contract_end_date);
        iiv_contract_num = (SplAddHandleInductionItemView) findViewById(R.id.iiv_contract_num);
        tv_contract_commit = (TextView) findViewById(R.id.tv_contract_commit);
        tv_contract_commit.setOnClickListener(this);

        //设置合同续签次数限制长度为5
        iiv_contract_num.setInputNumMax(5);
        // Tapping the company row does not open a picker directly. It requests the company list,
        // and the picker opens from getDataSuccess when the reply arrives.
        iiv_contract_name.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                mvpPresenter.companyList(AddOldContractActivity.this);
            }

            @Override
            public void onDelete() {

            }
        });
        iiv_contract_type.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // Contract types come from a local list in DataUtils, so this picker opens without
                // a network call. The picked id drives end-date and renewal-count visibility in
                // selectValue.
                selectValue(DataUtils.getSelectIdList(DataUtils.getContract()), PersonnelListEnum.ContractType, iiv_contract_type);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_contract_start_date.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // Start and end rows share selectTime, and the enum tells the callback which
                // request field to fill.
                selectTime(PersonnelListEnum.StratAt, iiv_contract_start_date);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_contract_end_date.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectTime(PersonnelListEnum.EndAt, iiv_contract_end_date);
            }

            @Override
            public void onDelete() {

            }
        });
    }

    private void initData() {
        // Labels and placeholder texts. The user-name and join-date values set here are replaced
        // once a detail reply arrives.
        iiv_contract_user_name.setName("员工", "测试");
        iiv_contract_date.setName("入职日期", "");
        iiv_contract_name.setName("合同公司", "请选择");
        iiv_contract_type.setName("合同类型", "请选择");
        iiv_contract_start_date.setName("合同开始日期", "请选择");
        iiv_contract_end_date.setName("合同到期日期", "请选择");
        tv_contract_commit.setText("提交");

        // The same flag decides the detail request here and the save request in onClick, so
        // loading and saving follow the same path.
        boolean isEntry = getIntent().getBooleanExtra(put_is_entry, true);
        if (isEntry) {
            mvpPresenter.getEntryDetail(this, getIntent().getStringExtra(put_id));
        } else {
            mvpPresenter.detail(this, new SPLDetailRequestParams(getIntent().getStringExtra(put_id)));
        }

    }

    /**
     * Opens a date picker starting at today and writes the pick as yyyy-MM-dd into the row and
     * into both request objects, since only the later submit decides which one is sent. onClick
     * copies the row values again, so the row text is what gets submitted.
     */
    private void selectTime(final PersonnelListEnum personnelListEnum, final SplAddHandleInductionItemView splAddHandleInductionItemView) {
        PickOption options = getPickDefaultOptionBuilder(this).setMiddleTitleText("请选择")
                .setLeftTitleText("取消").setRightTitleText("确定").setDateWitchVisible(14).build();
        DataPicker.pickDate(this, new Date(), options, new OnDatePickListener() {
            @Override
            public void onDatePicked(IDateTimePicker time) {
                String resultStr = DateUtils.formatDate(time.getTime(), "yyyy-MM-dd");
                splAddHandleInductionItemView.setValue(resultStr);
                if (personnelListEnum == PersonnelListEnum.StratAt) {
                    addContractRequestParams.setStartAt(resultStr);
                    recordRequestParams.setStartAt(resultStr);
                }
                if (personnelListEnum == PersonnelListEnum.EndAt) {
                    addContractRequestParams.setEndAt(resultStr);
                    recordRequestParams.setEndAt(resultStr);
                }
            }
        });
    }

    /**
     * Shared picker styling with cancel and confirm titles. selectTime and selectValue build on it
     * and add their own settings.
     */
    private PickOption.Builder getPickDefaultOptionBuilder(Context context) {
        return PickOption.getPickDefaultOptionBuilder(context)
                .setItemTextColor(0xFF000000).setItemLineColor(0xFFFFFFFF).setTitleBackground(0xFFFFFFFF).
                        setLeftTitleColor(0xFF1F2329).setRightTitleColor(0xFF1890FF).setLeftTitleText("取消").setRightTitleText("确定");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View v) {
        // Only the submit button is registered with this listener.
        if (v == tv_contract_commit) {
            // Type and start date are required. The end date is optional because type 2 hides and
            // clears it, and when it is empty the date comparison below is skipped.
            if (TextUtils.isEmpty(iiv_contract_type.getValue())) {
                toastShow("请选择合同类型");
                return;
            }
            if (TextUtils.isEmpty(iiv_contract_start_date.getValue())) {
                toastShow("请选择合同开始时间");
                return;
            }

            if (!TextUtils.isEmpty(iiv_contract_end_date.getValue())) {
                // A true result from DateUtils.compareDate is treated as the start lying after the
                // end, and it blocks the submit.
                if (DateUtils.compareDate(iiv_contract_start_date.getValue(), iiv_contract_end_date.getValue())) {
                    toastShow("合同开始日期不能大于合同到期日期");
                    return;
                }
            }

            boolean isEntry = getIntent().getBooleanExtra(put_is_entry, true);
            if (isEntry) {
                // On the entry path a fresh wrapper is built on each submit, carrying the record
                // id and a one-element company_data list holding the shared recordRequestParams.
                // Dates and renewal count are copied from the rows, so the submitted values match
                // what is shown.
                SPLSaveRecordRequestParams saveRecordRequestParams = new SPLSaveRecordRequestParams();
                saveRecordRequestParams.setId(getIntent().getStringExtra(put_id));
                saveRecordRequestParams.setCompany_data(new ArrayList<>());
                recordRequestParams.setRenewalNum(iiv_contract_num.getValue());
                recordRequestParams.setEndAt(iiv_contract_end_date.getValue());
                recordRequestParams.setStartAt(iiv_contract_start_date.getValue());
                saveRecordRequestParams.getCompany_data().add(recordRequestParams);
                mvpPresenter.saveRecord(saveRecordRequestParams, this);
            } else {
                // On the non-entry path, the staff id from the intent and the rows' dates and
                // renewal count are set on addContractRequestParams. That object already holds the
                // type and company id, plus the existing contract id if one was loaded.
                addContractRequestParams.setStaffId(getIntent().getStringExtra(put_id));
                addContractRequestParams.setStartAt(iiv_contract_start_date.getValue());
                addContractRequestParams.setEndAt(iiv_contract_end_date.getValue());
                addContractRequestParams.setRenewalNum(iiv_contract_num.getValue());
                mvpPresenter.saveContractRelation(addContractRequestParams, this);
            }


        }
    }

    @Override
    public void getDataSuccess(String jsonStr, String url) {
        // Replies are dispatched by request URL, and a URL not listed here is ignored.
        if (url.equals("v1/contractCompany/list")) {
            splCompanyListBean = new Gson().fromJson(jsonStr, SPLCompanyListBean.class);

            // An empty company list shows a message and opens no picker. Entries with an empty
            // name are dropped, so with three companies of which one is unnamed the picker shows
            // two. The picked item's id is used rather than its index, so the filtering does not
            // shift ids.
            if (!Utils.isListNotEmpty(splCompanyListBean.getData())) {
                toastShow("没有合同公司数据");
                return;
            }

            List<SPLSelectBean> splSelectBeans = new ArrayList<>();
            for (int i = 0; i < splCompanyListBean.getData().size(); i++) {
                if (!TextUtils.isEmpty(splCompanyListBean.getData().get(i).getName()))
                    splSelectBeans.add(new SPLSelectBean(splCompanyListBean.getData().get(i).getName(),
                            splCompanyListBean.getData().get(i).getId()));
            }
            selectValue(splSelectBeans, PersonnelListEnum.ContractCompany, iiv_contract_name);

        } else if (url.equals("v1/user/detail")) {
            SPLDetailBean splDetailBean = new Gson().fromJson(jsonStr, SPLDetailBean.class);

            SPLDetailBean.SPLDetailDataBean splDetailDataBean = splDetailBean.getData();

            // Only the first contract in the list prefills the form. Its id and company id are put
            // into addContractRequestParams and go out with the non-entry save.
            if (Utils.isListNotEmpty(splDetailDataBean.getStaffContractDTOs())) {
                SPLDetailBean.SPLDetailDataBean.StaffContractDTOs staffContractDTOs = splDetailDataBean.getStaffContractDTOs().get(0);
                addContractRequestParams.setId(staffContractDTOs.getId());
                addContractRequestParams.setContractCompanyId(staffContractDTOs.getContractCompanyId());
                iiv_contract_user_name.setValue(splDetailDataBean.getStaffBasicInfo().getStaffName());
                iiv_contract_date.setValue(splDetailDataBean.getStaffWorkInfo().getJoinDate());
                iiv_contract_name.setValue(TextUtils.isEmpty(staffContractDTOs.getContractCompanyName()) ? "" : staffContractDTOs.getContractCompanyName());
                iiv_contract_type.setValue(DataUtils.getInductionValue(DataUtils.getContract(), staffContractDTOs.getType()));
                addContractRequestParams.setType(staffContractDTOs.getType());
                iiv_contract_num.setValue(TextUtils.isEmpty(staffContractDTOs.getRenewalNum()) ? "" : staffContractDTOs.getRenewalNum());
                iiv_contract_start_date.setValue(staffContractDTOs.getStartAt());
                iiv_contract_end_date.setValue(staffContractDTOs.getEndAt());

                // These follow the picker's rules: type 2 shows the renewal count and hides and
                // clears the end date, and type 1 shows both. Any other type shows the end date
                // and leaves the renewal-count visibility as it was.
                if (staffContractDTOs.getType().equals("2")) {
                    iiv_contract_num.setVisibility(View.VISIBLE);
                    iiv_contract_end_date.setVisibility(View.GONE);
                    addContractRequestParams.setEndAt("");
                    recordRequestParams.setEndAt("");
                    iiv_contract_end_date.setValue("");
                }else {
                    if (staffContractDTOs.getType().equals("1"))
                        iiv_contract_num.setVisibility(View.VISIBLE);
                    iiv_contract_end_date.setVisibility(View.VISIBLE);
                }

            }

            // Name and join date are set again outside the contract check, so they show even for a
            // staff member with no contracts.
            iiv_contract_user_name.setValue(splDetailDataBean.getStaffBasicInfo().getStaffName());
            iiv_contract_date.setValue(splDetailDataBean.getStaffWorkInfo().getJoinDate());

        } else if (url.equals("v2/entry/detail")) {
            SPLToBeEntryBean entryBean = new Gson().fromJson(jsonStr, SPLToBeEntryBean.class);
            SPLToBeEntryBean.SPLToBeEntryDataBean entryDataBean = entryBean.getData();
            iiv_contract_user_name.setValue(entryDataBean.getStaff_name());
            iiv_contract_date.setValue(entryDataBean.getJoin_date());
            if (entryDataBean.getCompany_data().size() > 0) {
                // Only the first company record prefills the form. The company label comes from
                // the outer data's company name field, while the company id comes from this
                // record.
                SPLToBeEntryBean.SPLToBeEntryDataBean.CompanyDataBean companyDataBean = entryDataBean.getCompany_data().get(0);
                recordRequestParams.setContractCompanyId(companyDataBean.getContractCompanyId());
                iiv_contract_name.setValue(entryDataBean.getCompany_id_name());
                iiv_contract_type.setValue(DataUtils.getInductionValue(DataUtils.getContract(), companyDataBean.getType()));
                // The type is stored in both request objects here. On the entry path
                // recordRequestParams keeps the loaded type unless the user picks another one.
                addContractRequestParams.setType(companyDataBean.getType());
                recordRequestParams.setType(companyDataBean.getType());
                iiv_contract_start_date.setValue(companyDataBean.getStartAt());
                iiv_contract_end_date.setValue(companyDataBean.getEndAt());
                // The renewal count is hidden and cleared first, then shown again only for types 1
                // and 2 below, so a loaded renewal value is never carried over on this path.
                iiv_contract_num.setVisibility(View.GONE);
                iiv_contract_num.setValue("");

                if (companyDataBean.getType().equals("2")) {
                    iiv_contract_num.setVisibility(View.VISIBLE);
                    iiv_contract_end_date.setVisibility(View.GONE);
                    addContractRequestParams.setEndAt("");
                    recordRequestParams.setEndAt("");
                    iiv_contract_end_date.setValue("");
                }else {
                    if (companyDataBean.getType().equals("1"))
                        iiv_contract_num.setVisibility(View.VISIBLE);
                    iiv_contract_end_date.setVisibility(View.VISIBLE);
                }

            }
        } else if (url.equals("v1/user/saveContractRelation")) {
            // Both save replies just close the form, and the returned JSON is not read.
            finish();
        } else if (url.equals("v2/entry/saveRecord")) {
            finish();
        }
    }


    /**
     * Opens a list picker over dataList with no initial selection. The callback writes the picked
     * label into the row, then updates fields according to which list was shown.
     */
    private void selectValue(List<SPLSelectBean> dataList, final PersonnelListEnum personnelListEnum, final SplAddHandleInductionItemView splAddHandleInductionItemView) {
        DataPicker.pickData(this, null, dataList,
                getPickDefaultOptionBuilder(this).setMiddleTitleText("")
                        .setItemTextColor(0xFF000000).setItemLineColor(0xFFFFFFFF).setTitleBackground(0xFFFFFFFF).
                        setLeftTitleColor(0xFF1F2329).setRightTitleColor(0xFF1890FF)
                        .setVisibleItemCount(7).
                        setItemTextSize(getResources().getDimensionPixelSize(com.nortanor.R.dimen.font_32px))
                        .setItemSpace(getResources().getDimensionPixelSize(com.nortanor.R.dimen.px36))
                        .build(), new OnDataPickListener<SPLSelectBean>() {
                    @Override
                    public void onDataPicked(int index, String select, SPLSelectBean item) {
                        splAddHandleInductionItemView.setValue(select);
                        // Enums are matched by name. The company branch stores the id in both
                        // request objects, so either save path carries it.
                        if (personnelListEnum.name().equals(PersonnelListEnum.ContractCompany.name())) {
                            addContractRequestParams.setContractCompanyId(item.id);
                            recordRequestParams.setContractCompanyId(item.id);
                        } else if (personnelListEnum.name().equals(PersonnelListEnum.ContractType.name())) {
                            // The renewal count is hidden first. Id 2 then hides the end date,
                            // shows the renewal count, and clears the end date in the row and both
                            // request objects, so on submit the date check is skipped and an empty
                            // end date is sent. Id 1 shows the renewal count and the end date. Any
                            // other id keeps the count hidden, clears its value so no stale count
                            // is submitted, and shows the end date.
                            iiv_contract_num.setVisibility(View.GONE);
                            if (item.id.equals("2")) {
                                iiv_contract_end_date.setVisibility(View.GONE);
                                iiv_contract_num.setVisibility(View.VISIBLE);
                                addContractRequestParams.setEndAt("");
                                recordRequestParams.setEndAt("");
                                iiv_contract_end_date.setValue("");
                            } else {
                                if (item.id.equals("1")) {
                                    iiv_contract_num.setVisibility(View.VISIBLE);
                                } else {
                                    iiv_contract_num.setValue("");
                                }
                                iiv_contract_end_date.setVisibility(View.VISIBLE);
                            }
                            // The type id is stored in both request objects after the visibility
                            // changes, replacing any type loaded from a detail reply.
                            addContractRequestParams.setType(item.id);
                            recordRequestParams.setType(item.id);
                        }
                    }
                });


    }


    /**
     * Presenter loading callbacks change nothing on screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataFail(BaseErrorDataModleBean entityBean, String url) {
        // Failures for every URL are handed to Utils.noJurisdiction with the error code. No field
        // or picker state changes here.
        Utils.noJurisdiction(entityBean.code);

    }

    @Override
    protected UpdatePresenter createPresenter() {
        // Gives the base class an UpdatePresenter bound to this activity as its view.
        return new UpdatePresenter(this);
    }
}
