/*
 * Address holder with province, city, area and street names, four adCode strings and a detail
 * line; getAddressStr joins the name parts into one display string. Most setters return this for
 * chaining, but setStreet, setAdCode4 and setDetail return void, so a chain must end before any of
 * them.
 */
package com.zaldario.approve.bean;

import android.text.TextUtils;

public class BopAddressDataBean {
    private String provinceName;
    private String cityName;
    private String areaName;
    /**
     * The four codes are stored as given; nothing in this class reads or checks them.
     */
    private String adCode1;
    private String adCode2;
    private String adCode3;
    private String adCode4;

    private String street; //街道信息

    /**
     * Starts as an empty string, and setDetail maps null to empty, so getDetail never returns
     * null.
     */
    private String detail ="";

    /**
     * Appends province, city, area and street in that order with no separator, skipping null or
     * empty parts; detail is not included. Example: province "P", city null, area "A", street "S"
     * gives "PAS"; with all four empty the result is an empty string.
     */
    public String getAddressStr() {
        StringBuffer addressBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(getProvinceName())) {
            addressBuffer.append(getProvinceName());
        }
        if (!TextUtils.isEmpty(getCityName())) {
            addressBuffer.append(getCityName());
        }
        if (!TextUtils.isEmpty(getAreaName())) {
            addressBuffer.append(getAreaName());
        }
        if (!TextUtils.isEmpty(getStreet())) {
            addressBuffer.append(getStreet());
        }
        return addressBuffer.toString();
    }

    public String getDetail() {
        return detail == null ? "" : detail;
    }

    public void setDetail(String detail) {
        this.detail = detail == null ? "" : detail;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public BopAddressDataBean setProvinceName(String provinceName) {
        this.provinceName = provinceName;
        return this;
    }

    public String getCityName() {
        return cityName;
    }

    public BopAddressDataBean setCityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getAreaName() {
        return areaName;
    }

    public BopAddressDataBean setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public String getAdCode1() {
        return adCode1;
    }

    public BopAddressDataBean setAdCode1(String adCode1) {
        this.adCode1 = adCode1;
        return this;
    }

    public String getAdCode2() {
        return adCode2;
    }

    public BopAddressDataBean setAdCode2(String adCode2) {
        this.adCode2 = adCode2;
        return this;
    }

    public String getAdCode3() {
        return adCode3;
    }

    public BopAddressDataBean setAdCode3(String adCode3) {
        this.adCode3 = adCode3;
        return this;
    }

    public String getAdCode4() {
        return adCode4;
    }

    public void setAdCode4(String adCode4) {
        this.adCode4 = adCode4;
    }
}
