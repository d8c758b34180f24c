/*
 * Location limit for an area: an enable flag, a radius in metres and a centre point whose latitude
 * and longitude are kept as strings and parsed on demand.
 */
package com.zaldario.approve.bean;

import android.text.TextUtils;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class TargetAreaBean extends BaseJsonEntity {



    /**
     * 是否启用限制
     */
    public boolean enable;
    /**
     * 限制区域半径，单位 米
     */
    public int radius;
    /**
     * 限制区域中心点，纬度
     */
    public String lat;
    /**
     * 限制区域中心点，经度
     */
    public String lng;
    public String address;

    //纬度
    public double getLatitude() {
        // lat must be non-null, because parseDouble throws NullPointerException on null, and that
        // is not a NumberFormatException.
        try {
            return Double.parseDouble(lat);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // 0 is also a valid coordinate, so a result of 0 cannot tell a parse failure apart from a
        // real value; check isLocationPoint first.
        return 0;
    }

    //经度
    public double getLongitude() {
        try {
            return Double.parseDouble(lng);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    //是否有定位点
    public boolean isLocationPoint() {
        // True only if enable is set and both strings are non-empty and parse as numbers. Example:
        // enable true, lat "30.5", lng "" gives false.
        if (!enable || TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            return false;
        }
        try {
            Double.parseDouble(lat);
            Double.parseDouble(lng);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
