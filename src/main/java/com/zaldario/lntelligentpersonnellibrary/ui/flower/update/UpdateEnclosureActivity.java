/*
 * Lets a user view, replace and delete six staff document attachments (ID card portrait and emblem
 * sides, education certificate, degree certificate, resignation proof, ID photo) and submit their
 * URLs in one of two flows chosen by a boolean intent extra. In the entry flow, which is the
 * default, it loads v2/entry/detail into recordRequestParams and submits through saveRecord.
 * Otherwise it loads v1/user/detail into requestParams and submits through addAccessories, and
 * either successful submit finishes the activity. A picked file comes back through
 * onActivityResult, which turns it into a local File, queues it in uploadBeanList and shows
 * progress on its slot. Uploads run one at a time from the head of that queue through Retrofit,
 * guarded by isUpload, and each returned URL is written into both holders so either submit flow
 * sees it.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.flower.update;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileUtils;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zaldario.common.net.Net;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSaveRecordRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLToBeEntryBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdateEnclosureBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdateEnclosureRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.UploadBean;
import com.zaldario.lntelligentpersonnellibrary.config.NetHelper;
import com.zaldario.lntelligentpersonnellibrary.config.UploadApi;
import com.zaldario.lntelligentpersonnellibrary.utils.BopDoubleUtil;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.lntelligentpersonnellibrary.widget.SplEnclosureView;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the submit button's click listener and as the UpdateView the presenter reports to;
 * getDataSuccess tells results apart by their request path string.
 */
public class UpdateEnclosureActivity extends MvpActivity<UpdatePresenter> implements View.OnClickListener, UpdateView {
    /**
     * One SplEnclosureView per attachment slot, each paired with one field on both request
     * holders, e.g. ev_enclosure_emblem with IdCardBack and ev_enclosure_certificates with
     * CertificatesMirror.
     */
    private SplEnclosureView ev_enclosure_portrait, ev_enclosure_emblem, ev_enclosure_education, ev_enclosure_degree, ev_enclosure_quit, ev_enclosure_certificates;
    private TextView tv_add_induction_sure;
    /**
     * Slot whose add control was tapped last; onActivityResult files the picked document under it
     * and the upload branch of getDataSuccess writes into it. Defaults to Portrait, so a pick
     * result arriving before any add tap is filed there.
     */
    private UpdateEnclosure updateEnclosure = UpdateEnclosure.Portrait;
    /**
     * Payload for the non-entry flow: filled by setData from v1/user/detail, given the staff id in
     * initData, and sent by addAccessories.
     */
    private SPLUpdateEnclosureRequestParams requestParams = new SPLUpdateEnclosureRequestParams();
    /**
     * Payload for the entry flow: filled by setEntryData from v2/entry/detail and sent by
     * saveRecord, wrapped as append_data.
     */
    SPLSaveRecordRequestParams.AppendDataBean recordRequestParams = new SPLSaveRecordRequestParams.AppendDataBean();
    /**
     * Intent extra keys written by start and read throughout; put_is_entry is always read with a
     * default of true, so a launch without it runs the entry flow.
     */
    public static String put_id = "id";
    public static String put_is_entry = "put_is_entry";
    private SPLDetailBean.SPLDetailDataBean bean;
    private SPLToBeEntryBean.SPLToBeEntryDataBean toBeEntryDataBean;
    /**
     * Request code for the all-files-access settings screen, kept apart from 10003, which
     * onActivityResult treats as a picked file.
     */
    public static final int REQUEST_STORAGE = 10007;

    /**
     * Launches for result with UpdateOnJobActivity's request code, so the caller learns when this
     * screen closes; the id feeds both the detail load and the submit.
     */
    public static void start(Activity context, String id, boolean isEntry) {
        context.startActivityForResult(new Intent(context, UpdateEnclosureActivity.class)
                .putExtra(put_id, id)
                .putExtra(put_is_entry,isEntry), UpdateOnJobActivity.request_code);
    }

    /**
     * Set just before a submit so the next showLoading shows the submitting label; showLoading
     * resets it, so later loaders get the default dialog.
     */
    boolean isCommit = false;

    /**
     * Order matters: initView binds the slot views, and initData then calls setNameAndValue on
     * them and starts the detail request whose success writes into those same views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_update_enclosure);
        buildTitleBar();
        initView();
        initData();
    }


    /**
     * On Android 11 and above, opens the system page for granting this package all-files access
     * when that access is not held, using REQUEST_STORAGE as the result code; below Android 11 it
     * does nothing.
     */
    private void getStorageManager() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            boolean isExternalStorageManager = Environment.isExternalStorageManager();
            if(!isExternalStorageManager){
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" +getPackageName()));
                startActivityForResult(intent, REQUEST_STORAGE);
            }

        }

    }


    private void buildTitleBar() {
        BopNewTitleBarView tkCreateAccountTitleBar = findViewById(R.id.spl_titleNewBar);
        tkCreateAccountTitleBar.setTitle("添加材料附件");
    }

    /**
     * Binds the views and wires each slot's three callbacks. In every slot, onClick opens the
     * value stored in the holder for the current flow, using openPdf when the lowercased extension
     * contains pdf (e.g. PDF) and openImage otherwise (e.g. jpg); onAdd only records the slot, and
     * onDelete empties both holders and dequeues the slot.
     */
    private void initView() {
        ev_enclosure_portrait = findViewById(R.id.ev_enclosure_portrait);
        ev_enclosure_emblem = findViewById(R.id.ev_enclosure_emblem);
        ev_enclosure_education = findViewById(R.id.ev_enclosure_education);
        ev_enclosure_degree = findViewById(R.id.ev_enclosure_degree);
        ev_enclosure_quit = findViewById(R.id.ev_enclosure_quit);
        ev_enclosure_certificates = findViewById(R.id.ev_enclosure_certificates);
        tv_add_induction_sure = findViewById(R.id.tv_add_induction_sure);
        tv_add_induction_sure.setOnClickListener(this);
        ev_enclosure_portrait.setOnclickListener(new SplEnclosureView.SetOnClickListener() {
            @Override
            public void onClick() {
                // The flow flag is read again from the intent on each tap; the entry flow reads
                // recordRequestParams and the other flow reads requestParams, because setData and
                // setEntryData each fill only one of them.
                if(getIntent().getBooleanExtra(put_is_entry,true)){
                    if (!Utils.getExtension(recordRequestParams.getIdCardPositive()).toLowerCase().contains("pdf")) {
                        Utils.openImage(recordRequestParams.getIdCardPositive(), UpdateEnclosureActivity.this);
                    } else {
                        Utils.openPdf(recordRequestParams.getIdCardPositive(), UpdateEnclosureActivity.this);
                    }
                }
                else {
                    if (!Utils.getExtension(requestParams.getIdCardPositive()).toLowerCase().contains("pdf")) {
                        Utils.openImage(requestParams.getIdCardPositive(), UpdateEnclosureActivity.this);
                    } else {
                        Utils.openPdf(requestParams.getIdCardPositive(), UpdateEnclosureActivity.this);
                    }
                }
            }

            @Override
            public void onAdd() {
                // Only remembers the slot; onActivityResult reads updateEnclosure when the picked
                // file arrives and files it here.
                updateEnclosure = UpdateEnclosure.Portrait;
            }

            @Override
            public void onDelete() {
                // Deleting clears both holders so the cleared slot is submitted as empty in either
                // flow. A queued upload for the slot is dropped, and a running one is not written
                // back when it finishes.
                recordRequestParams.setIdCardPositive("");
                requestParams.setIdCardPositive("");
                removeUpload(UpdateEnclosure.Portrait);
            }
        });
        ev_enclosure_emblem.setOnclickListener(new SplEnclosureView.SetOnClickListener() {
            @Override
            public void onClick() {
                if(getIntent().getBooleanExtra(put_is_entry,true)){
                    if (!Utils.getExtension(recordRequestParams.getIdCardBack()).toLowerCase().contains("pdf")) {
                        Utils.openImage(recordRequestParams.getIdCardBack(), UpdateEnclosureActivity.this);
                    } else {
                        Utils.openPdf(recordRequestParams.getIdCardBack(), UpdateEnclosureActivity.this);
                    }
                }else{
                    if (!Utils.getExtension(requestParams.getIdCardBack()).toLowerCase().contains("pdf")) {
                        Utils.openImage(requestParams.getIdCardBack(), UpdateEnclosureActivity.this);
                    } else {
                        Utils.openPdf(requestParams.getIdCardBack(), UpdateEnclosureActivity.this);
                    }
                }
            }

            @Override
            public void onAdd() {
                updateEnclosure = UpdateEnclosure.Emblem;
            }

            @Override
            public void onDelete() {
                // Same clearing as the portrait slot, applied to the ID card back fields and the
                // Emblem queue entry.
                requestParams.setIdCardBack("");
                recordRequestParams.setIdCardBack("");
                removeUpload(UpdateEnclosure.Emblem);
            }
        });
        ev_enclosure_education.setOnclickListener(new SplEnclosureView.SetOnClickListener() {
            @Override
            public void onClick() {
                if(getIntent().getBooleanExtra(put_is_entry,true)){
                    if (!Utils.getExtension(recordRequestParams.getEducationCertificate()).toLowerCase().contains("pdf")) {
                        Utils.openImage(recordRequestParams.getEducationCertificate(), UpdateEnclosureActivity.this);
                    } else {
                        Utils.openPdf(recordRequestParams.getEducationCertificate(), UpdateEnclosureActivity.this);
                    }
                }else{
                    if (!Utils.getExtension(requestParams.getEducationCertificate()).toLowerCase().contains("pdf")) {
                        Utils.openImage(requestParams.getEducationCertificate(), UpdateEnclosureActivity.this);
                    } else {
                        Utils.openPdf(requestParams.getEducationCertificate(), UpdateEnclosureActivity.this);
                    }
                }
            }

            @Override
            public void onAdd() {
                updateEnclosure = UpdateEnclosure.Education;
            }

            @Override
            public void onDelete() {
                requestParams.setEducationCertificate("");
                recordRequestParams.setEducationCertificate("");
                removeUpload(UpdateEnclosure.Education);
            }
        });
        ev_enclosure_degree.setOnclickListener(new SplEnclosureView.SetOnClickListener() {
            @Override
            public void onClick() {
                if(getIntent().getBooleanExtra(put_is_entry,true)){
                    if (!Utils.getExtension(recordRequestParams.getDegreeCertificate()).toLowerCase().contains("pdf")) {
                        Utils.openImage(recordRequestParams.getDegreeCertificate(), UpdateEnclosureActivity.this);
                    } else {
                        Utils.openPdf(recordRequestParams.getDegreeCertificate(), UpdateEnclosureActivity.this);
                    }
                }else{
                    if (!Utils.getExtension(requestParams.getDegreeCertificate()).toLowerCase().contains("pdf")) {
                        Utils.openImage(requestParams.getDegreeCertificate(), UpdateEnclosureActivity.this);
                    } else {
                        Utils.openPdf(requestParams.getDegreeCertificate(), UpdateEnclosureActivity.this);
                    }
                }
            }

            @Override
            public void onAdd() {
                updateEnclosure = UpdateEnclosure.Degree;
            }

            @Override
            public void onDelete() {
                requestParams.setDegreeCertificate("");
                recordRequestParams.setDegreeCertificate("");
                removeUpload(UpdateEnclosure.Degree);
            }
        });
        ev_enclosure_quit.setOnclickListener(new SplEnclosureView.SetOnClickListener() {
            @Override
            public void onClick() {
                if(getIntent().getBooleanExtra(put_is_entry,true)){
                    if (!Utils.getExtension(recordRequestParams.getQuitCertificate()).toLowerCase().contains("pdf")) {
                        Utils.openImage(recordRequestParams.getQuitCertificate(), UpdateEnclosureActivity.this);
                    } else {
                        Utils.openPdf(recordRequestParams.getQuitCertificate(), UpdateEnclosureActivity.this);
                    }
                }else{
                    if (!Utils.getExtension(requestParams.getQuitCertificate()).toLowerCase().contains("pdf")) {
                        Utils.openImage(requestParams.getQuitCertificate(), UpdateEnclosureActivity.this);
                    } else {
                        Utils.openPdf(requestParams.getQuitCertificate(), UpdateEnclosureActivity.this);
                    }
                }
            }

            @Override
            public void onAdd() {
                updateEnclosure = UpdateEnclosure.Quit;
            }

            @Override
            public void onDelete() {
                requestParams.setQuitCertificate("");
                recordRequestParams.setQuitCertificate("");
                removeUpload(UpdateEnclosure.Quit);
            }
        });
        ev_enclosure_certificates.setOnclickListener(new SplEnclosureView.SetOnClickListener() {
            @Override
            public void onClick() {
                if(getIntent().getBooleanExtra(put_is_entry,true)){
                    if (!Utils.getExtension(recordRequestParams.getCertificatesMirror()).toLowerCase().contains("pdf")) {
                        Utils.openImage(recordRequestParams.getCertificatesMirror(), UpdateEnclosureActivity.this);
                    } else {
                        Utils.openPdf(recordRequestParams.getCertificatesMirror(), UpdateEnclosureActivity.this);
                    }
                }else{
                    if (!Utils.getExtension(requestParams.getCertificatesMirror()).toLowerCase().contains("pdf")) {
                        Utils.openImage(requestParams.getCertificatesMirror(), UpdateEnclosureActivity.this);
                    } else {
                        Utils.openPdf(requestParams.getCertificatesMirror(), UpdateEnclosureActivity.this);
                    }
                }
            }

            @Override
            public void onAdd() {
                updateEnclosure = UpdateEnclosure.Certificates;
            }

            @Override
            public void onDelete() {
                requestParams.setCertificatesMirror("");
                recordRequestParams.setCertificatesMirror("");
                removeUpload(UpdateEnclosure.Certificates);
            }
        });
    }

    /**
     * Sets each slot's label and the accepted-format hint (JPEG, JPG, PNG, PDF, up to 20MB), then
     * requests the record for the current flow; the answer arrives in getDataSuccess and fills the
     * slots.
     */
    private void initData() {
        ev_enclosure_portrait.setNameAndValue("身份证（人像面）", "支持JPEG、JPG、PNG、PDF，不超过20MB");
        ev_enclosure_portrait.setAddText("添加");
        ev_enclosure_emblem.setNameAndValue("身份证（国徽面）", "支持JPEG、JPG、PNG、PDF，不超过20MB");
        ev_enclosure_emblem.setAddText("添加");
        ev_enclosure_education.setNameAndValue("学历证书", "支持JPEG、JPG、PNG、PDF，不超过20MB");
        ev_enclosure_education.setAddText("添加");
        ev_enclosure_degree.setNameAndValue("学位证书", "支持JPEG、JPG、PNG、PDF，不超过20MB");
        ev_enclosure_degree.setAddText("添加");
        ev_enclosure_quit.setNameAndValue("离职证明", "支持JPEG、JPG、PNG、PDF，不超过20MB");
        ev_enclosure_quit.setAddText("添加");
        ev_enclosure_certificates.setNameAndValue("证件照", "支持JPEG、JPG、PNG、PDF，不超过20MB");
        ev_enclosure_certificates.setAddText("添加");
        // The entry flow loads through getEntryDetail, answered on v2/entry/detail; the other flow
        // loads through detail with an SPLDetailRequestParams, answered on v1/user/detail.
        if(getIntent().getBooleanExtra(put_is_entry,true)){
            mvpPresenter.getEntryDetail(this, getIntent().getStringExtra(put_id));
        }else{
            mvpPresenter.detail(this, new SPLDetailRequestParams(getIntent().getStringExtra(put_id)));
        }
        // The staff id goes onto requestParams in both flows, but only the non-entry submit sends
        // this holder; the entry submit carries the id on SPLSaveRecordRequestParams instead.
        requestParams.setStaffId(getIntent().getStringExtra(put_id));
    }

    /**
     * Fills the slots and requestParams from the first StaffEnclosuresBean only; a null or empty
     * list leaves everything as it is. Each field is copied only when non-empty, so an empty
     * server value leaves that slot's view and holder untouched.
     */
    private void setData() {
        if (bean.getStaffEnclosures() != null && bean.getStaffEnclosures().size() > 0) {
            SPLDetailBean.SPLDetailDataBean.StaffEnclosuresBean setDate = bean.getStaffEnclosures().get(0);
            if (!TextUtils.isEmpty(setDate.getIdCardPositive())) {
                // The second argument is true unless the extension contains pdf, e.g. true for
                // a.png and false for a.PDF.
                ev_enclosure_portrait.setFile(setDate.getIdCardPositive(), !Utils.getExtension(setDate.getIdCardPositive()).toLowerCase().contains("pdf"));
                requestParams.setIdCardPositive(setDate.getIdCardPositive());
            }
            if (!TextUtils.isEmpty(setDate.getIdCardBack())) {
                ev_enclosure_emblem.setFile(setDate.getIdCardBack(), !Utils.getExtension(setDate.getIdCardBack()).toLowerCase().contains("pdf"));
                requestParams.setIdCardBack(setDate.getIdCardBack());
            }
            if (!TextUtils.isEmpty(setDate.getEducationCertificate())) {
                ev_enclosure_education.setFile(setDate.getEducationCertificate(), !Utils.getExtension(setDate.getEducationCertificate()).toLowerCase().contains("pdf"));
                requestParams.setEducationCertificate(setDate.getEducationCertificate());
            }
            if (!TextUtils.isEmpty(setDate.getDegreeCertificate())) {
                ev_enclosure_degree.setFile(setDate.getDegreeCertificate(), !Utils.getExtension(setDate.getDegreeCertificate()).toLowerCase().contains("pdf"));
                requestParams.setDegreeCertificate(setDate.getDegreeCertificate());
            }
            if (!TextUtils.isEmpty(setDate.getQuitCertificate())) {
                ev_enclosure_quit.setFile(setDate.getQuitCertificate(), !Utils.getExtension(setDate.getQuitCertificate()).toLowerCase().contains("pdf"));
                requestParams.setQuitCertificate(setDate.getQuitCertificate());
            }
            if (!TextUtils.isEmpty(setDate.getCertificatesMirror())) {
                ev_enclosure_certificates.setFile(setDate.getCertificatesMirror(), !Utils.getExtension(setDate.getCertificatesMirror()).toLowerCase().contains("pdf"));
                requestParams.setCertificatesMirror(setDate.getCertificatesMirror());
            }
        }
    }

    /**
     * Entry-flow counterpart of setData: reads the single entry_table_data object, does nothing
     * when it is null, and copies non-empty fields into recordRequestParams and the slot views.
     */
    private void setEntryData() {
        if (toBeEntryDataBean.getEntry_table_data() != null) {
            SPLToBeEntryBean.SPLToBeEntryDataBean.EntryTableDataBean setDate = toBeEntryDataBean.getEntry_table_data();
            if (!TextUtils.isEmpty(setDate.getIdCardPositive())) {
                ev_enclosure_portrait.setFile(setDate.getIdCardPositive(), !Utils.getExtension(setDate.getIdCardPositive()).toLowerCase().contains("pdf"));
                recordRequestParams.setIdCardPositive(setDate.getIdCardPositive());
            }
            if (!TextUtils.isEmpty(setDate.getIdCardBack())) {
                ev_enclosure_emblem.setFile(setDate.getIdCardBack(), !Utils.getExtension(setDate.getIdCardBack()).toLowerCase().contains("pdf"));
                recordRequestParams.setIdCardBack(setDate.getIdCardBack());
            }
            if (!TextUtils.isEmpty(setDate.getEducationCertificate())) {
                ev_enclosure_education.setFile(setDate.getEducationCertificate(), !Utils.getExtension(setDate.getEducationCertificate()).toLowerCase().contains("pdf"));
                recordRequestParams.setEducationCertificate(setDate.getEducationCertificate());
            }
            if (!TextUtils.isEmpty(setDate.getDegreeCertificate())) {
                ev_enclosure_degree.setFile(setDate.getDegreeCertificate(), !Utils.getExtension(setDate.getDegreeCertificate()).toLowerCase().contains("pdf"));
                recordRequestParams.setDegreeCertificate(setDate.getDegreeCertificate());
            }
            if (!TextUtils.isEmpty(setDate.getQuitCertificate())) {
                ev_enclosure_quit.setFile(setDate.getQuitCertificate(), !Utils.getExtension(setDate.getQuitCertificate()).toLowerCase().contains("pdf"));
                recordRequestParams.setQuitCertificate(setDate.getQuitCertificate());
            }
            if (!TextUtils.isEmpty(setDate.getCertificatesMirror())) {
                ev_enclosure_certificates.setFile(setDate.getCertificatesMirror(), !Utils.getExtension(setDate.getCertificatesMirror()).toLowerCase().contains("pdf"));
                recordRequestParams.setCertificatesMirror(setDate.getCertificatesMirror());
            }
        }
    }

    /**
     * FIFO queue of pending uploads. The head is the upload that is running or will run next, and
     * it leaves the queue only after its URL has been stored, so a failed head is the first one
     * retried.
     */
    private List<UploadBean> uploadBeanList = new ArrayList<>();
    /**
     * Created during construction, so it is bound to the looper of the thread that builds the
     * activity, the main thread; upload results posted to it run on the same thread as the taps
     * that edit the queue and the holders.
     */
    Handler mHandler;

    {
        mHandler = new Handler();
    }

    /**
     * Handles only the submit button. The checks run in this order: a tap that
     * BopDoubleUtil.isInvalidClick rejects with 2000 is dropped, a running upload refuses with a
     * wait toast, and isCommit is set before the presenter call so its loading dialog gets the
     * submitting label.
     */
    @Override
    public void onClick(View view) {
        if (view == tv_add_induction_sure) {
            if (BopDoubleUtil.isInvalidClick(view, 2000)) {
                return;
            }
            if(isUpload){
                toastShow("附件正在上传中，请稍等");
                return;
            }
            isCommit = true;
            // The entry flow wraps the record id and recordRequestParams in
            // SPLSaveRecordRequestParams for saveRecord; the other flow sends requestParams to
            // addAccessories. Both are logged as Gson JSON, and their success paths in
            // getDataSuccess finish the activity.
            if(getIntent().getBooleanExtra(put_is_entry,true)){
                SPLSaveRecordRequestParams commitParams=new SPLSaveRecordRequestParams();
                commitParams.setId(getIntent().getStringExtra(put_id));
                commitParams.setAppend_data(recordRequestParams);
                Log.d("tag--", "json = " + new Gson().toJson(commitParams));
                mvpPresenter.saveRecord(commitParams, this);
            }
            else{
                mvpPresenter.addAccessories(requestParams, this);
                Log.d("tag--", "json = " + new Gson().toJson(requestParams));
            }
        }
    }

    //正常的Uri路径转file
    private File uri2File(Uri uri) {
        // Used below Android 10. Asks the media provider for the DATA column of the URI; when no
        // cursor comes back, the URI's own path is used as the file path.
        String img_path;
        Cursor cursor = this.managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            img_path = uri.getPath();
            Log.d("tag--", "选择文件 img_path = " + img_path);
        } else {
            int idx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // Only the first row is read, because the query targets a single URI.
            cursor.moveToFirst();
            img_path = cursor.getString(idx);
        }
        return new File(img_path);
    }

    /*
    *Android 10 获取file路径
    * */
    public File uriToFileApiQ(Uri uri) {
        // Stays null for schemes other than file and content, or when the content query has no
        // row; onActivityResult then drops the pick.
        File file = null;

        //android10以上转换
        if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            file = new File(uri.getPath());
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {

            //把文件复制到沙盒目录
            ContentResolver contentResolver = getContentResolver();
            // For content URIs, the display name is read and the stream is copied into the
            // external cache dir, which gives a real file path for the multipart upload.
            Cursor cursor = contentResolver.query(uri, null, null, null, null);

            if (cursor.moveToFirst()) {
                String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                if (displayName != null) {
                    // Keeps only the last path segment, e.g. docs/id.pdf becomes id.pdf, so the
                    // copy lands directly in the cache dir.
                    displayName = new File(displayName).getName();
                }

                try {
                    InputStream is = contentResolver.openInputStream(uri);
                    // Prefix: Math.random() in [0,1), plus 1, times 1000, rounds to 1000..2000;
                    // e.g. 0.2345 gives 1234.5, which rounds to 1235 and yields 1235id.pdf.
                    file = new File(getExternalCacheDir().getAbsolutePath(), Math.round((Math.random() + 1) * 1000) + displayName);
                    FileOutputStream fos = new FileOutputStream(file);
                    FileUtils.copy(is, fos);
                    fos.close();
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            cursor.close();
        }

        return file;

    }

    /**
     * Keeps at most one queued entry per slot: an entry of the same type gets the new path instead
     * of a second entry being added. E.g. [Portrait:a] plus Portrait:b gives [Portrait:b], then
     * Degree:c gives [Portrait:b, Degree:c]. If Portrait:a was already uploading, its result no
     * longer matches the head path, so uploadFile discards it and uploads b.
     */
    private void addUpload(UpdateEnclosure updateEnclosure, String path) {
        boolean has = false;
        for (UploadBean bean : uploadBeanList) {
            if (bean.getType() == updateEnclosure) {
                bean.setPath(path);
                has = true;
            }
        }
        if (!has) {
            uploadBeanList.add(new UploadBean(updateEnclosure, path));
        }
    }

    /**
     * Starts the head entry when nothing is running. The entry stays queued while it uploads;
     * uploadFile removes it on success and calls this again to move on to the next entry.
     */
    private void uploadList() {
        if (!isUpload && uploadBeanList.size() > 0) {
            uploadFile(uploadBeanList.get(0).getPath(), uploadBeanList.get(0).getType());
        }
    }

    /**
     * Drops the head; called only after the head has been checked against the finished upload and
     * its URL stored.
     */
    private void removeUploadList() {
        if (uploadBeanList.size() > 0) {
            uploadBeanList.remove(0);
        }
    }

    /**
     * Walks backwards so that removing index i does not shift the next index to be checked. If the
     * removed entry was the running head, its finished result then mismatches the new head and is
     * discarded.
     */
    private void removeUpload(UpdateEnclosure type) {
        for (int i = uploadBeanList.size() - 1; i >= 0; i--) {
            if (uploadBeanList.get(i).getType() == type) {
                uploadBeanList.remove(i);
            }
        }
    }

    /**
     * REQUEST_STORAGE returns early below Android 11 and otherwise only reads the permission
     * state; its code differs from 10003, so the file branch is skipped. A 10003 result with data
     * is a picked document: it is resolved to a File, queued for the current slot, the queue is
     * started, and the slot shows the file with progress.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_STORAGE ) {
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
                return;
            }
            boolean isExternalStorageManager = Environment.isExternalStorageManager();
        }
        if (requestCode == 10003 && data != null) {
            Uri uri = data.getData();
            File file;
            // API 29 (Android 10) and above copies content through the resolver; older versions
            // look up the file path through the media provider.
            if (Build.VERSION.SDK_INT >= 29) {
                file = uriToFileApiQ(uri);
            } else {
                file = uri2File(uri);
            }
            if (file == null) {
                return;
            }
            // Queued before the view update; uploadList starts it now only when no other upload is
            // running, otherwise it waits its turn behind the head.
            addUpload(updateEnclosure, file.getPath());
            uploadList();
            switch (updateEnclosure) {
                case Portrait:
                    ev_enclosure_portrait.setFile(file.getPath(), !Utils.getExtension(file.getPath()).toLowerCase().contains("pdf"));
                    ev_enclosure_portrait.startProgress();
                    break;
                case Emblem:
                    ev_enclosure_emblem.setFile(file.getPath(), !Utils.getExtension(file.getPath()).toLowerCase().contains("pdf"));
                    ev_enclosure_emblem.startProgress();
                    break;
                case Education:
                    ev_enclosure_education.setFile(file.getPath(), !Utils.getExtension(file.getPath()).toLowerCase().contains("pdf"));
                    ev_enclosure_education.startProgress();
                    break;
                case Degree:
                    ev_enclosure_degree.setFile(file.getPath(), !Utils.getExtension(file.getPath()).toLowerCase().contains("pdf"));
                    ev_enclosure_degree.startProgress();
                    break;
                case Quit:
                    ev_enclosure_quit.setFile(file.getPath(), !Utils.getExtension(file.getPath()).toLowerCase().contains("pdf"));
                    ev_enclosure_quit.startProgress();
                    break;
                case Certificates:
                    ev_enclosure_certificates.setFile(file.getPath(), !Utils.getExtension(file.getPath()).toLowerCase().contains("pdf"));
                    ev_enclosure_certificates.startProgress();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Dispatches presenter results by request path. An upload result here goes to the slot in
     * updateEnclosure rather than to a queue entry, and leaves the queue and isUpload alone. Both
     * submit paths finish the activity, and the two detail paths parse their bean and fill the
     * matching holder.
     */
    @Override
    public void getDataSuccess(String json, String path) {
        if (path.equals("v1/common/upload")) {
            SPLUpdateEnclosureBean bean = new Gson().fromJson(json, SPLUpdateEnclosureBean.class);
            switch (updateEnclosure) {
                case Portrait:
                    // A null URL leaves both holders as they were, but the slot's progress is
                    // still stopped.
                    if (bean.getData().getUrl() != null) {
                        requestParams.setIdCardPositive(bean.getData().getUrl());
                        recordRequestParams.setIdCardPositive(bean.getData().getUrl());
                    }
                    ev_enclosure_portrait.stopProgress();
                    break;
                case Emblem:
                    if (bean.getData().getUrl() != null) {
                        requestParams.setIdCardBack(bean.getData().getUrl());
                        recordRequestParams.setIdCardBack(bean.getData().getUrl());
                    }
                    ev_enclosure_emblem.stopProgress();
                    break;
                case Education:
                    if (bean.getData().getUrl() != null) {
                        requestParams.setEducationCertificate(bean.getData().getUrl());
                        recordRequestParams.setEducationCertificate(bean.getData().getUrl());
                    }
                    ev_enclosure_education.stopProgress();
                    break;
                case Degree:
                    if (bean.getData().getUrl() != null) {
                        requestParams.setDegreeCertificate(bean.getData().getUrl());
                        recordRequestParams.setDegreeCertificate(bean.getData().getUrl());
                    }
                    ev_enclosure_degree.stopProgress();
                    break;
                case Quit:
                    if (bean.getData().getUrl() != null) {
                        requestParams.setQuitCertificate(bean.getData().getUrl());
                        recordRequestParams.setQuitCertificate(bean.getData().getUrl());
                    }
                    ev_enclosure_quit.stopProgress();
                    break;
                case Certificates:
                    if (bean.getData().getUrl() != null) {
                        requestParams.setCertificatesMirror(bean.getData().getUrl());
                        recordRequestParams.setCertificatesMirror(bean.getData().getUrl());
                    }
                    ev_enclosure_certificates.stopProgress();
                    break;
                default:
                    break;
            }
        } else if (path.equals("v1/user/addAccessories")) {
            finish();
        }  else if(path.equals("v2/entry/saveRecord")){
            finish();
        }else if(path.equals("v1/user/detail")){
            bean = new Gson().fromJson(json, SPLDetailBean.class).getData();
            setData();
        }else if(path.equals("v2/entry/detail")){
            toBeEntryDataBean = new Gson().fromJson(json, SPLToBeEntryBean.class).getData();
            setEntryData();
        }
    }


    boolean isUpload = false;
    /**
     * Only one upload runs at a time: this flag is set here and cleared once the request completes,
     * in any of the callback paths below. While it is true, uploadList starts nothing and the submit button
     * refuses to commit.
     */
    private void uploadFile(String filePath, UpdateEnclosure updateEnclosure) {
        isUpload = true;
        // The whole file becomes the body with a multipart/form-data type and is sent as form
        // field file, named by Utils.getName of the path.
        RequestBody file = RequestBody.create(MediaType.get("multipart/form-data"), new File(filePath));
        MultipartBody.Part part = MultipartBody.Part.
                createFormData("file", Utils.getName(filePath), file);

        // Goes through Retrofit directly rather than through the presenter, so the result arrives
        // in this callback and not in getDataSuccess; the URL is NetHelper's API base plus
        // v1/common/upload, with two empty strings as the middle arguments.
        Net.Companion.of(UploadApi.class)
                .upload(NetHelper.INSTANCE.getApiUrl() + "v1/common/upload","","",part)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A non-successful HTTP response frees the flag like onFailure but leaves
                        // the head of the queue, so the next uploadList call retries it first.
                        if (response.isSuccessful()){
                            // Body parsing and every state change are posted to mHandler, so they
                            // run on the main thread together with the taps that edit the queue
                            // and the holders.
                            mHandler.post(()-> {
                                try {
                                    String bodyStr = response.body().string();
                                    SPLUpdateEnclosureBean bean = new Gson().fromJson(bodyStr, SPLUpdateEnclosureBean.class);
                                    // When the server answers without a URL, this frees the flag
                                    // but returns before removeUploadList, so the same entry stays
                                    // at the head and is retried by the next uploadList call.
                                    if(bean.getData() == null || bean.getData().getUrl() == null){
                                        toastShow("获取文件路径异常，请稍后再试");
                                        isUpload = false;
                                        return;
                                    }
                                    String path = bean.getData().getUrl();
                                    // A result whose queue entry was deleted or given a new path
                                    // is not written back; the remaining queue continues.
                                    UploadBean head = uploadBeanList.isEmpty() ? null : uploadBeanList.get(0);
                                    // filePath and updateEnclosure here are this call's parameters
                                    // captured by the callback, not the activity field of the same
                                    // name, so a later add tap on another slot does not redirect
                                    // this result.
                                    if (head == null || head.getType() != updateEnclosure || !filePath.equals(head.getPath())) {
                                        isUpload = false;
                                        uploadList();
                                        return;
                                    }
                                    toastShow("上传成功");
                                    // Writes the URL into both holders so whichever flow submits
                                    // sees it, then stops that slot's progress.
                                    switch (updateEnclosure) {
                                        case Portrait:
                                            requestParams.setIdCardPositive(path);
                                            recordRequestParams.setIdCardPositive(path);
                                            ev_enclosure_portrait.stopProgress();
                                            break;
                                        case Emblem:
                                            requestParams.setIdCardBack(path);
                                            recordRequestParams.setIdCardBack(path);
                                            ev_enclosure_emblem.stopProgress();
                                            break;
                                        case Education:
                                            requestParams.setEducationCertificate(path);
                                            recordRequestParams.setEducationCertificate(path);
                                            ev_enclosure_education.stopProgress();
                                            break;
                                        case Degree:
                                            requestParams.setDegreeCertificate(path);
                                            recordRequestParams.setDegreeCertificate(path);
                                            ev_enclosure_degree.stopProgress();
                                            break;
                                        case Quit:
                                            requestParams.setQuitCertificate(path);
                                            recordRequestParams.setQuitCertificate(path);
                                            ev_enclosure_quit.stopProgress();
                                            break;
                                        case Certificates:
                                            requestParams.setCertificatesMirror(path);
                                            recordRequestParams.setCertificatesMirror(path);
                                            ev_enclosure_certificates.stopProgress();
                                            break;
                                        default:
                                            break;
                                    }
                                    // Order: remove the verified head, clear the flag, then start
                                    // the next entry; the flag must be cleared first because
                                    // uploadList starts nothing while isUpload is true.
                                    removeUploadList();
                                    isUpload = false;
                                    uploadList();
                                }
                                catch (IOException e) {
                                    e.printStackTrace();
                                }
                            });
                        } else {
                            isUpload = false;
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A transport failure frees the flag and keeps the head; nothing restarts
                        // the queue until the next pick calls uploadList.
                        isUpload = false;
                        Log.d("call : "," onFailure : "+t.getMessage().toString());
                    }
                });
    }

    /**
     * Every failed presenter request, whatever its path, passes only its error code to
     * Utils.noJurisdiction; no flag or view here is reset.
     */
    @Override
    public void getDataFail(BaseErrorDataModleBean baseErrorDataModleBean, String path) {
        Utils.noJurisdiction(baseErrorDataModleBean.code);
    }

    /**
     * Picks the dialog text from isCommit: the submitting label once right after a submit, the
     * default dialog otherwise.
     */
    @Override
    public void showLoading() {
        if(isCommit){
            showProgressBarDialog("提交中...");
            isCommit = false;
        }else {
            showProgressBarDialog();
        }
    }

    @Override
    public void hideLoading() {
        dismissProgressBarDialog();
    }

    /**
     * Supplies the UpdatePresenter bound to this view; initData and onClick reach it through
     * mvpPresenter.
     */
    @Override
    protected UpdatePresenter createPresenter() {
        return new UpdatePresenter(this);
    }
}
