/*
 * Shows workbench mini-apps as a grid of icon tiles and routes a tapped tile either to a screen or
 * to the caller. Each bind picks the icon from bundled resources, a resource name, a JSON file
 * list or a server path. It also marks search matches in the name and shows a pending-approval
 * badge. The two counts stored by setApproveNum and setSmartApproveNum feed that badge on later
 * binds. In add-to-common mode a tap goes to the add/remove callback instead of opening the app,
 * and updateCollection flips the stored flag afterwards.
 */
package com.zaldario.app.workbench.ui.microapp

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.card.MaterialCardView
import com.google.gson.reflect.TypeToken
import com.zaldario.app.workbench.R
import com.zaldario.app.workbench.base.utils.FileUtils
import com.zaldario.app.workbench.base.utils.H5Utils
import com.zaldario.app.workbench.base.utils.UserInfoManager
import com.zaldario.app.workbench.data.api.UrlUtils
import com.zaldario.app.workbench.data.pojo.WorkIconPojo
import com.zaldario.app.workbench.data.pojo.WorkPojo
import com.zaldario.app.workbench.ext.isNetUrl
import com.zaldario.app.workbench.ext.lastClickTime
import com.zaldario.common.util.DensityUtil
import com.zaldario.common.util.GsonUtil
import com.zaldario.ui.toast.JvtdToast

import java.util.regex.Pattern

/**
 * A null data list gives zero rows, so binding never runs on it; isAddCommonly and isSearch are
 * unwrapped with !! when binding, so they are expected to be non-null.
 */
class AppAdapter(
    /* 工作台小程序列表 */
    private val data: ArrayList<WorkPojo>?,
    /* context */
    var context: Context,
    /* 是否变成可添加的常用应用 */
    private var isAddCommonly: Boolean? = false,
    /* 是否是搜索列表 */
    private var isSearch: Boolean? = false,
    /* 搜索文字 */
    private var searchStr: String? = null,
) : RecyclerView.Adapter<AppAdapter.AppAdapterViewHolder>() {
    /**
     * Pending counts for the "approval" and "approvalnew" tiles; they stay 0, and so hide their
     * badges, until the setters are called.
     */
    private var approveNum: Int = 0
    private var smartApproveNum: Int = 0
    /**
     * Glide applies these in order: the image is centre-cropped first, then its corners are
     * rounded by 8.59dp converted to pixels for this context.
     */
    private val trans = arrayOf<BitmapTransformation>(
        CenterCrop(),
        RoundedCorners(DensityUtil.dip2px(context, 8.59f))
    )

    /**
     * Holds the five views of app_item_layout that each bind rewrites.
     */
    class AppAdapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /** 应用名称 */
        var textView15: TextView = view.findViewById(R.id.textView15)
        /** 应用图标 */
        var imageView9: ImageView = view.findViewById(R.id.imageView9)
        /** handle图标 */
        var ivFunction: ImageView = view.findViewById(R.id.iv_function)
        /** 审批待办数量 */
        var tvApproveNum: TextView = view.findViewById(R.id.tv_approveNum)
        /** 背景 */
        var cardView: MaterialCardView = view.findViewById(R.id.cardView)
    }

    /**
     * Every visual property set here is set on all paths, because a recycled holder still carries
     * the previous item's stroke, icon, badge and function icon.
     */
    override fun onBindViewHolder(holder: AppAdapterViewHolder, position: Int) {
        val pojo = data!![position]
        // Resets the border and background; only the add tile and light-app tiles later drop the
        // stroke or colour the card.
        holder.cardView.strokeWidth = 1
        holder.cardView.setCardBackgroundColor(Color.TRANSPARENT)
        // A pending icon load of the previous item is cancelled, so it cannot replace this row's icon.
        Glide.with(context).clear(holder.imageView9)
        if (pojo.icon.isNullOrEmpty()) {
            // An appId of "-1" marks the "add common app" tile, which also gets its own click
            // handling below.
            if (pojo.appId == "-1") {
                holder.cardView.strokeWidth = 0
                holder.imageView9.setImageResource(R.drawable.add_commonly)
            } else if (!TextUtils.isEmpty(pojo.lightAppIcon)) {
                holder.cardView.strokeWidth = 0
                try {
                    // The light-app icon is a field name in R.mipmap, looked up by reflection; a
                    // missing or unreadable field falls back to app_icon1.
                    val field = R.mipmap::class.java.getField(pojo.lightAppIcon ?: "app_icon1")
                    val id = field.getInt(field.name)
                    holder.imageView9.setImageResource(id)
                } catch (e: Exception) {
                    holder.imageView9.setImageResource(R.mipmap.app_icon1)
                }
                // An unparsable colour string throws and is ignored, so the card keeps the
                // transparent background set above.
                try {
                    holder.cardView.setCardBackgroundColor(Color.parseColor(pojo.lightAppColor ?: "#FF7D00"))
                } catch (_: Exception) {
                }
            } else {
                holder.imageView9.setImageResource(R.drawable.placeholder)
            }
        } else {
            // For appType 3 the icon is either a string of digits or a JSON list of files; other
            // types treat it as a file path.
            if (pojo.appType == 3) {
                // All-digit icons name a drawable resource; anything else is parsed as JSON and
                // only its first entry's fileName is loaded.
                if (!Pattern.matches("^[0-9]*$", pojo.icon)) {
                    val parameterTypes = object : TypeToken<List<WorkIconPojo>>() {}.type
                    val iconFile = GsonUtil.getInstance().fromJson<List<WorkIconPojo>>(
                        pojo.icon.toString(), parameterTypes
                    )
                    Glide.with(context).load(FileUtils.buildFilePath(iconFile?.firstOrNull()?.fileName.toString()))
                        .placeholder(R.drawable.img_bg_placeholder).transform(*trans).into(holder.imageView9)
                } else {
                    // For example, icon "12" looks up the drawable named "icon12" in this package.
                    var stringId = holder.imageView9.resources
                        .getIdentifier("icon" + pojo.icon, "drawable", holder.imageView9.context.packageName)
                    holder.imageView9.setImageResource(stringId)
                }
            } else {
                // The path goes through FileUtils.buildFilePath and shows a placeholder until the
                // load finishes.
                Glide.with(context).load(FileUtils.buildFilePath(pojo.icon.toString()))
                    .placeholder(R.drawable.img_bg_placeholder)
                    .transform(*trans)
                    .into(holder.imageView9)
            }
        }


        // Match highlighting applies only to search lists with a non-empty query; highStr relies
        // on that non-empty query.
        if (isSearch!! && !TextUtils.isEmpty(searchStr)) {
            holder.textView15.text = highStr(pojo.name!!, searchStr!!)
        } else {
            holder.textView15.text = pojo.name
        }
        if (isAddCommonly!!) {
            holder.ivFunction.visibility = View.VISIBLE
            // Any hasCollected value other than 1, null included, counts as not collected and
            // shows the add icon.
            if (pojo.hasCollected != 1) {
                holder.ivFunction.setImageResource(R.drawable.workbench_add_application)
            } else {
                holder.ivFunction.setImageResource(R.drawable.workbench_remove_application)
            }
        } else {
            holder.ivFunction.visibility = View.GONE
        }

        // The badge is never shown in add mode or in search results. Example: actionKey "approval"
        // with approveNum 3 shows "3"; with approveNum 0 it stays hidden.
        val showApprove =
            if (isAddCommonly!! || isSearch!! || TextUtils.isEmpty(pojo.actionKey)) {
                false
            } else pojo.actionKey == "approval" && approveNum > 0 || pojo.actionKey == "approvalnew" && smartApproveNum > 0

        if (showApprove && pojo.actionKey == "approval") {
            if (approveNum > 0) {
                holder.tvApproveNum.text = approveNum.toString()
            }
        }
        if (showApprove && pojo.actionKey == "approvalnew") {
            if (smartApproveNum > 0) {
                holder.tvApproveNum.text = smartApproveNum.toString()
            }
        }

        // Visibility is set on both branches so a recycled row cannot keep a stale badge.
        if (showApprove) {
            holder.tvApproveNum.visibility = View.VISIBLE
        } else {
            holder.tvApproveNum.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            // Taps closer than 800 ms to the last accepted tap on the same view are ignored; only
            // an accepted tap updates the timestamp.
            if (System.currentTimeMillis() - it.lastClickTime > 800) {
                it.lastClickTime = System.currentTimeMillis()
                // Outside add mode the add tile asks the caller to open its picker and other tiles
                // navigate; in add mode every tap goes to the add/remove callback.
                if (!isAddCommonly!!) {
                    if (pojo.appId == "-1") {
                        addCommonlyCallBack?.addCommonlyOnClick()
                    } else {
                        jumpApp(pojo)
                    }
                } else {
                    addRemoveCommonlyCallBack?.addRemoveCommonly(pojo)
                }
            }
        }
    }

    /**
     * 设置审批代办数量
     * @param waitTaskCount Int
     */
    fun setApproveNum(waitTaskCount: Int? = 0) {
        // A null count becomes 0, which hides the badge on the next bind.
        approveNum = waitTaskCount ?: 0
        // If several rows carry "approval", the loop keeps the last one; that row is then looked
        // up by equality.
        var item: WorkPojo? = null
        data?.forEach {
            if (it.actionKey == "approval") {
                item = it
            }
        }
        // Only the matching row is rebound; with no match the count is still kept for later binds.
        val index = data?.indexOfFirst { it == item } ?: -1
        if (index >= 0) notifyItemChanged(index)
    }

    /**
     * 设置智能审批代办数量
     * @param waitTaskCount Int?
     */
    fun setSmartApproveNum(waitTaskCount: Int? = 0) {
        // Same flow as setApproveNum, for rows whose actionKey is "approvalnew".
        smartApproveNum = waitTaskCount ?: 0
        var item: WorkPojo? = null
        data?.forEach {
            if (it.actionKey == "approvalnew") {
                item = it
            }
        }
        val index = data?.indexOfFirst { it == item } ?: -1
        if (index >= 0) notifyItemChanged(index)

    }

    /**
     * 更新添加或移除常用的数据
     */
    fun updateCollection(workPojo: WorkPojo) {
        // Flips the flag in the adapter's own list: 1 becomes 0, and any other value, null
        // included, becomes 1.
        data!![data.indexOf(workPojo)].apply {
            if (hasCollected != 1) {
                hasCollected = 1
            } else {
                hasCollected = 0
            }
        }
        // Rebinding the row swaps its add/remove icon to match the new flag.
        notifyItemChanged(data.indexOf(workPojo))
    }


    private fun jumpApp(item: WorkPojo) {
        // appType is compared as a string, so a null type becomes "null" and, like any type
        // outside 1 to 5, opens nothing.
        when (item.appType.toString()) {
            "1" -> jumpNormalApp(item)
            "2" -> {
                // Type 2 navigates only for "templateList"; the app id and name are appended to
                // the approval page path.
                if (item.actionKey == "templateList") {
                    ARouter.getInstance().build("/approveV1/home").withString(
                        "jumpUrl", "approve-m/templateListApp?appId=" + item.appId + "&funcName=" + item.name
                    ).navigation()
                }
            }

            "3" -> {
                // Type 3 passes appUrl as the processId of an approval task.
                ARouter.getInstance().build("/approveV1/home").withString(
                    "jumpUrl", "approve-m/approvalTask?processId=" + item.appUrl
                ).navigation()
            }

            "4" -> {
                // Type 4 opens the light-app home when appUrl is empty, otherwise the info page
                // for the light app whose id is appUrl.
                if (TextUtils.isEmpty(item.appUrl)) {
                    ARouter.getInstance().build("/lightApp/home").navigation()
                } else {
                    ARouter.getInstance().build("/lightApp/app/info").withString("lightAppId", item.appUrl)
                        .withString("lightAppName", item.name).navigation()
                }
            }

            "5" -> {
                // Type 5 opens the approval editor titled with the app name, passing appUrl as the
                // light-app id.
                ARouter.getInstance().build("/approve/edit").withString("approveTitle", item.name)
                    .withString("lightAppId", item.appUrl).navigation()
            }
        }
    }

    private fun jumpNormalApp(item: WorkPojo) {
        // Branches are tested in order and the first match wins; most accept either the actionKey
        // or the displayed name.
        if (item.actionKey == "im-meet" || item.name == "视频会议") {
            // 视频会议
        } else if (item.actionKey == "im-live" || item.name == "群直播") {
            // 群直播
        } else if (item.actionKey == "rechargeDrawer" || item.name == "充值") {
            //充值
        } else if (item.actionKey == "news" || item.name == "公告") {
            //公告
            ARouter.getInstance().build("/notice/home").navigation()
        } else if (item.actionKey == "attendance" || item.name == "考勤打卡") {
            //考勤;旧版本
            ARouter.getInstance().build("/attendanceV1/home").navigation()
        } else if (item.actionKey == "attendanceV2" || item.name == "考勤打卡") {
            //考勤;新版本
            ARouter.getInstance().build("/attendance/home").navigation()
        } else if (item.actionKey == "foodDetail" || item.name == "加班订餐") {
            //加班订餐
            ARouter.getInstance().build("/orderMeal/order/info").navigation()
        } else if (item.actionKey == "OrderAMeal" || item.name == "订餐管理") {
            //订餐管理
            ARouter.getInstance().build("/orderMeal/home/v2").navigation()
        } else if (item.actionKey == "worklog") {
            // 小记
        } else if (item.actionKey.toString()
                .lowercase() == "approvalnew" || item.name == "智能审批"
        ) {
            //智能审批
            ARouter.getInstance().build("/approve/home").navigation()
        } else if (item.actionKey == "approval" || item.name == "审批") {
            //审批
            ARouter.getInstance().build("/approveV1/home").navigation()
        } else if (item.actionKey == "newLogBook") {
            // 日志
            ARouter.getInstance().build("/dailyRecord/home").navigation()
        } else if (item.actionKey == "signoutside" || item.name == "外出签到") {
            // 外出签到
            ARouter.getInstance().build("/sign/outside/home").navigation()
        } else if (item.actionKey == "allMarketing" || item.actionKey == "openUrlQcc") {
            //营销管理
        } else if (item.actionKey == "orderMeet") {
            //智能会议
            ARouter.getInstance().build("/smartMeet/home").navigation()
        } else if (item.actionKey == "oprnurl") {
            //外部链接
        } else if (item.actionKey.toString().lowercase() == "lightapp") {
            //新轻应用
            ARouter.getInstance().build("/lightApp/home").navigation()
        } else if (item.actionKey == "intelligentCompensationslip" || item.name == "工资条") {
            //智能工资条
            ARouter.getInstance().build("/paystub/home").navigation()
        } else if (item.actionKey == "intelligentPersonnel" || item.name == "智能人事") {
            //智能人事
            ARouter.getInstance().build("/personnel/home/v2").navigation()
        } else if (item.actionKey == "documentManagement") {
            //文档管理
            ARouter.getInstance().build("/webview/home").withString(
                "key_params_url", UrlUtils.getDocUrlWithParams(item.appUrl.toString())
            ).navigation(context)
        } else if (item.actionKey == "saleManagement") {
            //sd-crm
            ARouter.getInstance().build("/webview/home").withString(
                "key_params_url", UrlUtils.getCrmUrlWithParams(item.appUrl.toString())
            ).navigation(context)
        } else if (item.actionKey == "door-port") {
            //智慧门禁 取url
            ARouter.getInstance().build("/webview/home").withString(
                "key_params_url", UrlUtils.getDoorUrlWithParams(item.appUrl.toString())
            ).navigation()
        } else if (item.actionKey == "newProjectManage") {
            //项目管理
            ARouter.getInstance().build("/webview/home").withString(
                "key_params_url", H5Utils.getUrlWithParams(UserInfoManager.getAppInfo()?.baseH5Url + "project-h5")
            ).navigation()
        } else {
            // Items matching no branch open appUrl in the web view only when it is non-empty and
            // passes isNetUrl; otherwise the user is told to use the PC client.
            if (TextUtils.isEmpty(item.appUrl) || !isNetUrl(item.appUrl)
            ) {
                JvtdToast.show(
                    "请到PC端查看"
                )
            } else {
                ARouter.getInstance().build("/webview/home").withString(
                    "key_params_url", H5Utils.getUrlWithParams(item.appUrl.toString())
                ).navigation()
            }
        }
    }

    /**
     * Reports 0 rows for a null list, so the !! reads of data in binding and clicks are never
     * reached with null.
     */
    override fun getItemCount(): Int = data?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppAdapterViewHolder {
        // attachToRoot is false so the RecyclerView attaches the row itself while the parent's
        // layout params still apply.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.app_item_layout, parent, false)
        return AppAdapterViewHolder(view)
    }

    private fun highStr(str: String, needHighStr: String): Spanned {
        // The query is matched literally and is case-sensitive; names without it are returned
        // unchanged as plain text.
        if (str.contains(needHighStr)) {
            // 搜索文字按字面匹配
            val ss = str.split(Regex.escape(needHighStr).toRegex()).toTypedArray()
            val s = if (ss.isEmpty()) {
                "<font color=\"#646A73\">${Html.escapeHtml(needHighStr)}</font>"
            } else {
                // Name pieces and the query are HTML-escaped before joining, so markup in either
                // shows as text. Example: "abcab" with "ab" splits into "", "c", "", which joins
                // to blue "ab", "c", blue "ab".
                ss.joinToString("<font color=\"#3370FF\">${Html.escapeHtml(needHighStr)}</font>") { Html.escapeHtml(it) }
            }
            return Html.fromHtml(s)
        } else {
            return SpannedString(str)
        }
    }

    /** 添加应用 */
    interface AddCommonlyCallBack {
        fun addCommonlyOnClick()
    }

    /**
     * Stays null until setOnClickListener is called; until then a tap on the add tile does
     * nothing.
     */
    private var addCommonlyCallBack: AddCommonlyCallBack? = null

    /** 添加应用 */
    fun setOnClickListener(callBack: AddCommonlyCallBack) {
        addCommonlyCallBack = callBack
    }

    interface AddRemoveCommonlyCallBack {
        fun addRemoveCommonly(workPojo: WorkPojo)
    }

    /**
     * Stays null until setAddRemoveOnClick is called; until then taps in add mode do nothing, and
     * the adapter changes no flag itself, since only updateCollection does.
     */
    private var addRemoveCommonlyCallBack: AddRemoveCommonlyCallBack? = null

    /** 添加 / 移除 图标 */
    fun setAddRemoveOnClick(callBack: AddRemoveCommonlyCallBack) {
        addRemoveCommonlyCallBack = callBack
    }
}
