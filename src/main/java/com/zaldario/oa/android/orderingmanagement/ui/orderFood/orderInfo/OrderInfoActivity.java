/*
 * Lets the user pick one set meal for a meal group and day, then places the order. onCreate binds
 * the views, registers listeners and asks the presenter for toOrder data, using ids from the
 * OrderInfoBean carried in the intent. The toOrder reply fills the header and a two-column grid of
 * set meals with the first one preselected; tapping a meal updates the intro text and
 * mFoodSetMealId. Confirming sends addOrder with that id. The addOrder reply's integer data
 * becomes the record id, after which the screen opens the order detail and closes itself.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderFood.orderInfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.common.util.GsonUtil;
import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderInfoBean;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderInfoRequestParams;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderInfoResultBean;
import com.zaldario.oa.android.orderingmanagement.bean.OrderInfoBean;
import com.zaldario.oa.android.orderingmanagement.ui.orderFood.orderDetail.OrderDetailActivity;
import com.zaldario.oa.android.orderingmanagement.ui.orderFood.orderInfo.adapter.ChooseComboAdapter;
import com.goldwind.lib.common.utils.ScreenUtil;
import com.zaldario.oa.android.orderingmanagement.util.Utils;
import com.zaldario.oa.android.orderingmanagement.widget.BopNewTitleBarView;
import com.zaldario.oa.android.orderingmanagement.widget.GridSpacingItemDecoration;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderInfoActivity extends MvpActivity<OrderInfoPresenter> implements OrderInfoView {

    private TextView tvOrderDate;
    private TextView tvFoodName;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private ImageView ivFoodType;
    private TextView tvFoodIntro;
    private ChooseComboAdapter selectFoodAdapter;
    /**
     * Id of the chosen set meal, shared by the reply handler, the tap listener and the confirm
     * button. It is first set from the first meal in the toOrder reply and is replaced on each
     * tap.
     */
    private int mFoodSetMealId;
    /**
     * Read from the intent in initView; it is null when the activity is started without the
     * orderInfo extra, which requestData and the confirm button check for.
     */
    private OrderInfoBean orderInfoBean;
    /**
     * Data of the last toOrder reply; it stays null until that reply arrives, and the addOrder
     * handler falls back to the intent ids in that case.
     */
    private OMLOrderInfoResultBean.DataBean dataBean;
    private TextView tvConfirmChoose;
    /**
     * Assigned in createPresenter; requestData and the confirm listener depend on it being set
     * before they run.
     */
    private OrderInfoPresenter mOrderInfoPresenter;

    public static void start(Activity activity, OrderInfoBean item) {
        // The item travels as a Serializable extra under the key orderInfo, which initView reads
        // back with the same key.
        activity.startActivity(new Intent(activity, OrderInfoActivity.class).putExtra("orderInfo", item));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        buildTitleBar();
        // initView must come before initListener and requestData, since it creates the adapter and
        // the button they use and reads the intent bean they send.
        initView();
        initListener();
        requestData();
    }

    private void initView() {
        // The cast assumes whatever is under orderInfo is an OrderInfoBean.
        orderInfoBean = (OrderInfoBean) getIntent().getSerializableExtra("orderInfo");

        RecyclerView rvChooseCombo = findViewById(R.id.rv_choose_combo);
        tvFoodName = findViewById(R.id.tv_order_name);
        tvStartTime = findViewById(R.id.tv_order_time);
        tvEndTime = findViewById(R.id.tv_take_meal_time);
        TextView tvOrderDateKey = findViewById(R.id.tv_take_date_key);
        tvOrderDate = findViewById(R.id.tv_take_date);
        TextView tvChooseComboKey = findViewById(R.id.tv_choose_combo_key);
        TextView tvComboIntroKey = findViewById(R.id.tv_combo_intro_key);
        tvFoodIntro = findViewById(R.id.tv_combo_intro);
        ivFoodType = findViewById(R.id.iv_food_icon);
        tvConfirmChoose = findViewById(R.id.tv_confirm_order_info);

        tvOrderDateKey.setText("订餐日期");
        tvChooseComboKey.setText("选择套餐");
        tvComboIntroKey.setText("套餐简介");
        tvConfirmChoose.setText("我选好了");

        TextView tvStartTimeKey = findViewById(R.id.tv_order_time_key);
        tvStartTimeKey.setText("订餐时间");

        TextView tvEndTimeKey = findViewById(R.id.tv_take_meal_time_key);
        tvEndTimeKey.setText("领餐时间");


        // The grid starts empty and is filled only when the toOrder reply arrives.
        selectFoodAdapter = new ChooseComboAdapter(new ArrayList<>());
        rvChooseCombo.setLayoutManager(new GridLayoutManager(this, 2));
        // 15dp is converted to pixels for the gaps, and the 2 matches the GridLayoutManager span
        // count above.
        rvChooseCombo.addItemDecoration(new GridSpacingItemDecoration((int) ScreenUtil.dip2px(this, 15f), 2, false, false));
        rvChooseCombo.setAdapter(selectFoodAdapter);
    }

    private void initListener() {
        // The tapped item's meal is copied into the intro text and mFoodSetMealId; the whole grid
        // is redrawn. The lambda returns null because the callback type declares a return value.
        selectFoodAdapter.setPositionClick(omlOrderInfoBean -> {
            selectFoodAdapter.notifyDataSetChanged();
            tvFoodIntro.setText(Utils.isEmptyReturnEmpty(omlOrderInfoBean.getMealListBean().getMealContent()));
            mFoodSetMealId = omlOrderInfoBean.getMealListBean().getFoodSetMealId();
            return null;
        });

        tvConfirmChoose.setOnClickListener(v -> {
            // Without intent data the button does nothing, so no order can be placed.
            if (orderInfoBean != null) {
                mOrderInfoPresenter.requestAddOrder(orderInfoBean.foodGroupId, orderInfoBean.foodModelId, mFoodSetMealId, orderInfoBean.todayOrTomorrow, this);
            }
        });
    }

    private void requestData() {
        OMLOrderInfoRequestParams params = new OMLOrderInfoRequestParams();
        params.data = new OMLOrderInfoRequestParams.Data();
        // When the intent bean is missing, the request still goes out, with Data's default field
        // values.
        if (orderInfoBean != null) {
            params.data.type = orderInfoBean.todayOrTomorrow;
            params.data.foodGroupId = orderInfoBean.foodGroupId;
            params.data.foodModelId = orderInfoBean.foodModelId;
        }
        mOrderInfoPresenter.request(params, this);
    }

    @Override
    protected OrderInfoPresenter createPresenter() {
        mOrderInfoPresenter = new OrderInfoPresenter(this);
        return mOrderInfoPresenter;
    }

    private void buildTitleBar() {
        BopNewTitleBarView titleBar = findViewById(R.id.titleBar_order_info);
        titleBar.setTitle("订餐信息");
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
    public void getDataFail(BaseErrorDataModleBean baseErrorDataModleBean, String apiKey) {
    }

    @Override
    public void getDataSuccess(String object, String apiKey) {
        // The key must match, character for character, the one OrderInfoPresenter passes for
        // toOrder; a mismatch would drop the reply silently.
        if (apiKey.equals("orderfood/orderFood/toOrder")) {
            OMLOrderInfoResultBean mOMLOrderInfoResultBean = GsonUtil.Companion.getInstance().parseJsonWithGson(object, OMLOrderInfoResultBean.class);
            // A reply that fails to parse or has no data leaves the screen as it was.
            if (mOMLOrderInfoResultBean != null && mOMLOrderInfoResultBean.getData() != null) {
                dataBean = mOMLOrderInfoResultBean.getData();
                List<OMLOrderInfoResultBean.DataBean.SetMealListBean> setMealList = dataBean.getSetMealList();

                List<OMLOrderInfoBean> adapterData = new ArrayList<>();
                if (Utils.isListNotEmpty(setMealList)) {
                    for (int i = 0; i < setMealList.size(); i++) {
                        OMLOrderInfoResultBean.DataBean.SetMealListBean setMealListBean = setMealList.get(i);
                        // Only index 0 gets true, so with three meals the flags are true, false,
                        // false, which matches the preselection done just below.
                        OMLOrderInfoBean omlOrderInfoBean = new OMLOrderInfoBean(setMealListBean, i == 0);
                        adapterData.add(omlOrderInfoBean);
                        // The first meal set is preselected
                        if (i == 0) {
                            tvFoodIntro.setText(Utils.isEmptyReturnEmpty(setMealListBean.getMealContent()));
                            mFoodSetMealId = setMealListBean.getFoodSetMealId();
                        }
                    }
                }
                // The list is replaced even when empty; in that case the intro text and
                // mFoodSetMealId keep whatever they held before.
                selectFoodAdapter.setList(adapterData);
                ivFoodType.setImageResource(Utils.getFoodTypeImg(dataBean.getFoodState()));
                tvFoodName.setText(dataBean.getFoodModelName());
                tvStartTime.setText(Utils.isEmptyReturnEmpty(dataBean.getOrderTime()));
                tvEndTime.setText(Utils.isEmptyReturnEmpty(dataBean.getTakeFoodTime()));
                tvOrderDate.setText(dataBean.getOrderDate());
            }

        } else if (apiKey.equals("orderfood/orderFood/addOrder")) {
            try {
                JSONObject jsonObject = new JSONObject(object);
                // The reply's data field must be an integer, for example {"data":57} gives record
                // id 57; any other shape throws JSONException, which is only printed, and the
                // screen stays open.
                int recordId = jsonObject.getInt("data");
                // This local shadows the field of the same name, so the field is reached through
                // this below.
                OrderInfoBean orderInfoBean = new OrderInfoBean();
                orderInfoBean.recordId = recordId;
                // dataBean comes from the earlier toOrder reply; if that reply never arrived, the
                // ids from the intent data are used.
                if (dataBean != null) {
                    orderInfoBean.foodGroupId = dataBean.getFoodGroupId();
                    orderInfoBean.foodModelId = dataBean.getFoodModelId();
                } else {
                    orderInfoBean.foodGroupId = this.orderInfoBean.foodGroupId;
                    orderInfoBean.foodModelId = this.orderInfoBean.foodModelId;
                }
                OrderDetailActivity.start(this, orderInfoBean);
                toastShow("订餐成功");
                // Finishing after starting the detail screen means going back from the detail
                // screen skips this one.
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
