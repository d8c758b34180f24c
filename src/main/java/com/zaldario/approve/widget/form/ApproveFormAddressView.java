/*
 * Shows one address field of an approval form and turns what the user enters into a
 * FormAddressReqBean for FormAddressCallBack. initFormAddress must run after construction. It
 * stores the field definition, restores any saved value into addressDataBean, and wires the picker
 * dialog, the location button, the clear button and the hidden or read-only behaviour. Each change
 * goes into the shared addressDataBean and then through updateAddressValue, which lists the
 * address levels for the field's addressType. Changes come from SelectAddressDialog, from a
 * location fix, or from typing in the detail box. The isUserActionChange flag decides whether that
 * pass reaches the callback or only refreshes the text.
 */
package com.zaldario.approve.widget.form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zaldario.approve.R;
import com.zaldario.approve.bean.ApproveEditDrawingBean;
import com.zaldario.approve.bean.BopAddressDataBean;
import com.zaldario.approve.bean.BopAddressResBean;
import com.zaldario.approve.bean.FormAddressReqBean;
import com.zaldario.approve.utils.ApproveViewUtils;
import com.zaldario.approve.utils.LocationUtils;
import com.zaldario.approve.widget.address.SelectAddressDialog;
import com.zaldario.common.JvtdRes;
import com.zaldario.common.util.GsonUtil;
import com.zaldario.devkit.utils.CollectionUtils;
import com.zaldario.ui.toast.JvtdToast;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;
import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;
import com.zaldario.widget.dialoglibrary.progress.ProgressBarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 表单地址显示
 **/
public class ApproveFormAddressView extends LinearLayout implements NetWorkNewView {


    /**
     * Field definition stored by initFormAddress; updateAddressValue and the picker read its
     * addressType, so they need initFormAddress to have run first.
     */
    private ApproveEditDrawingBean drawingBean;//编辑框架

    private TextView tv_text;//标题
    private View ll_parent;//控件
    /**
     * Overlay covering the field while the definition is read-only.
     */
    private View view_read_only; // 阻断 可用不可点
    /**
     * Clears only the detail box; visible only when the definition has hasClear set and the detail
     * text is not empty.
     */
    private TextView tv_clear; //清空
    private TextView tv_isRequired;//*
    private View tv_sub_isRequired;//*
    private TextView tv_content;
    /**
     * Row holding the free-text detail input; visible only for addressType 1.
     */
    private View rl_detail;
    /**
     * Starts a one-shot location fix when tapped; visible only when the definition has
     * allowLocation set.
     */
    private View iv_use_dps;
    private TextView tv_sub_text;
    private TextView tv_sub_content;
    private TextView tv_desc;
    /**
     * Needed to show SelectAddressDialog; set by initFormAddress.
     */
    private FragmentManager fragmentManager;//Fragment管理器

    private FormAddressCallBack formAddressCallBack;

    /**
     * Presenter that reports back to this view through getDataSuccess and getDataFail.
     */
    private NetWorkNewPersenter mvpPresenter;

    /**
     * Kept for permission requests, dialogs and starting the location settings screen.
     */
    private Context mContext;

    public ApproveFormAddressView(Context context) {
        super(context);
        initView(context);
    }


    public ApproveFormAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ApproveFormAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Inflates the layout into this view and starts with an empty addressDataBean, so the watcher
     * and the location listener have a bean to write into before any saved value is loaded.
     */
    private void initView(Context context) {
        mContext = context;
        addressDataBean = new BopAddressDataBean();
        View inflate = LayoutInflater.from(context).inflate(R.layout.approve_form_address_layout, this);
        mvpPresenter = new NetWorkNewPersenter(this);
        tv_text = inflate.findViewById(R.id.tv_text);
        ll_parent = inflate.findViewById(R.id.ll_parent);
        view_read_only = inflate.findViewById(R.id.view_read_only);
        // The empty listener consumes taps on the overlay so the controls beneath it never receive
        // them.
        view_read_only.setOnClickListener((v) -> {
        });
        tv_clear = inflate.findViewById(R.id.tv_clear);
        tv_isRequired = inflate.findViewById(R.id.tv_isRequired);
        tv_sub_isRequired = inflate.findViewById(R.id.tv_sub_isRequired);
        tv_content = inflate.findViewById(R.id.tv_content);
        rl_detail = inflate.findViewById(R.id.rl_detail);
        iv_use_dps = inflate.findViewById(R.id.iv_use_dps);
        tv_sub_text = inflate.findViewById(R.id.tv_sub_text);
        tv_sub_content = inflate.findViewById(R.id.tv_sub_content);
        tv_desc = inflate.findViewById(R.id.tv_desc);
        // Fires for typing and also for every setText on the detail box, including the clear
        // button and updateAddressViewText.
        tv_sub_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (addressDataBean != null) {
                    // Copies the detail text into the shared bean so the next updateAddressValue
                    // includes it.
                    addressDataBean.setDetail(tv_sub_content.getText().toString());
                    updateClearIconVisibility(drawingBean);
                    // While a saved value is being restored the flag is false, so no change is
                    // reported; false is passed so the text that just changed is not written back.
                    if (isUserActionChange) {
                        updateAddressValue(false);
                    }
                }
            }
        });
    }


    /**
     * drawingBean is stored before the saved value is restored because updateTextContentByValue
     * and updateAddressValue read its value and addressType.
     */
    public void initFormAddress(ApproveEditDrawingBean drawingBean, FragmentManager fm, FormAddressCallBack formAddressCallBack) {
        this.fragmentManager = fm;
        this.formAddressCallBack = formAddressCallBack;
        this.drawingBean = drawingBean;
        // The text watcher from initView is already active at this point, which is why the restore
        // turns isUserActionChange off around its update.
        updateTextContentByValue();
        tv_clear.setOnClickListener((v) -> {
            // Emptying the text goes through the watcher: the detail becomes empty, the clear
            // button hides and, as a user change, the new value is reported.
            tv_sub_content.setText("");
        });
        // Html.fromHtml renders markup in the description; the description view is hidden when the
        // text is empty.
        tv_desc.setVisibility(TextUtils.isEmpty(drawingBean.getDescByZhCN()) ? GONE : VISIBLE);
        tv_desc.setText(Html.fromHtml(drawingBean.getDescByZhCN()));
        tv_content.setHint(drawingBean.getPlaceholderByZhCN());
        //标题
        tv_text.setText(drawingBean.getLabelByZhCN());
        tv_isRequired.setVisibility(drawingBean.isRequired ? VISIBLE : GONE);
        tv_sub_isRequired.setVisibility(drawingBean.isRequired ? VISIBLE : GONE);

        // Only addressType 1 collects a free-text detail, and it expects subTitle to hold a zh-CN
        // entry.
        if (drawingBean.addressType == 1) {
            //选择四级
            rl_detail.setVisibility(VISIBLE);
            tv_sub_text.setText(drawingBean.subTitle.get("zh-CN").toString());
            tv_sub_content.setHint(drawingBean.getSubPlaceholderByZhCN());
        } else {
            rl_detail.setVisibility(GONE);//其他类型无需填写详细地址
        }
        iv_use_dps.setOnClickListener((v) -> {
            // true lets the method explain a disabled location service with a dialog instead of
            // returning silently.
            getLocationByGaoDeDiTu(true);
        });
        //定位服务
        if (drawingBean.allowLocation) {
            iv_use_dps.setVisibility(VISIBLE);
        } else {
            iv_use_dps.setVisibility(GONE);
        }
        tv_content.setOnClickListener((v) -> {
            showAddressPickerView();
        });
        //行为控件
        behavior(drawingBean);

    }

    /**
     * 根据具体的value 更新text
     */
    private void updateTextContentByValue() {
        // Saved values arrive either as a Map with "ids" and "detail" keys or as a
        // FormAddressReqBean; any other shape, or a null or empty ids list, leaves addressDataBean
        // as it was.
        try {
            List<String> ids = null;
            String detail = null;
            if (drawingBean.value instanceof Map) {
                ids = (List<String>) ((Map) drawingBean.value).get("ids");
                detail = (String) ((Map) drawingBean.value).get("detail");
            } else if (drawingBean.value instanceof FormAddressReqBean) {
                ids = ((FormAddressReqBean) drawingBean.value).ids;
                detail = ((FormAddressReqBean) drawingBean.value).getDetail();
            }
            if (!CollectionUtils.isEmpty(ids)) {
                addressDataBean = new BopAddressDataBean();
                addressDataBean.setDetail(detail);
                // ids are positional: index 0 province, 1 city, 2 area, 3 street. For example, ids
                // [P, C] sets only province and city, and entries past index 3 are ignored.
                for (int i = 0; i < ids.size(); i++) {
                    String s = ids.get(i);
                    switch (i) {
                        case 0:
                            addressDataBean.setProvinceName(s);
                            break;
                        case 1:
                            addressDataBean.setCityName(s);
                            break;
                        case 2:
                            addressDataBean.setAreaName(s);
                            break;
                        case 3:
                            addressDataBean.setStreet(s);
                            break;
                    }
                }
                isUserActionChange = false; // 回显时只更新视图，不触发回调
                updateAddressValue(true);
                // Turned back on so later typing, picking and locating report their changes.
                isUserActionChange = true;
            }

        } catch (Exception e) {
            // A saved value whose parts are not the expected types ends here and is only logged.
            e.printStackTrace();
        }
    }

    /**
     * 根据详细地址内容更新清空按钮的显示
     */
    private void updateClearIconVisibility(ApproveEditDrawingBean currentDrawingBean) {
        String currentText = tv_sub_content.getText().toString();
        // Example: with hasClear true and the detail "Room 5", the button shows; an empty detail
        // or a null definition hides it.
        if (currentDrawingBean != null && currentDrawingBean.hasClear && !TextUtils.isEmpty(currentText)) {
            tv_clear.setVisibility(VISIBLE);
        } else {
            tv_clear.setVisibility(GONE);
        }
    }

    /**
     * Hidden fields collapse the whole row; read-only fields lose focusability and get the
     * blocking overlay.
     */
    private void behavior(ApproveEditDrawingBean drawingBean) {
        ll_parent.setVisibility(drawingBean.isHiddenView() ? GONE : VISIBLE);
        ApproveViewUtils.setFocusable(ll_parent, !drawingBean.isReadOnly());
        view_read_only.setVisibility(drawingBean.isReadOnly() ? VISIBLE : GONE);
    }

    /**
     * Shared working copy of the address. The dialog result replaces it, a restore rebuilds it,
     * and the text watcher and location listener change it in place.
     */
    private BopAddressDataBean addressDataBean;

    /**
     * 显示弹窗
     */
    public void showAddressPickerView() {
        // The dialog opens on the current bean and the field's address type. Its result replaces
        // the bean, and updateAddressValue(true) refreshes the text and, outside a restore,
        // reports the new value.
        new SelectAddressDialog(drawingBean.addressType, addressDataBean).setOnAddressDialogClick((addressDataBeanNew -> {
            addressDataBean = addressDataBeanNew;
            updateAddressValue(true);
        })).show(fragmentManager);
    }

    /**
     * Parsed response from the last successful request.
     */
    private BopAddressResBean detailsResBean = null;

    @Override
    public void getDataSuccess(String data, String type) {
        // Dismissed before parsing so the progress dialog goes away whether or not parsing
        // succeeds.
        ProgressBarUtils.dismiss();
        try {
            detailsResBean = (BopAddressResBean) GsonUtil.Companion.getInstance().parseJsonWithGson(data, BopAddressResBean.class);
            // Reopens the picker after a successful parse; a parse failure is only logged.
            showAddressPickerView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean baseErrorDataModleBean, String type) {
        ProgressBarUtils.dismiss();
        // The empty prefix makes the message a String; a null msg shows as the text null.
        JvtdToast.INSTANCE.show("" + baseErrorDataModleBean.msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Built on the first fully granted location request, reused by later taps, and released in
     * onDetachedFromWindow.
     */
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption = null;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A row scrolled out of the form comes back with its request going on; only a destroyed
        // screen releases it.
        if (mContext instanceof Activity && !((Activity) mContext).isDestroyed()) {
            return;
        }
        // Reached when the screen is destroyed or the context is not an Activity. Stopping,
        // destroying and nulling the client makes a later request build a new one.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * Gets one location fix and writes it into the address. It first checks the location service,
     * then asks for runtime permissions, then uses a lazily built client. isFromTitleType only
     * decides whether a disabled service is explained with a dialog; in every other case the
     * method returns without a fix.
     */
    private void getLocationByGaoDeDiTu(boolean isFromTitleType) {
        if (!LocationUtils.checkGPSlsOpen()) {
            if (isFromTitleType) {
                if (mContext instanceof FragmentActivity) {
                    DialogUtils.INSTANCE.showDialog(((FragmentActivity) mContext), JvtdRes.getString(R.string.approve_location_no_gps_service), JvtdRes.getString(R.string.approve_location_open_gps_service), new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the system location settings so the user can turn the service
                            // on.
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            mContext.startActivity(intent);
                        }
                    });
                }
            }
            return;
        }

        // Asks for both coarse and fine location; a fix starts only when all of them are granted.
        XXPermissions.with(mContext)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            //初始化定位参数
                            if (mLocationOption == null || mLocationClient == null) {
                                mLocationOption = new AMapLocationClientOption();
                                mLocationOption.setOnceLocation(true);// 只定位一次。
                                //设置是否返回地址信息
                                mLocationOption.setNeedAddress(true);
                                //不允许模拟位置
                                mLocationOption.setMockEnable(false);
                                try {
                                    mLocationClient = new AMapLocationClient(getContext());
                                    //给定位客户端对象设置定位参数
                                    mLocationClient.setLocationOption(mLocationOption);
                                    // Runs for each fix result. Only error code 0 is used, and it
                                    // writes into the current addressDataBean in place.
                                    mLocationClient.setLocationListener((AMapLocation aMapLocation) -> {
                                        if (aMapLocation != null) {
                                            int errorCode = aMapLocation.getErrorCode();
                                            if (errorCode == 0) {
                                                //使用定位得到的数据填充地址
                                                addressDataBean.setProvinceName(aMapLocation.getProvince());
                                                addressDataBean.setAdCode1(null);//不传编码
                                                // When the province matches the string resource
                                                // compared here, the city comes from another
                                                // resource instead of from the fix.
                                                if (TextUtils.equals(addressDataBean.getProvinceName(), JvtdRes.getString(R.string.approve_address_province_beijing))) {
                                                    //北京做特殊处理
                                                    addressDataBean.setCityName(JvtdRes.getString(R.string.approve_address_city_beijing));
                                                } else
                                                    addressDataBean.setCityName(aMapLocation.getCity());//市
                                                addressDataBean.setAdCode2(aMapLocation.getCityCode());
                                                addressDataBean.setAreaName(aMapLocation.getDistrict());//区
                                                addressDataBean.setAdCode3(aMapLocation.getAdCode());
                                                // A missing street becomes an empty string, so
                                                // updateAddressValue skips that level.
                                                addressDataBean.setStreet(TextUtils.isEmpty(aMapLocation.getStreet()) ? "" : aMapLocation.getStreet());//街道
                                                // The detail is the street number followed by the
                                                // AOI name with no separator; for example, "12" and
                                                // "Plaza" give "12Plaza", and empty parts are
                                                // dropped.
                                                String detail = new StringBuffer()
                                                        .append(TextUtils.isEmpty(aMapLocation.getStreetNum()) ? "" : aMapLocation.getStreetNum())
                                                        .append(TextUtils.isEmpty(aMapLocation.getAoiName()) ? "" : aMapLocation.getAoiName()).toString();
                                                addressDataBean.setDetail(detail);
                                                // 重新赋值，更新到视图
                                                updateAddressValue(true);
                                            } else {
                                                // Any non-zero error code only shows a failure toast
                                                // and leaves the bean unchanged.
                                                JvtdToast.INSTANCE.show(JvtdRes.getString(R.string.approve_get_location_fail));
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    // If the constructor throws, mLocationClient is not assigned,
                                    // and the check below skips starting a fix.
                                    e.printStackTrace();
                                }

                            }
                            // Later taps also reach this point and reuse the existing client for
                            // another one-shot fix.
                            if (mLocationClient != null) {
                                mLocationClient.startLocation();
                            }

                        } else {
                            // Some permissions but not all were granted: no fix starts and only a
                            // toast is shown.
                            JvtdToast.INSTANCE.show("您拒绝了定位权限，定位可能会失败");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never marks a permanent denial; the dialog then leads to the app's
                        // permission settings for the denied permissions. Any other denial only
                        // shows a toast.
                        if (never) {
                            if (mContext instanceof FragmentActivity) {
                                DialogUtils.INSTANCE.showDialog(((FragmentActivity) mContext), "被永久拒绝授权，将手动去授予定位权限", new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        XXPermissions.startPermissionActivity(mContext, permissions);
                                    }
                                });
                            }
                        } else {
                            JvtdToast.INSTANCE.show("您拒绝了定位权限，定位可能会失败");
                        }
                    }
                });

    }


    /**
     * 根据类型更新地址，传递给上面
     */
    private void updateAddressValue(boolean isUpdateView) {
        // Lists the non-empty levels of addressDataBean by addressType: 1 gives province, city,
        // area and street plus the detail; 2 gives the same four without the detail; 3 gives
        // province, city, then area or, if the area is empty, the street; 4 gives province and
        // city; 5 gives province only. Any other type gives an empty list.
        List<String> addressStr = new ArrayList<>();
        String detailAdress = "";

        switch (drawingBean.addressType) {
            case 1:
                if (!TextUtils.isEmpty(addressDataBean.getProvinceName())) {
                    addressStr.add(addressDataBean.getProvinceName());
                }
                if (!TextUtils.isEmpty(addressDataBean.getCityName())) {
                    addressStr.add(addressDataBean.getCityName());
                }
                if (!TextUtils.isEmpty(addressDataBean.getAreaName())) {
                    addressStr.add(addressDataBean.getAreaName());
                }
                if (!TextUtils.isEmpty(addressDataBean.getStreet())) {
                    addressStr.add(addressDataBean.getStreet());
                }
                // Only type 1 fills the detail; every other type keeps the empty string.
                detailAdress = addressDataBean.getDetail();
                break;

            case 2:
                if (!TextUtils.isEmpty(addressDataBean.getProvinceName())) {
                    addressStr.add(addressDataBean.getProvinceName());
                }
                if (!TextUtils.isEmpty(addressDataBean.getCityName())) {
                    addressStr.add(addressDataBean.getCityName());
                }
                if (!TextUtils.isEmpty(addressDataBean.getAreaName())) {
                    addressStr.add(addressDataBean.getAreaName());
                }
                if (!TextUtils.isEmpty(addressDataBean.getStreet())) {
                    addressStr.add(addressDataBean.getStreet());
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(addressDataBean.getProvinceName())) {
                    addressStr.add(addressDataBean.getProvinceName());
                }
                if (!TextUtils.isEmpty(addressDataBean.getCityName())) {
                    addressStr.add(addressDataBean.getCityName());
                }
                if (!TextUtils.isEmpty(addressDataBean.getAreaName())) {
                    addressStr.add(addressDataBean.getAreaName());
                } else if (!TextUtils.isEmpty(addressDataBean.getStreet())) {
                    addressStr.add(addressDataBean.getStreet());
                }

                break;
            case 4:
                if (!TextUtils.isEmpty(addressDataBean.getProvinceName())) {
                    addressStr.add(addressDataBean.getProvinceName());
                }
                if (!TextUtils.isEmpty(addressDataBean.getCityName())) {
                    addressStr.add(addressDataBean.getCityName());
                }
                break;
            case 5:
                if (!TextUtils.isEmpty(addressDataBean.getProvinceName())) {
                    addressStr.add(addressDataBean.getProvinceName());
                }
                break;

        }
        // Appending an empty string turns a null detail into the text "null".
        FormAddressReqBean formAddressBean = new FormAddressReqBean(detailAdress + "", addressStr);

        // The view text is refreshed before the callback. Setting the detail text re-enters this
        // method through the watcher with isUpdateView false, and that pass also reports whenever
        // isUserActionChange is true.
        if (isUpdateView) {
            updateAddressViewText();
        }
        // 用户操作直接回调更新数据，非用户操作只更新控件展示
        if (isUserActionChange && formAddressCallBack != null) {
            formAddressCallBack.addressCallBack(formAddressBean);
        }
    }

    /**
     * 更新地址显示
     */
    private void updateAddressViewText() {
        // Writes the levels and the detail back into the two text views; the second setText fires
        // the detail watcher.
        if (addressDataBean != null && tv_content != null) {
            tv_content.setText(addressDataBean.getAddressStr());
            tv_sub_content.setText(addressDataBean.getDetail());
        }
    }

    // 用户是否触发了内部选项的更改
    private boolean isUserActionChange = true;


    /**
     * Receives the level list and detail built by updateAddressValue.
     */
    public interface FormAddressCallBack {
        // 返回得到的地址
        void addressCallBack(FormAddressReqBean bean);
    }


}
