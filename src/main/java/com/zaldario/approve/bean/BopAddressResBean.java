/*
 * Response model wrapping a Data object that holds the list of district entries, each an
 * AddressItemBean.
 */
package com.zaldario.approve.bean;

import com.zaldario.approve.bean.response.AddressItemBean;
import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.util.List;

public class BopAddressResBean extends BaseDataModleBean {


    public Data data;


    public static class Data extends BaseJsonEntity {
        public List<AddressItemBean> districts;
    }
}
