/*
 * Collects a satisfaction rating and an optional message for one meal order, then submits them
 * through FoodFeedbackPresenter. The static starter puts three order ids into the intent. initView
 * copies those ids into the shared request Data object and wires the rating bar and the submit
 * button. initData sets the labels and a live character counter. Submitting is refused until the
 * rating bar reports a nonzero click count. A success callback carrying the add-feedback tag shows
 * a thank-you toast, returns RESULT_OK and closes the screen, and the opening activity then
 * reloads its order.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderFood.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.bean.OMLAddFeedbackRequestParams;
import com.zaldario.oa.android.orderingmanagement.widget.BopNewTitleBarView;
import com.zaldario.oa.android.orderingmanagement.widget.RatingBar;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FoodFeedbackActivity extends MvpActivity<FoodFeedbackPresenter> implements FoodFeedbackView {
    /**
     * One request payload is reused for every submit, and the click handler overwrites each field
     * it sends before calling the presenter.
     */
    private OMLAddFeedbackRequestParams.Data data = new OMLAddFeedbackRequestParams.Data();
    private TextView tv_feedback_star;
    private TextView tv_package_name;
    private ImageView iv_feedback_star;
    private TextView tv_feedback_message;
    private EditText et_feedBack_content;
    private RatingBar ratingBar;
    private Button btn_fd_ok;
    private TextView tvTextCount;

    //套餐id
    private static final String foodSetMeal_Id = "foodSetMealId";
    //餐信模块id
    private static final String foodModel_Id = "foodModelId";
    //订餐记录id
    private static final String foodRecord_Id = "foodRecordId";

    /**
     * Starts this screen for a result with request code 100001, which
     * OrderDetailActivity.onActivityResult checks to know that feedback was saved. The arguments
     * go in the order model id, record id, set-meal id, under the same private keys that this
     * class reads back.
     */
    public static void start(Activity activity, int foodModelId, int foodRecordId, int foodSetMealId) {
        Intent intent = new Intent(activity, FoodFeedbackActivity.class);
        intent.putExtra(foodModel_Id, foodModelId).putExtra(foodRecord_Id, foodRecordId).putExtra(foodSetMeal_Id, foodSetMealId);
        activity.startActivityForResult(intent, 100001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_feedback);
        buildTitleBar();
        // initView must run before initData, because initData writes to views that initView looks
        // up; calling them in the other order would dereference null fields.
        initView();
        initData();
    }

    private void buildTitleBar() {
        BopNewTitleBarView titleBarView = findViewById(R.id.titleBar);
        titleBarView.setTitle("满意度反馈");
    }

    private void initView() {

        // A missing extra falls back to 0; the click handler reads the same extras again just
        // before sending.
        data.foodModelId = getIntent().getIntExtra(foodModel_Id, 0);
        data.foodRecordId = getIntent().getIntExtra(foodRecord_Id, 0);
        data.foodSetMealId = getIntent().getIntExtra(foodSetMeal_Id, 0);
        tv_feedback_star = findViewById(R.id.tv_feedback_score);
        tv_package_name = findViewById(R.id.tv_satisfaction_key);
        iv_feedback_star = findViewById(R.id.iv_feedback_score);
        tv_feedback_message = findViewById(R.id.tv_message_key);
        et_feedBack_content = findViewById(R.id.et_feedBack_content);
        ratingBar = findViewById(R.id.ratingbar_feedback);
        btn_fd_ok = findViewById(R.id.btn_fd_ok);
        tvTextCount = findViewById(R.id.tv_text_count);
        btn_fd_ok.setOnClickListener(v -> {
            // A click count of 0 means no star has been picked yet, so the handler only shows a
            // prompt toast and sends nothing.
            if (ratingBar.getClickNum() == 0) {
                toastShow("请选择满意度");
                return;
            }
            // The message is optional, so an empty string is sent as-is; the star is the bar's
            // current click count, 1 to 5 in the mapping below.
            data.concent = et_feedBack_content.getText().toString();
            data.star = ratingBar.getClickNum();
            data.foodRecordId = getIntent().getIntExtra(foodRecord_Id, 0);
            data.foodModelId = getIntent().getIntExtra(foodModel_Id, 0);
            data.foodSetMealId = getIntent().getIntExtra(foodSetMeal_Id, 0);
            // The presenter posts asynchronously; the outcome comes back through getDataSuccess,
            // which matches on the request path used as the tag.
            mvpPresenter.addFeedback(FoodFeedbackActivity.this, data);
        });

        // Fires with the new click count on every rating change. Any rating switches the submit
        // button to its blue outlined style, and counts 1 to 5 set a matching label and face icon;
        // for example, 4 shows the satisfied label with oml_good. Other values leave the label and
        // icon as they were.
        ratingBar.setCallBack(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer clickNum) {
                btn_fd_ok.setBackgroundResource(R.drawable.oml_stroke_blue_radius_20_width_1);
                btn_fd_ok.setTextColor(ContextCompat.getColor(FoodFeedbackActivity.this, com.zaldario.resource.R.color.color_0183FF));
                switch (clickNum) {
                    case 1:
                        tv_feedback_star.setText("非常差");
                        iv_feedback_star.setImageResource(R.mipmap.oml_very_bad);
                        break;
                    case 2:
                        tv_feedback_star.setText("差");
                        iv_feedback_star.setImageResource(R.mipmap.oml_bad);
                        break;
                    case 3:
                        tv_feedback_star.setText("一般");
                        iv_feedback_star.setImageResource(R.mipmap.oml_just_so_so);
                        break;
                    case 4:
                        tv_feedback_star.setText("满意");
                        iv_feedback_star.setImageResource(R.mipmap.oml_good);
                        break;
                    case 5:
                        tv_feedback_star.setText("非常满意");
                        iv_feedback_star.setImageResource(R.mipmap.oml_very_good);
                        break;
                }
                return null;
            }
        });

    }

    private void initData() {
        tv_package_name.setText("满意度");
        tv_feedback_message.setText("留言");
        et_feedBack_content.setHint("口味赞、分量足、推荐给大（选填）");
        btn_fd_ok.setText("提交");
        // Refreshes the counter after every edit, for example 12 typed characters show "12/100";
        // this code only displays the length and does not check it against 100.
        et_feedBack_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvTextCount.setText(et_feedBack_content.getText().length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected FoodFeedbackPresenter createPresenter() {
        // The presenter receives this activity as its view, so the network layer reports loading,
        // success and failure back to the methods below.
        return new FoodFeedbackPresenter(this);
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
    public void getDataSuccess(String result, String tag) {
        // The tag is the same path string that FoodFeedbackPresenter.addFeedback passes as its
        // tag; results with any other tag are ignored.
        if (tag.equals("orderfood/feedback/addFeedback")) {
            toastShow("您的反馈已收到！谢谢～");
            // RESULT_OK tells the caller, through request code 100001, to re-request the order so
            // that the new feedback shows up.
            this.setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean bean, String tag) {

    }
}
