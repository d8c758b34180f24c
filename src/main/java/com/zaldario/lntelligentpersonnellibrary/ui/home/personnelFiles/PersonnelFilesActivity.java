/*
 * Shows one staff member's personnel file and is the entry point to editing it or starting staff
 * workflows on it. Creation wires the views and fires three presenter requests (detail, rank list,
 * BP info), and each reply comes back through getDataSuccess, which picks its branch by matching
 * the request URL. The detail reply fills the field bean, and setData then draws every section
 * from it. Taps on section headers open the matching edit screen, and the operation button opens a
 * menu whose entries depend on the staff state code. The approval path needs the rank list before
 * it requests a process id and routes to the approval form built by gotoApprove.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.zaldario.common.net.Net;
import com.zaldario.component.cascadelibrary.CascadeBean;
import com.zaldario.databus.DataBus;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLBpInfoBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLCancelRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLFindResourceBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLProcessBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLRankListBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSendRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSmartApproveRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLTypeBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdateContactsRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdateEducationRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdateFamilyRequestParams;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.onTrial.InitiateTransferActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.onTrial.ResourceTransferActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.resigned.AddManuallyActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.AdjustResignationDateActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdateBankCardActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdateContactsActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdateEducationActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdateEnclosure;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdateEnclosureActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdateFamilyActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdateOnJobActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdatePersonnelInfoActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdateQuitInfoActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.contract.AddContractActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.contract.AddOldContractActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.handleEmploymentConfirmation.HandleEmploymentConfirmationActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.adapter.PersonnelContactsAdapter;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.adapter.PersonnelEducationAdapter;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.adapter.PersonnelFamilyAdapter;
import com.zaldario.lntelligentpersonnellibrary.ui.home.resignationHandover.ConfirmResignationActivity;
import com.zaldario.lntelligentpersonnellibrary.utils.DataUtils;
import com.zaldario.lntelligentpersonnellibrary.utils.SingleBpinfo;
import com.zaldario.lntelligentpersonnellibrary.utils.SpanStringUtil;
import com.zaldario.lntelligentpersonnellibrary.utils.StaffUtil;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.lntelligentpersonnellibrary.widget.SplHandleInductionItemImageView;
import com.zaldario.lntelligentpersonnellibrary.widget.SplHandleInductionItemView;
import com.zaldario.lntelligentpersonnellibrary.widget.dialog.DialogOption;
import com.zaldario.lntelligentpersonnellibrary.widget.dialog.StyleOneDialogUtils;
import com.zaldario.lntelligentpersonnellibrary.widget.dialog.ViewDialogUtil;
import com.zaldario.lntelligentpersonnellibrary.widget.dialog.listener.ClickListener;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter does the network work and reports back through the PersonnelFilesView callbacks.
 * This class also acts as the single click listener for the section headers and the operation
 * button.
 */
public class PersonnelFilesActivity extends MvpActivity<PersonnelFilesPresenter> implements View.OnClickListener, PersonnelFilesView {


    private TextView afr_name;
    private TextView afr_status;
    /**
     * put_id is the staff id that every request and every edit screen reads back from the intent.
     * put_type is passed through unchanged to the edit and workflow screens. type_avatarUrl
     * carries a relative avatar path.
     */
    public static String put_id = "id";
    public static String put_type = "put_type";
    public static String type_avatarUrl = "type_avatarUrl";
    public static String type_to_do = "type_to_do";
    public static String type_flower = "type_flower";

    /**
     * A null avatarUrl is stored as an empty string, so the extra is always present. setData
     * treats an empty value as no avatar and does not prefix it with the host.
     */
    public static void start(Activity context, String id, String type, String avatarUrl) {
        context.startActivity(
                new Intent(context, PersonnelFilesActivity.class)
                        .putExtra(PersonnelFilesActivity.put_id, id)
                        .putExtra(PersonnelFilesActivity.put_type, type)
                        .putExtra(type_avatarUrl,avatarUrl == null ?"":avatarUrl)
        );
    }

    private RecyclerView rv_personnel_eduction;
    private RecyclerView rv_personnel_contacts;
    private RecyclerView rv_personnel_family;
    private LinearLayout ll_personnel_contact;
    private LinearLayout ll_personnel_enclosure;
    private LinearLayout ll_induction_contact_type;
    private LinearLayout ll_personnel_on_job;
    private LinearLayout ll_personnel_quit;
    private LinearLayout ll_personnel_quit_root;
    private LinearLayout ll_personnel_bank;
    private LinearLayout ll_personnel_education;
    private LinearLayout ll_personnel_contacts;
    private LinearLayout ll_personnel_family;
    private LinearLayout ll_personnel_info;

    /**
     * Records which approval form the user picked: entry or flow. openDialog sets it just before
     * calling approveGetProcessId, and the process-id reply reads it to pick the form title. It is
     * cleared in onResume.
     */
    private ProcessIdEnum processIdEnum;
    /**
     * Parsed BP info reply. The parsed value is also pushed into the SingleBpinfo singleton, which
     * openDialog reads to decide the bottom-item style of the menu.
     */
    private SPLBpInfoBean splBpInfoBean;

    private TextView tv_induction_contact_info;
    private TextView tv_induction_education_info;
    private TextView tv_induction_contacts_info;
    private TextView tv_induction_member_of_family;
    private TextView tv_induction_bank_info;
    private TextView tv_personnel_eduction_empty;
    private TextView tv_personnel_contacts_empty;
    private TextView tv_personnel_family_empty;
    private TextView tv_personnel_contract_empty;
    private TextView tv_resignation_title0;
    private TextView tvInductionSure;
    private TextView iiv_induction_card_enclosure;


    private SplHandleInductionItemView iiv_induction_status;
    private SplHandleInductionItemView iiv_induction_family;
    private SplHandleInductionItemView iiv_induction_native_place;
    private SplHandleInductionItemView iiv_induction_account_type;
    private SplHandleInductionItemView iiv_induction_registered_residence;
    private SplHandleInductionItemView iiv_induction_current_address;
    private SplHandleInductionItemView iiv_induction_marital_status;
    private SplHandleInductionItemView iiv_induction_political_outlook;
    private SplHandleInductionItemView iiv_induction_social_account;
    private SplHandleInductionItemView iiv_induction_accumulation_fund;
    private SplHandleInductionItemView iiv_induction_accumulation_education;
    private SplHandleInductionItemView iiv_induction_accumulation_school;
    private SplHandleInductionItemView iiv_induction_graduation_time;
    private SplHandleInductionItemView iiv_induction_major;
    private SplHandleInductionItemView iiv_induction_card_number;
    private SplHandleInductionItemView iiv_induction_bank_of_deposit;
    private SplHandleInductionItemView iiv_induction_quit_time;
    private SplHandleInductionItemView iiv_induction_quit_reason;
    private SplHandleInductionItemView iiv_induction_quit_type;
    private SplHandleInductionItemView iiv_induction_flower_name;
    private SplHandleInductionItemView iiv_induction_contact_company;
    private SplHandleInductionItemView iiv_induction_contact_start;
    private SplHandleInductionItemView iiv_induction_contact_type;
    private SplHandleInductionItemView iiv_induction_birthday;
    private SplHandleInductionItemView iiv_induction_actual_work_time;
    private SplHandleInductionItemView iiv_induction_renewal_count;
    private SplHandleInductionItemView iiv_induction_contact_end;
    private SplHandleInductionItemView iiv_induction_main_superior;
    private SplHandleInductionItemView iiv_induction_main_email;
    private SplHandleInductionItemView iivInductionName;
    private SplHandleInductionItemView iivInductionMobile;
    private SplHandleInductionItemView iivInductionDepartment;
    private SplHandleInductionItemView iivInductionIdentityNum;
    private SplHandleInductionItemView iiv_induction_work_num;
    private SplHandleInductionItemView iiv_induction_sex;
    private SplHandleInductionItemView iiv_induction_type;
    private SplHandleInductionItemView iiv_induction__contact_term;
    private SplHandleInductionItemView iiv_induction_enter_date;
    private SplHandleInductionItemView iiv_induction_try;
    private SplHandleInductionItemView iiv_personnel_work_num;
    private SplHandleInductionItemView iiv_personnel_first_work;
    private SplHandleInductionItemView iiv_induction_identity_type;
    private SplHandleInductionItemView iiv_induction_main_position;
    private SplHandleInductionItemView iiv_induction_main_post;
    private SplHandleInductionItemView iivInductionMainDepartment;

    private SplHandleInductionItemImageView iiv_induction_certificate;
    private SplHandleInductionItemImageView iiv_induction_degree;
    private SplHandleInductionItemImageView iiv_induction_certificates;
    private SplHandleInductionItemImageView iiv_induction_photo;
    private SplHandleInductionItemImageView iiv_induction_card_portrait;
    private SplHandleInductionItemImageView iiv_induction_card_emblem;

    private CircleTxtImageView ivInductionHead;
    private TextView tvInductionBaseInfo_2;

    /**
     * The loaded detail. It stays null until the v1/user/detail reply arrives and is replaced on
     * every reload. Each handler that reads it after a tap either checks for null first or runs
     * only from paths reached after a null check.
     */
    private SPLDetailBean.SPLDetailDataBean bean;
    /**
     * Dash used as the display placeholder for missing text values in the education, contacts and
     * main info rows.
     */
    private String emptyStr = "—";
    /**
     * Staff-type code/label pairs used by setData to turn the staff type code into its label. It
     * is replaced with DataUtils.getInductionType() at the end of initData.
     */
    private List<SPLTypeBean> splTypeBeanList = new ArrayList<>();
    private SPLSmartApproveRequestParams smartApproveRequestParams = new SPLSmartApproveRequestParams();
    /**
     * Rank list reply. It stays null until v1/rank/list succeeds. Every path to
     * approveGetProcessId checks it first, because gotoApprove iterates its data to build the
     * position options.
     */
    private SPLRankListBean splRankListBean;
    private String id_2;
    /**
     * isLoadResource turns true after the first findResource reply and is never reset here, so
     * later taps on the operation button reuse that first answer. isShowResource is true when that
     * reply reported any transferable resource. It selects the menu variant that has an extra
     * resource-transfer entry.
     */
    private boolean isShowResource =false;
    private boolean isLoadResource=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData writes labels and listeners onto the
        // views that initView looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_personnel_files);
        buildTitleBar();
        initView();
        initData();
    }

    private void buildTitleBar() {
        BopNewTitleBarView titleBar = findViewById(R.id.spl_titleNewBar);
        titleBar.setTitle("人事档案");
    }

    /**
     * Binds every view once. The section header layouts and the operation button all share this
     * activity as their click listener, and onClick tells them apart by identity.
     */
    private void initView() {
        afr_name = findViewById(R.id.afr_name);
        afr_status = findViewById(R.id.tv_status);
        tv_resignation_title0 = findViewById(R.id.tv_resignation_title0);

        ivInductionHead = findViewById(R.id.iv_induction_head);
        iivInductionName = findViewById(R.id.iiv_induction_name);
        iivInductionMobile = findViewById(R.id.iiv_induction_mobile);
        iivInductionDepartment = findViewById(R.id.iiv_induction_department);
        iivInductionMainDepartment = findViewById(R.id.iiv_induction_main_department);
        tvInductionBaseInfo_2 = findViewById(R.id.tv_induction_base_info_2);
        iivInductionIdentityNum = findViewById(R.id.iiv_induction_identity_num);
        iiv_induction_birthday = findViewById(R.id.iiv_induction_birthday);
        iiv_induction_sex = findViewById(R.id.iiv_induction_sex);
        iiv_induction_family = findViewById(R.id.iiv_induction_family);
        iiv_induction_try = findViewById(R.id.iiv_induction_try);
        iiv_induction_native_place = findViewById(R.id.iiv_induction_native_place);
        iiv_induction_account_type = findViewById(R.id.iiv_induction_account_type);
        iiv_induction_registered_residence = findViewById(R.id.iiv_induction_registered_residence);
        iiv_induction_current_address = findViewById(R.id.iiv_induction_current_address);
        iiv_induction_marital_status = findViewById(R.id.iiv_induction_marital_status);
        iiv_induction_political_outlook = findViewById(R.id.iiv_induction_political_outlook);
        iiv_induction_social_account = findViewById(R.id.iiv_induction_social_account);
        iiv_induction_accumulation_fund = findViewById(R.id.iiv_induction_accumulation_fund);
        tv_induction_education_info = findViewById(R.id.tv_induction_education_info);
        iiv_induction_accumulation_education = findViewById(R.id.iiv_induction_accumulation_education);
        iiv_induction_accumulation_school = findViewById(R.id.iiv_induction_accumulation_school);
        iiv_induction_graduation_time = findViewById(R.id.iiv_induction_graduation_time);
        iiv_induction_major = findViewById(R.id.iiv_induction_major);
        tv_induction_bank_info = findViewById(R.id.tv_induction_bank_info);
        iiv_induction_card_number = findViewById(R.id.iiv_induction_card_number);
        iiv_induction_bank_of_deposit = findViewById(R.id.iiv_induction_bank_of_deposit);
        tv_induction_contacts_info = findViewById(R.id.tv_induction_contacts_info);
        tv_induction_member_of_family = findViewById(R.id.tv_induction_member_of_family);
        iiv_induction_identity_type = findViewById(R.id.iiv_induction_identity_type);
        iiv_induction_card_enclosure = findViewById(R.id.iiv_induction_card_enclosure);
        iiv_induction_card_portrait = findViewById(R.id.iiv_induction_card_portrait);
        iiv_induction_card_emblem = findViewById(R.id.iiv_induction_card_emblem);
        iiv_induction_certificate = findViewById(R.id.iiv_induction_certificate);
        iiv_induction_degree = findViewById(R.id.iiv_induction_degree);
        iiv_induction_certificates = findViewById(R.id.iiv_induction_certificates);
        iiv_induction_photo = findViewById(R.id.iiv_induction_photo);
        rv_personnel_eduction = findViewById(R.id.rv_personnel_eduction);
        rv_personnel_contacts = findViewById(R.id.rv_personnel_contacts);
        rv_personnel_family = findViewById(R.id.rv_personnel_family);
        iiv_induction_main_superior = findViewById(R.id.iiv_induction_main_superior);
        iiv_induction_main_email = findViewById(R.id.iiv_induction_main_email);

        iiv_induction_main_position = findViewById(R.id.iiv_induction_main_position);
        iiv_induction_main_post = findViewById(R.id.iiv_induction_main_post);
        iiv_induction_work_num = findViewById(R.id.iiv_induction_work_num);
        iiv_induction_flower_name = findViewById(R.id.iiv_induction_flower_name);
        iiv_induction_type = findViewById(R.id.iiv_induction_type);
        iiv_induction_status = findViewById(R.id.iiv_induction_status);
        iiv_induction_enter_date = findViewById(R.id.iiv_induction_enter_date);
        iiv_induction_actual_work_time = findViewById(R.id.iiv_induction_actual_work_time);
        tv_induction_contact_info = findViewById(R.id.tv_induction_contact_info);
        iiv_induction_contact_company = findViewById(R.id.iiv_induction_contact_company);
        iiv_induction_contact_type = findViewById(R.id.iiv_induction_contact_type);
        ll_induction_contact_type = findViewById(R.id.ll_induction_contact_type);
        iiv_induction_contact_start = findViewById(R.id.iiv_induction_contact_start);
        iiv_induction_contact_end = findViewById(R.id.iiv_induction_contact_end);
        iiv_induction__contact_term = findViewById(R.id.iiv_induction__contact_term);
        iiv_induction_renewal_count = findViewById(R.id.iiv_induction_renewal_count);
        iiv_induction_quit_time = findViewById(R.id.iiv_induction_quit_time);
        iiv_induction_quit_reason = findViewById(R.id.iiv_induction_quit_reason);
        iiv_induction_quit_type = findViewById(R.id.iiv_induction_quit_type);
        ll_personnel_on_job = findViewById(R.id.ll_personnel_on_job);
        ll_personnel_quit = findViewById(R.id.ll_personnel_quit);
        ll_personnel_quit_root = findViewById(R.id.ll_personnel_quit_root);
        iiv_induction_identity_type = findViewById(R.id.iiv_induction_identity_type);
        iiv_personnel_first_work = findViewById(R.id.iiv_personnel_first_work);
        iiv_personnel_work_num = findViewById(R.id.iiv_personnel_work_num);
        tv_personnel_eduction_empty = findViewById(R.id.tv_personnel_eduction_empty);
        tv_personnel_contacts_empty = findViewById(R.id.tv_personnel_contacts_empty);
        tv_personnel_family_empty = findViewById(R.id.tv_personnel_family_empty);
        tv_personnel_contract_empty = findViewById(R.id.tv_personnel_contract_empty);

        ll_personnel_info = findViewById(R.id.ll_personnel_info);
        ll_personnel_bank = findViewById(R.id.ll_personnel_bank);
        ll_personnel_education = findViewById(R.id.ll_personnel_education);
        ll_personnel_contacts = findViewById(R.id.ll_personnel_contacts);
        ll_personnel_family = findViewById(R.id.ll_personnel_family);
        ll_personnel_contact = findViewById(R.id.ll_personnel_contact);
        ll_personnel_enclosure = findViewById(R.id.ll_personnel_enclosure);

        tvInductionSure = findViewById(R.id.tv_induction_sure);
        ll_personnel_info.setOnClickListener(this);
        ll_personnel_bank.setOnClickListener(this);
        ll_personnel_education.setOnClickListener(this);
        ll_personnel_contacts.setOnClickListener(this);
        ll_personnel_family.setOnClickListener(this);
        ll_personnel_contact.setOnClickListener(this);
        ll_personnel_enclosure.setOnClickListener(this);
        ll_personnel_quit.setOnClickListener(this);
        tvInductionSure.setOnClickListener(this);
        ll_personnel_on_job.setOnClickListener(this);
    }

    /**
     * Every attachment tile is marked empty before any request goes out, so the tiles show their
     * empty state until setEnclosure fills them from the detail reply.
     */
    private void initData() {
        setFileEmpty();
        tvInductionBaseInfo_2.setText("个人信息");
        tvInductionSure.setText("操作");

        tv_induction_contact_info.setText("合同信息");
        tv_induction_bank_info.setText("银行卡信息");
        tv_induction_contacts_info.setText("紧急联系人");
        tv_induction_member_of_family.setText("家庭成员");
        iiv_induction_card_enclosure.setText("附件材料");
        iiv_induction_card_portrait.setTitle("身份证（人像面）");
        iiv_induction_card_emblem.setTitle("身份证（国徽面）");
        iiv_induction_certificate.setTitle("学历证书");
        iiv_induction_degree.setTitle("学位证书");
        iiv_induction_certificates.setTitle("离职证明");
        iiv_induction_photo.setTitle("证件照");

        tv_personnel_eduction_empty.setText("暂无学历信息");
        tv_personnel_contacts_empty.setText("暂无紧急联系人");
        tv_personnel_family_empty.setText("暂无家庭成员");
        tv_personnel_contract_empty.setText("暂无合同成员");

        // Each attachment tile opens its own file through openEnclosure. The enum passed here must
        // match the getter that setEnclosure used to fill the same tile. For example, the photo
        // tile shows getCertificatesMirror, and Certificates maps to that getter in openEnclosure.
        iiv_induction_card_portrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEnclosure(UpdateEnclosure.Portrait);
            }
        });

        iiv_induction_card_emblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEnclosure(UpdateEnclosure.Emblem);
            }
        });

        iiv_induction_certificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEnclosure(UpdateEnclosure.Education);
            }
        });

        iiv_induction_degree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEnclosure(UpdateEnclosure.Degree);
            }
        });

        // This tile shows the quit certificate, so it passes Quit rather than Certificates.
        iiv_induction_certificates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEnclosure(UpdateEnclosure.Quit);
            }
        });

        iiv_induction_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEnclosure(UpdateEnclosure.Certificates);
            }
        });

        // The detail request is keyed by the put_id extra. Its reply sets bean and calls setData.
        // The rank list is fetched now so that the approval menu entries can go straight to
        // approveGetProcessId.
        mvpPresenter.detail(this, new SPLDetailRequestParams(getIntent().getStringExtra(PersonnelFilesActivity.put_id)));
        mvpPresenter.rankList(this);
        mvpPresenter.getBpInfo(this);
        splTypeBeanList = DataUtils.getInductionType();
    }

    /**
     * Copies each education record into the update-request Data type that
     * PersonnelEducationAdapter takes. A null graduate date or major becomes the dash. When the
     * list itself is null, nothing is touched, so the empty label and the list keep their previous
     * state. An empty list shows the "暂无学历信息" label.
     */
    private void setEducationList() {
        if (bean.getStaffEduInfoList() != null) {

            List<SPLUpdateEducationRequestParams.Data> list = new ArrayList<>();
            for (SPLDetailBean.SPLDetailDataBean.StaffEduInfoListBean data : bean.getStaffEduInfoList()) {
                SPLUpdateEducationRequestParams.Data data1 = new SPLUpdateEducationRequestParams.Data();
                data1.setEducation(String.valueOf(data.getEducation()));
                data1.setGraduateDate(data.getGraduateDate() == null ? emptyStr : data.getGraduateDate());
                data1.setMajor(data.getMajor() == null ? emptyStr : data.getMajor().toString());
                data1.setGraduateSchool(data.getGraduateSchool());

                list.add(data1);
            }

            // The empty label and the list share the slot. The label is hidden as soon as at least
            // one record exists. A fresh adapter and layout manager are set on every reload,
            // replacing the previous ones.
            tv_personnel_eduction_empty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
            rv_personnel_eduction.setLayoutManager(new LinearLayoutManager(this));
            PersonnelEducationAdapter adapter2 = new PersonnelEducationAdapter(R.layout.spl_item_personnel_education, list, this);
            rv_personnel_eduction.setAdapter(adapter2);

        }
    }


    /**
     * Works the same way as the education list. The id is kept so the adapter rows refer to the
     * stored contact. A null contact name or mobile becomes the dash, and the relation is turned
     * into text by concatenating it with an empty string.
     */
    private void setContactsList() {
        if (bean.getStaffContactInfoList() != null) {
            List<SPLUpdateContactsRequestParams.Data> list = new ArrayList<>();
            for (SPLDetailBean.SPLDetailDataBean.StaffContactInfoListBean data : bean.getStaffContactInfoList()) {
                SPLUpdateContactsRequestParams.Data data1 = new SPLUpdateContactsRequestParams.Data();
                data1.setId(data.getId());
                data1.setContact(data.getContact() == null ? emptyStr : data.getContact());
                data1.setRelation(data.getRelation()+"");
                data1.setMobile(data.getMobile() == null ? emptyStr : data.getMobile().toString());

                list.add(data1);
            }

            tv_personnel_contacts_empty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
            rv_personnel_contacts.setLayoutManager(new LinearLayoutManager(this));
            PersonnelContactsAdapter adapter2 = new PersonnelContactsAdapter(R.layout.spl_item_personnel_contacts, list, this);
            rv_personnel_contacts.setAdapter(adapter2);

        }
    }

    /**
     * Unlike the education and contact lists, missing relation, birthday and mobile become an
     * empty string here instead of the dash. The name and gender are copied as they are.
     */
    private void setFamilyList() {
        if (bean.getStaffFamliyInfoList() != null) {
            List<SPLUpdateFamilyRequestParams.Data> list = new ArrayList<>();
            for (SPLDetailBean.SPLDetailDataBean.StaffFamliyInfoListBean data : bean.getStaffFamliyInfoList()) {
                SPLUpdateFamilyRequestParams.Data data1 = new SPLUpdateFamilyRequestParams.Data();
                data1.setId(data.getId());
                data1.setFamliyName(data.getFamliyName());
                data1.setFamliyGender(data.getFamliyGender());
                data1.setRelation(data.getRelation() == null ? "" : data.getRelation());
                data1.setFamliyBirthday(data.getFamliyBirthday() == null ? "" : data.getFamliyBirthday());
                data1.setFamliyMobile(data.getFamliyMobile() == null ? "" : data.getFamliyMobile());

                list.add(data1);
            }

            tv_personnel_family_empty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
            rv_personnel_family.setLayoutManager(new LinearLayoutManager(this));
            PersonnelFamilyAdapter adapter3 = new PersonnelFamilyAdapter(R.layout.spl_item_family_person, list, this);
            rv_personnel_family.setAdapter(adapter3);
        }
    }

    /**
     * Resets all six attachment tiles to their empty state. setEnclosure calls it first, so a
     * reload that no longer carries a file clears the tile instead of leaving the old one.
     */
    private void setFileEmpty() {
        iiv_induction_card_portrait.setEmpty(true);
        iiv_induction_card_emblem.setEmpty(true);
        iiv_induction_certificate.setEmpty(true);
        iiv_induction_degree.setEmpty(true);
        iiv_induction_certificates.setEmpty(true);
        iiv_induction_photo.setEmpty(true);
    }

    /**
     * Only the first StaffEnclosures record is read. Each non-empty path is handed to its tile,
     * with the second argument false when the lowercased extension contains "pdf" and true
     * otherwise. For example, "scan.PDF" gives false and "front.jpg" gives true. Empty paths leave
     * the tile empty.
     */
    private void setEnclosure() {
        setFileEmpty();

        if (bean.getStaffEnclosures() != null && bean.getStaffEnclosures().size() > 0) {
            SPLDetailBean.SPLDetailDataBean.StaffEnclosuresBean data = bean.getStaffEnclosures().get(0);
            if (!TextUtils.isEmpty(data.getIdCardPositive())) {
                iiv_induction_card_portrait.setFile(data.getIdCardPositive(), !(Utils.getExtension(data.getIdCardPositive()).toLowerCase().contains("pdf")));
                iiv_induction_card_portrait.setVisibility(View.VISIBLE);
                iiv_induction_card_portrait.setEmpty(false);
            }
            if (!TextUtils.isEmpty(data.getIdCardBack())) {
                iiv_induction_card_emblem.setFile(data.getIdCardBack(), !(Utils.getExtension(data.getIdCardBack()).toLowerCase().contains("pdf")));
                iiv_induction_card_emblem.setVisibility(View.VISIBLE);
                iiv_induction_card_emblem.setEmpty(false);
            }
            if (!TextUtils.isEmpty(data.getEducationCertificate())) {
                iiv_induction_certificate.setFile(data.getEducationCertificate(), !(Utils.getExtension(data.getEducationCertificate()).toLowerCase().contains("pdf")));
                iiv_induction_certificate.setVisibility(View.VISIBLE);
                iiv_induction_certificate.setEmpty(false);
            }
            if (!TextUtils.isEmpty(data.getDegreeCertificate())) {
                iiv_induction_degree.setFile(data.getDegreeCertificate(), !(Utils.getExtension(data.getDegreeCertificate()).toLowerCase().contains("pdf")));
                iiv_induction_degree.setVisibility(View.VISIBLE);
                iiv_induction_degree.setEmpty(false);
            }
            if (!TextUtils.isEmpty(data.getQuitCertificate())) {
                iiv_induction_certificates.setFile(data.getQuitCertificate(), !(Utils.getExtension(data.getQuitCertificate()).toLowerCase().contains("pdf")));
                iiv_induction_certificates.setVisibility(View.VISIBLE);
                iiv_induction_certificates.setEmpty(false);
            }
            if (!TextUtils.isEmpty(data.getCertificatesMirror())) {
                iiv_induction_photo.setFile(data.getCertificatesMirror(), !(Utils.getExtension(data.getCertificatesMirror()).toLowerCase().contains("pdf")));
                iiv_induction_photo.setVisibility(View.VISIBLE);
                iiv_induction_photo.setEmpty(false);
            }
        }
    }

    /**
     * Does nothing if the detail has not loaded or has no enclosure record. Otherwise it reads the
     * path for the tapped tile from the first record and opens it. Files whose lowercased
     * extension contains "pdf" open with Utils.openPdf, and everything else opens with
     * Utils.openImage. An enum value that matches no case leaves urls empty, so nothing opens.
     */
    private void openEnclosure(UpdateEnclosure updateEnclosure) {
        List<String> urls = new ArrayList<>();
        if (bean != null && bean.getStaffEnclosures() != null && bean.getStaffEnclosures().size() > 0) {
            SPLDetailBean.SPLDetailDataBean.StaffEnclosuresBean data = bean.getStaffEnclosures().get(0);
            switch (updateEnclosure) {
                case Portrait:
                    urls.add(data.getIdCardPositive());
                    break;
                case Emblem:
                    urls.add(data.getIdCardBack());
                    break;
                case Education:
                    urls.add( data.getEducationCertificate());
                    break;
                case Degree:
                    urls.add( data.getDegreeCertificate());
                    break;
                case Quit:
                    urls.add( data.getQuitCertificate());
                    break;
                case Certificates:
                    urls.add( data.getCertificatesMirror());
                    break;
            }

            if (urls.size() > 0) {
                if (!Utils.getExtension(urls.get(0)).toLowerCase().contains("pdf")) {
                    Utils.openImage(urls.get(0), this);
                } else {
                    Utils.openPdf(urls.get(0), this);
                }
            }
        }
    }

    /**
     * Redraws every field from bean and is called again after each detail reload. StaffBasicInfo,
     * StaffWorkInfo and StaffPersonalInfo are dereferenced without checks, and so is the work
     * state, so all of them must be present in the reply.
     */
    private void setData() {
        afr_name.setText(Utils.isEmptyReturnValue(bean.getStaffBasicInfo().getStaffName(),""));
        // Builds the header status line as staff type, a grey bold "|", the main department name,
        // another "|", then the state label drawn as a coloured chip. Each separator and its
        // 8-unit gaps appear only when the text after it exists. For example, with no main
        // department name both gaps are 0 and the separator is "", so the staff type is followed
        // directly by the state part.
        SpanStringUtil spanStringUtil = new SpanStringUtil();
        spanStringUtil.with(this, afr_status);

        SPLDetailBean.SPLDetailDataBean.StaffWorkInfoBean workInfoBean = bean.getStaffWorkInfo();
        // The state code drives the operation button text, the quit section and the menu choice.
        // equals is called on it later, so a null state would throw.
        String state = bean.getStaffWorkInfo().getState();
        spanStringUtil.append(Utils.isEmptyReturnValue(StaffUtil.getStaffType(workInfoBean.getStaffType()),"") )
                .setSpace(bean.getMainDept() == null || Utils.isEmpty(bean.getMainDept().getDeptName()) ? 0 : 8)
                .append(bean.getMainDept() == null || Utils.isEmpty(bean.getMainDept().getDeptName()) ? "" : "|").setForegroundColor(com.zaldario.resource.R.color.color_DEE0E3).setFontStyle(Typeface.BOLD)
                .setSpace(bean.getMainDept() == null || Utils.isEmpty(bean.getMainDept().getDeptName()) ? 0 : 8)
                .append(bean.getMainDept() == null ? "" : Utils.isEmptyReturnValue(bean.getMainDept().getDeptName(),""))
                .setSpace(Utils.isEmpty(state) ? 0 : 8)
                .append(Utils.isEmpty(state) ? "" : "|").setForegroundColor(com.zaldario.resource.R.color.color_DEE0E3).setFontStyle(Typeface.BOLD)
                .setSpace(Utils.isEmpty(state) ? 0 : 8)
                .append("\t" + StaffUtil.getStaffStatus(workInfoBean.getState()) + "\t").setBackgroundColorRadius(StaffUtil.getStatusBackgroundColor(state), StaffUtil.getStatusTextColor(state), 1)
                .setFontSize(12)
                .create();
        // The intent carries a relative avatar path. When it is non-empty it is prefixed with the
        // network host and "file/". An empty value is passed on as is, together with the staff
        // name as the image text.
        String avcatarUrl = getIntent().getStringExtra(type_avatarUrl);

        if (!TextUtils.isEmpty(avcatarUrl)){
            avcatarUrl = Net.Companion.getHOST()+"file/"+avcatarUrl;
        }
        ivInductionHead.setImageText(avcatarUrl, bean.getStaffBasicInfo().getStaffName(), 16);
        iivInductionName.setNameAndValue("姓名", bean.getStaffBasicInfo().getStaffName());
        iivInductionMobile.setNameAndValue("手机", bean.getStaffBasicInfo().getMobile());


        // Department names are joined by putting a comma before each one and then dropping the
        // first comma. For example, departments A and B give ",A,B", which becomes "A,B". A null
        // or empty list gives "".
        StringBuffer dept = new StringBuffer();
        if (bean.getDeptList() != null && bean.getDeptList().size() > 0) {

            for (SPLDetailBean.SPLDetailDataBean.MainDeptBean data : bean.getDeptList()) {
                dept.append(",");
                dept.append(data.getDeptName());
            }
        }
        iivInductionDepartment.setNameAndValue("部门", dept.toString().replaceFirst(",", ""));
        iivInductionMainDepartment.setNameAndValue("主部门", bean.getMainDept() == null || bean.getMainDept().getDeptName() == null ? emptyStr : bean.getMainDept().getDeptName());
        iiv_induction_main_email.setNameAndValue("邮箱",TextUtils.isEmpty(bean.getStaffBasicInfo().getEmail()) ? emptyStr : bean.getStaffBasicInfo().getEmail());
        iivInductionIdentityNum.setNameAndValue("证件号码", TextUtils.isEmpty(bean.getStaffPersonalInfo().getIdCard()) ? emptyStr : bean.getStaffPersonalInfo().getIdCard());
        iiv_induction_work_num.setNameAndValue("工号", bean.getStaffBasicInfo().getStaffCode() == null ? emptyStr : bean.getStaffBasicInfo().getStaffCode());
        iiv_induction_main_position.setNameAndValue("职位", bean.getStaffBasicInfo().getPosition() == null ? emptyStr : bean.getStaffBasicInfo().getPositionName());
        iiv_induction_main_post.setNameAndValue("职务", bean.getStaffBasicInfo().getPostName() == null ? emptyStr : bean.getStaffBasicInfo().getPostName());
        iiv_induction_flower_name.setNameAndValue("花名", TextUtils.isEmpty(bean.getStaffBasicInfo().getRoster()) ? emptyStr : bean.getStaffBasicInfo().getRoster());
        // Code fields are translated to labels through DataUtils lookup lists. A null code is
        // replaced by the dash before the lookup, so what shows in that case is whatever the
        // lookup returns for a dash.
        iiv_induction_type.setNameAndValue("员工类型", DataUtils.getInductionValue(splTypeBeanList, bean.getStaffWorkInfo().getStaffType() == null ? emptyStr : bean.getStaffWorkInfo().getStaffType()));
        iiv_induction_status.setNameAndValue("员工状态", DataUtils.getUserStatusValue(DataUtils.getUserAllStatus(), bean.getStaffWorkInfo().getState() == null ? emptyStr : bean.getStaffWorkInfo().getState()));
        iiv_induction_enter_date.setNameAndValue("入职日期", bean.getStaffWorkInfo().getJoinDate() == null ? emptyStr : bean.getStaffWorkInfo().getJoinDate());
        // The probation value is turned into a string and looked up in the probation options from
        // DataUtils.getTryDate(). The same list feeds the probation options in gotoApprove.
        iiv_induction_try.setNameAndValue("试用期", DataUtils.getInductionValue(DataUtils.getTryDate(), String.valueOf(bean.getStaffWorkInfo().getProbation())));
        iiv_induction_actual_work_time.setNameAndValue("转正日期", bean.getStaffWorkInfo().getTurnDate() == null ? emptyStr : bean.getStaffWorkInfo().getTurnDate());
        // The superior name is read only when StaffBasicInfo exists. An empty result shows the
        // dash. Otherwise the first comma in the text is removed before display.
        StringBuffer superior = new StringBuffer();
        if (bean.getStaffBasicInfo() != null) {
            superior.append(bean.getStaffBasicInfo().getImmediateSuperiorName() == null ? "" : bean.getStaffBasicInfo().getImmediateSuperiorName().toString());
        }
        iiv_induction_main_superior.setNameAndValue("直属上级", TextUtils.isEmpty(superior.toString()) ? emptyStr : superior.toString().replaceFirst(",", ""));
        iiv_induction_contact_company.setNameAndValue("合同公司", Utils.isEmpty(bean.getStaffBasicInfo().getContractCompanyName()) ? "—"
                :bean.getStaffBasicInfo().getContractCompanyName());
        // Only the first contract DTO is shown. The contract term comes from
        // bean.getStaffContract() rather than from the DTO, and shows the dash when that object or
        // its date value is null.
        if (bean.getStaffContractDTOs() != null && bean.getStaffContractDTOs().size() > 0) {
            SPLDetailBean.SPLDetailDataBean.StaffContractDTOs staffContractDTOs = bean.getStaffContractDTOs().get(0);
            iiv_induction_contact_type.setNameAndValue("合同类型", DataUtils.getInductionValue(DataUtils.getContract(), staffContractDTOs.getType() == null ? emptyStr : staffContractDTOs.getType()));
            iiv_induction_contact_start.setNameAndValue("合同起始日期", staffContractDTOs.getStartAt() == null ? emptyStr : staffContractDTOs.getStartAt());
            iiv_induction_contact_end.setNameAndValue("合同到期日期", staffContractDTOs.getEndAt() == null ? emptyStr : staffContractDTOs.getEndAt());
            iiv_induction__contact_term.setNameAndValue("合同期限", bean.getStaffContract()==null||bean.getStaffContract().getDateVal()==null ?emptyStr: DataUtils.getInductionValue(DataUtils.getDateVal(), bean.getStaffContract().getDateVal()));
            iiv_induction_renewal_count.setNameAndValue("续签次数", staffContractDTOs.getRenewalNum() == null ? emptyStr : String.valueOf(staffContractDTOs.getRenewalNum()));
            // Renewal count and end date visibility depend on the first contract's type code. "2"
            // shows the renewal count and hides the end date. "1" shows both. Any other code hides
            // the renewal count and shows the end date. getType() is dereferenced here, so it must
            // be non-null.
            if (Utils.isListNotEmpty(bean.getStaffContractDTOs())) {
                iiv_induction_renewal_count.setVisibility(View.GONE);
                if (bean.getStaffContractDTOs().get(0).getType().equals("2")) {
                    iiv_induction_renewal_count.setVisibility(View.VISIBLE);
                    iiv_induction_contact_end.setVisibility(View.GONE);
                } else {
                    if (bean.getStaffContractDTOs().get(0).getType().equals("1")) {
                        iiv_induction_renewal_count.setVisibility(View.VISIBLE);
                    }
                    iiv_induction_contact_end.setVisibility(View.VISIBLE);
                }
            }
        }

        // With no contracts, the "暂无合同成员" label is shown and the whole contract detail block is
        // hidden. With contracts, the reverse applies.
        tv_personnel_contract_empty.setVisibility(!Utils.isListNotEmpty(bean.getStaffContractDTOs()) ? View.VISIBLE : View.GONE);
        ll_induction_contact_type.setVisibility(Utils.isListNotEmpty(bean.getStaffContractDTOs()) ? View.VISIBLE : View.GONE);

        iiv_induction_birthday.setNameAndValue("出生日期", bean.getStaffPersonalInfo().getBirthday() == null ? emptyStr : bean.getStaffPersonalInfo().getBirthday());
        iiv_induction_sex.setNameAndValue("性别", bean.getStaffPersonalInfo().getGender() == null ? emptyStr : DataUtils.getStrValue(DataUtils.getGender(), bean.getStaffPersonalInfo().getGender()));

        iiv_induction_family.setNameAndValue("民族", bean.getStaffPersonalInfo().getNation() == null ? emptyStr : bean.getStaffPersonalInfo().getNation());
        iiv_induction_native_place.setNameAndValue("籍贯", TextUtils.isEmpty(bean.getStaffPersonalInfo().getPlaceOfOrigin()) ? emptyStr : bean.getStaffPersonalInfo().getPlaceOfOrigin());
        // The household type, marital status and political affiliation codes are translated
        // through their DataUtils lists. Only marital status and political affiliation also check
        // StaffPersonalInfo for null before reading it.
        iiv_induction_account_type.setNameAndValue("户口类型", TextUtils.isEmpty(bean.getStaffPersonalInfo().getHouseholdRegisterType()) ? emptyStr : DataUtils.getInductionValue(DataUtils.getCensus(),bean.getStaffPersonalInfo().getHouseholdRegisterType()));
        iiv_induction_registered_residence.setNameAndValue("户口所在地",  bean.getStaffPersonalInfo().getHouseholdLocation() == null ? emptyStr : bean.getStaffPersonalInfo().getHouseholdLocation());
        iiv_induction_current_address.setNameAndValue("现居住地址", TextUtils.isEmpty(bean.getStaffPersonalInfo().getCurResidence()) ? emptyStr : bean.getStaffPersonalInfo().getCurResidence());
        iiv_induction_marital_status.setNameAndValue("婚姻状况", bean.getStaffPersonalInfo()==null||bean.getStaffPersonalInfo().getMaritalStatus()==null ? emptyStr : DataUtils.getInductionValue(DataUtils.getMarriage(), bean.getStaffPersonalInfo().getMaritalStatus()));
        iiv_induction_political_outlook.setNameAndValue("政治面貌", bean.getStaffPersonalInfo()!=null&&!TextUtils.isEmpty(bean.getStaffPersonalInfo().getPoliticsFace()) ? DataUtils.getInductionValue(DataUtils.getPolitics(), bean.getStaffPersonalInfo().getPoliticsFace() + "") : emptyStr);
        iiv_induction_social_account.setNameAndValue("社保账号", bean.getStaffPersonalInfo().getSocialAccount() == null ? emptyStr : bean.getStaffPersonalInfo().getSocialAccount());
        iiv_induction_accumulation_fund.setNameAndValue("公积金账号", bean.getStaffPersonalInfo().getProvidentFundAccount() == null ? emptyStr : bean.getStaffPersonalInfo().getProvidentFundAccount());

        tv_induction_education_info.setText("学历信息");

        iiv_induction_card_number.setNameAndValue("银行卡号", bean.getStaffBankInfo() == null||bean.getStaffBankInfo().getBankCardNum() == null ? emptyStr : bean.getStaffBankInfo().getBankCardNum());
        iiv_induction_bank_of_deposit.setNameAndValue("开户行", bean.getStaffBankInfo() == null||bean.getStaffBankInfo().getBankName() == null ? emptyStr : bean.getStaffBankInfo().getBankName());
        // The ID type is stored as text but looked up by integer. Integer.parseInt throws
        // NumberFormatException if a non-empty value is not a number.
        iiv_induction_identity_type.setNameAndValue("证件类型",  bean.getStaffPersonalInfo()==null || TextUtils.isEmpty(bean.getStaffPersonalInfo().getIdType()) ? emptyStr : DataUtils.getIntegerValue(DataUtils.getUserIdType(), Integer.parseInt(bean.getStaffPersonalInfo().getIdType())));

        iiv_personnel_first_work.setNameAndValue("首次参加工作日期", TextUtils.isEmpty(bean.getStaffPersonalInfo().getFirstWorkDate()) ? emptyStr : bean.getStaffPersonalInfo().getFirstWorkDate());
        iiv_personnel_work_num.setNameAndValue("工龄（系统计算）", TextUtils.isEmpty(bean.getStaffPersonalInfo().getWorkYears()) ? emptyStr : bean.getStaffPersonalInfo().getWorkYears());

        // For state "0", the button reads "重新入职" (rejoin), and openDialog offers the rejoin
        // options. For all other states it keeps the "操作" label set in initData.
        if (bean.getStaffWorkInfo().getState().equals("0")) {
            tvInductionSure.setText("重新入职");
        }

        // The lists and attachments are drawn after the main fields. Each one reads the same
        // freshly replaced bean.
        setEducationList();
        setContactsList();
        setFamilyList();
        setEnclosure();

        // The quit section is filled only for states "0" and "3". Those are the states that carry
        // a quit date and quit reasons.
        if (state.equals("0") || state.equals("3")) {
            ll_personnel_quit_root.setVisibility(View.VISIBLE);
            tv_resignation_title0.setText("离职信息");
            iiv_induction_quit_time.setNameAndValue("离职日期", bean.getStaffWorkInfo() == null ? emptyStr : bean.getStaffWorkInfo().getQuitDate());

            // quitReason is a comma-separated list of ids. Each id is matched against the string
            // form of curentID across the active list and then the passive list. Names are
            // appended in list order, not in the order of the ids. For example, "5,2", where id 2
            // comes first in the lists, yields the name for 2 followed by the name for 5. An id
            // repeated in the string adds its name twice.
            StringBuffer typeStrings = new StringBuffer();
            if (bean.getStaffWorkInfo() != null && bean.getStaffWorkInfo().getQuitReason() != null) {
                String[] reasonIds = bean.getStaffWorkInfo().getQuitReason().split(",");
                List<CascadeBean> list = new ArrayList<>();
                list.addAll(DataUtils.getActiveData());
                list.addAll(DataUtils.getPassiveData());
                // Inside this loop, bean is the CascadeBean loop variable and shadows the field.
                // After the loop, bean refers to the staff detail again.
                for (CascadeBean bean : list) {
                    for (String id : reasonIds) {
                        if (String.valueOf(bean.curentID).equals(id)) {
                            typeStrings.append(",");
                            typeStrings.append(bean.name);
                        }
                    }
                }
            }
            iiv_induction_quit_reason.setNameAndValue("离职原因", bean.getStaffWorkInfo() == null ? emptyStr : typeStrings.toString().replaceFirst(",", ""));
            String quitType="";
            // The quit type code is parsed as an int and turned into a label through
            // DataUtils.getQuitReason(). A null code leaves the row showing an empty string rather
            // than the dash.
            if(bean.getStaffWorkInfo()!=null&& bean.getStaffWorkInfo().getQuitStatu()!=null){
                quitType= DataUtils.getIntegerValue(DataUtils.getQuitReason(),Integer.parseInt(bean.getStaffWorkInfo().getQuitStatu()));
            }
            iiv_induction_quit_type.setNameAndValue("离职类型", quitType  );
        }
    }

    /**
     * Asks for confirmation before sending the registration form. The title inserts the staff
     * name, and the content says the link goes out by SMS to the staff member's phone.
     */
    private void showRegisterDialog() {
        ViewDialogUtil.openTipDialog(this, DialogOption.getDefaultOptionBuilder(this)
                        .setShowTitle(true)
                        .setShowLeftButton(true)
                        .setTitle(String.format("确定要向%s发送入职登记表吗？", bean.getStaffBasicInfo().getStaffName()))
                        .setContent("登记表链接将以短信形式发送至Ta 的手机")
                        .setLeftButtonText("取消")
                        .setRightButtonText("发送")
                        .build(),
                null);
    }

    /**
     * On confirm, sends the invitation for this staff member, using the BP id as a string and the
     * staff id. The v1/oa/send success branch shows the "邀请成功" toast. Cancel does nothing.
     */
    private void showInvitationDialog() {
        ViewDialogUtil.openTipDialog(this, DialogOption.getDefaultOptionBuilder(this)
                        .setShowTitle(true)
                        .setShowLeftButton(true)
                        .setTitle(String.format("确定邀请吗？", bean.getStaffBasicInfo().getStaffName()))
                        .setContent("邀请后，智能人事会通知ta完善个人档案")
                        .setLeftButtonText("取消")
                        .setRightButtonText("邀请")
                        .build(),
                new ClickListener() {
                    @Override
                    public void onClick(boolean isOk, String content) {
                        if (isOk) {
                            mvpPresenter.send(PersonnelFilesActivity.this, new SPLSendRequestParams(String.valueOf(bean.getStaffBasicInfo().getBpId()), bean.getStaffBasicInfo().getStaffId()));
                        }
                    }
                });
    }

    /**
     * On confirm, asks the presenter to cancel, keyed by the put_id extra. The cancel success
     * branch then broadcasts notifyListRefresh and reloads the detail, so the screen shows the
     * state after the withdrawal.
     */
    private void showWithdrawalDialog() {
        ViewDialogUtil.openTipDialog(this, DialogOption.getDefaultOptionBuilder(this)
                        .setShowTitle(false)
                        .setShowLeftButton(true)
                        .setContent(String.format("撤销后，「%s」将回复为正常 在职状态，确定撤销吗？", bean.getStaffBasicInfo().getStaffName()))
                        .setLeftButtonText("取消")
                        .setRightButtonText("确定")
                        .build(),
                (isOk, content) -> {
                    if (isOk) {
                        mvpPresenter.cancel(this, new SPLCancelRequestParams(getIntent().getStringExtra(put_id)));
                    }
                });
    }

    /**
     * type is the staff state code. The menu labels come from DataUtils.getPersonnelData for that
     * state, the resource flag and the staff id. The switch indices below must follow the order of
     * that list exactly, because a choice arrives only as its position. Does nothing until the
     * detail has loaded.
     */
    private void openDialog(String type) {
        if (bean != null) {
            String[] data = new String[DataUtils.getPersonnelData(type,isShowResource, bean.getStaffBasicInfo().getStaffId()).size()];
            for (int i = 0; i < DataUtils.getPersonnelData(type, isShowResource,bean.getStaffBasicInfo().getStaffId()).size(); i++) {
                data[i] = DataUtils.getPersonnelData(type, isShowResource,bean.getStaffBasicInfo().getStaffId()).get(i).getTypeName();
            }

            // State "0" uses the plain dialog with two entries. Index 0 starts the entry approval
            // and index 1 opens manual add.
            if (type.equals("0")) {
                StyleOneDialogUtils.showDialog(this, getSupportFragmentManager(), data, option -> {
                    switch (Integer.parseInt(option.toString())) {
                        case 0:
                            // When the rank list is still missing, it is only requested again, and
                            // processIdEnum is not set. The rank reply continues to
                            // approveGetProcessId only if a flow was already chosen, so otherwise
                            // the user has to pick the entry again.
                            if (splRankListBean == null) {
                                mvpPresenter.rankList(this);
                            } else {
                                processIdEnum = ProcessIdEnum.approve_entry;
                                mvpPresenter.approveGetProcessId(processIdEnum, this);
                            }
                            break;
                        case 1:
                            AddManuallyActivity.start(this, bean.getStaffBasicInfo().getStaffId());
                            break;
                    }
                });
            } else {
                // All other states use the bottom dialog. The boolean is true when SingleBpinfo,
                // which is filled by the getBpInfo reply, does not report this staff member as a
                // BP user.
                StyleOneDialogUtils.showBottomIsRedDialog(this, getSupportFragmentManager(), data, !SingleBpinfo.getInstance().isBpUser(bean.getStaffBasicInfo().getStaffId()), option -> {

                    // For state "2" with resources, the order is invite, resource transfer,
                    // employment confirmation, flow approval, transfer, then resignation. Without
                    // resources the resource-transfer entry is missing, so every later index moves
                    // down by one.
                    if (type.equals("2")) {
                        if (isShowResource){
                            switch (Integer.parseInt(option.toString())) {
                                case 0:
                                    showInvitationDialog();
                                    break;
                                case 1:
                                    String resourceStaffName="";
                                    String resourceStaffId="";
                                    // The suggested receiver of the resources is the first manager
                                    // of the main department. With no main department or no
                                    // managers, the name and id are passed as empty strings.
                                    if (bean.getMainDept() != null && bean.getMainDept().getManagers() != null && bean.getMainDept().getManagers().size() > 0) {
                                        resourceStaffName = bean.getMainDept().getManagers().get(0).getStaffName();
                                        resourceStaffId=bean.getMainDept().getManagers().get(0).getStaffId();
                                    }
                                    ResourceTransferActivity.start(this, bean.getStaffBasicInfo().getStaffId(), bean.getStaffBasicInfo().getStaffName(), resourceStaffName, resourceStaffId);
                                    break;
                                case 2:
                                    HandleEmploymentConfirmationActivity.start(this, bean.getStaffBasicInfo().getStaffId(), bean.getStaffBasicInfo().getStaffName(), bean.getStaffWorkInfo().getJoinDate(), bean.getStaffWorkInfo().getTurnDate(), getIntent().getStringExtra(put_type));
                                    break;
                                case 3:
                                    if (splRankListBean == null) {
                                        mvpPresenter.rankList(this);
                                    } else {
                                        processIdEnum = ProcessIdEnum.approve_flow;
                                        mvpPresenter.approveGetProcessId(processIdEnum, this);
                                    }
                                    break;
                                case 4:
                                    InitiateTransferActivity.start(this, bean.getStaffBasicInfo().getStaffId(),bean.getStaffBasicInfo().getStaffName());
                                    break;
                                case 5:
                                    // The confirm-resignation screen gets the current quit date,
                                    // state, reason ids and quit type. The 1 passed here differs
                                    // from the 0 used in the state "3" menu.
                                    ConfirmResignationActivity.start(this, bean.getStaffBasicInfo().getStaffId(), bean.getStaffBasicInfo().getStaffName(), bean.getStaffWorkInfo().getQuitDate(),
                                            getIntent().getStringExtra(put_type), bean.getStaffWorkInfo().getState(), 1, bean.getStaffWorkInfo().getQuitReason(),bean.getStaffWorkInfo().getQuitStatu());
                                    break;
                            }
                        } else {
                            switch (Integer.parseInt(option.toString())) {
                                case 0:
                                    showInvitationDialog();
                                    break;
                                case 1:
                                    HandleEmploymentConfirmationActivity.start(this, bean.getStaffBasicInfo().getStaffId(), bean.getStaffBasicInfo().getStaffName(), bean.getStaffWorkInfo().getJoinDate(), bean.getStaffWorkInfo().getTurnDate(), getIntent().getStringExtra(put_type));
                                    break;
                                case 2:
                                    if (splRankListBean == null) {
                                        mvpPresenter.rankList(this);
                                    } else {
                                        processIdEnum = ProcessIdEnum.approve_flow;
                                        mvpPresenter.approveGetProcessId(processIdEnum, this);
                                    }
                                    break;
                                case 3:
                                    InitiateTransferActivity.start(this, bean.getStaffBasicInfo().getStaffId(), bean.getStaffBasicInfo().getStaffName());
                                    break;
                                case 4:
                                    ConfirmResignationActivity.start(this, bean.getStaffBasicInfo().getStaffId(), bean.getStaffBasicInfo().getStaffName(), bean.getStaffWorkInfo().getQuitDate(),
                                            getIntent().getStringExtra(put_type), bean.getStaffWorkInfo().getState(), 1, bean.getStaffWorkInfo().getQuitReason(),bean.getStaffWorkInfo().getQuitStatu());
                                    break;
                            }
                        }
                    }
                    // State "1" works like state "2" but without employment confirmation and
                    // approval. With resources, the order is invite, resource transfer, transfer,
                    // resignation. Without resources it is invite, transfer, resignation.
                    if (type.equals("1")) {
                        if (isShowResource){
                            switch (Integer.parseInt(option.toString())) {
                                case 0:
                                    showInvitationDialog();
                                    break;
                                case 1:
                                    String resourceStaffName="";
                                    String resourceStaffId="";
                                    if (bean.getMainDept() != null && bean.getMainDept().getManagers() != null && bean.getMainDept().getManagers().size() > 0) {
                                         resourceStaffName = bean.getMainDept().getManagers().get(0).getStaffName();
                                         resourceStaffId = bean.getMainDept().getManagers().get(0).getStaffId();
                                    }
                                    ResourceTransferActivity.start(this, bean.getStaffBasicInfo().getStaffId(), bean.getStaffBasicInfo().getStaffName(),resourceStaffName,resourceStaffId);
                                    break;
                                case 2:
                                    InitiateTransferActivity.start(this, bean.getStaffBasicInfo().getStaffId(), bean.getStaffBasicInfo().getStaffName());
                                    break;
                                case 3:
                                    ConfirmResignationActivity.start(this, bean.getStaffBasicInfo().getStaffId(), bean.getStaffBasicInfo().getStaffName(), bean.getStaffWorkInfo().getQuitDate(),
                                            getIntent().getStringExtra(put_type), bean.getStaffWorkInfo().getState(), 1, bean.getStaffWorkInfo().getQuitReason(),bean.getStaffWorkInfo().getQuitStatu());
                                    break;
                            }
                        } else {
                            switch (Integer.parseInt(option.toString())) {
                                case 0:
                                    showInvitationDialog();
                                    break;
                                case 1:
                                    InitiateTransferActivity.start(this, bean.getStaffBasicInfo().getStaffId(), bean.getStaffBasicInfo().getStaffName());
                                    break;
                                case 2:
                                    ConfirmResignationActivity.start(this, bean.getStaffBasicInfo().getStaffId(), bean.getStaffBasicInfo().getStaffName(), bean.getStaffWorkInfo().getQuitDate(),
                                            getIntent().getStringExtra(put_type), bean.getStaffWorkInfo().getState(), 1, bean.getStaffWorkInfo().getQuitReason(),bean.getStaffWorkInfo().getQuitStatu());
                                    break;
                            }
                        }
                    }
                    // State "3" offers adjust resignation date, confirm resignation (the only
                    // caller that passes 0), transfer, and withdraw. Withdraw goes through
                    // showWithdrawalDialog.
                    if (type.equals("3")) {
                        switch (Integer.parseInt(option.toString())) {
                            case 0:
                                AdjustResignationDateActivity.start(this, bean.getStaffWorkInfo().getQuitDate(), bean.getStaffWorkInfo().getJoinDate(), getIntent().getStringExtra(put_id), getIntent().getStringExtra(put_type));
                                break;
                            case 1:
                                ConfirmResignationActivity.start(this, bean.getStaffBasicInfo().getStaffId(), bean.getStaffBasicInfo().getStaffName(), bean.getStaffWorkInfo().getQuitDate(),
                                        getIntent().getStringExtra(put_type), bean.getStaffWorkInfo().getState(), 0, bean.getStaffWorkInfo().getQuitReason(),bean.getStaffWorkInfo().getQuitStatu());
                                break;
                            case 2:
                                InitiateTransferActivity.start(this, bean.getStaffBasicInfo().getStaffId(), bean.getStaffBasicInfo().getStaffName());
                                break;
                            case 3:
                                showWithdrawalDialog();
                                break;
                        }
                    }
                });
            }
        }
    }

    /**
     * Only a result carrying EditPersonnelFilesActivity.request_code reloads the detail, whatever
     * the resultCode. Results from other screens leave the shown data as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EditPersonnelFilesActivity.request_code) {
            mvpPresenter.detail(this, new SPLDetailRequestParams(getIntent().getStringExtra(put_id)));
        }
    }

    /**
     * For states "1" and "2", the first tap on the operation button shows loading and asks which
     * resources the staff member owns. The menu then opens from the findResource reply. After
     * that, taps open the menu straight away with the cached flags. A failed lookup leaves
     * isLoadResource false, so the next tap asks again.
     */
    @Override
    public void onClick(View v) {
        if (v == tvInductionSure) {
            if (bean == null) return;
            if (bean.getStaffWorkInfo().getState().equals("1") || bean.getStaffWorkInfo().getState().equals("2")) {
                if (!isLoadResource){
                    showParentLoading();
                    mvpPresenter.findResource(this, bean.getStaffBasicInfo().getStaffId());
                }else {
                    if (bean != null)openDialog(bean.getStaffWorkInfo().getState());
                }
            } else {
                openDialog(bean.getStaffWorkInfo().getState());
            }
        } else if (v == ll_personnel_on_job) {
            // Like the operation button, this path does nothing until the detail has loaded.
            if (bean == null) return;
            // State "0" blocks editing of on-job info with a toast and does not open the edit
            // screen.
            if (bean.getStaffWorkInfo().getState().equals("0")) {
                toastShow("已离职员工不能编辑在职信息");
                return;
            }
            UpdateOnJobActivity.start(this, getIntent().getStringExtra(put_id), getIntent().getStringExtra(put_type));
        } else if (v == ll_personnel_info) {
            // The personal info, bank, education, contacts, family and attachment editors need
            // only the put_id extra, so they open even before the detail has loaded.
            UpdatePersonnelInfoActivity.start(this, getIntent().getStringExtra(put_id), getIntent().getStringExtra(put_type));
        } else if (v == ll_personnel_bank) {
            UpdateBankCardActivity.start(this, getIntent().getStringExtra(put_id), false);
        } else if (v == ll_personnel_education) {
            UpdateEducationActivity.start(this, getIntent().getStringExtra(put_id), false);
        } else if (v == ll_personnel_contacts) {
            UpdateContactsActivity.start(this, getIntent().getStringExtra(put_id), false);
        } else if (v == ll_personnel_family) {
            UpdateFamilyActivity.start(this, getIntent().getStringExtra(put_id), false);
        } else if (v == ll_personnel_contact) {
            // The choice needs the loaded contracts. Once there is at least one contract,
            // AddOldContractActivity is opened instead of AddContractActivity.
            if (bean != null) {
                //新签合同
                if (!Utils.isListNotEmpty(bean.getStaffContractDTOs())) {
                    AddContractActivity.start(this, getIntent().getStringExtra(put_id), false);
                    return;
                }
                    AddOldContractActivity.start(this, getIntent().getStringExtra(put_id), false);
            }
        } else if (v == ll_personnel_enclosure) {
            UpdateEnclosureActivity.start(this, getIntent().getStringExtra(put_id), false);
        } else if (v == ll_personnel_quit) {
            // Prefills the quit editor with the current quit date, join date, reason ids and quit
            // type from the loaded detail. Before the detail loads, the tap is ignored.
            if (bean != null)
                UpdateQuitInfoActivity.start(this, getIntent().getStringExtra(put_id), bean.getStaffWorkInfo().getQuitDate(), bean.getStaffWorkInfo().getJoinDate(),
                        bean.getStaffWorkInfo().getQuitReason(),bean.getStaffWorkInfo().getQuitStatu());

        }
    }

    /**
     * Each branch matches the exact request path that the presenter reports, and a URL that
     * matches no branch is ignored. Payloads are parsed with Gson into the bean type of that
     * endpoint.
     */
    @Override
    public void getDataSuccess(String data, String curUrl) {
        if (curUrl.equals("v1/user/detail")) {
            // Every detail reply replaces bean completely and redraws the whole screen, including
            // after a withdrawal or a return from an edit screen.
            bean = new Gson().fromJson(data, SPLDetailBean.class).getData();
            setData();
        } else if (curUrl.equals("bpmn-service/bpmn/cancel")) {
            // The notifyListRefresh event is posted with an empty value, so listeners elsewhere
            // reload their lists. The detail reload then brings this screen up to date.
            DataBus.INSTANCE.with("notifyListRefresh", false).postValue("");
            mvpPresenter.detail(PersonnelFilesActivity.this, new SPLDetailRequestParams(getIntent().getStringExtra(put_id)));
        } else if (curUrl.equals("v1/oa/send")) {
            toastShow("邀请成功");
        }else if (curUrl.equals("v2/resourceTransfer/findResource")) {
            // isShowResource is true when any of the four flags (approve, doc, schedule, group
            // chat) is set. The menu then opens for the current state. bean is non-null here,
            // because the request is sent only from the operation button after its null check.
            isLoadResource=true;
            SPLFindResourceBean findResourceBean = new Gson().fromJson(data, SPLFindResourceBean.class);
            if (findResourceBean.getData().isApprove()||findResourceBean.getData().isDoc()||findResourceBean.getData().isSchedule()||findResourceBean.getData().isGroupChat()){
                isShowResource=true;
            }else {
                isShowResource =false;
            }
            openDialog(bean.getStaffWorkInfo().getState());
        }else if (curUrl.equals("v1/rank/list")) {
            // Stores the rank list. Approval continues only when a flow was already chosen and not
            // cleared by onResume.
            splRankListBean = new Gson().fromJson(data, SPLRankListBean.class);
            if (processIdEnum != null)mvpPresenter.approveGetProcessId(processIdEnum, this);
        } else if (curUrl.equals("v1/oa/approveGetProcessId")) {
            // The form title follows the chosen flow: "审批入职" for entry and "审批转正" for flow. The
            // process id comes from this reply. gotoApprove can read splRankListBean safely here,
            // because every call to approveGetProcessId happens only after it was set.
            SPLProcessBean processBean = new Gson().fromJson(data, SPLProcessBean.class);
            String title = "";
            if (processIdEnum == ProcessIdEnum.approve_entry) {
                title = "审批入职";
            } else if (processIdEnum == ProcessIdEnum.approve_flow) {
                title = "审批转正";
            }
            ARouter.getInstance().build("/approve/edit")
                    .withString("approveTitle", title)
                    .withString("processId", processBean.getData().getProcess_id())
                    .withString("appType", "intelligentPersonnel")
                    .withSerializable("defaultData", (Serializable) gotoApprove())
                    .navigation();
        }else if (curUrl.equals("v1/admin/getBpInfo")) {
            // The BP info is stored both here and in the SingleBpinfo singleton. openDialog reads
            // the singleton to decide the red bottom item.
            Log.d("tag--", "datum id = 设置 bean");
            splBpInfoBean = new Gson().fromJson(data, SPLBpInfoBean.class);
            SingleBpinfo.getInstance().set(splBpInfoBean);
        }
    }

    /**
     * Every failure, whatever the URL, is only passed to Utils.noJurisdiction with its error code.
     * Nothing is retried, and flags such as isLoadResource stay unchanged.
     */
    @Override
    public void getDataFail(BaseErrorDataModleBean error, String curUrl) {
        Utils.noJurisdiction(error.code);
    }

    /**
     * Hides the parent loading that the operation button shows before it requests resources.
     */
    @Override
    public void hideLoading() {
        hideParentLoading();
    }

    /**
     * Clears the chosen flow on each resume, including the return from the approval form. A rank
     * list reply that arrives later will then not open the approval form again by itself.
     */
    @Override
    protected void onResume() {
        super.onResume();
        processIdEnum = null;
    }

    @Override
    protected PersonnelFilesPresenter createPresenter() {
        return new PersonnelFilesPresenter(this);
    }

    /**
     * Builds the prefill data for the approval form as a map of field keys. Choice fields are maps
     * holding a current "code" and an "options" list, where each option is {code, value: {"zh-CN":
     * label}}. The staff id must contain an underscore, because only the part after the first one
     * is sent. For example, "s_123" gives "123", and an id without "_" makes split(...)[1] throw
     * ArrayIndexOutOfBoundsException.
     */
    private Map gotoApprove() {
        Map map = new HashMap();
        Map nameId = new HashMap();
        nameId.put("name", bean.getStaffBasicInfo().getStaffName());
        nameId.put("id", bean.getStaffBasicInfo().getStaffId().split("_")[1]);
        map.put("staffId", nameId);
        map.put("again_staff_id", bean.getStaffWorkInfo().getStaffId());
        map.put("joinDate", bean.getStaffWorkInfo().getJoinDate());


        // The probation code is the raw value from the detail. The option codes are the string
        // forms of the ids from DataUtils.getTryDate(), so the form can match the two only when
        // they are written the same way.
        Map probation = new HashMap();
        probation.put("code", bean.getStaffWorkInfo().getProbation());
        List<Map> optionList = new ArrayList();
        for (SPLTypeBean data : DataUtils.getTryDate()) {
            Map option = new HashMap();
            option.put("code", String.valueOf(data.getTypeId()));

            Map value = new HashMap();
            value.put("zh-CN", data.getTypeName());
            option.put("value", value);
            optionList.add(option);
        }
        probation.put("options", optionList);
        map.put("probation", probation);


        map.put("turnDate", bean.getStaffWorkInfo().getTurnDate());


        // The department id is sent as empty whenever the name is missing, even if a department id
        // exists. deptId below repeats the same pair under a second key.
        Map dept = new HashMap();
        dept.put("name", bean.getMainDept() == null || bean.getMainDept().getDeptName() == null ? "" : bean.getMainDept().getDeptName());
        dept.put("id", bean.getMainDept() == null || bean.getMainDept().getDeptName() == null ? "" : String.valueOf(bean.getMainDept().getDeptId()));
        map.put("dept", dept);

        // For post, both the current code and the option codes are post names, not ids, so
        // matching is done by name.
        Map post = new HashMap();
        post.put("code", bean.getStaffBasicInfo().getPostName());
        List<SPLTypeBean> typeBeanList = new ArrayList<>();
        typeBeanList = DataUtils.getPost();
        List<Map> optionList2 = new ArrayList();
        for (SPLTypeBean data : typeBeanList) {
            Map option = new HashMap();
            option.put("code", data.getTypeName());

            Map value = new HashMap();
            value.put("zh-CN", data.getTypeName());
            option.put("value", value);
            optionList2.add(option);
        }
        post.put("options", optionList2);
        map.put("post", post);

        // Position options come from the loaded rank list, with the rank id as the code and the
        // position name as the label. The current code is the staff member's position value.
        Map position = new HashMap();
        position.put("code", bean.getStaffBasicInfo().getPosition());
        List<Map> optionList3 = new ArrayList();
        for (SPLRankListBean.SPLRankListDataBean data : splRankListBean.getData()) {
            Map option = new HashMap();
            option.put("code", data.getId());

            Map value = new HashMap();
            value.put("zh-CN", data.getPositionName());
            option.put("value", value);
            optionList3.add(option);
        }
        position.put("options", optionList3);
        map.put("position", position);
        map.put("staffName", bean.getStaffBasicInfo().getStaffName());
        map.put("mobile", bean.getStaffBasicInfo().getMobile());


        // A null staff type code becomes "". The options are rebuilt from
        // DataUtils.getInductionType(), with the ids turned into strings as the codes.
        Map staffType = new HashMap();
        staffType.put("code", bean.getStaffWorkInfo().getStaffType() == null ? "" : bean.getStaffWorkInfo().getStaffType());
        List<Map> optionList4 = new ArrayList();
        for (SPLTypeBean data : DataUtils.getInductionType()) {
            Map option = new HashMap();
            option.put("code", String.valueOf(data.getTypeId()));

            Map value = new HashMap();
            value.put("zh-CN", data.getTypeName());
            option.put("value", value);
            optionList4.add(option);
        }
        staffType.put("options", optionList4);
        map.put("staffType", staffType);
        Map dept2 = new HashMap();
        dept2.put("name", bean.getMainDept() == null || bean.getMainDept().getDeptName() == null ? "" : bean.getMainDept().getDeptName());
        dept2.put("id", bean.getMainDept() == null || bean.getMainDept().getDeptName() == null ? "" : String.valueOf(bean.getMainDept().getDeptId()));
        map.put("deptId", dept2);

        Log.d("传递json", new Gson().toJson(map));

        return map;
    }

    /**
     * The only loading indicator on this screen is the explicit showParentLoading call before the
     * resource lookup. This presenter hook shows nothing.
     */
    @Override
    public void showLoading() {
    }
}
