/*
 * Public-field record of one country: id, code, name variants, remark and continent id.
 */
package com.zaldario.approve.bean;

public class ApproveCountriesResBean {

    public String id;
    public String code;
    public String cname;
    public String full_cname;
    public String full_name;
    public String lower_name;
    public String remark;
    public String continent_id;
}
