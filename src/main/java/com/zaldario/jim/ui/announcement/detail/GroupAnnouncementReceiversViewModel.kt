/*
 * Turns a JSON list of announcement receivers from a Bundle into index-bar entries and posts them
 * through showData, filtered by a search key. init decodes the list and reads "type" off the main
 * thread. It then hands the list to updateDataList. searchChange stores a new key and refilters
 * the kept list, and each refilter cancels the previous job before it starts a new one.
 */
package com.zaldario.jim.ui.announcement.detail

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.data.bean.GroupAnnouncementReceiversItem
import com.zaldario.jim.data.constant.Const
import com.zaldario.ui.indexbar.bean.IndexBarDataBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GroupAnnouncementReceiversViewModel : JvtdViewModel() {
    /**
     * Unfiltered source list, kept so that each search change can refilter from all receivers and
     * not only from the current matches.
     */
    private var dataList: List<GroupAnnouncementReceiversItem>? = null
    var job: Job? = null
    var type = 0
    var searchKey = ""

    val showData =
        MutableLiveData<ArrayList<IndexBarDataBean<GroupAnnouncementReceiversItem>>?>()

    fun init(bundle: Bundle?) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = GsonUtil.instance.fromJson<ArrayList<GroupAnnouncementReceiversItem>>(
                bundle?.getString(Const.KEY_FROM_DATA),
                object :
                    TypeToken<ArrayList<GroupAnnouncementReceiversItem>>() {}.type
            )
            withContext(Dispatchers.Main) {
                // Falls back to 0 when the bundle is null or has no "type" entry.
                type = bundle?.getInt("type", 0) ?: 0
                updateDataList(data)
            }
        }
    }

    /**
     * 更新整个集合 通知更新
     * @param data
     */
    fun updateDataList(data: List<GroupAnnouncementReceiversItem>?) {
        // Cancels any filtering still running so an older search result cannot be posted after a
        // newer one. The unfiltered list is stored first so later search changes can refilter it.
        dataList = data
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            // A null list posts an empty result.
            val showData = ArrayList<IndexBarDataBean<GroupAnnouncementReceiversItem>>()
            data?.forEach {
                // The key is trimmed, so a blank or whitespace-only key such as "  " keeps every
                // item.
                if (TextUtils.isEmpty(searchKey.trim())) {
                    showData.add(IndexBarDataBean(it.name, it))
                } else {
                    // The match is a case-sensitive substring test on the trimmed key, so " An "
                    // matches "Anna" but not "anna". Items with a null name drop out whenever a
                    // key is set.
                    if (it.name?.contains(searchKey.trim()) == true) {
                        showData.add(IndexBarDataBean(it.name, it))
                    }
                }
            }
            // postValue is used because this runs on the IO dispatcher. The qualified name is
            // needed because the local showData shadows the LiveData field.
            this@GroupAnnouncementReceiversViewModel.showData.postValue(getShowAndAllData(showData))
        }
    }

    /**
     * Returns a fresh copy of the filtered entries.
     */
    private fun getShowAndAllData(data: ArrayList<IndexBarDataBean<GroupAnnouncementReceiversItem>>): ArrayList<IndexBarDataBean<GroupAnnouncementReceiversItem>> {
        val result = ArrayList<IndexBarDataBean<GroupAnnouncementReceiversItem>>()
        result.addAll(data)
        return result
    }

    /**
     * If this runs before init has delivered data, dataList is still null and an empty list is
     * posted.
     */
    fun searchChange(searchKey: String) {
        this.searchKey = searchKey
        updateDataList(dataList)
    }

}
