/*
 * Shows the history of one chat in four tabs: messages, files, images and links, each a fragment
 * built from the intent's chatId and chatType. The "type" extra picks the tab shown first. On a
 * result for request 99, an editStatus of true makes the activity parse editData as JSON into a
 * WpsJumpValueBean and show a save-success dialog. Confirming that dialog asks the view model to
 * send the file with a message text built from the bean's title.
 */
package com.zaldario.jim.ui.chatset.record

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.GsonUtil
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.data.bean.WpsJumpValueBean
import com.zaldario.jim.databinding.ActivityChatRecordLayoutBinding
import com.zaldario.jim.ui.chatset.record.file.FileRecordFragment
import com.zaldario.jim.ui.chatset.record.image.ImageRecordFragment
import com.zaldario.jim.ui.chatset.record.link.LinkRecordFragment
import com.zaldario.jim.ui.chatset.record.message.MessageRecordFragment
import com.zaldario.jim.ui.wps.dialog.WpsFileSaveSuccessDialog

class ChatRecordActivity : BaseActivity<RecordViewModel, ActivityChatRecordLayoutBinding>() {
    /**
     * When the extra is missing, Kotlin's nullable toString gives the text "null" rather than an
     * empty string.
     */
    private val chatId: String by lazy {
        intent.getStringExtra("chatId").toString()
    }
    /**
     * Tab index shown first; it defaults to 0, the messages tab.
     */
    private val index: Int by lazy {
        intent.getIntExtra("type", 0)
    }
    private val chatType: Int by lazy { // 0是单聊1是群聊
        intent.getIntExtra("chatType", 0)
    }

    /**
     * Titles are matched to the fragment list by index, so the two lists must keep the same order.
     */
    val navTitles = arrayListOf(
        "消息",
        "文件",
        "图片",
        "链接"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())
        initView()
    }

    private fun initView() {
        // Any chatType other than 1 gets the single-chat title.
        if (chatType == 1) {
            binding.toolbar.title = JvtdRes.getString(R.string.group_chat_record)
        } else {
            binding.toolbar.title = JvtdRes.getString(R.string.chat_record)
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }


        // All four fragments are created up front, and getItem returns these same instances. The
        // image and link fragments receive only chatId.
        val list = arrayListOf<Fragment>()
        list.add(MessageRecordFragment.instance(chatId,chatType))
        list.add(FileRecordFragment.instance(chatId,chatType))
        list.add(ImageRecordFragment.instance(chatId))
        list.add(LinkRecordFragment.instance(chatId))

        binding.viewPager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getCount(): Int {
                    return list.size
                }

                override fun getItem(position: Int): Fragment {
                    return list[position]
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return navTitles[position]
                }
            }
        binding.jvtdTabLayout.setViewPager(binding.viewPager)
        binding.jvtdTabLayout.setOnTabClickListener {
            // Clicking any tab except the first one (index 0) hides the soft keyboard.
            if (it > 0) {
                KeyboardHelper.hide(binding.root)
            }
        }
        // Set after the adapter is attached so the pager has pages to select.
        binding.viewPager.currentItem = index
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            val status = data?.getBooleanExtra("editStatus", false)
            // editData is parsed only when the edit flag is true; otherwise the result is ignored.
            if (status!!) {
                val wpsJumpValueBean = GsonUtil.instance
                    .fromJson(data!!.getStringExtra("editData"), WpsJumpValueBean::class.java)!!
                noticeDialog(wpsJumpValueBean)
            }
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun noticeDialog(wpsJumpValueBean: WpsJumpValueBean) {
        // The dialog is shown first, and then its confirm handler is registered.
        WpsFileSaveSuccessDialog.fileSaveSuccessDialog(this, supportFragmentManager)
        WpsFileSaveSuccessDialog.setSureOnClick(object :
            WpsFileSaveSuccessDialog.SureOnClickListener {
            override fun onClick() {
                viewModel.sendFileDataDeal(
                    wpsJumpValueBean, if (TextUtils.isEmpty(wpsJumpValueBean.title)) {
                        JvtdRes.getString(R.string.iUpdatedTheFile)
                    } else {
                        JvtdRes.getString(R.string.iUpdatedTheFile) +
                                "【${wpsJumpValueBean.title}】"
                    }
                )

            }
        })
    }


}
