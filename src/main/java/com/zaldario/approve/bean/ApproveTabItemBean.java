/*
 * Holds a tab's title and an int image value; both setters return this, so calls can be chained.
 */
package com.zaldario.approve.bean;

public class ApproveTabItemBean {

    private String tabTitle;
    /**
     * Kept as the int passed in; this class does not resolve or check it.
     */
    private int tabImage;

    public ApproveTabItemBean(String tabTitle, int tabImage) {
        this.tabTitle = tabTitle;
        this.tabImage = tabImage;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public ApproveTabItemBean setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
        return this;
    }

    public int getTabImage() {
        return tabImage;
    }

    public ApproveTabItemBean setTabImage(int tabImage) {
        this.tabImage = tabImage;
        return this;
    }
}
