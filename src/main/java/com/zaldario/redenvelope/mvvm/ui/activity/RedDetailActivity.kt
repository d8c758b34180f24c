/*
 * Shows the details of one red envelope: the sender header, the amounts and the list of receivers.
 * It also lets the viewer post a quick or typed reply. initView reads the router params from the
 * intent and attaches the receiver adapter. loadData requests the envelope detail, and a
 * successful result triggers the receiver-list request and fills either the type-3 header or the
 * normal header. params is lateinit and is read by the lazy adapter and by loadData, so it must be
 * assigned first. Every reply path posts text on the DataBus and closes the screen.
 */
package com.zaldario.redenvelope.mvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaldario.common.JvtdRes
import com.zaldario.databus.DataBus
import com.zaldario.devkit.utils.SpannableStringUtils
import com.zaldario.imview.Emoji
import com.zaldario.imview.emoji.EmojiView
import com.zaldario.redenvelope.R
import com.zaldario.redenvelope.base.BaseActivity
import com.zaldario.redenvelope.data.entity.RedDetailBean
import com.zaldario.redenvelope.data.entity.RedDetailReceiveBean
import com.zaldario.redenvelope.databinding.ActivityRedDetailLayoutBinding
import com.zaldario.redenvelope.databinding.RedEnvelopeLeaveMsgLayoutBinding
import com.zaldario.redenvelope.ext.buildHeaderPath
import com.zaldario.redenvelope.ext.inVisible
import com.zaldario.redenvelope.ext.singleClick
import com.zaldario.redenvelope.ext.visible
import com.zaldario.redenvelope.mvvm.ui.adapter.RedReceiverAdapter
import com.zaldario.redenvelope.mvvm.viewmodel.RedEnvelopeViewModel
import com.zaldario.redenvelope.uitils.UserInfoManager
import com.zaldario.redenvelope.view.widget.EmojiButton
import com.zaldario.resource.routerParam.RouterParamsRedEnvelopeDialog
import com.zaldario.ui.toast.JvtdToast

import java.text.DecimalFormat

import com.zaldario.common.util.KeyboardHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RedDetailActivity : BaseActivity<RedEnvelopeViewModel>() {

    /**
     * Inflated on first access; its root is the content view returned to BaseActivity.
     */
    private val viewBinding by lazy {
        ActivityRedDetailLayoutBinding.inflate(layoutInflater)
    }


    override fun getTitleContent(): String {
        return "红包详情"
    }

    override fun getLayoutContentView(): View {
        return viewBinding.root
    }

    /**
     * Assigned in initView. When the intent has no usable value, an empty instance is stored so
     * later reads do not throw before the activity finishes.
     */
    lateinit var params: RouterParamsRedEnvelopeDialog

    private val adapter by lazy {
        // The adapter is created the first time initView touches it, after params is assigned.
        // Type 3 switches it into its special-receiver mode.
        RedReceiverAdapter(params.redEnvelopeType == 3).apply {
            addChildClickViewIds(R.id.tv_reply)
            setOnItemChildClickListener { _, _, position ->
                val bean = data[position]
                // The reply dialog opens only on a row with no message yet whose receiver is the
                // signed-in user.
                if (bean.content.isNullOrEmpty() && bean.receiverId == UserInfoManager.getUserInfo()?.userId) {
                    showLeaveMsg()
                }
            }
        }
    }

    /**
     * Exactly three texts; setText reads indices 0 to 2.
     */
    private val replyListStr: ArrayList<String> by lazy {
        arrayListOf(
            JvtdRes.getString(R.string.fast_reply_1),
            JvtdRes.getString(R.string.fast_reply_2), JvtdRes.getString(R.string.fast_reply_3)
        )
    }

    override fun loadData() {
        viewModel.getRedDetail(params.redEnvelopeId.toString(), params.chatId.toString())
        // The pair holds a success flag and the detail bean. totalNum is force-unwrapped, so a
        // successful result with a missing bean or count throws here.
        viewModel.getRedDetailSuccess.observe(this) {
            if (it.first) {
                viewModel.getDetailReceiveRedList(
                    it.second?.totalNum!!,
                    params.redEnvelopeId,
                    params.chatId,
                    params.redEnvelopeType
                )
                // setCommonUI runs before setSpHead, so for type 3 the per-person amount in
                // setSpHead replaces the received amount written to tvSpMoney.
                setCommonUI(it.second)
                if (it.second != null && it.second!!.redpkType == 3) {
                    setSpHead(it.second)
                } else {
                    setNormalHead(it.second)
                }
            }
        }

        // Each emission replaces the whole list, because paging is disabled in initView.
        viewModel.getDetailReceiveListSuccess.observe(this) {
            adapter.setList(it)
        }
    }

    /**
     * Does nothing unless the current user received part of this envelope. In that case it reveals
     * the reply area and the received amount.
     */
    private fun setCommonUI(detailBean: RedDetailBean?) {
        detailBean?.receiver?.let {
            viewBinding.llReply.visible()
            viewBinding.clNormalHeader.tvMoneyToAli.visible()
            // Amounts are in cents: 1234 becomes "12.34", enlarged three times, followed by " 元".
            // receivedMoney is force-unwrapped.
            val format = SpannableStringUtils.getBuilder("${DecimalFormat("0.00").format(it.receivedMoney!! * 0.01)}", this)
                .setProportion(3f)
                .append(" 元")
            viewBinding.clNormalHeader.tvMoney.text = format.create()

            viewBinding.clSpHeader.tvSpMoney.text = format.create()
            viewBinding.clNormalHeader.tvMoneyToAli.visible()
            viewBinding.clSpHeader.vLine.visible()
            viewBinding.clSpHeader.tvSpToAliPay.visible()
        }
    }

    private fun setNormalHead(detailBean: RedDetailBean?) {

        viewBinding.clNormalHeader.run {
            root.visible()
            tvDesc.text = detailBean?.description //红包描述
            civHeader.setImageText(
                params.senderHeader.buildHeaderPath(),
                params.senderName.toString()
            )
            // redpkType 1 is labelled as personal; any other value falls to the lucky-draw label.
            val str = if (detailBean?.redpkType == 1) "个人" else "拼手气"
            tvSender.text = "${params.senderName}发来的${str}红包"
            viewBinding.tvRedCount.text =
                "${detailBean?.totalNum}个红包共${DecimalFormat("0.00").format(detailBean?.totalMoney!! * 0.01)}元"
        }
    }

    private fun setSpHead(detailBean: RedDetailBean?) {
        viewBinding.clSpHeader.run {
            root.visible()
            tvSpTitle.text = getReceiverStr(detailBean?.redMsg?.redpkAssignUserList)
            tvSpDesc.text = detailBean?.description
            tvSpReceiver.text = "授予人：${params.senderName}"
            // Per-person share in yuan. For example, totalMoney 1000 and totalNum 4 give 1000 / 4
            // * 0.01 = "2.50".
            val format = "${DecimalFormat("0.00").format(detailBean?.totalMoney!! / detailBean.totalNum * 0.01)}"
            val builder = SpannableStringUtils.getBuilder(format, this@RedDetailActivity)
                .setProportion(3f)
                .append("元/人")
            tvSpMoney.text = builder.create()

            // The count line is restyled as a centered dark caption above the named receivers.
            viewBinding.tvRedCount.text = "共${detailBean?.totalNum}个，名单如下"
            viewBinding.tvRedCount.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_333333))
            viewBinding.tvRedCount.gravity = Gravity.CENTER
        }
    }

    /**
     * Joins the names with commas and adds a suffix. For example, ["A", "B"] gives "A,B等人的专享红包". A
     * null or empty list yields an empty string.
     */
    private fun getReceiverStr(userList: List<RedDetailBean.RedpkAssignUser>?): String {
        var userStr = ""

        userList?.let {
            for (item in it) {
                userStr += "${item.name},"
            }
        }
        // Each appended name ends with a comma, so this holds whenever the list had at least one
        // entry. The substring then drops that trailing comma.
        if (userStr.contains(",")) {
            userStr = "${userStr.substring(0, userStr.length - 1)}等人的专享红包"
        }
        return userStr
    }

    override fun initView() {
        // A missing extra, or one that fails the cast, both end up as null.
        val it = if (intent.hasExtra("RouterParamsRedEnvelopeDialog")) {
            try {
                intent.getSerializableExtra("RouterParamsRedEnvelopeDialog") as RouterParamsRedEnvelopeDialog
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        // finish() does not stop this method, so the setup below still runs on the empty params.
        if (it == null) {
            JvtdToast.show("参数错误")
            params = RouterParamsRedEnvelopeDialog()
            finish()
        } else {
            params = it
        }

        setToolBarColor(JvtdRes.getColor(R.color.color_f35543))

        // Pull-to-refresh and load-more are both off. The list is filled only by the loadData
        // observer.
        viewBinding.mRefreshLayout.setEnableRefresh(false)
        viewBinding.mRefreshLayout.setEnableLoadMore(false)
        viewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.mRecyclerView.adapter = adapter
        setText()
    }

    private fun setText() {
        // Launched on the main dispatcher so the quick-reply labels are set from the lifecycle
        // scope.
        lifecycleScope.launch(Dispatchers.Main) {
            viewBinding.run {
                tvFastReplay1.setText(replyListStr[0])
                tvFastReplay2.setText(replyListStr[1])
                tvFastReplay3.setText(replyListStr[2])
            }
        }
    }

    override fun initListener() {
        viewBinding.run {
            // Each quick button sends whatever text its label currently shows.
            flFast1.singleClick {
                sendRedMsg(tvFastReplay1.text.toString())
            }
            flFast2.singleClick {
                sendRedMsg(tvFastReplay2.text.toString())
            }
            flFast3.singleClick {
                sendRedMsg(tvFastReplay3.text.toString())
            }

            tvRecord.singleClick {
                RedEnvelopeRecordActivity.show(this@RedDetailActivity)
            }
        }
    }

    private fun sendRedMsg(content: String) {
        // Publishes the reply under the "DataBusRedEnvelopeReply" key, then closes this screen.
        // The same path is used for quick replies and typed messages.
        DataBus.with<String>("DataBusRedEnvelopeReply", false).apply {
            postValue(content)
        }
        finish()
    }

    /**
     * Builds a new bottom sheet each time a row's reply button qualifies.
     */
    private fun showLeaveMsg() {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)

        val dialogBinding = RedEnvelopeLeaveMsgLayoutBinding.inflate(layoutInflater)

        dialogBinding.run {
            tvSend.singleClick {
                when {
                    // Empty input is ignored. Otherwise the keyboard is hidden before sending and
                    // dismissing.
                    edContent.text?.isNotEmpty() == true -> {
                        KeyboardHelper.hide(edContent)
                        sendRedMsg(edContent.text.toString())
                        dialog.dismiss()
                    }
                }
            }
            // The emoji panel's own button is hidden; sending goes through tvSend.
            mEmojiView.button.inVisible()
            mEmojiButton.listener = (object : EmojiButton.Listener {
                override fun onShowEmoji(isShow: Boolean) {
                    // Showing emojis hides the keyboard and hiding them brings it back, so only
                    // one input panel is open at a time.
                    if (isShow) KeyboardHelper.hide(edContent) else KeyboardHelper.show(edContent)
                    mEmojiView.isVisible = isShow
                }
            })

            mEmojiView.init(object : EmojiView.OnEmojiClickListener {
                override fun onEmojiClick(emoji: Emoji?) {
                    emoji?.run {
                        lifecycleScope.launch(Dispatchers.Main) {
                            // The chosen emoji's tag is appended to the end of the current text.
                            edContent.setText("${edContent.text}$tag")
                        }
                    }
                }

                override fun onDelete() {
                    // 表情删除按钮点击了
                }

                override fun onSend() {
                    // 发送按钮被点击
                }
            })
        }
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    companion object {
        /**
         * Stores the params under the same key that initView reads.
         */
        fun show(context: Context, bean: RouterParamsRedEnvelopeDialog) {
            val starter = Intent(context, RedDetailActivity::class.java)
                .putExtra("RouterParamsRedEnvelopeDialog", bean)
            context.startActivity(starter)
        }

        fun showTest(context: Context, isSp: Boolean) {
            val starter = Intent(context, RedDetailActivity::class.java)
                .putExtra("isSp", isSp)
            context.startActivity(starter)
        }
    }
}
