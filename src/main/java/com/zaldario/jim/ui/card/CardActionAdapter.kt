/*
 * Shows the action buttons of a chat message card in a RecyclerView and sends a tap to the screen
 * that fits the card's business type. Each row is bound to one action. A tap is debounced and then
 * passed to checkParams, which checks the action URL and the merchant id. It then calls
 * ChatUtil.toBpByBpId, and that call's callback runs clickGo. clickGo switches on bizType to pick
 * an ARouter route, the feedback activity or a web view. Login credentials from ImConst and app
 * info from UserInfoManager are read when the tap happens, not when the row is bound.
 */
package com.zaldario.jim.ui.card

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.ChatUtil
import com.zaldario.jim.base.utils.UserInfoManager
import com.zaldario.jim.callback.OnResultCallBack
import com.zaldario.jim.data.bean.LightAppCardUrlBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.pojo.ImMessageCardActionPojo
import com.zaldario.jim.data.pojo.ImMessageCardPojo
import com.zaldario.jim.databinding.JimMessageCardActionItemLayoutBinding
import com.zaldario.jim.ext.isHttp
import com.zaldario.jim.ext.lastClickTime
import com.zaldario.jim.ui.feedback.FeedDetailActivity
import com.zaldario.ui.toast.JvtdToast
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The action list is fixed when the adapter is built, and the item count always equals its size.
 * cardInfo is shared by every row and may be null. A null card gives a null bizType, so clickGo
 * takes the fallback web-view branch, and isCheckBp returns true.
 */
class CardActionAdapter(
    private val actionList: List<ImMessageCardActionPojo>,
    val cardInfo: ImMessageCardPojo?
) : RecyclerView.Adapter<CardActionAdapter.ActionVH>() {

    // Feedback cards are opened without requiring a merchant id
    fun isCheckBp(): Boolean{
        // takeIf gives null unless bizType equals "feedback", so the result is true for a null
        // card, a null bizType or any other type.
        return cardInfo?.bizType?.takeIf { it == "feedback" } == null
    }


    /**
     * Declared inner so that each holder can read the enclosing adapter's cardInfo and call
     * isCheckBp.
     */
    inner class ActionVH(private val binding: JimMessageCardActionItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * Holders are recycled. The empty branch clears the click listener so a reused row cannot
         * keep the previous action's handler.
         */
        fun flush(pojo: ImMessageCardActionPojo) {
            if(pojo.actionName.isNullOrEmpty()){
                binding.textView10.visibility = View.GONE
                binding.root.setOnClickListener(null)
            }else{
                binding.textView10.visibility = View.VISIBLE
                binding.textView10.text = pojo.actionName
                val root = binding.root
                // Captured here because inside the anonymous listener below, this refers to the
                // listener and not to the adapter.
                val adapter = this@CardActionAdapter
                binding.root.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View) {
                        val currentTimestamp = System.currentTimeMillis()
                        // Debounce stored on the row view. If the last accepted tap was 500 ms
                        // ago, the tap is ignored. At 900 ms it goes through and the new time is
                        // recorded.
                        if (currentTimestamp - root.lastClickTime > 800) {
                            root.lastClickTime = currentTimestamp
                            checkParams(pojo,adapter.cardInfo)
                        }
                    }
                })
            }

        }

        /**
         * Checks run in order: an empty action URL stops first, then a missing merchant id, but
         * only for non-feedback cards. Navigation happens only after ChatUtil.toBpByBpId calls
         * back.
         */
        private fun checkParams(pojo: ImMessageCardActionPojo,cardInfo:ImMessageCardPojo?){
            val actionUrl = pojo.actionUrl
            val bizType = cardInfo?.bizType
            val bpid = cardInfo?.bpid
            if(TextUtils.isEmpty(actionUrl)){
                JvtdToast.show("详情链接为空，打开详情失败")
                return
            }
            if(isCheckBp() && TextUtils.isEmpty(bpid)){
                JvtdToast.show("商户ID为空，打开详情失败")
                return
            }

            // The callback's result is ignored. clickGo runs only if toBpByBpId invokes onResult,
            // and the same isCheckBp flag is passed along.
            ChatUtil.toBpByBpId(bpid, object : OnResultCallBack<String?> {
                override fun onResult(result: String?) {
                    clickGo(pojo,cardInfo)

                }
            }, isCheckBp())
        }


        private fun clickGo(pojo: ImMessageCardActionPojo,cardInfo:ImMessageCardPojo?){
            // The context comes from the row's own view, so navigation starts from whatever screen
            // hosts the list.
            val context = binding.root.context
            val actionUrl = pojo.actionUrl
            val bizType = cardInfo?.bizType
            val bpid = cardInfo?.bpid
            // These may be null when no user info is present. A null value is written into the
            // web-view URL as the text "null".
            val loginToken = ImConst?.loginUserInfo?.loginToken
            val staffId = ImConst?.loginUserInfo?.staffId
            val accessToken = ImConst?.loginUserInfo?.accessToken

            // Each known type has its own branch. Any other value, including null, falls to the
            // else branch and opens a web view.
            when(bizType){
                "notify"->{
                    jump2WebViewPage(loginToken,staffId,bpid,actionUrl,accessToken)
                }

                "approve"->{
                    // The instance id is read from the action URL's query. It is then placed into
                    // a relative jumpUrl for the approval home route.
                    val instId = pojo.queryParameter(actionUrl,"instId")
                    if(TextUtils.isEmpty(instId)){
                        JvtdToast.show("审批数据异常")
                    }else{
                        ARouter.getInstance().build("/approveV1/home")
                            .withString("jumpUrl","approve-m/approvalDetail?instId=$instId")
                            .navigation(context)
                    }
                }

                "feedback"->{
                    // The whole action URL is handed to the feedback detail screen as is.
                    if(actionUrl.isNullOrEmpty()){
                        JvtdToast.show("公告数据异常")
                        return
                    }
                    FeedDetailActivity.show(binding.root.context,actionUrl)
                }

                "attendance"->{//考勤
                    ARouter.getInstance().build("/attendanceV1/home").navigation()
                }



                "task"->{//代办任务
                    // Only emptiness of actionUrl is checked. The work id comes from
                    // parseActionWork, and if that returns null, a null extra is passed.
                    if(TextUtils.isEmpty(actionUrl)){
                        JvtdToast.show(R.string.dataException)
                    }else{
                        ARouter.getInstance().build("/work/add")
                            .withString("workId",pojo.parseActionWork()?.taskIntanceId).navigation(context)
                    }
                }

                "news"->{
                    // An empty or missing newsId stops here, and no route is built.
                    val newsId = pojo.queryParameter(pojo.actionUrl,"newsId")
                    if(TextUtils.isEmpty(newsId)){
                        JvtdToast.show("公告数据异常")
                        return
                    }
                    ARouter.getInstance().build("/notice/detail")
                        .withString("newsId",newsId)
                        .navigation(context)
                }

                "logbook"->{//日志
                    // Types "1" and "2" build the same date-report URL, and "3" builds a
                    // report-detail URL. Each of these returns at once. Any other value, null
                    // included, reaches the toast below.
                    var jumpType = pojo.parseActionLogbook()?.jumpType
                    when(jumpType){

                        "1"->{
                            // The ids come from actionLogbookPojo, and a null id shows up in the
                            // URL as "null".
                            val defineId = pojo.actionLogbookPojo?.defineId
                            val supplyId = pojo.actionLogbookPojo?.supplyId
                            ARouter.getInstance().build("/dailyRecord/home")
                                .withString("jumpUrl", "report-h5/dateReport?defineId=${defineId}&supplyId=${supplyId}"+"&source=others")
                                .navigation(context)
                            return
                        }

                        "2"->{
                            val defineId = pojo.actionLogbookPojo?.defineId
                            val supplyId = pojo.actionLogbookPojo?.supplyId
                            ARouter.getInstance().build("/dailyRecord/home")
                                .withString("jumpUrl", "report-h5/dateReport?defineId=${defineId}&supplyId=${supplyId}"+"&source=others")
                                .navigation(context)
                            return
                        }

                        "3"->{//跳转到日志详情
                            val instanceId = pojo.actionLogbookPojo?.instanceId
                            ARouter.getInstance().build("/dailyRecord/home")
                                .withString("jumpUrl", "report-h5/reportDetail?instanceId=$instanceId"+"&source=others")
                                .navigation(context)
                            return
                        }
                    }
                    // Reached only when jumpType is not "1", "2" or "3".
                    JvtdToast.show("请到PC端提交")
                    return
                }

                "paySlip"->{//工资单
                    ARouter.getInstance().build("/paystub/home")
                        .navigation(context)
                }

                "marketing"->{
                    // The same web-view path as "notify", but with the share flag turned on.
                    jump2WebViewPage(loginToken,staffId,bpid,actionUrl,accessToken,true)
                }

                "orderFood"->{
                    if(TextUtils.isEmpty(actionUrl)){
                        JvtdToast.show(R.string.dataException)
                    }else{
                        // The literal "seeDetails" opens the meal home screen. Any other non-empty
                        // value is sent on as the "json" extra.
                        if(actionUrl=="seeDetails"){
                            ARouter.getInstance().build("/orderMeal/home/v2").navigation(context)
                        }else{
                            ARouter.getInstance().build("/orderMeal/notify/checkMessage")
                                .withString("json",actionUrl).navigation(context)
                        }

                    }
                }

                "newApprove"->{
                    val instId = pojo.queryParameter(pojo.actionUrl,"instId")
                    if(TextUtils.isEmpty(instId)){
                        JvtdToast.show(R.string.dataException)
                        return
                    }
                    // The fixed prefix is removed from the title. A null title becomes an empty
                    // string, and the id is checked above before this runs.
                    val title = pojo.queryParameter(pojo.actionUrl,"title")
                    ARouter.getInstance().build("/approve/detail")
                        .withString("approveTitle",title?.replace("请您审批我提交的","") ?: "")
                        .withString("instId",instId.toString())
                        .navigation(context)
                }

                "meet"->{
                    // A URL that passes the isHttp check is forwarded as is. Otherwise a
                    // meeting-detail path is built from parseActionMeet, which is called once for
                    // each field.
                    if(actionUrl?.isHttp() == true){
                        ARouter.getInstance().build("/smartMeet/home").withString("jumpUrl",actionUrl).navigation(context)
                    }else{
                        ARouter.getInstance().build("/smartMeet/home")
                            .withString("jumpUrl", "meet-h5/myMeet/meetDetail?appointmentId=${pojo.parseActionMeet()?.appointmentId}&menuVal=${pojo.parseActionMeet()?.meetingType}")
                            .navigation(context)
                    }

                }

                "schedule"->{
                    // Same pattern as "meet", with three parseActionSchedule fields placed into
                    // the schedule-detail path.
                    if(actionUrl?.isHttp() == true){
                        ARouter.getInstance().build("/schedule/home").withString("jumpUrl",actionUrl).navigation(context)
                    }else{
                        ARouter.getInstance().build("/schedule/home")
                            .withString("jumpUrl", "schedule-h5/detail?calendarId=${pojo.parseActionSchedule()?.calendarId}&scheduleId=${pojo.parseActionSchedule()?.scheduleId}&date=${pojo.parseActionSchedule()?.scheduleDate}&sourceType=notice")
                            .navigation(context)
                    }
                }

                "lightApp"->{
                    if(TextUtils.isEmpty(actionUrl)){
                        JvtdToast.show(R.string.dataException)
                    } else{
                        // Here actionUrl holds JSON and not a URL. If parsing gives null, a toast
                        // is shown and nothing opens.
                        val cardInfoBean = GsonUtil.getInstance().parseJsonWithGson(actionUrl, LightAppCardUrlBean::class.java)
                        if(cardInfoBean == null){
                            JvtdToast.show("轻应用数据异常")
                            return
                        }
                        // A null operability counts as false, and a null version defaults to 1.
                        val operability = cardInfoBean.operability == true
                        ARouter.getInstance().build("/lightApp/detail")
                            .withString("approveTitle", cardInfoBean.defineTitle)
                            .withString("formDefineId", cardInfoBean.formDefineId)
                            .withString("bizRecordId", cardInfoBean.bizRecordId)
                            .withBoolean("operability", operability)
                           ?.withInt("version", cardInfoBean.version?:1)
                            ?.navigation(context)
                    }
                }

                else->{
                    // The fallback for unknown or null business types, with sharing off.
                    jump2WebViewPage(loginToken,staffId,bpid,actionUrl,accessToken)
                }
            }
        }

        private fun jump2WebViewPage(
            token: String?,
            staffId: String?,
            bpId: String?,
            url: String?,
            accessToken: String?,
            showShare: Boolean = false
        ) {
            // Only non-empty URLs that pass isHttp are opened. Everything else gets a toast asking
            // the user to view it on PC.
            if (TextUtils.isEmpty(url) || (url?.isHttp() != true)) {
                JvtdToast.show("请到PC端查看")
                return
            }
            val stringBuilder = StringBuilder("$url")
            // 登录凭证只带给本应用自己的地址，其他链接原样打开
            if (isOwnHost(url!!)) {
                if (url.contains('?')) {
                    // A URL that already has a query string gets the four credentials joined with
                    // an ampersand. Otherwise a question mark starts a new query. Other hosts
                    // receive the URL unchanged.
                    stringBuilder.append("&token=$token&staffId=$staffId&bpId=$bpId&accessToken=$accessToken")
                } else {
                    stringBuilder.append("?token=$token&staffId=$staffId&bpId=$bpId&accessToken=$accessToken")
                }
            }
            // The share flag is sent as an int, 1 for marketing cards and 0 for all others.
            ARouter.getInstance().build("/webview/home/title").withString("key_params_url",stringBuilder.toString())
                .withInt("KEY_PARAMS_SHOW_SHARE", if(showShare)1 else 0)
                .navigation(binding.root.context)
        }

        // 服务器地址、H5 地址与登录用户的 H5 地址所在的主机
        private fun isOwnHost(url: String): Boolean {
            // An unparseable URL returns false, so no credentials are added.
            val host = url.toHttpUrlOrNull()?.host ?: return false
            val appInfo = UserInfoManager.getAppInfo()
            // Null or unparseable config entries give a null host, which never equals the parsed
            // non-null host. An entry matches only when its host is exactly the same.
            return listOf(appInfo?.baseUrl, appInfo?.baseH5Url, ImConst.loginUserInfo?.h5Url)
                .any { it?.toHttpUrlOrNull()?.host == host }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionVH {
        val inflater = LayoutInflater.from(parent.context)

        // attachToParent is false because RecyclerView attaches item views by itself.
        return ActionVH(JimMessageCardActionItemLayoutBinding
                            .inflate(inflater,parent,false))

    }

    override fun onBindViewHolder(holder: ActionVH, position: Int) {
        // Each bind passes the action at that position, and flush resets visibility and the
        // listener.
        holder.flush(actionList[position])
    }

    override fun getItemCount() = actionList.size
}
