/*
 * Holds the screen title, posted by init from the arguments' "title" entry.
 */
package com.zaldario.bop.ui.mine

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MineViewModel : ViewModel() {

    val titleLiveData = MutableLiveData<String>()

    fun init(arguments: Bundle?) {
        titleLiveData.postValue(arguments?.getString("title"))
    }
}
