/*
 * Serializable holder of five public int fields that identify one order record.
 */
package com.zaldario.oa.android.orderingmanagement.bean;

import java.io.Serializable;

public class OrderInfoBean implements Serializable {

    public int foodModelId;
    public int foodGroupId;
    public int todayOrTomorrow;
    public int recordId;
    public int foodSetMealId;

}
