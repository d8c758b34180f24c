/*
 * Region node for a picker, forming a tree from province through city and district to street
 * through its districts list. Each node shows its name as picker text.
 */
package com.zaldario.approve.bean.response;

import com.contrarywind.interfaces.IPickerViewData;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.util.List;

public class AddressItemBean extends BaseJsonEntity implements IPickerViewData {

    public static final String LEVEL_PROVINCE = "province";// 省直辖市
    public static final String LEVEL_CITY = "city";// 市
    public static final String LEVEL_DISTRICT = "district";// 区县
    public static final String LEVEL_STREET = "street";// 街道

    public String name;
    public String adcode;// 区域编码
    public String citycode;
    public String level;// 级别
    /**
     * Child regions one level down; the constructor stores the given list reference as is, so
     * passing null leaves it null.
     */
    public List<AddressItemBean> districts;

    public AddressItemBean(String adcode, String level, String name, List<AddressItemBean> districts) {
        this.adcode = adcode;
        this.level = level;
        this.name = name;
        this.districts = districts;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
