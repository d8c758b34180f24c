/*
 * Static location helpers: one checks whether the GPS provider is enabled, using the context held
 * by OriginalContext; one copies an AMap location result into a MapLocationBean; and one reports
 * whether two coordinate pairs lie farther apart than a threshold, delegating the distance to
 * calculateLineDistance. No state is kept between calls.
 */
package com.zaldario.app.sign.outside.base.utils;

import android.content.Context;
import android.location.LocationManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.zaldario.app.sign.outside.data.bean.MapLocationBean;
import com.zaldario.common.OriginalContext;

import java.util.ArrayList;

public class LocationUtils {

    /**
     * 检测Gps是否打开
     */
    public static boolean checkGPSlsOpen() {
        boolean isOpen;
        // Any exception while getting the service or querying the provider falls through to the
        // catch, which reports GPS as open.
        try {
            LocationManager locationManager
                    = (LocationManager) OriginalContext.Companion.getINSTANCE().getContext().getSystemService(Context.LOCATION_SERVICE);
            // 只通过GPS定位
            isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        } catch (Exception e) {
            e.printStackTrace();
            isOpen = true;
        }

        return isOpen;
    }

    /**
     * 将高德位置信息bean转为自己的位置信息
     */
    @Nullable
    public static MapLocationBean convert2FormLocationBean(@Nullable AMapLocation location) {
        // Null input gives null; otherwise the bean is filled from the location, with distance
        // always set to an empty string.
        MapLocationBean locationBean = null;
        if (location != null) {
            locationBean = new MapLocationBean();
            locationBean.setTitle(location.getAoiName());
            locationBean.setProvinceName(location.getProvince());
            locationBean.setCityName(location.getCity());
            locationBean.setAdName(location.getDistrict());
            // Street and number are joined with no separator, and a missing part becomes empty:
            // street "Main Rd" with number "12" gives "Main Rd12".
            locationBean.setSnippet("" + (TextUtils.isEmpty(location.getStreet()) ? "" : location.getStreet()) + (TextUtils.isEmpty(location.getStreetNum()) ? "" : location.getStreetNum()));
            locationBean.setDistance("");
            locationBean.setLatitude(location.getLatitude());
            locationBean.setLongitude(location.getLongitude());
        }
        return locationBean;
    }

    // 距离 cameralatLng 是否 超过 distance米
    public static boolean isMoreThenDistance(double effectlatitude, double effectlongitude, double cameralatitude, double cameralongitude, int distance) {
        // Any coordinate that is exactly 0, or a distance that is not positive, returns false, so
        // such points are never reported as too far.
        if (effectlatitude != 0 && effectlongitude != 0 && cameralatitude != 0 && cameralongitude != 0 && distance > 0) {

            LatLonPoint startpoint = new LatLonPoint(effectlatitude, effectlongitude);
            ArrayList<LatLonPoint> pollpoints = new ArrayList<>();
            pollpoints.add(startpoint);

            //中心点
            LatLonPoint endpoint = new LatLonPoint(cameralatitude, cameralongitude);
            double v = calculateLineDistance(startpoint, endpoint);
            // The test is strict, so a distance equal to the threshold counts as not too far.
            return v > distance;
        }
        return false;
    }
    public static double calculateLineDistance(LatLonPoint start, LatLonPoint end) {
        if ((start == null) || (end == null)) {
            throw new IllegalArgumentException("非法坐标值，不能为null");
        }

        double d1 = 0.01745329251994329D;
        double d2 = start.getLongitude();
        double d3 = start.getLatitude();
        double d4 = end.getLongitude();
        double d5 = end.getLatitude();
        d2 *= d1;
        d3 *= d1;
        d4 *= d1;
        d5 *= d1;
        double d6 = Math.sin(d2);
        double d7 = Math.sin(d3);
        double d8 = Math.cos(d2);
        double d9 = Math.cos(d3);
        double d10 = Math.sin(d4);
        double d11 = Math.sin(d5);
        double d12 = Math.cos(d4);
        double d13 = Math.cos(d5);
        double[] arrayOfDouble1 = new double[3];
        double[] arrayOfDouble2 = new double[3];
        // Each point becomes the vector (cos lat·cos lon, cos lat·sin lon, sin lat), whose length
        // is always 1.
        arrayOfDouble1[0] = (d8 * d9);
        arrayOfDouble1[1] = (d9 * d6);
        arrayOfDouble1[2] = d7;
        arrayOfDouble2[0] = (d12 * d13);
        arrayOfDouble2[1] = (d13 * d10);
        arrayOfDouble2[2] = d11;
        // d14 is the straight-line chord between the two vectors, ranging from 0 for identical
        // points to 2 for opposite ones.
        double d14 = Math.sqrt((arrayOfDouble1[0] - arrayOfDouble2[0])
                * (arrayOfDouble1[0] - arrayOfDouble2[0])
                + (arrayOfDouble1[1] - arrayOfDouble2[1])
                * (arrayOfDouble1[1] - arrayOfDouble2[1])
                + (arrayOfDouble1[2] - arrayOfDouble2[2])
                * (arrayOfDouble1[2] - arrayOfDouble2[2]));
        // asin of half the chord is half the angle between the points, scaled by the constant;
        // identical points give asin(0) = 0.
        return Math.asin(d14 / 2.0D) * 1.27420015798544E7D;
    }
}
