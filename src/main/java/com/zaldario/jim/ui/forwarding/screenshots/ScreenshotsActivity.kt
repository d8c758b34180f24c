/*
 * Turns a forwarded list of chat messages into one tall PNG and hands it to the contact-selection
 * route for forwarding. onCreate parses the JSON message list, sorts it, shows it through
 * MessageAdapter in screenshot mode, and lets the user toggle hidden nicknames. Tapping complete
 * starts a chain: shotRecyclerView renders every adapter item into bitmaps and stacks them,
 * shortToolBar captures the toolbar row, mergeBitmap puts that row above the messages, and
 * savaImage writes the file and navigates. The IChatEventListener callbacks have empty bodies, so
 * message interactions do nothing on this screen.
 */
package com.zaldario.jim.ui.forwarding.screenshots

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.LruCache
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.zaldario.common.log.ZLog
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.imview.Emoji
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.base.utils.NumberFormat
import com.zaldario.jim.data.bean.ChatForwardingBean
import com.zaldario.jim.data.bean.MessageAddGroupMeetResBean
import com.zaldario.jim.data.bean.MessageLocationBean
import com.zaldario.jim.data.pojo.ImChatLinkPojo
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.databinding.ActivityScreenShotsBinding
import com.zaldario.jim.ui.chat.CusMessageViewModel
import com.zaldario.jim.ui.chat.IChatEventListener
import com.zaldario.jim.ui.chat.MessageAdapter
import com.zaldario.ui.toast.JvtdToast
import com.zaldario.ui.toolbar.JvtdToolbarHelper
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScreenshotsActivity : BaseActivity<CusMessageViewModel, ActivityScreenShotsBinding>(),
    IChatEventListener {
    private lateinit var messageAdapter: MessageAdapter

    /**
     * Filled from the "pojoList" extra before onCreate parses it; holds a JSON array of
     * ImInfoItemPojo.
     */
    @JvmField
    @Autowired(name = "pojoList")
    var imInfoItemPojoString: String? = null

    @JvmField
    @Autowired(name = "chatTitle")
    var title: String? = null

    var pojoList: MutableList<ImInfoItemPojo>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedHiddenBar(true)
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.rlTitleBar)
        // Starts as false; any later post of true to "pageClose" finishes this screen, so code
        // elsewhere can close it.
        DataBus.with<Boolean>("pageClose", false).observe(this) {
            if (it) finish()
        }
        // The cast to MutableList lets the list be sorted in place below; a null result leaves
        // pojoList null and the adapter receives null.
        pojoList =
            GsonUtil.getInstance().fromJson<List<ImInfoItemPojo>>(
                imInfoItemPojoString,
                object : TypeToken<List<ImInfoItemPojo>>() {}.type
            ) as MutableList<ImInfoItemPojo>?
        //按order倒序排列
        if (pojoList?.size ?: 0 > 1) {
            // Comparing o2 against o1 gives descending order, e.g. orders 1, 3, 2 become 3, 2, 1.
            pojoList?.sortWith { o1, o2 -> compareValues(o2.order, o1.order) }
        }
        binding.hchatToolbar.setTitle(title)
        // chatType 0 picks menu_hchat and any other value picks menu_hchat_set; a null pojoList
        // gives null, which is not 0, so it also gets menu_hchat_set.
        if (pojoList?.first()?.chatType == 0) {
            JvtdToolbarHelper.inflateMenu(binding.hchatToolbar, R.menu.menu_hchat)
        } else {
            JvtdToolbarHelper.inflateMenu(binding.hchatToolbar, R.menu.menu_hchat_set)
        }
        binding.hchatToolbar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        binding.tvCancel.setOnClickListener {
            finish()
        }
        messageAdapter = MessageAdapter(this@ScreenshotsActivity)
        binding.recyclerView.layoutManager = LinearLayoutManager(this@ScreenshotsActivity)
        binding.recyclerView.adapter = messageAdapter
        messageAdapter.addMessage(pojoList)
        messageAdapter.enableScreenshots(true)
        viewModel.chatBgLiveData.observe(this) {
            it?.let {
                // A background value that parses as an integer, such as "42", is loaded as a
                // resource id; anything else is handed to Glide as-is.
                NumberFormat.toInt(it)?.let { resId ->
                    Glide.with(binding.imChatBg).load(resId).into(binding.imChatBg)
                } ?: Glide.with(binding.imChatBg).load(it).into(binding.imChatBg)
            }
        }
        binding.tvComplete.setOnClickListener {
            showLoading()
            // The loading indicator shown here is closed only in savaImage, at the end of the
            // capture chain.
            shotRecyclerView(binding.recyclerView)
        }
        binding.llHindName.setOnClickListener {
            // The row click flips the checkbox by hand, then the eye view and the adapter follow
            // the new checked state.
            binding.checkBox.isChecked = !binding.checkBox.isChecked
            binding.viewIv.visibility = if (binding.checkBox.isChecked) View.VISIBLE else View.GONE
            messageAdapter.enableHiddenNickname(binding.checkBox.isChecked)
        }
    }

    override fun addMeetMember(data: MessageAddGroupMeetResBean?) {

    }

    override fun onAddOne(view: View, data: ImInfoItemPojo?) {
    }

    override fun onAvatarClick(view: View, pic: ImInfoItemPojo?) {

    }

    override fun onAvatarLongClick(view: View, pic: ImInfoItemPojo?) {

    }

    override fun onCopy(view: View, pojo: ImInfoItemPojo?) {
    }

    override fun onDealLater(view: View, pojo: ImInfoItemPojo?) {
    }

    override fun onDelete(view: View, pojo: ImInfoItemPojo?) {

    }

    override fun onImageClick(data: ImInfoItemPojo?) {
    }

    override fun onLinkClick(data: ImChatLinkPojo?) {
    }

    override fun onLocationClick(data: MessageLocationBean?) {
    }

    override fun onMessageReadInfo(view: View, data: ImInfoItemPojo?, type: Int) {
    }

    override fun onMessageReadReport(view: View, data: ImInfoItemPojo?) {
    }

    override fun onMessageVideoClick(data: ImInfoItemPojo?) {
    }

    override fun onMultiple(view: View, pojo: ImInfoItemPojo?) {
    }

    override fun onQuickExpression(view: View, emoji: Emoji?, data: ImInfoItemPojo?) {
    }

    override fun onReEditMessage(view: View, pojo: ImInfoItemPojo?) {
    }

    override fun onRedEnvelopeClick(data: ImInfoItemPojo?) {
    }

    override fun onReminderReadReport(data: ImInfoItemPojo?, isAutoReadAction: Boolean) {
    }

    override fun onReminderReply(view: View, pojo: ImInfoItemPojo?) {
    }

    override fun onReply(view: View, pojo: ImInfoItemPojo?) {
    }

    override fun onSendReminder(view: View, pojo: ImInfoItemPojo?) {
    }

    override fun onShare(view: View, pojo: ImInfoItemPojo?) {
    }

    override fun onStartGroupAnnouncementDetail(data: ImInfoItemPojo?) {
    }

    override fun onTranslate(view: View, pojo: ImInfoItemPojo?) {
    }

    override fun onWithdraw(view: View, pojo: ImInfoItemPojo?) {
    }

    override fun onWithdrawExpression(view: View, expMid: String?, data: ImInfoItemPojo?) {
    }

    override fun scrollBottom() {
    }

    private fun shotRecyclerView(view: RecyclerView) {
        // Without an adapter, nothing is captured.
        val adapter = view.adapter ?: return
        val itemCount = adapter.itemCount
        var height = 0
        val paint = Paint()
        var iHeight = 0
        //缓存大小取进程最大内存的1/8
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        val cacheSize = maxMemory / 8
        // Bitmaps are keyed by item index as a string, so the second loop can fetch them back in
        // adapter order.
        val bitMap = LruCache<String, Bitmap>(cacheSize)
        lifecycleScope.launch {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //截图的recycleView设置背景色
                binding.recyclerView.setBackgroundColor(getColor(R.color.jim_chat_default_bg))
            }
            // Each item gets a fresh holder from createViewHolder and onBindViewHolder,
            // independent of the rows on screen, so items scrolled out of view are captured too;
            // the 100 ms delay per item means 20 items take at least 2 seconds.
            for (i in 0 until itemCount) {
                val holder = adapter.createViewHolder(view, adapter.getItemViewType(i))
                adapter.onBindViewHolder(holder, i)
                delay(100)
                // Width is forced to the RecyclerView's width while the height is unspecified, so
                // each item takes its natural height; the layout call then gives itemView the
                // width and height used for its bitmap.
                holder.itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                holder.itemView.layout(
                    0,
                    0,
                    holder.itemView.measuredWidth,
                    holder.itemView.measuredHeight
                )
                // Like the measure and layout above, the draw runs on the main thread, and the
                // running total height is also updated there.
                withContext(Dispatchers.Main) {
                    val bitmap = Bitmap.createBitmap(
                        holder.itemView.width,
                        holder.itemView.height,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    canvas.drawColor(Color.WHITE)
                    holder.itemView.draw(canvas)
                    bitMap.put("$i", bitmap)
                    height += holder.itemView.measuredHeight
                }
            }
            // Width comes from the RecyclerView and height is the summed item heights, e.g. items
            // of 120, 80 and 200 pixels give a 400-pixel-tall image.
            val bigBitmap = Bitmap.createBitmap(view.measuredWidth, height, Bitmap.Config.ARGB_8888)
            val bigCanvas = Canvas(bigBitmap)
            val lBackground = view.background
            // Only a ColorDrawable background is painted, which is what setBackgroundColor above
            // produces; on API levels below M no color is set here.
            if (lBackground is ColorDrawable) {
                val lColor = lBackground.color
                bigCanvas.drawColor(lColor)
            }
            // Each piece is drawn at the running offset, e.g. 0, 120 and 200 for the heights
            // above, and recycled once copied into the large bitmap.
            for (i in 0 until itemCount) {
                val bitmap = bitMap["$i"]
                bigCanvas.drawBitmap(bitmap, 0f, iHeight.toFloat(), paint)
                iHeight += bitmap.height
                bitmap.recycle()
            }
            view.isDrawingCacheEnabled = false
            view.destroyDrawingCache()
            val rlToolbar = binding.rlToolbar
            shortToolBar(bigBitmap, rlToolbar)
        }
    }

    /**
     * Measures the toolbar at its exact current size and lays it out at its current x and y, so
     * its drawing cache matches what is shown on screen.
     */
    private fun shortToolBar(recycleViewBitmap: Bitmap?, view: View) {
        lifecycleScope.launch {
            view.isDrawingCacheEnabled = true
            view.buildDrawingCache()
            view.measure(
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY)
            )
            view.layout(
                view.x.toInt(),
                view.y.toInt(),
                view.x.toInt() + view.measuredWidth,
                view.y.toInt() + view.measuredHeight
            )
            // The cache is copied into a new bitmap here, before destroyDrawingCache below
            // discards it.
            val toolBarBitmap =
                Bitmap.createBitmap(
                    view.drawingCache,
                    0,
                    0,
                    view.measuredWidth,
                    view.measuredHeight
                )
            view.isDrawingCacheEnabled = false
            view.destroyDrawingCache()
            mergeBitmap(recycleViewBitmap, toolBarBitmap)
        }

    }

    /**
     * The output is as wide as the toolbar image and as tall as both images together, e.g. a
     * 150-pixel toolbar over 400 pixels of messages gives 550; the toolbar is drawn at the top and
     * the messages start at its height. A null message bitmap saves nothing.
     */
    fun mergeBitmap(recycleViewBitmap: Bitmap?, toolbarBitmap: Bitmap) {
        recycleViewBitmap?.let {
            val height = it.height + toolbarBitmap.height
            val width = toolbarBitmap.width
            val combineBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvasTemp = Canvas(combineBitmap)
            canvasTemp.drawBitmap(toolbarBitmap, 0f, 0f, null)
            canvasTemp.drawBitmap(it, 0f, toolbarBitmap.height.toFloat(), null)
            savaImage(combineBitmap)
        }
    }

    /**
     * 生成图片
     *
     * @param screenBitmap
     */
    private fun savaImage(screenBitmap: Bitmap) {
        // The name comes from the current time to the second, so two saves within the same second
        // share a name and the later one overwrites the earlier.
        val s = System.currentTimeMillis()
        val timeFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
        val bm = timeFormat.format(Date(s)) + ".png"
        val file = File(getExternalFilesDir("imageFileDownload")?.absoluteFile, bm)
        val outStream = FileOutputStream(file)
        // PNG is lossless, so the quality value 100 has no effect on the output.
        screenBitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream)
        outStream.flush()
        outStream.close()
        // Ends the loading indicator started when complete was tapped.
        closeLoading()
        ZLog.d("保存成功=================》")
        if (file.exists()) {
            // The file goes to the selectContacts route twice: inside the JSON bean and as a
            // Serializable extra.
            val bean = ChatForwardingBean(imageFile = file, forwardingType = 2)
            ARouter.getInstance()
                .build("/im/forwarding/selectContacts")
                .withString("chatForwardingBean", GsonUtil.getInstance().toJson(bean))
                .withSerializable("file", file)
                .navigation(this)
        } else {
            JvtdToast.show("图片不存在！")
        }


    }
}
