/*
 * One list row: an icon, a label, a payload in object and a type code (0, 1 or 2) that the
 * activity sets.
 */
package com.zaldario.business.infinite.libray.connect.select.adapter;

import com.zaldario.business.infinite.libray.connect.select.bean.SelectBpBean;

import java.io.Serializable;

public class SelectBean implements Serializable {
    public int imgResource;
    public String name;
    public Object object;
    public int type;
    public SelectBpBean.Data.BpInfo bpInfo;


}
