package com.zaldario.approve.bean;

import java.io.Serializable;

/** 金额控件的币种: its name and unit sign. */
public class ApproveCurrencySymbolBean implements Serializable {

    private String name;
    private String unit;

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }
}
