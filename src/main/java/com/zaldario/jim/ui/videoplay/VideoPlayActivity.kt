package com.zaldario.jim.ui.videoplay

import android.os.Bundle
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.databinding.ActivityVideoPlayBinding
import com.zaldario.service.ossfile.JvtdOSS
import java.net.URLDecoder

/**
 * 视频播放（/im/videoPlay）：全屏播放 videoUrl 指向的视频；不以 http 开头的值是 OSS 对象键，
 * 与消息列表取首帧图一样换成聊天桶里的地址。"关闭"结束页面。
 */
class VideoPlayActivity : BaseActivity<JvtdViewModel, ActivityVideoPlayBinding>() {

    @JvmField
    var videoUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvClose.setOnClickListener { finish() }
        val url = if (videoUrl?.startsWith("http") == false) {
            URLDecoder.decode(JvtdOSS.instance.getOssUrl(ImConst.bucket.toString(), videoUrl.toString()))
        } else {
            videoUrl
        }
        binding.video.setUp(url, false, "")
        binding.video.startPlayLogic()
    }

    override fun onPause() {
        super.onPause()
        binding.video.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.video.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.video.release()
    }
}
