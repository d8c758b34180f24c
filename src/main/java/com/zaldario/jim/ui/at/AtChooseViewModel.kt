/*
 * Builds the member list for an @-mention picker. init decodes a JSON member array from the Bundle
 * on an IO coroutine, showList wraps each member in an IndexBarDataBean keyed by its name, and the
 * result is posted to showData. realData keeps the full wrapped list, so filterKey always filters
 * from it rather than from what is on screen. When the Bundle's enable flag is set, an extra entry
 * is put first in the posted list, and filterKey adds it back only for an empty key.
 */
package com.zaldario.jim.ui.at

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.data.constant.Const
import com.zaldario.jim.data.pojo.ImChatPicPojo
import com.zaldario.ui.indexbar.bean.IndexBarDataBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AtChooseViewModel : JvtdViewModel() {

    //初始的所有人员数据
    private var data: ArrayList<ImChatPicPojo>? = null

    //可浏览的用户数据（源数据）
    private var realData: ArrayList<IndexBarDataBean<ImChatPicPojo>>? = null

    //是否显示@所有人
    private var adminAtAll = false

    //可显示的人员列表
    val showData = MutableLiveData<java.util.ArrayList<IndexBarDataBean<ImChatPicPojo>>>()

    fun init(bundle: Bundle?) {
        // The work runs on Dispatchers.IO, which is why showList publishes with postValue instead
        // of setting the value directly.
        viewModelScope.launch(Dispatchers.IO) {
            val json = bundle?.getString(Const.KEY_FROM_DATA)
            data = GsonUtil.instance.fromJson(json, object : TypeToken<ArrayList<ImChatPicPojo>>() {}.type)
            // A null bundle or a missing flag compares unequal to true and gives false, so the
            // extra entry is left out.
            showList(bundle?.getBoolean(Const.KEY_FROM_ENABLE) == true)
        }
    }

    //组装数据
    private fun showList(adminAtAll: Boolean) {
        this.adminAtAll = adminAtAll
        realData = ArrayList()
        data?.let {
            for (item in it) {
                item.url = item.url
                realData?.add(IndexBarDataBean(item.name, item))
            }
        }
        if (adminAtAll) {
            showData.postValue(getShowAndAllData(realData!!))
        } else {
            showData.postValue(realData!!)
        }
    }

    //增加所有人
    private fun getShowAndAllData(data: java.util.ArrayList<IndexBarDataBean<ImChatPicPojo>>): java.util.ArrayList<IndexBarDataBean<ImChatPicPojo>> {
        val list = java.util.ArrayList<IndexBarDataBean<ImChatPicPojo>>()
        list.add(getAllItemData())
        list.addAll(data)
        return list
    }

    //@所有人
    private fun getAllItemData(): IndexBarDataBean<ImChatPicPojo> {
        // The label ends with the member count in parentheses, so five members give (5).
        return IndexBarDataBean("#", ImChatPicPojo("0", "所有人(" + data?.size + ")", ""), true)
    }

    //展示满足筛选的用户列表
    fun filterKey(key: String) {
        val list = java.util.ArrayList<IndexBarDataBean<ImChatPicPojo>>()
        realData.orEmpty().forEach {
            if (it.item_en?.contains(key) == true || it.name?.contains(key) == true) {
                list.add(it)
            }
        }
        // An empty key makes contains true for every non-null item_en or name, so the filtered
        // list matches realData and the extra entry comes back; with any other key the extra entry
        // never appears.
        if (key.isEmpty() && adminAtAll) {
            showData.postValue(getShowAndAllData(list))
        } else {
            showData.postValue(list)
        }
    }
}
