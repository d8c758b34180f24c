/*
 * Serializable location record holding address parts, distance, postcode, coordinates and a
 * checked flag. Every setter returns this, so values chain as new
 * ApproveFormLocationBean().setTitle(t).setCityName(c). getShowContent joins the non-empty address
 * parts, and getFullAddressDetail appends the title after them.
 */
package com.zaldario.approve.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ApproveFormLocationBean implements Serializable {

    private String title;//位置信息

    private String provinceName;//省名称
    private String cityName;//城市名称
    private String adName;//区县名称
    private String snippet;//地址描述
    private String distance;//距当前位置距离
    private String postcode;//邮编
    /**
     * As primitives, the coordinates read 0.0 until set, so an unset position cannot be told apart
     * from a real 0.0.
     */
    private double longitude;//经度
    private double latitude;//纬度
    private boolean isCheck;//是否选中

    public String getTitle() {
        return title;
    }

    public ApproveFormLocationBean setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 获取!省份+城市+地区+入选名称
     *
     * @return
     */
    public String getShowContent() {
        // Parts are joined with no separator, in province, city, district, snippet order.
        StringBuffer stringBuilder = new StringBuffer();
        if (!TextUtils.isEmpty(provinceName)) {
            stringBuilder.append(provinceName);
        }
        // The city is skipped when it equals the province, for places named the same as their
        // province. An empty or null city is skipped as well.
        if (!TextUtils.isEmpty(cityName) && !TextUtils.equals(provinceName, cityName)) {
            stringBuilder.append(cityName);
        }
        if (!TextUtils.isEmpty(adName)) {
            stringBuilder.append(adName);
        }

        if (!TextUtils.isEmpty(snippet)) {
            stringBuilder.append(snippet);
        }

        // Example: province P, city P, district D and snippet S yield PDS; if every part is empty
        // the result is an empty string.
        return stringBuilder.toString();
    }

    /**
     * 获取完整地址  含有首行地址
     *
     * @return
     */
    public String getFullAddressDetail() {
        // The title comes last; with province P, city C, district D, snippet S and title T the
        // result is PCDST.
        return getShowContent() + getTitle();
    }


    public String getProvinceName() {
        return provinceName;
    }

    public ApproveFormLocationBean setProvinceName(String provinceName) {
        this.provinceName = provinceName;
        return this;
    }


    public String getCityName() {
        return cityName;
    }

    public ApproveFormLocationBean setCityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    public String getAdName() {
        return adName;
    }

    public ApproveFormLocationBean setAdName(String adName) {
        this.adName = adName;
        return this;
    }

    public String getSnippet() {
        return snippet;
    }

    public ApproveFormLocationBean setSnippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public String getDistance() {
        return distance;
    }

    public ApproveFormLocationBean setDistance(String distance) {
        this.distance = distance;
        return this;
    }

    public String getPostcode() {
        return postcode;
    }

    public ApproveFormLocationBean setPostcode(String postcode) {
        this.postcode = postcode;
        return this;
    }

    public double getLongitude() {
        return longitude;
    }

    public ApproveFormLocationBean setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public double getLatitude() {
        return latitude;
    }

    public ApproveFormLocationBean setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Writes the isCheck field and returns this, like the other setters.
     */
    public ApproveFormLocationBean setCheck(boolean check) {
        isCheck = check;
        return this;
    }
}
