/*
 * Shows a meal-dispatch QR code. On create it binds the views, reads the start-meal params bean
 * that start() put under "info", and posts it through the presenter. When the startMeal response
 * arrives, getDataSuccess fills the model name, date and taken/not-taken counts, sets isJump, and
 * builds the QR code over a logo loaded with Glide. A click either saves the displayed code image
 * after a storage permission request, or, only when isJump is set, opens the receiving statistics
 * screen with the same params bean. The failure and loading callbacks do nothing.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderManage.pieMeal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zaldario.common.net.Net;
import com.zaldario.databus.DataBus;
import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageStartMealParamsBean;
import com.zaldario.oa.android.orderingmanagement.bean.OMLScanCodeFoodBean;
import com.zaldario.oa.android.orderingmanagement.ui.orderManage.mealReceivingStatistics.MealReceivingStatisticsActivity;
import com.zaldario.oa.android.orderingmanagement.util.BitmapUtil;
import com.zaldario.oa.android.orderingmanagement.util.BopPermissionUtils;
import com.zaldario.oa.android.orderingmanagement.util.JsonUtil;
import com.zaldario.oa.android.orderingmanagement.widget.BopNewTitleBarView;
import com.zaldario.oa.android.orderingmanagement.widget.flitermenu.view.DropDownMenu;
import com.zaldario.resource.buskey.DataBusLoginUserInfo;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;
import com.zaldario.zxinglibrary.encode.CodeCreator;
import com.zlylib.mypermissionlib.RequestListener;

/**
 * 派餐管理--派餐二维码
 **/
public class PieMealCodeActivity extends MvpActivity<PieMealCodePresenter> implements PieMealCodeView, View.OnClickListener {

    public static String DATA = "data";
    public static String DATA_STARTMEAL = "data_StartMeal";

    private BopNewTitleBarView titleNewBar;
    private ImageView ivPieMealCode;
    private TextView tvPieMealCodeText;
    private TextView tvPieMealModelName;
    private TextView tvPieMealDate;
    private TextView tvPieMealStatisticsNum;
    private AppCompatTextView tvPieMealCodeSave;
    private TextView tvPieMealCodeReceivingStatistics;
    private TextView tvPieMealStatistics;
    private ImageView ivPieMealStatistics;
    private LinearLayout llTakeStatistics;

    /**
     *  是否显示跳转
     */
    private boolean isJump = false;

    /**
     *  传递参数
     */
    private OMLOrderManageStartMealParamsBean requestBean;


    /**
     * The extra key "info" must match the one initData reads back with getSerializableExtra.
     */
    public static void start(Activity activity, OMLOrderManageStartMealParamsBean info){
        activity.startActivity(new Intent(activity,PieMealCodeActivity.class).putExtra("info",info));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView has to run before initData, because initData writes to the views and its
        // request's callback fills them too.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pie_meal_code);
        initView();
        initData();
    }

    @Override
    protected PieMealCodePresenter createPresenter() {
        return new PieMealCodePresenter(this);
    }

    @Override
    public void getDataSuccess(String data, String requestTag) {

        // Only the startMeal response is handled; any other tag is ignored.
        if (requestTag.equals("orderfood/manage/startMeal")){

            try {
                // A parse failure shows a short message, and the labels and QR code stay in their
                // initial state.
                OMLScanCodeFoodBean scanCodeFoodBean = JsonUtil. INSTANCE.jsonToObject(data,OMLScanCodeFoodBean. class);

                OMLScanCodeFoodBean. OMLScanCodeFoodDataBean itemBean = scanCodeFoodBean.getData();
                tvPieMealModelName.setText(itemBean.getFoodModelName());
                tvPieMealDate.setText(itemBean.getDateTime());

                // The count line and arrow show when either count is positive. For example, 3
                // taken and 0 not taken gives the text with 3 and 0, a visible arrow and isJump
                // true. When both counts are 0, a no-receipt message is shown, the arrow is
                // hidden, and taps on the row are ignored.
                if (itemBean.getAppTakeNum() > 0 || itemBean.getAppNotTakeNum() > 0){
                    isJump = true;
                    tvPieMealStatisticsNum.setText(String.format("已领取%s人 未领取%s人",itemBean.getAppTakeNum(),itemBean.getAppNotTakeNum()));
                    ivPieMealStatistics.setVisibility(View.VISIBLE );
                }else {

                    isJump = false;
                    tvPieMealStatisticsNum.setText("暂无领取");
                    ivPieMealStatistics.setVisibility(View.GONE);
                }

                //生成二维码
                createCode(itemBean.getLogoImg(),itemBean.getUrl());
            } catch (JsonUtil.JsonException e) {
                e.printStackTrace();
                Toast.makeText(this, "数据解析失败", Toast.LENGTH_SHORT).show();
            }


        }
    }

    /**
     * A failed request leaves the screen as initData set it, with no message and no QR code.
     */
    @Override
    public void getDataFail(BaseErrorDataModleBean errorDataModleBean, String requestTag) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Binds every view field once; the click listeners all route to onClick on this activity.
     */
    public void initView() {

        titleNewBar = findViewById(R.id.titleBar);
        ivPieMealCode = findViewById(R.id.iv_pie_meal_code);
        tvPieMealCodeText = findViewById(R.id.tv_pie_meal_code_text);
        tvPieMealModelName = findViewById(R.id.tv_pie_meal_model_name);
        tvPieMealDate = findViewById(R.id.tv_pie_meal_date);
        tvPieMealStatisticsNum = findViewById(R.id.tv_pie_meal_statistics_num);
        tvPieMealCodeReceivingStatistics = findViewById(R.id.tv_pie_meal_code_receiving_statistics);
        tvPieMealCodeSave = findViewById(R.id.tv_pie_meal_code_save);
        tvPieMealStatistics = findViewById(R.id.tv_pie_meal_statistics);
        ivPieMealStatistics = findViewById(R.id.iv_pie_meal_statistics);
        llTakeStatistics = findViewById(R.id.ll_take_statistics);
        llTakeStatistics.setOnClickListener(this);
        tvPieMealCodeSave.setOnClickListener(this);
        findViewById(R.id.tv_pie_meal_code_receiving_statistics).setOnClickListener(this);

    }

    private void initData() {

        // This bean is both the startMeal request body and the argument later passed to the
        // statistics screen.
        requestBean = (OMLOrderManageStartMealParamsBean) getIntent().getSerializableExtra("info");

        // The labels are fixed text set in code; the layout's own text is replaced here.
        titleNewBar.setTitle("派餐二维码");
        tvPieMealCodeText.setText("人脉旺app扫码领餐");
        tvPieMealCodeReceivingStatistics.setText("领餐统计");
        tvPieMealCodeSave.setText("保存二维码到相册");
        tvPieMealStatistics.setText("领餐统计");


        // 请求接口
        mvpPresenter.omlStartMeal(this,requestBean);

    }

    private void storagePermission() {
        // Both read and write storage are requested together; the save happens only after both are
        // granted.
        String permission[] = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        BopPermissionUtils.request(new RequestListener() {
            @Override
            public void onSuccess() {

                // Renders what the ImageView currently shows, so saving before the QR code has
                // loaded captures an empty or default image.
                Bitmap bitmap = BitmapUtil.INSTANCE. createBitmap(ivPieMealCode);
                // When no bitmap can be produced, nothing is saved and no message appears.
                if(bitmap != null){
                    BitmapUtil.INSTANCE.saveMediaToStorage(PieMealCodeActivity.this,bitmap,"已保存到相册");
                }

            }

            // Denied permission does nothing, with no message.
            @Override
            public void onFailed() {

            }
        }, this, permission);
    }

    /**
     * The first argument carries the response's logo image name, which is placed into the
     * file-view URL along with the login token.
     */
    private void createCode(String userName,String url) {
        DataBusLoginUserInfo loginUserInfo = (DataBusLoginUserInfo) DataBus.INSTANCE.with("DataBusLoginUserInfo",true).getValue();
        // With no logged-in user there is no token, so the method returns and no QR code is drawn.
        if (loginUserInfo == null) return;
        String img = Net.Companion.getHOST() + "file/viewFile?fileName=" + userName + "&loginToken=" + loginUserInfo.getLoginToken();

        // The logo is loaded as a Bitmap so it can be drawn into the QR code.
        Glide.with(this)
                .asBitmap()
                .load(img).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Encodes url into a 160 dp square, converted to pixels, with the loaded logo in
                // the code.
                Bitmap qrimg = CodeCreator.createQRCode(url,
                        DropDownMenu.dp2Px(160),
                        DropDownMenu.dp2Px(160),
                        resource);
                ivPieMealCode.setImageBitmap(qrimg);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // A failed logo load still produces the same-size QR code without a logo, so the
                // code appears whichever way the load goes.
                Bitmap logo = CodeCreator.createQRCode(url,
                        DropDownMenu.dp2Px(160),
                        DropDownMenu.dp2Px(160),
                        null);
                ivPieMealCode.setImageBitmap(logo);
            }
        });

    }


    @Override
    public void onClick(View v) {
        // The save text is matched by id, and the statistics row by view reference.
        if (v.getId() == R.id.tv_pie_meal_code_save ){
            storagePermission();
        }else if (v == llTakeStatistics ){

            // isJump comes from the last startMeal response; before one arrives it is false and
            // taps do nothing.
            if (isJump){
                MealReceivingStatisticsActivity.start(this,requestBean);
            }

        }
    }

}
