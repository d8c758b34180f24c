/*
 * Static location helpers: they turn an AMap location fix into the attendance form's location
 * bean, measure the great-circle distance in metres between two longitude/latitude points, and ask
 * the system location service whether the GPS provider is enabled. One distance method returns the
 * number and the other tests it against a range. Both use the same spherical law of cosines and
 * the same rounding, and none of the methods keeps state.
 */
package com.zaldario.app.attendanceV1.base.utils;

import android.content.Context;
import android.location.LocationManager;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.zaldario.app.attendanceV1.data.pojo.AttendanceV1MapLocationBean;
import com.zaldario.common.OriginalContext;

import java.util.Locale;

public class LocationUtils {
    /**
     * Earth radius in kilometres. Multiplying the central angle by it gives kilometres, which the
     * distance methods then turn into metres.
     */
    private static final double EARTH_RADIUS = 6378.137;


    /**
     * Returns null for a null fix. Otherwise the title and the AOI name both take the AOI name,
     * the snippet joins street and street number with empty text for a missing part, and the
     * distance is left empty.
     */
    public static AttendanceV1MapLocationBean convert2FormLocationBean(AMapLocation location) {
        if(location == null) {
            return null;
        }

        AttendanceV1MapLocationBean bean = new AttendanceV1MapLocationBean();
        bean.setTitle(location.getAoiName());
        bean.setProvinceName(location.getProvince());
        bean.setCityName(location.getCity());
        bean.setAdName(location.getDistrict());
        bean.setAoiName(location.getAoiName());
        StringBuffer sbf = new StringBuffer();
        sbf.append(TextUtils.isEmpty(location.getStreet()) ? "" : location.getStreet())
                .append(TextUtils.isEmpty(location.getStreetNum()) ? "" : location.getStreetNum());
        bean.setSnippet(sbf.toString());
        bean.setDistance("");
        bean.setLatitude(location.getLatitude());
        bean.setLongitude(location.getLongitude());

        return bean;
    }

    /**
     * 判断两点之间的距离（米）是否在 scope 范围内
     */
    public static boolean getDistance(double lng1, double lat1,
                                      double lng2, double lat2, Double scope) {

        // The factor is pi/180, which turns degrees into radians for the trigonometric functions.
        double radLat1 = lat1 * 0.017453292519943295;

        double radLat2 = lat2 * 0.017453292519943295;

        // 球面余弦定理，结果单位为千米
        double s = Math.acos(Math.sin(radLat1) * Math.sin(radLat2)
                + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.cos(lng2 * 0.017453292519943295 - lng1 * 0.017453292519943295));

        // 地球半径，为方便计算，直接估计成6378.137
        s = s * EARTH_RADIUS;

        // 规定小数点后两位
        if (s < 1) {
            s *= 1000;
            s = Double.valueOf(s).doubleValue();
        } else {
            s *= 1000;
            // From 1 km up the metres are rounded to two decimals through text, e.g. 1234.5678
            // becomes 1234.57. The text is written with a decimal point whatever the default
            // locale, so Double.valueOf can read it back.
            s = Double.valueOf(String.format(Locale.US, "%.2f", s)).doubleValue();
        }

        // scope is boxed, so a null scope throws NullPointerException on unboxing; a distance
        // exactly equal to scope counts as inside.
        return s <= scope;
    }

    /**
     * Same calculation as getDistance but returns the metres: not rounded below 1 km and rounded
     * to two decimals from 1 km up, e.g. 0.5 km gives 500.0.
     */
    public static double getDistanceMeter(double lng1, double lat1,
                                          double lng2, double lat2, Double scope) {

        double radLat1 = lat1 * 0.017453292519943295;

        double radLat2 = lat2 * 0.017453292519943295;

        // 球面余弦定理，结果单位为千米
        double s = Math.acos(Math.sin(radLat1) * Math.sin(radLat2)
                + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.cos(lng2 * 0.017453292519943295 - lng1 * 0.017453292519943295));

        // 地球半径，为方便计算，直接估计成6378.137
        s = s * EARTH_RADIUS;

        // 规定小数点后两位
        if (s < 1) {
            s *= 1000;
            s = Double.valueOf(s).doubleValue();
        } else {
            s *= 1000;
            s = Double.valueOf(String.format(Locale.US, "%.2f", s)).doubleValue();
        }

        return s;
    }

    public static boolean checkGPSlsOpen() {
        try {
            // 获取位置管理服务
            LocationManager locationManager = (LocationManager) OriginalContext.Companion
                    .getINSTANCE().getContext().getSystemService(Context.
                            LOCATION_SERVICE);
            return  locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the service lookup or the provider query throws; the GPS provider is
        // then reported as enabled.
        return true;
    }
}
