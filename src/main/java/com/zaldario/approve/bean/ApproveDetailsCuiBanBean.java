/*
 * Carries content, type and a selected flag as public fields, all set by the constructor and
 * changeable afterwards.
 */
package com.zaldario.approve.bean;

/**
 * 审批详情中的催办Bean
 */

public class ApproveDetailsCuiBanBean {

    public ApproveDetailsCuiBanBean(String cuiBanContent, String cuiBanType, boolean isSelected) {
        this.cuiBanContent = cuiBanContent;
        this.cuiBanType = cuiBanType;
        this.isSelected = isSelected;
    }

    public String cuiBanContent;
    public String cuiBanType;
    public boolean isSelected;

}
