/*
 * Shows a form for adding or editing one staff member's contract. On creation it loads the staff
 * record along one of two paths, chosen by the put_is_entry extra: entry detail plus saveRecord,
 * or user detail plus saveContractRelation. The response pre-fills the fields and seeds the
 * matching request bean. The pickers and date dialogs then update both the views and the beans. On
 * submit it checks the fields, copies the view values into the chosen bean and sends it. Every
 * server reply comes back through getDataSuccess, which picks its branch by the request's tag
 * string; either save closes the screen.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
 * 添加或编辑合同
 */
public class AddContractActivity extends MvpActivity<UpdatePresenter> implements View.OnClickListener, UpdateView {

    /**
     * 员工id
     */
    public static String put_id = "id";
    /**
     * Intent key for the path flag: true means the entry path (entry detail, then saveRecord) and
     * false means the user path (user detail, then saveContractRelation). A missing extra is read
     * as true.
     */
    public static String put_is_entry = "put_is_entry";

    /**
     * Request body for the user path. initData sets its staff id, the user-detail response
     * pre-fills it, the pickers update it, and submit copies the dates and count into it.
     */
    private SPLUpdateAddContractRequestParams.SPLUpdateAddContractDataRequestParams addContractRequestParams = new SPLUpdateAddContractRequestParams.SPLUpdateAddContractDataRequestParams();

    /**
     * The single company-data record sent on the entry path; at submit it is placed as the only
     * element of a new list inside SPLSaveRecordRequestParams.
     */
    SPLSaveRecordRequestParams.CompanyDataBean recordRequestParams = new SPLSaveRecordRequestParams.CompanyDataBean();

    private SplAddHandleInductionItemView iiv_contract_user_name;
    private SplAddHandleInductionItemView iiv_contract_date;
    private SplAddHandleInductionItemView iiv_contract_name;
    private SplAddHandleInductionItemView iiv_contract_type;
    private SplAddHandleInductionItemView iiv_contract_num;
    private SplAddHandleInductionItemView iiv_contract_start_time;
    private SplAddHandleInductionItemView iiv_contract_end_time;
    private TextView iiv_contract_commit;

    /**
     * Opens the screen for a result using UpdateOnJobActivity.request_code, so the caller's
     * onActivityResult can tell when this screen returns.
     */
    public static void start(Activity activity, String id, boolean isEntry) {
        activity.startActivityForResult(new Intent(activity, AddContractActivity.class)
                .putExtra(put_id, id)
                .putExtra(put_is_entry, isEntry), UpdateOnJobActivity.request_code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_add_contract);
        buildTitleBar();
        // initView must run before initData, because initData writes labels and the fetched values
        // into the views that initView looks up.
        initView();
        initData();

    }

    private void buildTitleBar() {
        BopNewTitleBarView spl_titleNewBar = findViewById(R.id.spl_titleNewBar);
        spl_titleNewBar.setTitle("添加合同");
    }

    private void initView() {
        iiv_contract_user_name = findViewById(R.id.iiv_contract_user_name);
        iiv_contract_date = findViewById(R.id.iiv_contract_date);
        iiv_contract_name = findViewById(R.id.iiv_contract_name);
        iiv_contract_type = findViewById(R.id.iiv_contract_type);
        iiv_contract_num = findViewById(R.id.iiv_contract_num);
        iiv_contract_start_time = findViewById(R.id.iiv_contract_start_time);
        iiv_contract_end_time = findViewById(R.id.iiv_contract_end_time);
        iiv_contract_commit = findViewById(R.id.iiv_contract_commit);
        iiv_contract_commit.setOnClickListener(this);

        iiv_contract_num.setInputNumMax(5);

        iiv_contract_name.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // splCompanyListBean stays null until the first company-list response arrives.
                // Clicks on this item are turned off while that request runs so repeated taps do
                // not send it again; getDataSuccess or getDataFail turns them back on.
                if (null == splCompanyListBean) {
                    iiv_contract_name.setClick(false);
                    mvpPresenter.companyList(AddContractActivity.this);
                } else {
                    selectCompany();
                }
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_contract_type.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // The picker items come from DataUtils.getContract(). Passing isType true sends
                // the chosen item to the contract-type branch of selectValue.
                selectValue(DataUtils.getSelectIdList(DataUtils.getContract()), true);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_contract_start_time.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectTime(true);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_contract_end_time.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectTime(false);
            }

            @Override
            public void onDelete() {

            }
        });

    }


    private void initData() {
        iiv_contract_user_name.setName("员工", "");
        iiv_contract_date.setName("入职日期", "");
        iiv_contract_name.setName("合同公司", "请选择");
        iiv_contract_type.setName("合同类型", "请选择");
        iiv_contract_num.setName("劳动合同签订次数", "请选择");
        iiv_contract_start_time.setName("合同开始日期", "请选择");
        iiv_contract_end_time.setName("合同到期日期", "请选择");
        iiv_contract_commit.setText("提交");

        // Reads the same flag with the same default as onClick, so loading and saving always take
        // the same path.
        if (getIntent().getBooleanExtra(put_is_entry, true)) {
            mvpPresenter.getEntryDetail(this, getIntent().getStringExtra(put_id));
        } else {
            mvpPresenter.detail(this, new SPLDetailRequestParams(getIntent().getStringExtra(put_id)));
        }
        // The staff id is set on both paths, but only the user-path bean carries it; the entry
        // path sets the id on its wrapper at submit.
        addContractRequestParams.setStaffId(getIntent().getStringExtra(put_id));
    }


    /**
     * Shared picker for contract type (isType true) and contract company (false). The chosen
     * SPLSelectBean's id is written to both request beans, so whichever path submits carries it.
     */
    private void selectValue(List<SPLSelectBean> valueList, boolean isType) {
        DataPicker.pickData(this, null, valueList, getPickDefaultOptionBuilder(this)
                .setMiddleTitleText("")
                .setItemTextColor(Color.BLACK)
                .setItemLineColor(Color.WHITE)
                .setTitleBackground(Color.WHITE)
                .setLeftTitleColor(0xff1f2329)
                .setRightTitleColor(0xff1890ff)
                .setVisibleItemCount(7)
                .setItemTextSize(getResources().getDimensionPixelSize(com.nortanor.R.dimen.font_32px))
                .setItemSpace(getResources().getDimensionPixelSize(com.nortanor.R.dimen.px36))
                .build(), new OnDataPickListener<SPLSelectBean>() {
            @Override
            public void onDataPicked(int index, String value, SPLSelectBean selectBean) {
                if (isType) {
                    // The count field is hidden first and then shown again only for type ids "1"
                    // and "2", so switching types always resets its visibility.
                    iiv_contract_num.setVisibility(View.GONE);
                    iiv_contract_type.setValue(value);

                    // For type id "2" the end date is hidden and cleared in both beans and in the
                    // view. Because the view is then empty, the end-date check at submit is
                    // skipped and an empty end date is sent.
                    if (selectBean.id.equals("2")) {
                        iiv_contract_end_time.setVisibility(View.GONE);
                        iiv_contract_num.setVisibility(View.VISIBLE);
                        addContractRequestParams.setEndAt("");
                        recordRequestParams.setEndAt("");
                        iiv_contract_end_time.setValue("");
                    } else {
                        // Type "1" shows both the count and the end date. Any other type keeps the
                        // count hidden, clears its value and shows the end date.
                        if (selectBean.id.equals("1")) {
                            iiv_contract_num.setVisibility(View.VISIBLE);
                        } else {
                            iiv_contract_num.setValue("");
                        }
                        iiv_contract_end_time.setVisibility(View.VISIBLE);
                    }

                    addContractRequestParams.setType(selectBean.id);

                    recordRequestParams.setType(selectBean.id);
                } else {
                    iiv_contract_name.setValue(value);
                    addContractRequestParams.setContractCompanyId(selectBean.id);
                    recordRequestParams.setContractCompanyId(selectBean.id);
                }
            }
        });
    }

    /**
     * 选择合同日期
     *
     * @param isStart 开始时间或结束时间
     */
    private void selectTime(boolean isStart) {
        PickOption option = getPickDefaultOptionBuilder(this)
                .setMiddleTitleText("请选择")
                .setLeftTitleText("取消")
                .setRightTitleText("确定")
                .setDateWitchVisible(14)
                .build();
        // The dialog opens on the current date.
        DataPicker.pickDate(this, new Date(), option, new OnDatePickListener() {
            @Override
            public void onDatePicked(IDateTimePicker wheelView) {
                // Formats the date as yyyy-MM-dd, the same form that the submit comparison reads
                // from the views.
                String time = DateUtils.formatDate(wheelView.getTime(), "yyyy-MM-dd");

                if (isStart) {
                    iiv_contract_start_time.setValue(time);
                    // Only the user-path bean is updated here. The entry path reads both dates
                    // back from the views at submit.
                    addContractRequestParams.setStartAt(time);
                } else {
                    addContractRequestParams.setEndAt(time);
                    iiv_contract_end_time.setValue(time);
                }


            }
        });
    }

    /**
     * Shared styling and the cancel/confirm captions for both dialogs; selectValue repeats some of
     * these settings on top.
     */
    private PickOption.Builder getPickDefaultOptionBuilder(Context context) {
        return PickOption.getPickDefaultOptionBuilder(context)
                .setItemTextColor(Color.BLACK)
                .setItemLineColor(Color.WHITE)
                .setTitleBackground(Color.WHITE)
                .setLeftTitleColor(0xff1f2329)
                .setRightTitleColor(0xff1890ff)
                .setLeftTitleText("取消")
                .setRightTitleText("确定");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // The checks run in this order and stop at the first failure: type chosen, start date
        // chosen, then dates in order. Company and count are never required.
        if (v == iiv_contract_commit) {
            // 提交
            if (TextUtils.isEmpty(iiv_contract_type.getValue())) {
                toastShow("请选择合同类型");
                return;
            }

            if (TextUtils.isEmpty(iiv_contract_start_time.getValue())) {
                toastShow("请选择合同开始时间");
                return;
            }

            // 结束时间不为空的的时候才去判断是否大于开始日期
            if (!TextUtils.isEmpty(iiv_contract_end_time.getValue()) && DateUtils.compareDate(iiv_contract_start_time.getValue(), iiv_contract_end_time.getValue())) {
                toastShow("合同开始日期不能大于合同到期日期");
                return;
            }

            if (getIntent().getBooleanExtra(put_is_entry, true)) {
                SPLSaveRecordRequestParams requestParams = new SPLSaveRecordRequestParams();
                requestParams.setId(getIntent().getStringExtra(put_id));
                // A new list is built on each submit, so repeated taps never stack records; it
                // always holds this one bean.
                requestParams.setCompany_data(new ArrayList<>());
                recordRequestParams.setStartAt(iiv_contract_start_time.getValue());
                recordRequestParams.setEndAt(iiv_contract_end_time.getValue());
                // The count is read from the view even when the view is hidden, so whatever value
                // it holds is sent.
                recordRequestParams.setRenewalNum(iiv_contract_num.getValue());
                requestParams.getCompany_data().add(recordRequestParams);
                mvpPresenter.saveRecord(requestParams, this);
            } else {
                addContractRequestParams.setStartAt(iiv_contract_start_time.getValue());
                addContractRequestParams.setEndAt(iiv_contract_end_time.getValue());
                addContractRequestParams.setRenewalNum(iiv_contract_num.getValue());
                mvpPresenter.saveContractRelation(addContractRequestParams, this);
            }
        }


    }

    @Override
    public void getDataSuccess(String msg, String tag) {
        // Each tag matches the path string that was passed when the request was made, and each
        // branch parses its own bean type with Gson.
        if (tag.equals("v1/user/detail")) {
            SPLDetailBean mDetailBean = new Gson().fromJson(msg, SPLDetailBean.class);
            SPLDetailBean.SPLDetailDataBean data = mDetailBean.getData();
            iiv_contract_user_name.setValue(data.getStaffBasicInfo().getStaffName());
            iiv_contract_date.setValue(data.getStaffWorkInfo().getJoinDate());
            // Only the first contract in the list pre-fills the form. With no contracts the form
            // stays empty, apart from the name and join date set above.
            if (Utils.isListNotEmpty(data.getStaffContractDTOs())) {
                SPLDetailBean.SPLDetailDataBean.StaffContractDTOs staffContractDTOs = data.getStaffContractDTOs().get(0);
                // Setting the existing contract's id on the bean is what lets the save act on that
                // contract.
                addContractRequestParams.setId(staffContractDTOs.getId());
                addContractRequestParams.setContractCompanyId(staffContractDTOs.getContractCompanyId());
                iiv_contract_name.setValue(TextUtils.isEmpty(staffContractDTOs.getContractCompanyName()) ? "" : staffContractDTOs.getContractCompanyName());
                iiv_contract_type.setValue(DataUtils.getInductionValue(DataUtils.getContract(), staffContractDTOs.getType()));
                addContractRequestParams.setType(staffContractDTOs.getType());
                // A null count is shown as an empty field.
                iiv_contract_num.setValue(staffContractDTOs.getRenewalNum() == null ? "" : staffContractDTOs.getRenewalNum() + "");
                iiv_contract_start_time.setValue(staffContractDTOs.getStartAt());
                iiv_contract_end_time.setValue(staffContractDTOs.getEndAt());

                // Applies the same visibility and end-date rules as the type picker, so a loaded
                // contract looks the same as a freshly picked one.
                if (staffContractDTOs.getType().equals("2")) {
                    iiv_contract_end_time.setVisibility(View.GONE);
                    iiv_contract_num.setVisibility(View.VISIBLE);
                    addContractRequestParams.setEndAt("");
                    recordRequestParams.setEndAt("");
                    iiv_contract_end_time.setValue("");
                } else if (staffContractDTOs.getType().equals("1")) {
                    iiv_contract_num.setVisibility(View.VISIBLE);
                }
            }
        } else if (tag.equals("v2/entry/detail")) {
            SPLToBeEntryBean mDetailBean = new Gson().fromJson(msg, SPLToBeEntryBean.class);
            SPLToBeEntryBean.SPLToBeEntryDataBean data = mDetailBean.getData();
            if (Utils.isListNotEmpty(data.getCompany_data())) {
                SPLToBeEntryBean.SPLToBeEntryDataBean.CompanyDataBean datum = data.getCompany_data().get(0);
                recordRequestParams.setContractCompanyId(datum.getContractCompanyId());
                // The company name shown comes from the top-level data, while the company id comes
                // from the first company-data record.
                iiv_contract_name.setValue(data.getCompany_id_name());
                iiv_contract_type.setValue(DataUtils.getInductionValue(DataUtils.getContract(), datum.getType()));
                recordRequestParams.setType(datum.getType());
                iiv_contract_num.setValue(datum.getRenewalNum() == null ? "" : datum.getRenewalNum() + "");
                iiv_contract_start_time.setValue(datum.getStartAt());
                iiv_contract_end_time.setValue(datum.getEndAt());

                if ("2".equals(datum.getType())) {
                    iiv_contract_end_time.setVisibility(View.GONE);
                    iiv_contract_num.setVisibility(View.VISIBLE);
                    recordRequestParams.setEndAt("");
                    iiv_contract_end_time.setValue("");
                } else if ("1".equals(datum.getType())) {
                    iiv_contract_num.setVisibility(View.VISIBLE);
                }
            }

            // The staff name and join date are filled even when there is no company data.
            iiv_contract_user_name.setValue(data.getStaff_name());
            iiv_contract_date.setValue(data.getJoin_date());

        } else if (tag.equals("v1/contractCompany/list")) {
            // Turns clicks back on, caches the list so later taps skip the request, and opens the
            // picker right away for the tap that started the request.
            iiv_contract_name.setClick(true);
            splCompanyListBean = new Gson().fromJson(msg, SPLCompanyListBean.class);
            selectCompany();
        } else if (tag.equals("v1/user/saveContractRelation")) {
            // Both save replies close the screen without calling setResult.
            finish();
        } else if (tag.equals("v2/entry/saveRecord")) {
            finish();
        }
    }

    SPLCompanyListBean splCompanyListBean;

    private void selectCompany() {
        // A null or empty list from the server shows a toast and opens no picker; the result stays
        // cached, so later taps do the same without asking the server again.
        if (!Utils.isListNotEmpty(splCompanyListBean.getData())) {
            toastShow("没有合同公司数据");
            return;
        }
        List<SPLSelectBean> selectBeans = new ArrayList<>();
        if (splCompanyListBean.getData().size() > 0) {
            for (int i = 0; i < splCompanyListBean.getData().size(); i++) {
                // Entries with an empty name are skipped, so picker positions may differ from list
                // positions; the company id travels inside each SPLSelectBean instead.
                if (!TextUtils.isEmpty(splCompanyListBean.getData().get(i).getName())) {
                    selectBeans.add(new SPLSelectBean(splCompanyListBean.getData().get(i).getName(), splCompanyListBean.getData().get(i).getId()));
                }
            }
        }
        selectValue(selectBeans, false);
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean msg, String tag) {
        // Turns company clicks back on after any failed request; otherwise a failed company-list
        // call would leave the item unclickable for good.
        iiv_contract_name.setClick(true);
        Utils.noJurisdiction(msg.code);
    }

    @Override
    protected UpdatePresenter createPresenter() {
        // The base activity keeps this presenter as mvpPresenter, which every request above goes
        // through.
        return new UpdatePresenter(this);
    }

    /**
     * Loading hooks are empty, so no progress indicator is shown by this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
