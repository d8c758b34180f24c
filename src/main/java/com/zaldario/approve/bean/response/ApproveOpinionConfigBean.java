/*
 * Settings for the approval-opinion input: whether it is shown, whether it is enabled, and its
 * placeholder text. Both flags read false and the placeholder null until set.
 */
package com.zaldario.approve.bean.response;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

/**
 * 功能描述: 审批意见配置
 */
public class ApproveOpinionConfigBean extends BaseJsonEntity {

    private boolean enable;       // 是否可点击
    private boolean showAble;     // 是否展示
    private String placeholder;   // 审批意见placeholder

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isShowAble() {
        return showAble;
    }

    public void setShowAble(boolean showAble) {
        this.showAble = showAble;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }
}
