/*
 * Publishes a title taken from the launching Bundle and loads the count of the user's own online
 * sessions from the repository on the IO dispatcher. The count is delivered through
 * getSelfOnlineNumSuccess.
 */
package com.zaldario.login.ui.mine

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.login.data.repository.MineHeaderRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class MineHeaderViewModel(private val repository: MineHeaderRepository) : JvtdViewModel() {
  fun init(intent: Bundle?) {
    // A null Bundle or a missing "title" key posts null.
    titleLiveData.postValue(intent?.getString("title"))
  }

  val titleLiveData: MutableLiveData<String> = MutableLiveData()
  /**
   * Created on first access, not at construction.
   */
  val getSelfOnlineNumSuccess: MutableLiveData<Int> by lazy {
    MutableLiveData<Int>()
  }

  //查询用户自己的在线会话
  fun getSelfOnlineNum() {
    viewModelScope.launch {
      // On error, the message is shown as a toast and null is posted, so observers must handle a
      // null Int.
      repository.getSelfOnlineNum().flowOn(Dispatchers.IO).catch {
        toastShow.postValue(it.message)
        getSelfOnlineNumSuccess.postValue(null)
      }.collect {
        getSelfOnlineNumSuccess.postValue(it)
      }
    }
  }
}
