/*
 * Shows one of four illustrated guide sections, chosen by an integer type passed in the launching
 * intent. show puts the type under the TYPE key, and the lazy type property reads it back. showUI
 * maps the type to one show method, which makes its section visible and loads that section's
 * animated images. Every image address comes from getImageUrl, which appends a tag and .gif to a
 * fixed base.
 */
package com.zaldario.bop.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaldario.bop.databinding.FragmentMyCustomerLayoutBinding
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.base.utils.ImageUtils
import com.zaldario.jim.ext.visible

class PhoneSetingActivity: BaseActivity<JvtdViewModel, FragmentMyCustomerLayoutBinding>() {
    companion object {
        /**
         * This extra key is shared by show and the type property, and both must use it for the
         * chosen type to arrive.
         */
        const val TYPE = "TYPE"

        fun show(context: Context, type: Int) {
            val intent = Intent(context, PhoneSetingActivity::class.java)
            intent.putExtra(TYPE, type)
            context.startActivity(intent)
        }
    }

    private val type by lazy {
        // Falls back to 0 when the extra is missing, so such a launch shows the first section.
        intent.getIntExtra(TYPE, 0)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleBar.setNavigationOnClickListener {
            finish()
        }
        showUI()
    }

    private fun showUI() {
        // A type outside 0 to 3 matches no branch, so no section is made visible or loaded with
        // images.
        when (type) {
            0 -> {
                showHuaWei()
            }
            1 -> {
                showXiaoMi()
            }
            2 -> {
                showOppo()
            }
            3 -> {
                showVivo()
            }
        }
    }

    private fun showVivo() {
        binding.llVivo.root.visible()
        ImageUtils.loadImageGifCorner(binding.llVivo.ivVivo1, getImageUrl("vivo1"))
        ImageUtils.loadImageGifCorner(binding.llVivo.ivVivo2, getImageUrl("vivo2"))
        ImageUtils.loadImageGifCorner(binding.llVivo.ivVivo3, getImageUrl("vivo3"))
        ImageUtils.loadImageGifCorner(binding.llVivo.ivVivo4, getImageUrl("vivo4"))
    }

    private fun showOppo() {
        binding.llOppo.root.visible()
        ImageUtils.loadImageGifCorner(binding.llOppo.ivOppo1, getImageUrl("oppo1"))
        ImageUtils.loadImageGifCorner(binding.llOppo.ivOppo2, getImageUrl("oppo2"))
        ImageUtils.loadImageGifCorner(binding.llOppo.ivOppo3, getImageUrl("oppo3"))
    }

    private fun showXiaoMi() {
        binding.llXiaomi.root.visible()
        ImageUtils.loadImageGifCorner(binding.llXiaomi.ivXiaomi1, getImageUrl("xm1"))
        ImageUtils.loadImageGifCorner(binding.llXiaomi.ivXiaomi2, getImageUrl("xm2"))
        ImageUtils.loadImageGifCorner(binding.llXiaomi.ivXiaomi3, getImageUrl("xm3"))
        ImageUtils.loadImageGifCorner(binding.llXiaomi.ivXiaomi4, getImageUrl("xm4"))
    }

    private fun showHuaWei() {
        binding.llHuawei.root.visible()
        ImageUtils.loadImageGifCorner(binding.llHuawei.ivHuawei1, getImageUrl("hw1"))
        ImageUtils.loadImageGifCorner(binding.llHuawei.ivHuawei2, getImageUrl("hw2"))
        ImageUtils.loadImageGifCorner(binding.llHuawei.ivHuawei3, getImageUrl("hw3"))
    }

    /**
     * For example, tag hw2 gives the fixed base followed by hw2.gif, so tags must match the file
     * names stored there.
     */
    private fun getImageUrl(tag: String): String {
        return "https://cdn.example/notification/$tag.gif"
    }
}
