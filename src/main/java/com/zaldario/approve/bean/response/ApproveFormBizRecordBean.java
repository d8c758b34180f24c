/*
 * Business record of an approval form, with its department id and name and a map of field values.
 */
package com.zaldario.approve.bean.response;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.util.HashMap;
import java.util.Map;

public class ApproveFormBizRecordBean extends BaseJsonEntity {

    public String biz_record_dept_id;
    public String biz_record_dept_name;
    private Map<String, Object> record;

    /**
     * Returns a new empty map when record is null, so entries put into that map are not kept on
     * this bean.
     */
    public Map<String, Object> getRecord() {
        return record == null ? new HashMap<>() : record;
    }

}
