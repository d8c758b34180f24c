/*
 * Builds the menu entries for MoreFragment and publishes them through mainMenuLiveData.
 * setMainMenuData picks the source: a supplied list has each entry's icon reassigned from its
 * actionKey by getMenuOfActionKey, while a null list yields four fixed entries. Both paths build
 * their list on Dispatchers.IO inside viewModelScope and hand it over with postValue, so observers
 * receive it on the main thread. Any pending work is cancelled when the view model is cleared.
 */
package com.zaldario.bop.ui.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldario.bop.R
import com.zaldario.bop.data.bean.MainMenuBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MoreViewModel() : ViewModel() {
    /**
     * Created on first access, whether that comes from the fragment's observe call or from a post.
     */
    val mainMenuLiveData by lazy {
        MutableLiveData<MutableList<MainMenuBean>>()
    }

    private fun postDefaultMainMenuData() {
        viewModelScope.launch (Dispatchers.IO){
            val list = ArrayList<MainMenuBean>()
            list.add(
                MainMenuBean(
                    name = "日历",
                    icon = R.drawable.ic_icon_popup_calendar,
                    actionKey = "schedule"
                )
            )
            list.add(
                MainMenuBean(
                    name = "任务",
                    icon = R.drawable.ic_icon_popup_work,
                    actionKey = "task"
                )
            )
            list.add(
                MainMenuBean(
                    name = "WANG",
                    icon = R.drawable.ic_icon_popup_wang,
                    actionKey = "wang"
                )
            )
            list.add(
                MainMenuBean(
                    name = "在线会议",
                    icon = R.drawable.ic_icon_popup_video,
                    actionKey = "call"
                )
            )
            // If posts come in quick succession before the main thread runs, observers get only
            // the last list.
            mainMenuLiveData.postValue(list)
        }
    }

    private fun postNetMainMenuData(data: MutableList<MainMenuBean>) {
        viewModelScope.launch(Dispatchers.IO) {
            // A new list is posted rather than the caller's own list, although the entries
            // themselves are shared with the caller.
            val list = ArrayList<MainMenuBean>()
            for (bean in data) {
                // Overwrites any icon the entry already had and changes the caller's bean in
                // place. For example, actionKey "IM" gets the message icon and an unmatched "foo"
                // gets the launcher icon.
                bean.icon = getMenuOfActionKey(bean.actionKey)
                list.add(bean)
            }
            mainMenuLiveData.postValue(list)
        }
    }

    // Without menu data from the server the built-in default entries are shown
    fun setMainMenuData(data: MutableList<MainMenuBean>?) {
        if (data != null) {
            postNetMainMenuData(data)
        } else {
            postDefaultMainMenuData()
        }
    }

    /**
     * Matching is exact and case-sensitive: "im" or a null key falls to the else branch and
     * returns the launcher mipmap.
     */
    internal fun getMenuOfActionKey(actionKey: String?): Int {
        return when (actionKey) {
            "wang" -> R.drawable.ic_icon_popup_wang
            "cloudDisk" -> R.drawable.ic_icon_popup_diskcloub
            "workbench" -> R.drawable.ic_icon_popup_workbench
            "schedule" -> R.drawable.ic_icon_popup_calendar
            "task" -> R.drawable.ic_icon_popup_work
            "newAddressBook" -> R.drawable.ic_icon_popup_email
            "call" -> R.drawable.ic_icon_popup_video
            "IM" -> R.drawable.ic_icon_popup_message
            "door-port" -> R.drawable.ic_icon_popup_home
            else -> R.mipmap.ic_icon_launcher
        }
    }

}
