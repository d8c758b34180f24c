/*
 * Location helpers for the attendance features: reading whether the GPS provider is on through the
 * app-wide context from OriginalContext, turning an AMapLocation into a MapLocationBean whose
 * detail field is a composed address, and measuring the great-circle distance between two
 * longitude/latitude points in meters with the spherical law of cosines. The two distance methods
 * share the same computation: getDistance compares the result with a limit, and getDistanceDouble
 * returns it.
 */
package com.zaldario.app.attendance.base.utils;

import android.content.Context;
import android.location.LocationManager;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.zaldario.app.attendance.data.bean.MapLocationBean;
import com.zaldario.common.OriginalContext;

import java.util.Locale;
import java.util.Objects;

public class LocationUtils {

    /**
     * Province names left out of the composed address in convert2FormLocationBean. The array is
     * public and mutable, so any change affects every later conversion.
     */
    public static String[] centralCity = {"北京市", "天津市", "上海市", "重庆市"};

    //判断GPS位置开关状态
    public static boolean checkGPSlsOpen() {
        // Any exception during the lookup, such as a null service, is reported as true, so false
        // comes only from a successful check that finds GPS disabled.
        try {
            //获取位置管理服务
            LocationManager locationManager = (LocationManager) OriginalContext.Companion.getINSTANCE().getContext()
                    .getSystemService(Context.LOCATION_SERVICE);
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }


    public static MapLocationBean convert2FormLocationBean(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            return null;
        }
        MapLocationBean mapLocationBean = new MapLocationBean();

        mapLocationBean.setTitle(aMapLocation.getAoiName());
        mapLocationBean.setProvinceName(aMapLocation.getProvince());
        mapLocationBean.setCityName(aMapLocation.getCity());
        mapLocationBean.setAdName(aMapLocation.getDistrict());
        // The snippet joins street, street number and AOI name with no separators and skips empty
        // parts; for example street 中山路 and number 1号 with no AOI give 中山路1号.
        mapLocationBean.setSnippet(new StringBuffer()
                .append(TextUtils.isEmpty(aMapLocation.getStreet()) ? "" : aMapLocation.getStreet())
                .append(TextUtils.isEmpty(aMapLocation.getStreetNum()) ? "" : aMapLocation.getStreetNum())
                .append(TextUtils.isEmpty(aMapLocation.getAoiName()) ? "" : aMapLocation.getAoiName())
                .toString());
        mapLocationBean.setDistance("");
        mapLocationBean.setLatitude(aMapLocation.getLatitude());
        mapLocationBean.setLongitude(aMapLocation.getLongitude());

        // Detail is the province (unless it is in centralCity), then city, district and snippet,
        // each skipped when empty. For example, with province and city both 上海市 the name appears
        // only once.
        StringBuffer address = new StringBuffer();
        if (!TextUtils.isEmpty(aMapLocation.getProvince())) {
            boolean isCountInCenterCity = false;

            for (String n : centralCity) {
                if (Objects.equals(n, aMapLocation.getProvince())) {
                    isCountInCenterCity = true;
                }
            }

            if (!isCountInCenterCity) {
                address.append(aMapLocation.getProvince());
            }
        }
        if (!TextUtils.isEmpty(aMapLocation.getCity())) {
            address.append(aMapLocation.getCity());
        }
        if (!TextUtils.isEmpty(aMapLocation.getDistrict())) {
            address.append(aMapLocation.getDistrict());
        }
        if (!TextUtils.isEmpty(mapLocationBean.getSnippet())) {
            address.append(mapLocationBean.getSnippet());
        }
        mapLocationBean.setDetail(address.toString());
        return mapLocationBean;
    }


    //地球半径，单位：千米
    private static final double EARTH_RADIUS = 6378.137;

    /**
     * @description    通过经纬度计算两点之间的距离
     * maxDistance 外勤打卡规则数制位置 返回true时为有效位置，否则为无效，【无效地址需要提示重新获取】
     */
    public static boolean getDistance(double lng1, double lat1, double lng2, double lat2, Double maxDistance) {

        // 0.017453292519943295 converts degrees to radians, and the arc angle from acos times
        // EARTH_RADIUS gives the distance in kilometres.
        double radLat1 = lat1 * 0.017453292519943295;
        double radLat2 = lat2 * 0.017453292519943295;
        // 球面余弦公式，参数限制在 1 以内以免舍入误差导致 NaN
        double s = Math.acos(Math.min(1.0, Math.sin(radLat1) * Math.sin(radLat2)
                + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.cos(lng2 * 0.017453292519943295 - lng1 * 0.017453292519943295)));
        s = s * EARTH_RADIUS;

        double distance = 0d;
        // Below 1 km the meter value is kept unrounded. From 1 km up it is rounded to two decimals
        // through a Locale.US format, so the decimal point parses back. Example: two equator
        // points 0.01° of longitude apart are about 1.11319 km apart and come back as 1113.19 m.
        if (s < 1) {
            distance = Double.valueOf(s * 1000);//结果转换为米
        } else {//结果四舍五入，并保留 2 位小数
            String format = String.format(Locale.US, "%.2f", s * 1000);
            distance = Double.valueOf(format).doubleValue();//结果转换为米
        }
        // maxDistance is in meters and must not be null, since the comparison unboxes it.
        return distance <= maxDistance;
    }

    //距离返回的是double类型的
    public static double getDistanceDouble(double lng1, double lat1, double lng2, double lat2) {

        double radLat1 = lat1 * 0.017453292519943295;
        double radLat2 = lat2 * 0.017453292519943295;
        // 球面余弦公式，参数限制在 1 以内以免舍入误差导致 NaN
        double s = Math.acos(Math.min(1.0, Math.sin(radLat1) * Math.sin(radLat2)
                + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.cos(lng2 * 0.017453292519943295 - lng1 * 0.017453292519943295)));
        s = s * EARTH_RADIUS;

        double distance = 0d;
        if (s < 1) {
            distance = Double.valueOf(s * 1000);//结果转换为米
        } else {//结果四舍五入，并保留 2 位小数
            String format = String.format(Locale.US, "%.2f", s * 1000);
            distance = Double.valueOf(format).doubleValue();//结果转换为米
        }
        return distance;
    }
}
