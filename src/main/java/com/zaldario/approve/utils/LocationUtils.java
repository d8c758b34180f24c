package com.zaldario.approve.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.zaldario.approve.bean.ApproveFormLocationBean;
import com.zaldario.common.OriginalContext;

/**
 * 定位控件的位置工具: whether GPS is on, map locations and places as the form's location bean,
 * and whether a point lies farther than a radius from a centre.
 */
public class LocationUtils {

    /**
     * 检测Gps是否打开; a failed query counts as open, so the user is never blocked on an error.
     */
    public static boolean checkGPSlsOpen() {
        try {
            LocationManager locationManager = (LocationManager) OriginalContext.Companion.getINSTANCE()
                    .getContext().getSystemService(Context.LOCATION_SERVICE);
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    @Nullable
    public static ApproveFormLocationBean convert2FormLocationBean(@Nullable AMapLocation location) {
        if (location == null) return null;
        return new ApproveFormLocationBean()
                .setTitle(location.getAoiName())
                .setProvinceName(location.getProvince())
                .setCityName(location.getCity())
                .setAdName(location.getDistrict())
                .setSnippet((TextUtils.isEmpty(location.getStreet()) ? "" : location.getStreet())
                        + (TextUtils.isEmpty(location.getStreetNum()) ? "" : location.getStreetNum()))
                .setDistance("")
                .setLatitude(location.getLatitude())
                .setLongitude(location.getLongitude());
    }

    @Nullable
    public static ApproveFormLocationBean convert2FormLocationBean(@Nullable PoiItem poiItem) {
        if (poiItem == null) return null;
        ApproveFormLocationBean bean = new ApproveFormLocationBean()
                .setTitle(poiItem.getTitle())
                .setProvinceName(poiItem.getProvinceName())
                .setCityName(poiItem.getCityName())
                .setAdName(poiItem.getAdName())
                .setSnippet(poiItem.getSnippet())
                .setDistance(poiItem.getDistance() > 0 ? poiItem.getDistance() + "" : "")
                .setPostcode(poiItem.getPostcode());
        if (poiItem.getLatLonPoint() != null) {
            bean.setLatitude(poiItem.getLatLonPoint().getLatitude()).setLongitude(poiItem.getLatLonPoint().getLongitude());
        }
        return bean;
    }

    /** 距离中心点是否超过 distance 米; a missing point or radius is never too far. */
    public static boolean isMoreThenDistance(double latitude, double longitude, double centerLatitude,
                                             double centerLongitude, int distance) {
        if (latitude == 0 || longitude == 0 || centerLatitude == 0 || centerLongitude == 0 || distance <= 0) {
            return false;
        }
        float[] result = new float[1];
        Location.distanceBetween(latitude, longitude, centerLatitude, centerLongitude, result);
        return result[0] > distance;
    }
}
