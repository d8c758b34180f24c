/*
 * Selectable notification option pairing two strings, wap and notifyWap, with a selection flag
 * that is set in the constructor and changed through setSelect.
 */
package com.zaldario.approve.bean;

public class NotifyWayBean {
    private String wap;
    private String notifyWap;
    private boolean isSelect;

    public NotifyWayBean(String wap, String notifyWap, boolean isSelect) {
        this.wap = wap;
        this.notifyWap = notifyWap;
        this.isSelect = isSelect;
    }

    public String getNotifyWap() {
        return notifyWap;
    }

    public void setNotifyWap(String notifyWap) {
        this.notifyWap = notifyWap;
    }

    public String getWap() {
        return wap;
    }

    public void setWap(String wap) {
        this.wap = wap;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * With isSelect and setSelect, JavaBeans tools see this flag as a property named select.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
