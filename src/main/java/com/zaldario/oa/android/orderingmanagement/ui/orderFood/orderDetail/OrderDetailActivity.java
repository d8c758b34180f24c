/*
 * Shows the details of one meal order and lets the user cancel it, leave satisfaction feedback or
 * delete that feedback. The screen is started with a serialized OrderInfoBean, and initView asks
 * the presenter for the full order right away. getDataSuccess branches on the request tag: a
 * getOrder result fills the screen and stores the set-meal and feedback ids, a delete result
 * re-requests the order, and a cancel result closes the screen. Leaving feedback opens
 * FoodFeedbackActivity for a result, and a RESULT_OK reply with request code 100001 triggers the
 * same reload. The order status values 0, 2 and 3 decide which sections are shown.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderFood.orderDetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldario.common.util.GsonUtil;
import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.bean.OMLDelFeedbackRequestParams;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderFoodDetailResultBean;
import com.zaldario.oa.android.orderingmanagement.bean.OrderInfoBean;
import com.zaldario.oa.android.orderingmanagement.ui.orderFood.feedback.FoodFeedbackActivity;
import com.zaldario.oa.android.orderingmanagement.util.Utils;
import com.zaldario.oa.android.orderingmanagement.widget.BopNewTitleBarView;
import com.zaldario.oa.android.orderingmanagement.widget.RatingBar;
import com.zaldario.oa.android.orderingmanagement.widget.dialog.ClickListener;
import com.zaldario.oa.android.orderingmanagement.widget.dialog.DialogOption;
import com.zaldario.oa.android.orderingmanagement.widget.dialog.ViewDialogUtil;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

public class OrderDetailActivity extends MvpActivity<OrderDetailPresenter> implements OrderDetailView {
    private Button btnFeedback;
    private TextView tvSelectFood;
    private ImageView ivFoodStatus;
    private TextView tvFoodName;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private ImageView ivOrderStatus;
    private TextView tvOrderDate;
    private TextView tvFoodInfoContent;
    private TextView tvRecipient;
    private TextView tvTakeFoodTime;
    private TextView tvCancelOrder;
    /**
     * Read from the "info" extra; its recordId, foodGroupId and foodModelId identify the order in
     * every request this screen sends.
     */
    private OrderInfoBean orderInfoBean;
    private LinearLayout llConfirmFeedback;
    private LinearLayout llShowTakeInfo;
    private ConstraintLayout llFeedBackLayout;
    private ImageView ivFeedScore;
    private TextView tvFeedbackContent;
    private TextView tvFeedbackStatus;
    /**
     * Assigned in createPresenter; initView calls request on it during onCreate, so it must
     * already be set by then.
     */
    private OrderDetailPresenter mOrderDetailPresenter;
    private TextView tvOrderFlag;
    private RatingBar rb_star;
    /**
     * Stays 0 until a getOrder result arrives, so feedback started before the first load passes 0
     * as the set-meal id.
     */
    private int foodSetMeal_Id = 0;
    /**
     * Also 0 until the first load; deleteFeedBack sends whatever value is stored here.
     */
    private int foodFeedbackId = 0;

    /**
     * Uses plain startActivity, so this screen returns no result to its caller.
     */
    public static void start(Activity activity, OrderInfoBean orderInfoBean) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra("info", orderInfoBean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        buildTitleBar();
        initView();
        initListener();
    }

    private void initView() {
        // The extra must be the serializable OrderInfoBean that start writes; every later request
        // reads its ids.
        orderInfoBean = (OrderInfoBean) getIntent().getSerializableExtra("info");
        btnFeedback = findViewById(R.id.aod_btn_feedback);
        ivFoodStatus = findViewById(R.id.iv_icon);
        tvFoodName = findViewById(R.id.tv_order_name);
        tvStartTime = findViewById(R.id.tv_order_time);
        tvEndTime = findViewById(R.id.tv_take_meal_time);
        ivOrderStatus = findViewById(R.id.iv_order_status);
        TextView tvOrderDateKey = findViewById(R.id.tv_take_date_key);
        tvOrderDate = findViewById(R.id.tv_take_date);
        TextView tvOrderComboKey = findViewById(R.id.tv_choose_combo_key);
        tvSelectFood = findViewById(R.id.tv_choose_combo);
        TextView tvComboIntroKey = findViewById(R.id.tv_combo_intro_key);
        tvFoodInfoContent = findViewById(R.id.tv_combo_intro);
        TextView tvRecipientKey = findViewById(R.id.tv_receive_people_key);
        tvRecipient = findViewById(R.id.tv_receive_people);
        TextView tvTakeFoodTimeKey = findViewById(R.id.tv_receive_time_key);
        tvTakeFoodTime = findViewById(R.id.tv_receive_time);
        TextView tvFeedBackKey = findViewById(R.id.tv_feedback_key);
        tvFeedbackContent = findViewById(R.id.tv_feedback);
        tvFeedbackStatus = findViewById(R.id.tv_feedback_score);
        tvCancelOrder = findViewById(R.id.tv_cancel_order);
        llConfirmFeedback = findViewById(R.id.ll_commit_feedback);
        llShowTakeInfo = findViewById(R.id.ll_show_take_info);
        llFeedBackLayout = findViewById(R.id.ll_feedback_layout);
        ivFeedScore = findViewById(R.id.iv_feedback_score);
        rb_star = findViewById(R.id.ratingbar_feedback);
        tvOrderFlag = findViewById(R.id.tv_order_flag);

        tvOrderDateKey.setText("订餐日期");
        tvOrderComboKey.setText("选择套餐");
        tvComboIntroKey.setText("套餐简介");
        tvRecipientKey.setText("领取人");
        tvTakeFoodTimeKey.setText("领取时间");
        tvFeedBackKey.setText("满意度反馈");

        TextView tvStartTimeKey = findViewById(R.id.tv_order_time_key);
        tvStartTimeKey.setText("订餐时间");
        TextView tvEndTimeKey = findViewById(R.id.tv_take_meal_time_key);
        tvEndTimeKey.setText("领餐时间");
        // First load of the order details; the response is handled in getDataSuccess, which fills
        // the views looked up above.
        mOrderDetailPresenter.request(orderInfoBean.recordId, orderInfoBean.foodGroupId, orderInfoBean.foodModelId, OrderDetailActivity.this);
    }

    private void initListener() {
        // The delete icon only opens a confirmation dialog; the request is sent from that dialog's
        // confirm branch.
        findViewById(R.id.iv_delete_feedback).setOnClickListener(view -> deleteFeedBack());
        // Passes the set-meal id from the last loaded detail, in the argument order model, record,
        // set meal that FoodFeedbackActivity.start expects.
        btnFeedback.setOnClickListener(view -> FoodFeedbackActivity.start(OrderDetailActivity.this, orderInfoBean.foodModelId, orderInfoBean.recordId, foodSetMeal_Id)
        );

        tvCancelOrder.setOnClickListener(v -> cancelOrder());
    }

    private void buildTitleBar() {
        BopNewTitleBarView titleBarView = findViewById(R.id.titleBar_detail);
        titleBarView.setTitle("订餐详情");
    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        // Kept in a field so the listeners and the result handler can call this presenter's
        // request methods directly.
        mOrderDetailPresenter = new OrderDetailPresenter(this);
        return mOrderDetailPresenter;
    }

    @Override
    public void showLoading() {
        showProgressBarDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressBarDialog();
    }

    @Override
    public void getDataSuccess(String result, String tag) {
        // Each tag is a request path; any tag not listed here is ignored.
        switch (tag) {
            case "orderfood/orderFood/getOrder":
                // If parsing yields null, or the response has no data, the screen stays unchanged.
                OMLOrderFoodDetailResultBean orderDetailBean = GsonUtil.Companion.getInstance().parseJsonWithGson(result, OMLOrderFoodDetailResultBean.class);
                if (orderDetailBean != null) {
                    if (orderDetailBean.getData() != null) {
                        OMLOrderFoodDetailResultBean.DataBean data = orderDetailBean.getData();
                        foodSetMeal_Id = data.getFoodSetMealId();
                        foodFeedbackId = data.getFoodFeedbackId();
                        ivFoodStatus.setImageResource(Utils.getFoodTypeImg(data.getFoodData().getFoodState()));
                        tvFoodName.setText(data.getFoodData().getFoodModelName());
                        // Both time ranges are shown as "start-end" from the food data's two
                        // fields.
                        tvStartTime.setText(data.getFoodData().getStartTime() + "-" + data.getFoodData().getEndTime());
                        tvEndTime.setText(data.getFoodData().getTakeFoodStartTime() + "-" + data.getFoodData().getTakeFoodEndTime());
                        int orderStatus = data.getOrderStatus();
                        // The status stamp appears only for status 2 or 3; INVISIBLE keeps its
                        // space in the layout for other statuses.
                        ivOrderStatus.setVisibility(orderStatus == 2 || orderStatus == 3 ? View.VISIBLE : View.INVISIBLE);
                        // 订餐日期
                        tvOrderDate.setText(Utils.isEmptyReturnEmpty(data.getOrderDate()));
                        // 套餐
                        tvSelectFood.setText(Utils.isEmptyReturnEmpty(data.getMealName()));
                        // 套餐简介
                        tvFoodInfoContent.setText(Utils.isEmptyReturnEmpty(data.getMealContent()));

                        // The cancel link shows only for status 0 and only when the server sent
                        // button text; that same text becomes the link's label just below.
                        tvCancelOrder.setVisibility(orderStatus == 0 && !Utils.isEmpty(data.getButton()) ? View.VISIBLE : View.INVISIBLE);
                        // 用于显示 满意度反馈模块
                        llConfirmFeedback.setVisibility(orderStatus == 3 && data.getStar() == 0 ? View.VISIBLE : View.GONE);
                        // The feedback entry row above shows only for status 3 with no star yet,
                        // while the pickup info shows for any status 3. For example, status 3 with
                        // star 0 shows the entry row and pickup info; once a star such as 4 is
                        // stored, the entry row hides and the feedback block shows instead.
                        llShowTakeInfo.setVisibility(orderStatus == 3 ? View.VISIBLE : View.GONE);
                        tvCancelOrder.setText(Utils.isEmptyReturnEmpty(data.getButton()));
                        tvOrderFlag.setVisibility(orderStatus == 0 ? View.VISIBLE : View.GONE);
                        //显示满意度反馈内容
                        if (data.getStar() > 0) {
                            // A star above 0 means feedback exists, so the stored rating is set on
                            // the rating bar and mapped to a label and icon by showFeedBackInfo.
                            llFeedBackLayout.setVisibility(View.VISIBLE);
                            tvFeedbackContent.setText(data.getContent());
                            rb_star.setClickNum(data.getStar());
                            showFeedBackInfo(data.getStar());
                        } else
                            llFeedBackLayout.setVisibility(View.GONE);

                        // Status 3 sets the collected stamp and fills in who took the meal and
                        // when; status 2 only swaps in the failed stamp, and the stamp is hidden
                        // for other statuses by the visibility set above.
                        if (orderStatus == 3) {
                            ivOrderStatus.setImageResource(R.mipmap.oml_got_food);
                            tvRecipient.setText(Utils.isEmptyReturnEmpty(data.getStaffName()));
                            tvTakeFoodTime.setText(Utils.isEmptyReturnEmpty(data.getTakeTime()));
                        } else if (orderStatus == 2) {
                            ivOrderStatus.setImageResource(R.mipmap.oml_got_food_fail);
                        }
                    }
                }
                break;
            case "orderfood/feedback/delFeedback":
                //刷新数据
                mOrderDetailPresenter.request(orderInfoBean.recordId, orderInfoBean.foodGroupId, orderInfoBean.foodModelId, OrderDetailActivity.this);
                break;
            case "orderfood/orderFood/cancelOrder":
                // A successful cancel closes the screen without setting a result.
                finish();
                break;
        }
    }

    /**
     * Uses the same 1-to-5 label and icon mapping as FoodFeedbackActivity's rating callback, so
     * changes must be made in both places; any other value leaves the label and icon as they were.
     */
    private void showFeedBackInfo(int feedback_star) {
        switch (feedback_star) {
            case 1:
                tvFeedbackStatus.setText("非常差");
                ivFeedScore.setImageResource(R.mipmap.oml_very_bad);
                break;
            case 2:
                tvFeedbackStatus.setText("差");
                ivFeedScore.setImageResource(R.mipmap.oml_bad);
                break;
            case 3:
                tvFeedbackStatus.setText("一般");
                ivFeedScore.setImageResource(R.mipmap.oml_just_so_so);
                break;
            case 4:
                tvFeedbackStatus.setText("满意");
                ivFeedScore.setImageResource(R.mipmap.oml_good);
                break;
            case 5:
                tvFeedbackStatus.setText("非常满意");
                ivFeedScore.setImageResource(R.mipmap.oml_very_good);
                break;
        }
    }

    /**
     * Only a confirm in the dialog sends the cancel request, using the three ids from the intent
     * bean; its result arrives in the cancelOrder branch of getDataSuccess.
     */
    private void cancelOrder() {
        ViewDialogUtil.openTipDialog(this, DialogOption.getDefaultOptionBuilder(this)
                        .setShowTitle(false)
                        .setShowLeftButton(true).setTitle("")
                        .setContent("确定要取消订餐？").setLeftButtonText("取消").setRightButtonText("确定").build(),
                (isConfirm, text) -> {
                    if (isConfirm) {
                        mOrderDetailPresenter.cancelOrder(orderInfoBean.recordId, orderInfoBean.foodGroupId, orderInfoBean.foodModelId, this);
                    }
                });
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean bean, String tag) {

    }

    /**
     * On confirm, the stored foodFeedbackId from the last load is sent; the refresh then happens
     * in the delFeedback branch of getDataSuccess.
     */
    private void deleteFeedBack() {
        ViewDialogUtil.openTipDialog(this, DialogOption.getDefaultOptionBuilder(this)
                        .setShowTitle(false)
                        .setShowLeftButton(true).setTitle("")
                        .setContent("确定删除该满意度反馈？").setLeftButtonText("取消").setRightButtonText("确定").build(),
                new ClickListener() {
                    @Override
                    public void onClick(boolean b, String s) {
                        if (b) {
                            OMLDelFeedbackRequestParams.Data data = new OMLDelFeedbackRequestParams.Data();
                            data.foodFeedBackId = foodFeedbackId;
                            mOrderDetailPresenter.delFeedback(data, OrderDetailActivity.this);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100001 matches the code used in FoodFeedbackActivity.start. Only a RESULT_OK reply
        // reloads the order, so backing out of the feedback screen leaves this screen as it was.
        if (requestCode == 100001 && resultCode == RESULT_OK) {
            mOrderDetailPresenter.request(orderInfoBean.recordId, orderInfoBean.foodGroupId, orderInfoBean.foodModelId, this);
        }
    }
}
