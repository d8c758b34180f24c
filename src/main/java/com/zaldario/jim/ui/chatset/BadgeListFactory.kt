/*
 * Creates a new, empty MutableLiveData of GroupBadgeResBean lists each time it is invoked.
 */
package com.zaldario.jim.ui.chatset

import androidx.lifecycle.MutableLiveData
import com.zaldario.jim.data.bean.GroupBadgeResBean

val badgeListFactory = { MutableLiveData<ArrayList<GroupBadgeResBean>>() }
