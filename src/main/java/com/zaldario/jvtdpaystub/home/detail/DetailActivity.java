/*
 * Shows one pay slip and lets the employee confirm or sign it. The slip identifiers arrive as
 * intent extras, `initData` copies them into `jplMySlipDetailParams`, and the presenter fetches
 * the detail. The presenter then calls back `getDataSuccess` or `getDataFail`, keyed by request
 * URL. The detail response is kept in `jplMySlipDetailBean`, and it decides both what is shown and
 * which action the write button takes: a handwritten signature or a plain confirmation. A
 * successful `/v1/slip/mySign` call re-fetches the detail so that the button state reflects the
 * new status.
 */
package com.zaldario.jvtdpaystub.home.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaldario.jvtdpaystub.R;
import com.zaldario.jvtdpaystub.bean.JPLMySignParams;
import com.zaldario.jvtdpaystub.bean.JPLMySlipDetailBean;
import com.zaldario.jvtdpaystub.bean.JPLMySlipDetailParams;
import com.zaldario.jvtdpaystub.home.PaystubPresenter;
import com.zaldario.jvtdpaystub.home.PaystubView;
import com.zaldario.jvtdpaystub.home.detail.adapter.PaystubDetailAdapter;
import com.zaldario.jvtdpaystub.util.BitmapUtils;
import com.zaldario.jvtdpaystub.widget.HandwritingBoardView;
import com.zaldario.utils.base.widget.BopTitleBarView;
import com.zaldario.utils.multilanguages.Translations;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;
import com.zaldario.widget.dialoglibrary.dialog.CustomDialog;
import com.zaldario.widget.dialoglibrary.dialog.DialogAdapter;
import com.zaldario.widget.dialoglibrary.dialog.DialogHelper;
import com.zaldario.widget.dialoglibrary.dialog.EmptyDialogStub;
import com.zaldario.widget.dialoglibrary.dialog.InputDialog;
import com.zaldario.widget.nulllayoutlibrary.ShowNullLayout;
import com.zaldario.widget.nulllayoutlibrary.EmptyViewState;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class DetailActivity extends MvpActivity<PaystubPresenter> implements View.OnClickListener, PaystubView {


    public TextView tv_detail_write, tv_detail_work_doubt, tv_detail_paid_amount, tv_detail_salary_info, tv_detail_real_money, tv_detail_real_hint;

    public LinearLayout ll_detail_write;
    public RecyclerView rv_detail;
    public PaystubDetailAdapter paystubDetailAdapter;
    /**
     * Intent extra keys shared by `start` and the reads in `initData`, `getDataSuccess` and the
     * sign paths. `BizId` is never copied into the request params; it is read straight from the
     * intent when deciding whether the slip was withdrawn.
     */
    public static final String Id = "id";
    public static final String Group_Id = "group_id";
    public static final String Is_Notify = "is_notify";
    public static final String Times = "times";
    public static final String BizId = "bizId";
    public BopTitleBarView titleNewBar;

    /**
     * Request params for `/v1/slip/detail`. It is filled once in `initData` and reused by every
     * reload, including the one after signing.
     */
    public JPLMySlipDetailParams jplMySlipDetailParams = new JPLMySlipDetailParams();

    /**
     * Last parsed detail response. It stays null until the first successful fetch, which is why
     * every click and sign path checks it before use.
     */
    public JPLMySlipDetailBean jplMySlipDetailBean;
    public ShowNullLayout showNullLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jpl_activity_jvtd_detail);
        // Views must be bound before `initText` sets their labels and before `initData` attaches
        // the adapter.
        initView();
        initText();
        initData();
    }

    @Override
    public PaystubPresenter createPresenter() {
        return new PaystubPresenter(this);
    }

    private void getData() {
        mvpPresenter.detail(this, jplMySlipDetailParams);
    }


    private void initData() {
        jplMySlipDetailParams.id = getIntent().getStringExtra(Id);
        jplMySlipDetailParams.groupId = getIntent().getStringExtra(Group_Id);
        // A missing extra defaults to 2. Only the value 1 is treated as "opened from a
        // notification", which changes both the withdrawn check and which id is sent when signing.
        jplMySlipDetailParams.is_notify = getIntent().getIntExtra(Is_Notify, 2);
        jplMySlipDetailParams.times = getIntent().getStringExtra(Times);
        // The request is fired before the adapter is created. `getDataSuccess` fills
        // `paystubDetailAdapter`, so the callback has to arrive after this method returns.
        getData();
        paystubDetailAdapter = new PaystubDetailAdapter(this, R.layout.jpl_adapter_paystub_detail, new ArrayList<>());
        rv_detail.setLayoutManager(new LinearLayoutManager(this));
        rv_detail.setAdapter(paystubDetailAdapter);
    }


    private void initText() {
        tv_detail_real_hint.setText(langagesEntry.translate("jpl_real_money_hint"));
        tv_detail_work_doubt.setText(langagesEntry.translate("jpl_work_doubt"));
        tv_detail_write.setText(langagesEntry.translate("jpl_autograph"));
    }

    @SuppressLint("WrongViewCast")
    private void initView() {
        titleNewBar = findViewById(R.id.jpl_titleNewBar);
        ll_detail_write = findViewById(R.id.ll_detail_write);
        tv_detail_paid_amount = findViewById(R.id.tv_detail_paid_amount);
        tv_detail_salary_info = findViewById(R.id.tv_detail_salary_info);
        tv_detail_work_doubt = findViewById(R.id.tv_detail_work_doubt);
        tv_detail_write = findViewById(R.id.tv_detail_write);
        rv_detail = findViewById(R.id.rv_detail);
        tv_detail_real_money = findViewById(R.id.tv_detail_real_money);
        tv_detail_real_hint = findViewById(R.id.tv_detail_real_hint);
        showNullLayout = findViewById(R.id.showNullLayout);
        ll_detail_write.setOnClickListener(this);
        tv_detail_work_doubt.setOnClickListener(this);
        showNullLayout.setTextColor(getResources().getColor(com.zaldario.utils.base.resources.R.color.color_AAAAAA));

    }

    public static void start(Activity activity, String id, int is_notify, String times, String groupId, String bizId) {
        Intent intent = new Intent(activity, DetailActivity.class);
        intent.putExtra(Id, id).putExtra(Is_Notify, is_notify).putExtra(Times, times).putExtra(Group_Id, groupId).putExtra(BizId, bizId);
        activity.startActivity(intent);
    }

    @Override
    public void showLoading() {
        showParentLoading();
    }

    @Override
    public void hideLoading() {
        hideParentLoading();
    }


    @Override
    public void getDataSuccess(String s, String url) {

        // Responses are routed by request path. Any other path only hides the loading indicator at
        // the end.
        if (url.equals("/v1/slip/detail")) {
            jplMySlipDetailBean = new Gson().fromJson(s, JPLMySlipDetailBean.class);
            // `jpl_work_info` is used as a format pattern filled with the config name.
            tv_detail_paid_amount.setText(String.format(langagesEntry.translate("jpl_work_info"), jplMySlipDetailBean.getData().getConfig().getName()));
            titleNewBar.setTitle(jplMySlipDetailBean.getData().getConfig().getGroup().getName());
            // The tips line is only made visible when there is text. It is never hidden again on
            // reload.
            if (!TextUtils.isEmpty(jplMySlipDetailBean.getData().getConfig().getTips_detail())) {
                tv_detail_salary_info.setVisibility(View.VISIBLE);
                tv_detail_salary_info.setText(jplMySlipDetailBean.getData().getConfig().getTips_detail());
            }

            // Slip is treated as withdrawn when the business id does not match (notification entry) or its type is 3
            boolean isNot = false;
            if (jplMySlipDetailParams.is_notify == 1) {
                // `String.valueOf` turns a missing `bizId` extra into the text "null", so a
                // notification without a business id counts as withdrawn unless the server id is
                // literally "null". For example, extra "A" against config `biz_id` "B" gives
                // `isNot` true, so the button bar is hidden and the withdrawn message is shown.
                isNot = !String.valueOf(getIntent().getStringExtra(BizId)).equals(jplMySlipDetailBean.getData().getConfig().getBiz_id());
                if (!isNot) {
                    int type = jplMySlipDetailBean.getData().getConfig().getType();
                    if (type == 3) {
                        isNot = true;
                    }
                }
            } else {
                if (jplMySlipDetailBean.getData().getConfig().getType() == 3) {
                    isNot = true;
                }
            }
            findViewById(R.id.ll_detail_button).setVisibility(isNot ? View.GONE : View.VISIBLE);
            if (!isNot) {
                // The first user entry with type 1 supplies the real-money figure. If none has
                // type 1, the text keeps its layout default.
                for (JPLMySlipDetailBean.JPLMySlipDetailDataBean.UserBean userBean : jplMySlipDetailBean.getData().getUser()) {
                    if (userBean.getType() == 1) {
                        tv_detail_real_money.setText(userBean.getValue());
                        break;
                    }
                }
                paystubDetailAdapter.setNewInstance(jplMySlipDetailBean.getData().getUser());
                paystubDetailAdapter.setData(jplMySlipDetailBean.getData().getUser());
                // A feedback value of 2 hides the "doubt" button; any other value shows it.
                if (jplMySlipDetailBean.getData().getConfig().getFeedback() == 2) {
                    findViewById(R.id.tv_detail_work_doubt).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.tv_detail_work_doubt).setVisibility(View.VISIBLE);
                }
                // An `is_sign` value of 2 means confirmation needs no handwriting, so the pen icon
                // is hidden and the label becomes "sure". `onClick` then sends status 2 with no
                // image.
                if (jplMySlipDetailBean.getData().getConfig().getIs_sign() == 2) {
                    findViewById(R.id.iv_detail_write).setVisibility(View.GONE);
                    tv_detail_write.setText(langagesEntry.translate("sure"));

                }

                // Checked after `is_sign`, so when both are 2 this label and the 0.5 dimming win.
                // `onClick` takes no action once affirm is 2.
                if (jplMySlipDetailBean.getData().getConfig().getAffirm() == 2) {
                    findViewById(R.id.iv_detail_write).setVisibility(View.GONE);
                    tv_detail_write.setText(langagesEntry.translate("jpl_sure"));
                    ll_detail_write.setAlpha(0.5f);
                }
            } else {
                showNullLayout.setEmptyMessage(langagesEntry.translate("jpl_withdraw")).setEmptyState(EmptyViewState.NO_SEARCH.name());
            }
        } else if (url.equals("/v1/slip/mySign")) {


            // Reloads the detail so that the affirm and sign flags, and with them the button
            // label, icon and dimming, reflect the signature just sent.
            getData();


        }

        // Runs for every URL, so the loader is cleared after both the detail and the sign
        // responses.
        hideLoading();
    }


    @Override
    public void getDataFail(BaseErrorDataModleBean baseErrorDataModleBean, String s) {

        hideLoading();
    }

    /**
     * Builds an in-place signature dialog as an alternative to `HandwritingBoardActivity`. Only
     * the clear and commit views are registered as click targets.
     */
    public void handWriteDialog() {
        HandwritingBoardView handwritingBoardView;
        View view = LayoutInflater.from(this).inflate(R.layout.jpl_dialog_jvtd_handwriting, null);
        handwritingBoardView = view.findViewById(R.id.ll_hw_sign_panel);
        ((TextView)view.findViewById(R.id.tv_dialog_hw_title)).setText(Translations.getStrings().translate("jpl_autograph_title"));
        ((TextView)view.findViewById(R.id.tv_dialog_hw_clear)).setText(Translations.getStrings().translate("jpl_autograph_clear"));
        ((TextView)view.findViewById(R.id.tv_dialog_hw_commit)).setText(Translations.getStrings().translate("spl_add_induction_commit"));
         new CustomDialog.Builder(getSupportFragmentManager())
                .setView(view)
                .setCancelable(true)
                .setBackgroundAlpha(this, 1.0f)
                .setMargin(80)
                .setClickIds(R.id.tv_dialog_hw_clear, R.id.tv_dialog_hw_commit)
                .setOnViewClickListener(new InputDialog.ViewClickListener() {
                    @Override
                    public void onViewClick(DialogAdapter adapter, View v, CustomDialog dialog) {
                        if (v.getId() == R.id.tv_dialog_hw_clear) {//清除画板
                            // Called by the clear button to wipe the board.
                            handwritingBoardView.redo();
                        }

                        if (v.getId() == R.id.tv_dialog_hw_commit) {

                            // With no drawn bitmap, commit does nothing and the dialog stays open.
                            if (handwritingBoardView.getBitmap() != null) {
                                Bitmap bitmap = handwritingBoardView.getBitmap();

                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                // 压缩位图
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                                String base64 = BitmapUtils.bitmapToBase64NONseal(bitmap);

                                // The server expects a PNG data URI, the same format that
                                // `HandwritingBoardActivity` returns.
                                String base64PngImg = "data:image/png;base64," + base64;
                                if (jplMySlipDetailBean != null) {
                                    JPLMySignParams jplMySignParams = new JPLMySignParams();
                                    // Opened from a notification, the slip is identified by the
                                    // config `user_id`; otherwise the intent `id` is used. The
                                    // same rule is applied in `onActivityResult` and `onClick`.
                                    jplMySignParams.id = jplMySlipDetailParams.is_notify == 1 ? jplMySlipDetailBean.getData().getConfig().getUser_id().toString() : getIntent().getStringExtra(Id);
                                    Log.d("tag-- notify", jplMySlipDetailParams.is_notify + "-");
                                    // Status 1 marks a signature with an image, as opposed to
                                    // status 2 for a plain confirmation in `onClick`.
                                    jplMySignParams.status = 1;
                                    jplMySignParams.my_sign = base64PngImg;
                                    mvpPresenter.mySign(DetailActivity.this, jplMySignParams);
                                }
                                // The dialog is dismissed even when no detail has loaded yet, in
                                // which case no sign request is sent.
                                dialog.dismiss();
                            }
                        }
                    }
                }).build().show();


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @NonNull @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result of `HandwritingBoardActivity`. The request code is not checked, so
        // any `RESULT_OK` with data is read as a signature.
        if (data != null) {
            if (resultCode == Activity.RESULT_OK) {
                if (jplMySlipDetailBean != null) {
                    // The extra already holds the full `data:image/png;base64,` string, so it is
                    // sent unchanged.
                    String bitmap = data.getStringExtra("bitmap");
                    JPLMySignParams jplMySignParams = new JPLMySignParams();
                    jplMySignParams.id = jplMySlipDetailParams.is_notify == 1 ? jplMySlipDetailBean.getData().getConfig().getUser_id().toString() : getIntent().getStringExtra(Id);
                    jplMySignParams.status = 1;
                    jplMySignParams.my_sign = bitmap;
                    mvpPresenter.mySign(this, jplMySignParams);
                }
            }
        }

    }

    @Override
    public void onClick(View v) {

        if (v == ll_detail_write) {
            // The affirm value 1 means the slip is not yet confirmed. From there, `is_sign`
            // chooses between signing by hand (1) and a direct confirmation (2). Any other
            // combination, or no detail loaded yet, makes the click do nothing.
            if (jplMySlipDetailBean != null && jplMySlipDetailBean.getData().getConfig().getAffirm() == 1 && jplMySlipDetailBean.getData().getConfig().getIs_sign() == 1) {
                handWriteDialog();
            } else if (jplMySlipDetailBean != null && jplMySlipDetailBean.getData().getConfig().getAffirm() == 1 && jplMySlipDetailBean.getData().getConfig().getIs_sign() == 2) {
                JPLMySignParams jplMySignParams = new JPLMySignParams();
                jplMySignParams.id = jplMySlipDetailParams.is_notify == 1 ? jplMySlipDetailBean.getData().getConfig().getUser_id().toString() : getIntent().getStringExtra(Id);
                jplMySignParams.status = 2;
                jplMySignParams.my_sign = null;
                mvpPresenter.mySign(this, jplMySignParams);
            }
        } else if (v == tv_detail_work_doubt) {
            // Shows an info dialog that can only be closed with its positive button; it has no
            // listener attached.
            DialogHelper.show(this,
                    EmptyDialogStub.create(this)
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setMessage(langagesEntry.translate("jpl_doubt_hint"))
                            .setPositiveText(langagesEntry.translate("jpl_know"))
                            .build(), null);
        }

    }


}
