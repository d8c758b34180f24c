/*
 * Pairs a section title with its list of ApproveDetailsDrawingBean items, set once by the
 * constructor and read back through getters.
 */
package com.zaldario.approve.bean;

import java.util.List;
import java.util.Map;

public class AddLayoutBean {
    private String addLayoutTitle;
    private List<ApproveDetailsDrawingBean> itemList;
    private Map<String, Object> labelDataMap;

    public String getAddLayoutTitle() {
        return addLayoutTitle;
    }

    public List<ApproveDetailsDrawingBean> getItemList() {
        return itemList;
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to that list stay
     * visible here.
     */
    public AddLayoutBean(String addLayoutTitle, List<ApproveDetailsDrawingBean> itemList) {
        this.addLayoutTitle = addLayoutTitle;
        this.itemList = itemList;
    }

}
