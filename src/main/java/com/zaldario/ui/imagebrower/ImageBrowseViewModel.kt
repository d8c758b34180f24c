/*
 * Holds the image-browser screen state: a list of image addresses, a loading flag and an "n/count"
 * title. init first creates the cache folder under the given directory. It then passes the
 * bundle's list to a coroutine that replaces each http/https entry with the string the repository
 * returns, and posts the list and clears the loading flag when that finishes. changeSelect records
 * the shown index, which saveFile and lookOriginalImage use to pick their entry.
 */
package com.zaldario.ui.imagebrower

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ImageBrowseViewModel : JvtdViewModel() {

    private val repository = ImageBrowserRepository()
    var urlLiveData = MutableLiveData<ArrayList<String>>(arrayListOf())
    val loadingData by lazy { MutableLiveData<Boolean>() }
    var titleLiveData = MutableLiveData<String>()
    private var currentPos = 0
    private var count = 0
    var cacheFile: File? = null


    /**
     * 初始化数据
     */
    fun init(bundle: Bundle?, cacheFile: File, currentPosition:Int) {
        // The cache folder must be set before fromRemoteToLocal runs, because downloadImage yields
        // an empty string while cacheFile is null.
        checkImageCacheDir(cacheFile)
        bundle?.let {
            val list = it.getStringArrayList("key_image_list")
            currentPos = currentPosition
            // count only feeds the title; with no list it is 0 and the title is posted empty.
            count = list?.size ?: 0
            list?.let { urls -> fromRemoteToLocal(urls, false) }
            changeSelect(currentPos)
        }
    }

    private fun checkImageCacheDir(cacheFile: File) {
        // mkdir creates only this last folder, so the given parent directory must already exist.
        this.cacheFile = File(cacheFile, "image_brower_disk_cache")
        if (!this.cacheFile!!.exists()) {
            this.cacheFile!!.mkdir()
        }
    }

    /*** 获取当前图片地址，用于保存*/
    fun saveFile():String {
        urlLiveData.value?:return ""
        if (urlLiveData.value!!.size > 0) {
            // currentPos indexes the list as last posted, so the entry may already be a local path
            // or an address without its processing query.
            var fileUrl = urlLiveData.value!![currentPos]
            return if (isNetImage(fileUrl)) {
                urlLiveData.value!![currentPos]
            } else {
                Uri.parse(urlLiveData.value!![currentPos]).toString()
            }
        }
        return ""
    }

    /*** 查看原图*/
    fun lookOriginalImage() {
        urlLiveData.value?:return
        if (urlLiveData.value!!.size > 0) {
            loadingData.value = true
            viewModelScope.launch(Dispatchers.IO) {
                //获取到网络图片URL地址,下载原图，展示本地原图
                val originalUrl =

                    async { downloadImage(urlLiveData.value!![currentPos], true) }
                // The result overwrites the entry inside the same list object, and postValue
                // re-sends that list so observers refresh.
                urlLiveData.value!![currentPos] = originalUrl.await()
                urlLiveData.postValue(urlLiveData.value)
                loadingData.postValue(false)
            }
        }
    }

    fun changeSelect(position: Int) {
        currentPos = position
        if (count > 0) {
            // Positions are zero-based, so position 2 of 5 images shows "3/5".
            titleLiveData.postValue("${position + 1}/$count")
        } else {
            titleLiveData.postValue("")
        }
    }

    fun showSuccess(isSuccess: Boolean) {

        toastShow.postValue(if (isSuccess) "保存成功！" else "保存失败！")
    }

    /*** 下载或者读取图片*/
    private fun fromRemoteToLocal(urls: ArrayList<String>, isLook: Boolean) {

        loadingData.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // Indexing uses i - 1, so an empty list gives the empty range 1..0 and is posted
            // unchanged. Each download is awaited before the next starts, so they run one at a
            // time.
            for (i in 1..urls.size) {
                if (isNetImage(urls[i - 1])) {
                    val deferred =
                        async { downloadImage(urls[i - 1], isLook) }
                    urls[i - 1] = deferred.await()
                }
            }
            urlLiveData.postValue(urls)
            loadingData.postValue(false)
        }
    }

    fun isNetImage(url: String) = url.startsWith("http://") || url.startsWith("https://")

    private fun downloadImage(netUrl: String, isLook: Boolean): String {
        // Without a cache folder the entry becomes an empty string.
        return cacheFile?.let { repository.down(netUrl, it, isLook) } ?: ""
    }

}
