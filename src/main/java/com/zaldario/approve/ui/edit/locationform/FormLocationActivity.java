/*
 * Lets the user pick a place for a form. The map shows the device position, each successful
 * location fix triggers a POI keyword search around that position, and the results fill a list the
 * user can tap. When send is pressed, the chosen bean, or the one passed in through startActivity,
 * is returned with RESULT_OK. initLoc creates the location client on demand; onResume and onPause
 * start and stop it, and deactivate or onDestroy tear it down. The fields latLonPoint, city and
 * searchContent carry the last fix and the last keyword into searchQuery, and the query field lets
 * onPoiSearched ignore results that belong to an earlier search.
 */
package com.zaldario.approve.ui.edit.locationform;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zaldario.approve.base.BaseMvpActivity;
import com.zaldario.approve.bean.ApproveFormLocationBean;
import com.zaldario.approve.utils.LocationUtils;
import com.zaldario.approve.widget.ApproveSearchView;
import com.zaldario.approve.widget.form.adapter.ApproveFormLocationAdapter;
import com.zaldario.component.imgselect.utils.LogUtils;
import com.zaldario.resource.R;
import com.zaldario.ui.toast.JvtdToast;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;
import com.zaldario.utils.statusbarlibrary.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 表单使用地图定位界面
 */
public class FormLocationActivity extends BaseMvpActivity<NetWorkNewPersenter> implements LocationSource,
        AMapLocationListener, PoiSearch.OnPoiSearchListener {
    private AMap aMap;
    private MapView mMapView;
    public AMapLocationClient mLocationClient = null;
    public static final String RESULT_BEAN = "result_bean";
    public AMapLocationClientOption mLocationOption = null;
    private boolean isFirstLoc = true;
    private LocationSource.OnLocationChangedListener mListener = null;
    private ApproveSearchView search_view;
    private RecyclerView rv_location;
    private RelativeLayout rl_location;
    private TextView tv_cancel;
    private TextView tv_send;

    private String searchContent = "";
    private ApproveFormLocationBean approveFormLocationBean = null;
    private int searchMapScope;// 搜索周边地图范围/默认1公里
    public static final String KEY_CONDITION_SEARCH_MAP_SCOPE="key_condition_search_map_scope";
    /**
     * Starts the picker for a result. The current bean travels as a Serializable extra under
     * RESULT_BEAN, and the same key carries the choice back.
     */
    public static void startActivity(Activity activity, int requestCode, ApproveFormLocationBean approveFormLocationBean,int searchMapScope) {
        Intent intent = new Intent(activity, FormLocationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(RESULT_BEAN, approveFormLocationBean);
        // A scope of zero or less is not stored, so initViewData falls back to 1000. Example: a
        // caller passing 0 still searches within 1000, while 500 searches within 500.
        if(searchMapScope>0){
            bundle.putInt(KEY_CONDITION_SEARCH_MAP_SCOPE,searchMapScope);
        }
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initViewData, because initViewData sets text and listeners on
        // the views it finds. mMapView.onCreate must run before getMap.
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColorDiff(this, getResources().getColor(R.color.transparent));
        setContentView(com.zaldario.approve.R.layout.activity_form_location);
        initView();
        initViewData();
        //获取地图控件引用
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        UiSettings mUiSettings = aMap.getUiSettings();//实例化UiSettings类
        mUiSettings.setMyLocationButtonEnabled(false); //隐藏默认的定位按钮
        mUiSettings.setZoomControlsEnabled(false);
        //设置地图显示比例
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        //设置地图定位可用
        aMap.setMyLocationEnabled(true);
        //设置定位按钮样式；可以用图片覆盖；文字覆盖；设置半径
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(com.zaldario.approve.R.mipmap.approve_location));
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        aMap.setMyLocationStyle(myLocationStyle);
        //初始化定位
        initLoc();
    }

    private void initViewData() {
        // The incoming bean may be null. It stays the current choice until the user taps a result,
        // and send will not finish while it is null.
        approveFormLocationBean = (ApproveFormLocationBean) getIntent().getSerializableExtra(RESULT_BEAN);
        searchMapScope=getIntent().getIntExtra(KEY_CONDITION_SEARCH_MAP_SCOPE, 1000);
        tv_cancel.setText("取消");
        tv_send.setText("发送");
        tv_cancel.setOnClickListener(v -> finish());
        search_view.setCanInputEmpty(true); // 传true 可以在文本框为空的时候点击搜索
        search_view.setTextHint("搜索");

        // Clearing the box empties the keyword, so searchQuery goes back to its default keyword.
        search_view.setClearClick(() -> {
            this.searchContent = "";
            searchQuery(searchContent);
        });

        // The entered text is stored in the field as well, so later location fixes repeat the same
        // search.
        search_view.setSearchOnClick(searchContent -> {
            this.searchContent = searchContent;
            searchQuery(searchContent);
        });


        // Send returns the current choice with RESULT_OK. With no choice it only shows a toast and
        // stays open.
        tv_send.setOnClickListener(v -> {
            if (approveFormLocationBean != null) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable(RESULT_BEAN, approveFormLocationBean);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                toastShow("请先选择地址！");
            }

        });
    }

    private void initView() {
        tv_cancel = (TextView) findViewById(com.zaldario.approve.R.id.tv_cancel);
        tv_send = (TextView) findViewById(com.zaldario.approve.R.id.tv_send);
        rl_location = (RelativeLayout) findViewById(com.zaldario.approve.R.id.rl_location);
        mMapView = (MapView) findViewById(com.zaldario.approve.R.id.map);
        search_view = (ApproveSearchView) findViewById(com.zaldario.approve.R.id.search_view);
        rv_location = (RecyclerView) findViewById(com.zaldario.approve.R.id.rv_location);


    }

    //初始化定位
    private void initLoc() {
        // The null check means repeated calls from onCreate and activate build at most one client
        // while one already exists.
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                // If construction fails, mLocationClient stays null and location is not started.
                e.printStackTrace();
                return;
            }
            mLocationClient.setLocationListener(this);
            //设置定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为 高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true); // 需要获取详细地址
            mLocationOption.setOnceLocation(false);// 是否单次定位;这里要持续定位，故为false
            mLocationOption.setWifiActiveScan(true); // 是否扫描Wifi
            mLocationOption.setMockEnable(false); //是否允许模拟位置
            // In continuous mode with a 60000 ms interval, a new fix arrives about once a minute,
            // and each fix starts a new search.
            mLocationOption.setInterval(60000);
            mLocationClient.setLocationOption(mLocationOption);

            //启动定位
            mLocationClient.startLocation();

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view needs its own saved state, so both save overloads forward the bundle to it.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mMapView.onSaveInstanceState(outState);
    }

    //定位
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // Stores the map's listener so that onLocationChanged can pass fixes to the map, then
        // makes sure a client exists.
        mListener = onLocationChangedListener;
        initLoc();
    }

    @Override
    public void deactivate() {
        // Clearing the client lets a later activate or initLoc build a fresh one, and onResume and
        // onPause skip it while it is null.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        // Restarts location updates that onPause stopped. Nothing happens if the client was never
        // built or was destroyed.
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
        // Stops updates while the screen is paused, so no searches run in the background.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }


    @Override
    protected void onDestroy() {
        LogUtils.i("onDestroy");
        super.onDestroy();
        if (mLocationClient != null) {
            // The client is stopped and destroyed here.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    private LatLng latLng;
    private LatLonPoint latLonPoint;
    private String city;

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 is treated as success. Any other code is logged and shown as a failure
            // toast, and the previous fix stays in the fields.
            if (aMapLocation.getErrorCode() == 0) {
                latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());

                city = aMapLocation.getCity();
                // latLonPoint is created once and then updated in place. Once it is non-null,
                // searchQuery can limit the search to a bound.
                if (latLonPoint == null) {
                    latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                } else {
                    latLonPoint.setLatitude(aMapLocation.getLatitude());
                    latLonPoint.setLongitude(aMapLocation.getLongitude());
                }

                if (mListener != null) {
                    mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                }
                // The listener is set again on each fix. Because it reads the latLng field when
                // clicked, it always recenters on the latest fix.
                rl_location.setOnClickListener(v -> {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                });


                int type = aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                double latitude = aMapLocation.getLatitude();//获取纬度
                double longitude = aMapLocation.getLongitude();//获取经度
                float accuracy = aMapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = df.format(new Date(aMapLocation.getTime()));//定位时间
                String address = aMapLocation.getAddress();//地址
                String country = aMapLocation.getCountry();//国家信息
                String province = aMapLocation.getProvince();//省信息
                String district = aMapLocation.getDistrict();//城区信息
                String street = aMapLocation.getStreet();//街道信息
                String streetNum = aMapLocation.getStreetNum();//街道门牌号信息
                String cityCode = aMapLocation.getCityCode();//城市编码
                String adCode = aMapLocation.getAdCode();//地区编码

                // Each successful fix reruns the search with the current keyword, so the list
                // refreshes on the first fix and then roughly every interval.
                searchQuery(searchContent);
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                JvtdToast.INSTANCE.show("定位失败");
            }
        }

    }

    /**
     * Holds the latest query so onPoiSearched can drop results from an earlier one.
     */
    private PoiSearch.Query query;
    PoiSearch poiSearch = null;

    private void searchQuery(String searchContent) {
        //keyWord表示搜索字符串，city表示查询的城市
        String keyWord = TextUtils.isEmpty(searchContent) ? "公司|商店|学校" : searchContent;//公司、商店、学校信息
        // city is null until the first successful fix, so a search started before any fix is not
        // limited to a city.
        query = new PoiSearch.Query(keyWord, "", city);//第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(10);//设置每页最多返回多少条poiitem
        query.setPageNum(1);//设置查询页码

        //构造 PoiSearch 对象
        try {
            // If construction fails, the search is skipped.
            poiSearch = new PoiSearch(this, query);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        poiSearch.setOnPoiSearchListener(this);

        PoiSearch.SearchBound searchBound = null;
        // The radius bound applies only once a fix exists. Before the first fix the search runs
        // without a bound.
        if (latLonPoint != null && searchMapScope>0) {
            searchBound = new PoiSearch.SearchBound(latLonPoint, searchMapScope);
            poiSearch.setBound(searchBound);
        }

        // Results arrive asynchronously in onPoiSearched, which this object is registered for
        // above.
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {

        // Only result code 1000 is treated as success. Any other code shows the search error toast
        // and leaves the list unchanged.
        if (rCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                // Results are used only when their query is the latest one, so a slower, older
                // search cannot overwrite newer results.
                if (poiResult.getQuery().equals(query)) {// 是否是同一条
                    List<ApproveFormLocationBean> approveFormLocationBeanList = new ArrayList<>();
                    if (poiResult.getPois() != null && poiResult.getPois().size() > 0) {
                        for (PoiItem poiItem : poiResult.getPois()) {
                            if (poiItem == null) {
                                continue;
                            }
                            ApproveFormLocationBean approveFormLocationBean = LocationUtils.convert2FormLocationBean(poiItem);
                            if (this.approveFormLocationBean != null) {
                                // A result is pre-checked only when its longitude and latitude
                                // exactly equal those of the current choice, which keeps the
                                // choice marked after a refresh.
                                if (this.approveFormLocationBean.getLongitude() == approveFormLocationBean.getLongitude() &&
                                        this.approveFormLocationBean.getLatitude() == approveFormLocationBean.getLatitude()) {
                                    approveFormLocationBean.setCheck(true);
                                } else {
                                    approveFormLocationBean.setCheck(false);
                                }
                            } else {
                                approveFormLocationBean.setCheck(false);
                            }
                            approveFormLocationBeanList.add(approveFormLocationBean);
                        }
                    } else {
                        // Even with no results, an empty adapter is set below, which clears the
                        // previous list.
                        toastShow("该距离内没有找到结果！");
                    }
                    // Each accepted result builds a new layout manager and a new adapter.
                    rv_location.setLayoutManager(new LinearLayoutManager(this));
                    ApproveFormLocationAdapter approveFormLocationAdapter = new ApproveFormLocationAdapter(this, approveFormLocationBeanList);
                    rv_location.setAdapter(approveFormLocationAdapter);
                    // Tapping an item replaces the current choice that send returns.
                    approveFormLocationAdapter.setOnItemCallBack(approveFormLocationBean -> this.approveFormLocationBean = approveFormLocationBean);

                }
            } else {
                toastShow("该距离内没有找到结果！");
            }

        } else {
            toastShow("搜索附近地址异常！");
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    protected NetWorkNewPersenter createPresenter() {
        return null;
    }
}
