/*
 * Shows one scanned meal order and lets the user take it now or pick someone else to take it for.
 * start puts the scanned URL into the Intent. initData fills the greeting and today's date, shows
 * the empty layout and asks the presenter to fetch that URL. The parsed answer is kept in
 * omlScanCodeFood and drawn by showData, where the first item drives the status text and button
 * states. A successful take, a failed take, or a return with request code 10005 fetches the same
 * URL again, so the screen shows the new state.
 */
package com.zaldario.oa.android.orderingmanagement.ui.codeReceiveMeal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zaldario.databus.DataBus;
import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.bean.OMLScanCodeFood;
import com.zaldario.oa.android.orderingmanagement.ui.codeReceiveMeal.selectOrderingPeople.SelectOrderingPeopleActivity;
import com.zaldario.oa.android.orderingmanagement.util.Utils;
import com.zaldario.oa.android.orderingmanagement.widget.BopNewTitleBarView;
import com.zaldario.oa.android.orderingmanagement.widget.flitermenu.utils.ConvertUtils;
import com.zaldario.resource.buskey.DataBusLoginUserInfo;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

public class CodeReceiveMealActivity extends MvpActivity<CodeReceiveMealPresenter> implements CodeReceiveMealView, View.OnClickListener {
    /**
     * Intent extra key for the scanned URL. start writes it, and each lookup reads it back through
     * getIntent().
     */
    public static final String model_request_url = "model_request_url";

    public static void start(Activity activity, String model_request_url) {
        activity.startActivity(new Intent(activity, CodeReceiveMealActivity.class).putExtra(CodeReceiveMealActivity.model_request_url, model_request_url));
    }

    private BopNewTitleBarView titleNewBar;
    private TextView tvStaffName, tvReceiveDate, tvOrderMealTime, tvReceiveTime, tvTakeStaffName, tvTakeTime, tvNowReceive, tvReplaceReceive, tvReceiveStatus, tvFoodModelName;
    private ImageView ivCodeReceiveFoodType;
    /**
     * The last parsed lookup response. It stays null until the first lookup succeeds, and onClick
     * checks for that before using it.
     */
    private OMLScanCodeFood omlScanCodeFood;
    private LinearLayout llEmptyLayout, llContentLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_receive_meal);
        initView();
        initData();
    }

    @Override
    protected CodeReceiveMealPresenter createPresenter() {
        return new CodeReceiveMealPresenter(this);
    }

    private void initView() {
        titleNewBar = findViewById(R.id.titleBar);
        tvStaffName = findViewById(R.id.tv_staff_name);
        tvReceiveDate = findViewById(R.id.tv_receive_date);
        tvOrderMealTime = findViewById(R.id.tv_order_meal_time);
        tvReceiveTime = findViewById(R.id.tv_receive_time);
        tvTakeStaffName = findViewById(R.id.tv_take_staffName);
        tvTakeTime = findViewById(R.id.tv_take_time);
        tvNowReceive = findViewById(R.id.tv_now_receive);
        tvReplaceReceive = findViewById(R.id.tv_replace_receive);
        tvReceiveStatus = findViewById(R.id.tv_receive_status);
        tvFoodModelName = findViewById(R.id.tv_food_model_name);
        ivCodeReceiveFoodType = findViewById(R.id.iv_code_receive_food_type);
        llEmptyLayout = findViewById(R.id.ll_empty_layout);
        llContentLayout = findViewById(R.id.ll_content_layout);
        tvNowReceive.setOnClickListener(this);
        tvReplaceReceive.setOnClickListener(this);
    }

    private void initData() {
        titleNewBar.setTitle("扫码领餐");
        tvReceiveStatus.setText("未到领餐时间");
        tvReplaceReceive.setText("替人领餐");
        // The greeting falls back to a blank name when the data bus holds no login user value.
        DataBusLoginUserInfo dataBusLoginUserInfo = (DataBusLoginUserInfo) DataBus.INSTANCE.with("DataBusLoginUserInfo", true).getValue();
        String name = "";
        if (dataBusLoginUserInfo != null) {
            name = dataBusLoginUserInfo.getUserFullName();
        }
        tvStaffName.setText(String.format("Hi,%s", name));
        tvReceiveDate.setText(ConvertUtils.getNowDate());
        mvpPresenter.omlScanCodeFood(getIntent().getStringExtra(model_request_url), this);
        // The empty layout, with the replace button hidden, stays up until a lookup succeeds. If
        // the presenter skips the request, nothing else changes.
        showLayout(false);
    }

    /**
     * Only the first entry of getData() is drawn, and an empty list leaves the screen as it is.
     * State 0 enables the take button with the 0ff background. States 1 and 2 disable it with the
     * dff background, and state 2 also hides the replace button. State 3 disables it and shows who
     * took the meal and when. Any other state leaves the status text and button as they were.
     */
    private void showData() {
        //这里暂时只写一个
        if (omlScanCodeFood.getData().size() > 0) {
            OMLScanCodeFood.DataBean dataBean = omlScanCodeFood.getData().get(0);
            // Replace is offered only when isActing is 0; case 2 below hides it again.
            tvReplaceReceive.setVisibility(dataBean.getIsActing() == 0 ? View.VISIBLE : View.GONE);
            int foodGroupState = dataBean.getFoodGroupState();// 0 订餐状态  1取消订餐 2 时间已过 3 已领取
            switch (foodGroupState) {
                case 0:
                    tvReceiveStatus.setText("你当前可领取");
                    //正常
                    tvNowReceive.setClickable(true);
                    tvNowReceive.setBackgroundResource(R.drawable.oml_solid_0ff_radius_24);
                    break;
                case 1:
                    tvReceiveStatus.setText("订餐已取消");
                    //不可点击
                    tvNowReceive.setClickable(false);
                    tvNowReceive.setBackgroundResource(R.drawable.oml_solid_dff_radius_24);
                    break;
                case 2:
                    tvReceiveStatus.setText("领餐时间已过");
                    tvReplaceReceive.setVisibility(View.GONE);
                    //不可点击
                    tvNowReceive.setClickable(false);
                    tvNowReceive.setBackgroundResource(R.drawable.oml_solid_dff_radius_24);
                    break;
                case 3:
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("领餐人");
                    stringBuilder.append("\u3000\t\t");
                    // Both branches set the same status text. Only the name line differs: (代) is
                    // appended when the staff and taker names differ.
                    if (dataBean.getStaffName().equals(dataBean.getTakeStaffName())) {
                        tvReceiveStatus.setText("你选择的订餐人已领取 请重新 选择");
                        //您自己
                        stringBuilder.append(dataBean.getStaffName());
                    } else {
                        tvReceiveStatus.setText("你选择的订餐人已领取 请重新 选择");
                        stringBuilder.append(dataBean.getStaffName());
                        //代人
                        stringBuilder.append("(代)");
                    }
                    tvTakeStaffName.setText(stringBuilder.toString());
                    String takeTimeStr = "领取时间" + "\t\t" + dataBean.getTakeTime();
                    tvTakeTime.setText(takeTimeStr);
                    tvTakeStaffName.setVisibility(View.VISIBLE);
                    tvTakeTime.setVisibility(View.VISIBLE);
                    tvNowReceive.setClickable(false);
                    tvNowReceive.setBackgroundResource(R.drawable.oml_solid_dff_radius_24);
                    break;
            }
            ivCodeReceiveFoodType.setImageResource(Utils.getFoodTypeImg(dataBean.getFoodState()));
            tvFoodModelName.setText(dataBean.getFoodModelName());
            // Start and end times keep their first five characters, for example 11:30:00 becomes
            // 11:30. Each value therefore needs at least five characters for substring to succeed;
            // the take-food times below follow the same rule.
            String oderStr = "订餐时间" + "\t\t" + dataBean.getStartTime().substring(0, 5) + "-" + dataBean.getEndTime().substring(0, 5);
            tvOrderMealTime.setText(oderStr);
            String receiveStr = "领餐时间" + "\t\t" + dataBean.getTakeFoodStartTime().substring(0, 5) + "-" + dataBean.getTakeFoodEndTime().substring(0, 5);
            tvReceiveTime.setText(receiveStr);
        }
    }

    /**
     * true shows the content layout and the replace button and hides the empty layout. false does
     * the reverse and resets the status text.
     */
    private void showLayout(boolean b) {
        llEmptyLayout.setVisibility(b ? View.GONE : View.VISIBLE);
        llContentLayout.setVisibility(b ? View.VISIBLE : View.GONE);
        tvReplaceReceive.setVisibility(b ? View.VISIBLE : View.GONE);
        if (!b) {
            tvReceiveStatus.setText("未到领餐时间");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with code 10005 re-runs the lookup whatever its resultCode.
        if (requestCode == 10005) {
            mvpPresenter.omlScanCodeFood(getIntent().getStringExtra(model_request_url), this);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored until a lookup has produced at least one item, and both actions use
        // the first item. setClickable(false) in showData stops touch clicks on the take button in
        // states 1 to 3.
        if (omlScanCodeFood == null || !Utils.isListNotEmpty(omlScanCodeFood.getData())) {
            return;
        }
        if (view == tvReplaceReceive) {
            //替人领餐
            SelectOrderingPeopleActivity.start(CodeReceiveMealActivity.this, omlScanCodeFood.getData().get(0));
        } else if (view == tvNowReceive) {
            //现在领餐
            mvpPresenter.omlStaffTakeFood(this, omlScanCodeFood.getData().get(0).getFoodRecordId());
        }
    }

    @Override
    public void getDataSuccess(String response, String url) {
        // Matches the tag that omlScanCodeFood passes for the lookup. The content layout is shown,
        // then hidden again for states 1 and 2. showData still runs afterwards and overwrites the
        // status text.
        if (url.equals("")) {
            omlScanCodeFood = new Gson().fromJson(response, OMLScanCodeFood.class);
            showLayout(true);
            if (omlScanCodeFood.getData().size() > 0) {
                int foodGroupState = omlScanCodeFood.getData().get(0).getFoodGroupState();// 0 订餐状态  1取消订餐 2 时间已过 3 已领取
                switch (foodGroupState) {
                    case 1:
                    case 2:
                        showLayout(false);
                        break;
                }
            }
            showData();
        } else if (url.equals("orderfood/newFoodMoible/staffTakeFood")) {
            toastShow("领餐成功");
            mvpPresenter.omlScanCodeFood(getIntent().getStringExtra(model_request_url), this);
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean baseErrorDataModleBean, String url) {
        // A failed take also runs the lookup again, so the screen matches the current order state.
        if (url.equals("orderfood/newFoodMoible/staffTakeFood")) {
            mvpPresenter.omlScanCodeFood(getIntent().getStringExtra(model_request_url), this);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
