/*
 * Shows one approval-form location field and keeps it in step with its form data. initFormLocation
 * reads the field's settings and its stored value, then wires the buttons. A location arrives in
 * one of two ways: a one-shot AMap fix, which runs after a GPS check and a permission request, or
 * a fine-tuned pick from FormLocationActivity, which comes back through the static activityResult.
 * Every path ends in updateLocationInfo, which writes the shared locationReqBean and
 * drawingBean.location, redraws the row, checks the target area and notifies the listener.
 * initFormLocation must run before any of that, because updateLocationInfo writes into
 * drawingBean.
 */
package com.zaldario.approve.widget.form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zaldario.approve.R;
import com.zaldario.approve.bean.ApproveEditDrawingBean;
import com.zaldario.approve.bean.ApproveFormLocationBean;
import com.zaldario.approve.bean.ApproveFormLocationReqBean;
import com.zaldario.approve.callback.OnResultCallBack;
import com.zaldario.approve.ui.edit.ApproveEditActivity;
import com.zaldario.approve.ui.edit.locationform.FormLocationActivity;
import com.zaldario.approve.utils.ApproveViewUtils;
import com.zaldario.approve.utils.LocationUtils;
import com.zaldario.common.JvtdRes;
import com.zaldario.ui.toast.JvtdToast;

import java.util.List;

public class ApproveFormLocationView extends LinearLayout {
    private Context mContext;

    private ImageView iv_location;

    private TextView tv_text;

    private TextView tv_isRequired;

    private TextView tv_error_info;

    private TextView tv_obtain_location;

    private TextView tv_desc;

    private TextView tv_locationName;

    private ImageView iv_close;

    private LinearLayout ll_location;

    private View view_read_only;

    private View ll_parent;

    /**
     * The last full location from AMap or the picker; it is handed to the picker as its starting
     * point and is set to null when the user clears the field.
     */
    private ApproveFormLocationBean formLocationBean;

    /**
     * Fires only for locations the user obtains, picks or clears, and receives null on a clear;
     * the initial value set by initFormLocation does not fire it.
     */
    private OnFormLocationChangeListener onFormLocationChangeListener;

    /**
     * Returns this so the call can be chained after construction.
     */
    public ApproveFormLocationView setOnFormLocationChangeListener(OnFormLocationChangeListener onFormLocationChangeListener) {
        this.onFormLocationChangeListener = onFormLocationChangeListener;
        return this;
    }

    public interface OnFormLocationChangeListener {
        void locationChange(ApproveFormLocationReqBean location);
    }

    public ApproveFormLocationView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.approve_form_location_layout, this);
        ll_parent = view.findViewById(R.id.ll_parent);
        view_read_only = view.findViewById(R.id.view_read_only);
        // 只读遮罩拦截点击
        view_read_only.setOnClickListener(v -> {

        });
        iv_location = view.findViewById(R.id.iv_location);
        tv_text = view.findViewById(R.id.tv_text);
        tv_isRequired = view.findViewById(R.id.tv_isRequired);
        tv_error_info = view.findViewById(R.id.tv_error_info);
        tv_obtain_location = view.findViewById(R.id.tv_obtain_location);
        tv_locationName = view.findViewById(R.id.tv_locationName);
        iv_close = view.findViewById(R.id.iv_close);
        ll_location = view.findViewById(R.id.ll_location);
        tv_desc = view.findViewById(R.id.tv_desc);
        // The picker is launched from this activity, so it is only assigned when the view is
        // inflated directly in an AppCompatActivity.
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        }
    }

    private AppCompatActivity activity;

    ApproveEditDrawingBean drawingBean;

    public void initFormLocation(ApproveEditDrawingBean data) {
        drawingBean = data;

        // The description line is hidden when the field has no description text.
        tv_desc.setVisibility(TextUtils.isEmpty(data.getDescByZhCN()) ? View.GONE : View.VISIBLE);
        tv_desc.setText(Html.fromHtml(data.getDescByZhCN()));

        tv_isRequired.setVisibility(data.isRequired ? View.VISIBLE : View.GONE);

        tv_text.setText(data.getLabelByZhCN());
        tv_text.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        tv_obtain_location.setText("获取位置");

        // The stored value may be a request bean or a plain address string. A string becomes a
        // bean with 0/0 coordinates, and an empty string leaves null, which shows the field in its
        // "获取位置" (not yet obtained) state.
        ApproveFormLocationReqBean approveFormLocationReqBean = null;

        if (data.value instanceof ApproveFormLocationReqBean) {
            approveFormLocationReqBean = (ApproveFormLocationReqBean) data.value;
        } else if (data.value instanceof String) {
            String string = (String) data.value + "";
            if (!TextUtils.isEmpty(string)) {
                approveFormLocationReqBean = new ApproveFormLocationReqBean(0D, 0D, string);
            }
        }

        // false keeps the initial value from notifying the listener, while drawingBean.location is
        // still written.
        updateLocationInfo(approveFormLocationReqBean, false);

        tv_obtain_location.setOnClickListener(view -> {
            // A tap passes true, so a dialog linking to the system location settings appears if
            // GPS is off.
            getLocationByGaoDeDiTu(true);

        });

        // Clearing drops both the picker seed and the request bean, so the next fine-tune opens
        // the picker with no preset.
        iv_close.setOnClickListener(view -> {
            formLocationBean = null;
            updateLocationInfo(null, true);
        });

        if (data.autoObtainLocation) {
            // Auto-obtain passes false: with GPS off it returns silently and shows no settings
            // dialog.
            getLocationByGaoDeDiTu(false);
        }

        if (data.allowFineTuning) {
            // With fine tuning on, tapping the address opens the picker. The callback is stored in
            // the static field before launch, so only the row tapped last receives the result
            // through activityResult.
            tv_locationName.setOnClickListener(view -> {
                onActivityResultCallBack = new OnResultCallBack<ApproveFormLocationBean>() {
                    @Override
                    public void onResult(ApproveFormLocationBean data) {
                        formLocationBean = data;
                        String informationDetail = formLocationBean.getFullAddressDetail();
                        locationReqBean = new ApproveFormLocationReqBean(formLocationBean.getLongitude(), formLocationBean.getLatitude(), informationDetail);
                        updateLocationInfo(locationReqBean, true);
                    }
                };
                // A radius of 0 is sent when the field has no target area.
                int radius = (drawingBean != null && drawingBean.targetArea != null) ? drawingBean.targetArea.radius : 0;

                FormLocationActivity.startActivity(activity, ApproveEditActivity.CODE_SELECT_APPROVE_FORM_SELECT_LOCATION, formLocationBean, radius);
            });
        }
        behavior(data);
    }


    private ApproveFormLocationReqBean locationReqBean = null;

    /**
     * Applies the field's display flags: a hidden field collapses the whole row, and a read-only
     * one loses focusability and shows the click-swallowing mask.
     */
    private void behavior(ApproveEditDrawingBean data) {
        ll_parent.setVisibility(data.isHiddenView() ? View.GONE : View.VISIBLE);

        ApproveViewUtils.setFocusable(ll_parent, !data.isReadOnly());

        view_read_only.setVisibility(data.isReadOnly() ? View.VISIBLE : View.GONE);
    }

    /**
     * The single place that applies a location. An empty address counts as no location even when
     * coordinates are present: a bean with coordinates but address "" hides the address row and
     * resets the button to "获取位置".
     */
    private void updateLocationInfo(ApproveFormLocationReqBean location, boolean isUpdateDrawingBean) {
        locationReqBean = location;
        // The error line is hidden first, so a cleared location, or one that skips the target
        // check, never keeps an earlier out-of-bounds message.
        tv_error_info.setVisibility(View.GONE);
        if (location != null && !TextUtils.isEmpty(location.address)) {
            tv_locationName.setText(location.address);
            iv_location.setVisibility(View.VISIBLE);
            if (location.latitude != 0D) {
            }
            ll_location.setVisibility(View.VISIBLE);
            // Once a location is shown, the button reads "重新获取" (obtain again).
            tv_obtain_location.setText("重新获取");

            // The out-of-bounds check runs only when the target area is a point; a location stored
            // with zero coordinates is text only and is not measured.
            if (drawingBean != null && drawingBean.targetArea != null && drawingBean.targetArea.isLocationPoint()
                    && (location.latitude != 0D || location.longitude != 0D)) {
                // The fix is compared with the target centre and radius; when LocationUtils
                // reports it as farther away, the out-of-bounds message is shown.
                if (LocationUtils.isMoreThenDistance(location.latitude, location.longitude,
                        drawingBean.targetArea.getLatitude(),
                        drawingBean.targetArea.getLongitude(),
                        drawingBean.targetArea.radius)) {
                    tv_error_info.setVisibility(View.VISIBLE);
                    tv_error_info.setText(JvtdRes.getString(R.string.approve_location_out_of_bounds));
                } else {
                    tv_error_info.setVisibility(View.GONE);
                }
            }
        } else {
            ll_location.setVisibility(View.GONE);
            tv_obtain_location.setText("获取位置");
        }
        drawingBean.location = location;
        // Only user-driven updates pass true, so restoring the stored value stays silent.
        if (isUpdateDrawingBean && onFormLocationChangeListener != null) {
            onFormLocationChangeListener.locationChange(location);
        }
    }

    public ApproveFormLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ApproveFormLocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A row scrolled out of the form comes back with its request going on; only a destroyed
        // screen releases it.
        if (mContext instanceof Activity && !((Activity) mContext).isDestroyed()) {
            return;
        }
        // Releasing the static callback and destroying the client here means a later fix or picker
        // result cannot reach this view.
        onActivityResultCallBack = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            // Setting the client to null makes the next getLocationByGaoDeDiTu build a fresh
            // client.
            mLocationClient = null;
        }
    }

    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption = null;

    /**
     * Order of steps: GPS must be on, then both coarse and fine permissions must be granted, then
     * the client is built once and reused, then startLocation is called.
     */
    private void getLocationByGaoDeDiTu(boolean isShowHint) {
        if (!LocationUtils.checkGPSlsOpen()) {
            if (isShowHint && mContext instanceof FragmentActivity) {
                DialogUtils.INSTANCE.showDialog((FragmentActivity) mContext,
                        JvtdRes.getString(R.string.approve_location_no_gps_service),
                        JvtdRes.getString(R.string.approve_location_open_gps_service),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                mContext.startActivity(i);
                            }
                        });
            }
            // Without GPS nothing is requested, whether or not the hint dialog was shown.
            return;
        }
        XXPermissions.with(mContext)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // The client and its options are built only on the first call, or
                            // after onDetachedFromWindow destroyed them. Later calls only call
                            // startLocation again, and with setOnceLocation each start delivers a
                            // single fix.
                            if (mLocationOption == null || mLocationClient == null) {
                                mLocationOption = new AMapLocationClientOption();
                                mLocationOption.setOnceLocation(true);
                                mLocationOption.setNeedAddress(true);
                                // setMockEnable(false) asks AMap not to accept mock locations.
                                mLocationOption.setMockEnable(false);
                                // Construction is wrapped because it can throw. On failure
                                // mLocationClient stays null, a toast is shown, and startLocation
                                // below is skipped.
                                try {
                                    mLocationClient = new AMapLocationClient(getContext());
                                    mLocationClient.setLocationOption(mLocationOption);
                                    mLocationClient.setLocationListener(amapLocation -> {
                                        if (amapLocation != null) {
                                            if (amapLocation.getErrorCode() == 0) {
                                                // If the conversion returns null, locationReqBean
                                                // keeps its previous value, and that value is
                                                // applied again with the listener notified.
                                                formLocationBean = LocationUtils.convert2FormLocationBean(amapLocation);
                                                if (formLocationBean != null) {
                                                    String informationDetail = formLocationBean.getFullAddressDetail();
                                                    locationReqBean = new ApproveFormLocationReqBean(formLocationBean.getLongitude(), formLocationBean.getLatitude(),
                                                            informationDetail);
                                                }
                                                updateLocationInfo(locationReqBean, true);
                                            } else {
                                                JvtdToast.INSTANCE.show(JvtdRes.getString(R.string.approve_get_location_fail));
                                            }
                                        } else {
                                            JvtdToast.INSTANCE.show(JvtdRes.getString(R.string.approve_get_location_fail));
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    JvtdToast.INSTANCE.show(JvtdRes.getString(R.string.approve_get_location_fail));
                                }
                            }
                            if (mLocationClient != null) {
                                mLocationClient.startLocation();
                            }
                        } else {
                            // A partial grant starts no fix; only a toast warns that locating may
                            // fail.
                            JvtdToast.INSTANCE.show("您拒绝了定位权限，定位可能会失败");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial offers a dialog that opens the app's permission
                        // settings; an ordinary denial only shows a toast.
                        if (never) {
                            if (mContext instanceof FragmentActivity) {
                                DialogUtils.INSTANCE.showDialog((FragmentActivity) mContext,
                                        "被永久拒绝授权，请手动授予定位权限",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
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
     * Static; until the view's screen is destroyed it holds the last view through the callback's
     * enclosing reference.
     */
    private static OnResultCallBack<ApproveFormLocationBean> onActivityResultCallBack;

    /**
     * Entry point for the picker's result: it forwards to the callback the last tapped row
     * registered and does nothing if none is set.
     */
    public static void activityResult(ApproveFormLocationBean data) {
        if (onActivityResultCallBack != null) {
            onActivityResultCallBack.onResult(data);
        }
    }
}
