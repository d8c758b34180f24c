/*
 * Start and end times kept as unparsed strings, with no check on their order.
 */
package com.zaldario.approve.bean;

public class ApproveDateRangeResBean {

    public String startTime;
    public String endTime;
}
