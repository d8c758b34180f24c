/*
 * Builds the bottom menu's entry list and publishes it through one LiveData that the fragment
 * observes. Each entry point builds its list on a background coroutine and delivers it with
 * postValue, so observers receive it on the main thread and the latest post wins. A
 * caller-supplied list is capped at five entries, and an empty or null list yields a fixed default
 * menu.
 */
package com.zaldario.bop.ui.bottom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldario.bop.R
import com.zaldario.bop.data.bean.MainMenuBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BottomViewModel : ViewModel(){

    val mainMenuLiveData by lazy {
        MutableLiveData<List<MainMenuBean>>()
    }


    fun setMenuLists(data: List<MainMenuBean>?) {
        // Null and empty both fall back to the default menu, so observers never receive an empty
        // list.
        if (data.isNullOrEmpty()) {
            postDefaultMenu()
        } else {
            postNetMenu(data)
        }
    }

    fun setPersonMenu(){
        // Replaces the whole menu with a single messaging entry, whatever was shown before.
        viewModelScope.launch(Dispatchers.IO){
            val list = mutableListOf<MainMenuBean>()
            list.add(MainMenuBean(name = "消息", actionKey = "IM", icon = R.drawable.selector_bottom_menu_message))
            mainMenuLiveData.postValue(list)
        }
    }

    // More than five entries: keep the first four and append a "more" entry
    private fun postNetMenu(data: List<MainMenuBean>) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = mutableListOf<MainMenuBean>()
            val filterList = mutableListOf<MainMenuBean>()
            // Seven entries, for example, keep indices 0 to 3 and gain the extra entry, giving
            // five in all; three entries stay three.
            if (data.size <= 5){
                filterList.addAll(data.subList(0, data.size))
                filterList.forEach {
                    // Overwrites the icon on the caller's own bean objects, with a drawable chosen
                    // from actionKey.
                    it.icon = getMenuOfActionKey(it.actionKey)
                    list.add(it)
                }
            }else{
                filterList.addAll(data.subList(0, 4))
                filterList.forEach {
                    it.icon = getMenuOfActionKey(it.actionKey)
                    list.add(it)
                }
                val moreMenu =
                    MainMenuBean(name = "更多", icon = R.drawable.selector_bottom_menu_more, actionKey = "")
                list.add(moreMenu)
            }
            mainMenuLiveData.postValue(list)
        }
    }

    private fun getMenuOfActionKey(key: String?): Int{
        // Unknown or null keys fall through to the more icon, so every entry gets a drawable.
        return when(key){
            "IM" -> R.drawable.selector_bottom_menu_message
            "call" -> R.drawable.selector_bottom_menu_live
            "task" -> R.drawable.selector_bottom_menu_work
            "cloudDisk" -> R.drawable.selector_bottom_menu_clouddish
            "newAddressBook" -> R.drawable.selector_bottom_menu_organization
            "wang" -> R.drawable.selector_bottom_menu_wang
            "schedule" -> R.drawable.selector_bottom_menu_calendar
            "workbench" -> R.drawable.selector_bottom_menu_workbench
            "door-port" -> R.drawable.selector_bottom_menu_home
            else -> R.drawable.selector_bottom_menu_more
        }
    }

    private fun postDefaultMenu() {
        // Same five-entry shape as a capped caller list, ending in the empty-key entry.
        viewModelScope.launch(Dispatchers.IO) {
            val list = mutableListOf<MainMenuBean>()
            list.add(MainMenuBean(name = "消息", icon = R.drawable.selector_bottom_menu_message, actionKey = "IM"))
            list.add(MainMenuBean(name = "云盘", icon = R.drawable.selector_bottom_menu_clouddish, actionKey = "cloudDisk"))
            list.add(MainMenuBean(name = "工作台", icon = R.drawable.selector_bottom_menu_workbench, actionKey = "workbench"))
            list.add(MainMenuBean(name = "通讯录", icon = R.drawable.selector_bottom_menu_organization, actionKey = "newAddressBook"))
            list.add(
                    MainMenuBean(name = "更多", icon = R.drawable.selector_bottom_menu_more, actionKey = "")
            )
            mainMenuLiveData.postValue(list)
        }

    }

}
