package com.zaldario.approve.bean;

import java.io.Serializable;

/** 定位控件的值: coordinates and the address text. */
public class ApproveFormLocationReqBean implements Serializable {

    public double longitude;
    public double latitude;
    public String address;

    public ApproveFormLocationReqBean(double longitude, double latitude, String address) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
    }
}
