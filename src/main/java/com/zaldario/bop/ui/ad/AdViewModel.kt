/*
 * Loads an ad from the repository, decides whether its image may be shown, and publishes a button
 * countdown through btnText. getImage collects the repository flow with IO as its upstream
 * dispatcher; a flow error, a missing image file or a time outside the ad's show window leads to a
 * single -1, while a shown ad posts its image URL and counts down from 3.
 */
package com.zaldario.bop.ui.ad

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zaldario.bop.data.bean.AdBean
import com.zaldario.bop.data.repository.AdRepository
import com.zaldario.common.net.Net
import com.zaldario.devkit.base.JvtdViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class AdViewModel constructor(private val adRepository: AdRepository) :
    JvtdViewModel() {

    internal var adBean: AdBean? = null

    val adImage by lazy {
        MutableLiveData<String>()
    }

    val btnText by lazy {
        MutableLiveData<Int>()
    }

    fun getAdGoUrl():String?{
        // Null until getImage has collected an ad.
        return adBean?.imgUrl
    }

    @Volatile
    private var lastTime = "0"

    fun getImage() {
        viewModelScope.launch {
            adRepository.netAd()
                .flowOn(Dispatchers.IO)
                .catch {
                    startTimeTask()
                }
                .collect {
                    adBean = it
                    // A null ad also takes this branch, since the safe call yields null.
                    if (it?.imgFile.isNullOrEmpty() || !haveTime()) {
                        startTimeTask()
                    } else {
                        adImage.postValue(Net.HOST + "file" + it?.imgFile)
                        startTimeTask(3)
                    }
                }
        }
    }


    /**
     * Bounds are epoch milliseconds as strings; a null or unparseable bound is ignored, so start
     * "1000" with no end gives true whenever the current time is at least 1000.
     */
    internal fun haveTime(): Boolean {
        adBean?.startShowTime?.run {
            this.toLongOrNull()?.run {
                if (System.currentTimeMillis() < this)
                    return false
            }
        }
        adBean?.endShowTime?.run {
            this.toLongOrNull()?.run {
                if (System.currentTimeMillis() > this)
                    return false
            }
        }
        return true
    }


    // -1 posts a single -1 after a short delay; any other value counts down once per second to -1
    internal fun startTimeTask(time: Int = -1) {
        if (time == -1) {
            // Only the -1 path records lastTime, so a repeated -1 is posted once; countdowns never
            // update it.
            if (lastTime == time.toString())
                return
            lastTime = time.toString()
            Handler(Looper.getMainLooper()).postDelayed({
                btnText.postValue(time)
            }, 300)
        } else {
            // From 3 this posts 3, 2, 1, 0, -1, one second apart, with one more sleep after -1.
            executors.execute {
                (time downTo -1).forEach {
                    btnText.postValue(it)
                    try {
                        Thread.sleep(1000)
                    } catch (e: InterruptedException) {

                    }
                }
            }
        }
    }
}
