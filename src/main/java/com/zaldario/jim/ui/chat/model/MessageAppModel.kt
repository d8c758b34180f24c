package com.zaldario.jim.ui.chat.model

import android.content.Context
import android.net.Uri
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.base.utils.H5Utils
import com.zaldario.jim.base.utils.UserInfoManager
import com.zaldario.jim.data.bean.AppNotifyResEntity
import com.zaldario.jim.data.bean.AppNotifyTag
import com.zaldario.jim.data.bean.DefaultEntity
import com.zaldario.jim.data.bean.Elements
import com.zaldario.jim.data.bean.TextEntity
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.repository.ImHeadRepository
import com.zaldario.jim.ext.dp2px
import com.zaldario.jim.ext.loadCorner
import com.zaldario.jim.ui.chat.MessageAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @description 应用小助手消息 (type 23): a card built from the AppNotifyResEntity in the content, a
 * title and a list of elements (text, lines, pictures, links, buttons). Links, pictures and buttons
 * open their url.
 */
class MessageAppModel(adapter: MessageAdapter, pojo: ImInfoItemPojo?) :
    BaseChatModel<MessageAppModel.AppMessageHolder>(adapter, pojo) {

    override fun bind(holder: AppMessageHolder) {
        super.bind(holder)
        val entity = GsonUtil.getInstance().fromJson(data?.content.toString(), AppNotifyResEntity::class.java)
        val content = entity?.msg?.content
        holder.tvFirstTitle?.text = content?.header?.text?.content ?: JvtdRes.getString(R.string.appAssistantTag)
        holder.llParent?.orientation = if (content?.isVer() == false) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        holder.llContainer?.removeAllViews()
        content?.elements?.forEach { element ->
            createElementView(holder.llContainer!!.context, element)?.let { holder.llContainer?.addView(it) }
        }
        val activity = holder.itemView?.context as? AppCompatActivity
        activity?.lifecycleScope?.launch(Dispatchers.IO) {
            ImHeadRepository.parseAppPicByChatId(data?.chatId).collect { url ->
                withContext(Dispatchers.Main) {
                    holder.avatarIV?.setImageText(FileUtils.buildFilePath(url), JvtdRes.getString(R.string.appAssistantTag), 12f)
                }
            }
        }
    }

    private fun createElementView(context: Context, element: Elements): View? {
        return when (element.tag) {
            AppNotifyTag.hr -> View(context).apply {
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1).apply {
                    topMargin = 6.dp2px
                    bottomMargin = 6.dp2px
                }
                setBackgroundColor(Color.parseColor("#E5E6EB"))
            }
            AppNotifyTag.img -> ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120.dp2px)
                scaleType = ImageView.ScaleType.CENTER_CROP
                loadCorner(FileUtils.buildFilePath(element.url))
                setOnClickListener(ParentElementSingleClickListener(this, 800, this@MessageAppModel, element))
            }
            AppNotifyTag.button -> createButton(context, element)
            AppNotifyTag.buttonGroup -> LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                element.elements?.forEach { child ->
                    addView(createButton(context, child).apply {
                        layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                    })
                }
            }
            AppNotifyTag.div -> LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                if (element.text != null) {
                    addView(createText(context, element.text, null))
                }
                element.elements?.forEach { child ->
                    createElementView(context, child)?.let { addView(it) }
                }
            }
            AppNotifyTag.link -> createText(context, element.text, element).apply {
                setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_main))
            }
            AppNotifyTag.at -> createText(context, element.text, null).apply {
                text = "@${element.text?.content ?: ""}"
            }
            else -> createText(context, element.text, if (element.url.isNullOrEmpty()) null else element)
        }
    }

    private fun createText(context: Context, text: TextEntity?, clickItem: Elements?): TextView {
        return TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                topMargin = 2.dp2px
                bottomMargin = 2.dp2px
            }
            this.text = text?.content ?: ""
            setTextColor(
                if (text?.fontColor.isNullOrEmpty()) JvtdRes.getColor(com.zaldario.resource.R.color.color_text_h1)
                else parseColor(text?.fontColor)
            )
            setTextSize(TypedValue.COMPLEX_UNIT_SP, text?.fontSize ?: 14f)
            if ((text?.fontWeight ?: 400) >= 600) {
                typeface = Typeface.DEFAULT_BOLD
            }
            text?.maxLineNumber?.let {
                if (it > 0) {
                    maxLines = it
                    ellipsize = TextUtils.TruncateAt.END
                }
            }
            if (clickItem != null) {
                setOnClickListener(ChildTextItemSingleClickListener(this, 800, this@MessageAppModel, clickItem))
            }
        }
    }

    private fun createButton(context: Context, element: Elements): TextView {
        return TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 36.dp2px).apply {
                topMargin = 6.dp2px
            }
            gravity = Gravity.CENTER
            text = element.text?.content ?: ""
            setTextSize(TypedValue.COMPLEX_UNIT_SP, element.text?.fontSize ?: 14f)
            setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_main))
            setOnClickListener(ButtonSingleClickListener(this, 800, this@MessageAppModel, element))
        }
    }

    private fun parseColor(color: String?): Int {
        return try {
            Color.parseColor(color)
        } catch (e: Exception) {
            JvtdRes.getColor(com.zaldario.resource.R.color.color_text_h1)
        }
    }

    /**
     * A tap on a button: its page opens with the user's parameters.
     */
    fun clickButton(elements: Elements) {
        val url = elements.url
        if (url.isNullOrEmpty()) return
        ARouter.getInstance().build("/webview/home/title")
            .withString("key_params_url", H5Utils.getUrlWithParams(url))
            .navigation()
    }

    /**
     * A tap on a link, a picture or a text with a url: its page opens.
     */
    fun onClick(item: Elements, context: Context) {
        val url = item.url
        if (url.isNullOrEmpty()) return
        ARouter.getInstance().build("/webview/home/title")
            .withString("key_params_url", url)
            .navigation(context)
    }

    /**
     * The page's url with the login user's values under the parameter names the page asks for in
     * params; a name that is not given leaves its value out. The authorize code of a login-free
     * open goes in as "code".
     */
    internal fun buildWebUrl(url: String, params: DefaultEntity, code: String? = null): String {
        val userInfo = UserInfoManager.getUserInfo()
        val builder = Uri.parse(url).buildUpon()
        listOf(
            params.loginTokenKey to userInfo?.loginToken,
            params.accessTokenKey to userInfo?.accessToken,
            params.channelKey to "android",
            params.versionKey to UserInfoManager.getAppInfo()?.versionName,
            params.bpIdKey to userInfo?.bpId?.toString(),
            params.staffIdKey to userInfo?.staffId
        ).forEach { (key, value) ->
            if (!key.isNullOrEmpty()) builder.appendQueryParameter(key, value)
        }
        if (code != null) builder.appendQueryParameter("code", code)
        return builder.build().toString()
    }

    override fun getDefaultLayout(): Int = R.layout.message_app_view_layout

    override fun createNewHolder(parent: ViewParent) = AppMessageHolder()

    inner class AppMessageHolder : AvatarEpoxyHolder() {
        var llContainer: LinearLayout? = null
        var llParent: LinearLayout? = null
        var tvFirstTitle: TextView? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            llContainer = itemView.findViewById(R.id.ll_container)
            llParent = itemView.findViewById(R.id.ll_parent)
            tvFirstTitle = itemView.findViewById(R.id.tv_first_title)
        }
    }
}
