/*
 * Binds one form item's key, untyped value, item type and id to its ApproveFormDataListBean. The
 * key, the value and the linked form entry can be replaced after construction; the type and the id
 * cannot.
 */
package com.zaldario.approve.bean;

public class ApproveDetailsDrawingBean {
    /**
     * label -> 标签的值  数据库存储时key字段 比如latitude，input
     * labelData -> 标签展示字段 比如latitude是经度 itemId
     * type -> 审批item类型  比如address
     */
    private String label;
    /**
     * Typed Object because the value's shape depends on the item type, so readers must cast it
     * according to getType.
     */
    private Object labelData;
    private String type;
    private String itemId;

    public ApproveFormDataListBean getFormDataListBean() {
        return formDataListBean;
    }

    public void setFormDataListBean(ApproveFormDataListBean formDataListBean) {
        this.formDataListBean = formDataListBean;
    }

    private ApproveFormDataListBean formDataListBean;

    /**
     * @param label     对应标签的key
     * @param labelData key对应value的值
     * @param type      item类型
     */
    public ApproveDetailsDrawingBean(String label,
                                     Object labelData,
                                     String type, String itemId, ApproveFormDataListBean formDataListBean) {
        // Every argument is stored by reference with no null check, including the linked form data
        // entry.
        this.label = label;
        this.labelData = labelData;
        this.type = type;
        this.itemId = itemId;
        this.formDataListBean = formDataListBean;
    }

    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public Object getLabelData() {
        return labelData;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelData(Object labelData) {
        this.labelData = labelData;
    }
}
