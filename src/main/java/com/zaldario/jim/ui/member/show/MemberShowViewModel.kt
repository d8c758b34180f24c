/*
 * Turns a JSON member list from the screen's arguments into index-bar rows and publishes them
 * through showLiveData, which holds no value until init runs.
 */
package com.zaldario.jim.ui.member.show

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.constant.Const
import com.zaldario.ui.indexbar.bean.IndexBarDataBean

class MemberShowViewModel : JvtdViewModel() {
    val showLiveData: MutableLiveData<ArrayList<IndexBarDataBean<ChatMemberBean>>> by lazy { MutableLiveData() }
    fun init(bundle: Bundle?) {
        val jsonString = bundle?.getString(Const.KEY_FROM_DATA)
        val type = object : TypeToken<ArrayList<ChatMemberBean>>() {}.type
        val data = GsonUtil.getInstance().fromJson<ArrayList<ChatMemberBean>>(jsonString,type)
        dealData(data)
    }

    private fun dealData(data: ArrayList<ChatMemberBean>?) {
        val list = ArrayList<IndexBarDataBean<ChatMemberBean>>()
        val owners = ArrayList<IndexBarDataBean<ChatMemberBean>>()
        // managers first, then ordinary members
        val managers = ArrayList<IndexBarDataBean<ChatMemberBean>>()
        // A null list posts an empty result. Members matching the owner label go to owners.
        // Manager-label members and all others go to managers, but only the manager-label ones get
        // true as the third argument.
        data?.forEach {
            when (it.getRoleName()) {
                "群主" -> owners.add(IndexBarDataBean(it.getName(), it,true))
                "群管理员" -> managers.add(IndexBarDataBean(it.getName(), it,true))
                else -> managers.add(IndexBarDataBean(it.getName(), it))
            }
        }
        // Owners come first, then the rest in input order, so [member A, owner B, manager C]
        // becomes [B, A, C].
        list.addAll(owners)
        list.addAll(managers)
        // postValue lets this run off the main thread, and observers receive the list later on the
        // main thread.
        showLiveData.postValue(list)
    }
}
