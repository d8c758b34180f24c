/*
 * Renders one card per clock-in record in a RecyclerView, showing the shift time, the actual clock
 * time, the address, a status badge, any leave name, remarks, a photo strip and an optional mood
 * block. Rows come from the constructor list or from setData, while setConfigData supplies the
 * shared ConfigInfoBean that every bind reads to decide shift time, badge and button visibility,
 * and mood display. Because holders are recycled, onBindViewHolder resets most views on each bind,
 * and later steps in it can override visibility set by earlier ones. Taps on three child views are
 * forwarded to onItemChildClickCallback with the row position and the tapped view.
 */
package com.zaldario.app.attendance.ui.clock.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.base.utils.DateUtils
import com.zaldario.app.attendance.data.bean.ConfigInfoBean
import com.zaldario.app.attendance.ext.singleClick
import com.zaldario.app.attendance.utils.ClockInUtils
import com.zaldario.app.attendance.utils.FileUtils
import com.zaldario.app.attendance.utils.isEmpty
import com.zaldario.app.attendance.utils.isNotEmpty
import com.zaldario.app.attendance.utils.callback.OnItemChildClickCallback
import com.zaldario.app.attendance.utils.glide.GlideUtil

/**
 * Holds a reference to the given list rather than a copy; setData swaps that reference, and
 * getItemCount reads its size.
 */
class ClockInListAdapter(private val context: Context, private var list: ArrayList<ConfigInfoBean.ClockInfoBean>) :
    RecyclerView.Adapter<ClockInListAdapter.ViewHolder>() {

    /**
     * Stays null until setConfigData runs. A row with clockStatus 3 dereferences it and its
     * ruleInfo with !!, so it must be set before such a row binds. Setting it does not notify, so
     * rows already on screen keep their old state until they are rebound.
     */
    private var configInfoBean: ConfigInfoBean? = null
    fun setConfigData(bean: ConfigInfoBean) {
        this.configInfoBean = bean
    }

    /**
     * Public and also set through setOnChildItemClick; while it is null, child taps do nothing.
     */
    var onItemChildClickCallback: OnItemChildClickCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself; parent is passed only
        // so the layout params resolve.
        val convertView = LayoutInflater.from(context).inflate(R.layout.clock_in_item, parent, false)
        return ViewHolder(convertView)
    }

    /**
     * 设置数据
     */
    fun setData(clickList: ArrayList<ConfigInfoBean.ClockInfoBean>) {
        this.list = clickList
        // Rebinds every visible row, so this also reapplies whatever configInfoBean holds at that
        // moment.
        notifyDataSetChanged()
    }

    /**
     * 设置监听事件
     */
    fun setOnChildItemClick(onItemChildClickCallback: OnItemChildClickCallback) {
        this.onItemChildClickCallback = onItemChildClickCallback      //赋值外部传进来的实例
    }

    /**
     * 绑定数据
     */
    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Listeners are re-registered on every bind and capture the position of this bind. All
        // three child views share one callback, and the receiver tells them apart by the view
        // passed as the lambda argument.
        holder.tvUpdateClockIn?.singleClick {        // 单击
            if (onItemChildClickCallback != null) {
                onItemChildClickCallback?.itemChildClick(position, it)
            }
        }
        holder.tvMood?.singleClick {                // 心情
            if (onItemChildClickCallback != null) {
                onItemChildClickCallback?.itemChildClick(position, it)
            }
        }
        holder.tvClockCard?.singleClick {            // 补卡
            if (onItemChildClickCallback != null) {
                onItemChildClickCallback?.itemChildClick(position, it)
            }
        }
        // Every time label below is the part of the string from index 11 to the end, taken only
        // when the string has at least 19 characters; "yyyy-MM-dd HH:mm:ss" becomes "HH:mm:ss",
        // and shorter input leaves the label empty.
        val tempBean = list[position]
        var clockWorkTime = ""

        //班次时间
        if (tempBean.regularClockTime.length >= 19) {
            clockWorkTime = tempBean.regularClockTime.substring(11, tempBean.regularClockTime.length)
        }
        // For elastic shifts the scheduled time replaces the regular one, but only when
        // schClockTime is long enough; otherwise the regular value stays.
        if (configInfoBean?.shiftInfo?.shiftType == "elastic") {
            if (tempBean.schClockTime.length >= 19) {
                clockWorkTime = tempBean.schClockTime.substring(11, tempBean.schClockTime.length)
            }
        }
        holder.tvWorkTime?.text = clockWorkTime

        var clockTime = ""
        //打卡时间
        if (isNotEmpty(tempBean.clockTime)) {
            if (tempBean.clockTime.length >= 19) {
                clockTime = tempBean.clockTime.substring(11, tempBean.clockTime.length)
            }
        }
        holder.tvClockTime?.text = clockTime

        // This title can be overwritten later in the bind when clock times are hidden or when
        // clockTime is empty.
        if (TextUtils.isEmpty(clockTime)) {
            holder.tvClockTimeTitle?.text = context.resources.getString(R.string.no_clock_time)
        } else {
            holder.tvClockTimeTitle?.text = context.resources.getString(R.string.clock_time)
        }
        // Reset on each bind because a recycled holder keeps its last state. It is shown again
        // only for a non-system remark or for photos.
        holder.vLine?.visibility = View.GONE
        if (!TextUtils.isEmpty(tempBean.address)) {
            holder.tvAddress?.text = tempBean.address
            holder.llAddress?.visibility = View.VISIBLE
        } else {
            holder.llAddress?.visibility = View.GONE
        }

        //上下班标题
        if (tempBean.clockType == 0) {
            holder.tvClockTypeTitle?.text = context.resources.getString(R.string.go_to_work_time)
        } else {
            holder.tvClockTypeTitle?.text = context.resources.getString(R.string.off_work_time)
        }

        // Sets the speed-clock badge first. Statuses 1 to 4 overwrite its text and style below, so
        // this label survives only for status 0 or an unknown status.
        if (tempBean.isSpeedClock) {
            holder.tvClockType?.text = context.resources.getString(R.string.speed_clock_in)
            holder.tvClockType?.setBackgroundResource(R.drawable.attendance_speed_clock_in_box)
            holder.tvClockType?.setTextColor(context.resources.getColor(R.color.color_1890FF))
        }
        //显示补打标签
        if (tempBean.isOutClock) {
            holder.tvOutClock?.visibility = View.VISIBLE
        } else {
            holder.tvOutClock?.visibility = View.GONE
        }
        //默认未补卡，补卡标签不显示
        holder.tvClockCard?.visibility = View.GONE
        //默认不显示，在非正常打卡状态下显示
        if (tempBean.clockStatus == 0) {//正常打卡
            holder.tvClockType?.visibility = View.GONE
            if (tempBean.isSpeedClock) {
                holder.tvClockType?.visibility = View.VISIBLE
            }

        } else {
            holder.tvClockType?.visibility = View.VISIBLE
        }
        when (tempBean.clockStatus) {
            0 -> {// 正常打卡
                holder.tvUpdateClockIn?.visibility = View.VISIBLE
            }
            1 -> {    // 迟到
                holder.tvClockType?.text = context.resources.getString(R.string.late_status)
                holder.tvClockType?.setBackgroundResource(R.drawable.attendance_late_clock_in_box)
                holder.tvClockType?.setTextColor(context.resources.getColor(R.color.color_FF8703))
            }
            2 -> {  // 严重迟到
                holder.tvClockType?.text = context.resources.getString(R.string.serious_late_status)
                holder.tvClockType?.setBackgroundResource(R.drawable.attendance_serious_late_box)
                holder.tvClockType?.setTextColor(context.resources.getColor(R.color.color_FF2621))
            }
            3 -> {   // 缺卡
                holder.tvClockType?.text = context.resources.getString(R.string.lack_of_card)
                holder.tvClockType?.setBackgroundResource(R.drawable.attendance_lack_of_card_box)
                holder.tvClockType?.setTextColor(context.resources.getColor(R.color.color_722ED1))
                // Needs both configInfoBean and its ruleInfo to be non-null.
                if (configInfoBean!!.ruleInfo!!.isAllowedRemedy) {
                    holder.tvClockCard?.visibility = View.VISIBLE
                } else {
                    //不允许补卡
                    holder.tvClockCard?.visibility = View.GONE
                }
            }
            4 -> {   // 早退
                holder.tvClockType?.text = context.resources.getString(R.string.leave_early_status)
                holder.tvClockType?.setBackgroundResource(R.drawable.attendance_late_clock_in_box)
                holder.tvClockType?.setTextColor(context.resources.getColor(R.color.color_FF8703))
            }
            else -> {
                if (tempBean.isSpeedClock) {
                    holder.tvClockType?.visibility = View.VISIBLE
                } else {
                    holder.tvClockType?.visibility = View.GONE
                }
            }
        }

        //节假日显示休息天数
        if (tempBean.isWorkDay) {
            //普通工作日
            holder.tvrRestType?.visibility = View.GONE
        } else {
            //节假日
            holder.tvrRestType?.visibility = View.VISIBLE
        }
        //是否显示打卡时间
        if (configInfoBean?.ruleInfo != null && configInfoBean?.ruleInfo!!.isHideClockTime) {
            holder.tvClockTimeTitle?.text = context.getString(R.string.clocked_time)
            holder.tvClockTime?.visibility = View.GONE
        } else {
            holder.tvClockTime?.visibility = View.VISIBLE
        }
        if (isEmpty(tempBean.clockTime)) {
            holder.tvClockTimeTitle?.text = context.getString(R.string.no_clocked_time)
        }
        // The update button is decided by a chain of checks in which each later check overrides
        // the earlier ones. It starts visible for today, and rows that are neither start nor
        // off-work keep it visible.
        if (DateUtils.isToday(tempBean.attDate, "yyyy-MM-dd")) {
            holder.tvUpdateClockIn?.visibility = View.VISIBLE
            if (tempBean.clockType == 0) {
                // 上班打卡
                if (DateUtils.compareLessThanNowTime(tempBean.regularClockTime)) {
                    holder.tvUpdateClockIn?.visibility = View.GONE
                } else {
                    holder.tvUpdateClockIn?.visibility = View.VISIBLE
                }
                //节假日
                if (!tempBean!!.isWorkDay) {
                    holder.tvUpdateClockIn?.visibility = View.VISIBLE
                }
                if (ClockInUtils.isClockOff(configInfoBean, tempBean.workOrder)) {
                    holder.tvUpdateClockIn?.visibility = View.GONE
                }
            } else if (tempBean.clockType == 1) {
                // 下班打卡
                afterWorkUpdate(tempBean, holder)
                // For free attendance it is hidden once isUpdateOffClock returns false, overriding
                // what afterWorkUpdate decided.
                if (!DateUtils.isUpdateOffClock(tempBean.regularClockTime)) {
                    if (configInfoBean?.ruleInfo?.attType == "free") {
                        holder.tvUpdateClockIn?.visibility = View.GONE
                    }
                }
            }
        } else {
            // Rows from other days hide the button, but for off-work rows afterWorkUpdate can show
            // it again.
            holder.tvUpdateClockIn?.visibility = View.GONE
            if (tempBean.clockType == 1) {
                // 下班打卡
                afterWorkUpdate(tempBean, holder)
            }
        }
        // The order label appears only when the shift has more than one rule entry; the work order
        // number is formatted into the string resource.
        if (configInfoBean?.shiftInfo != null && configInfoBean?.shiftInfo!!.attShiftRuleInfoList.size > 1) {
            //班次中有一次以上的打卡
            holder.tvClockWorkTime?.visibility = View.VISIBLE
            holder.tvClockWorkTime?.text = String.format(context.getString(R.string.work_order_count), tempBean.workOrder)
        } else {
            holder.tvClockWorkTime?.visibility = View.GONE
        }
        //加班审批、出差审批、休假审批
        if (!TextUtils.isEmpty(tempBean.leaveName)) {
            holder.tvClockType?.visibility = View.GONE
            //补打卡标签隐藏
            holder.tvOutClock?.visibility = View.GONE
            holder.tvClockCard?.visibility = View.GONE
            holder.tvLeaveName?.visibility = View.VISIBLE
            holder.tvLeaveName?.setText(tempBean.leaveName)
        } else {
            holder.tvLeaveName?.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(tempBean!!.remark)) {
            // attMode 4 puts the remark in the system note and hides the divider; any other mode
            // uses the user note with the divider. Photos below can still turn the divider back
            // on.
            if (tempBean.attMode != 4) {
                holder.vLine?.visibility = View.VISIBLE
                holder.tvNote?.setText(tempBean.remark)
                holder.tvNote?.visibility = View.VISIBLE
                holder.tvSystemNote?.visibility = View.GONE
            } else {
                //系统备注不显示外部的View线
                holder.vLine?.visibility = View.GONE
                holder.tvSystemNote?.setText(tempBean.remark)
                holder.tvNote?.visibility = View.GONE
                holder.tvSystemNote?.visibility = View.VISIBLE
            }

        } else {
            holder.tvNote?.visibility = View.GONE
            holder.tvSystemNote?.visibility = View.GONE
        }
        // photoUrls is a comma-separated string, and each piece becomes one item, so "a.jpg,b.jpg"
        // gives two images, while a trailing comma adds an empty entry. A new horizontal adapter
        // is created on every bind.
        if (tempBean.photoUrls != null && tempBean.photoUrls!!.isNotEmpty()) {
            holder.hsvImage?.visibility = View.VISIBLE
            holder.vLine?.visibility = View.VISIBLE
            val strings = tempBean.photoUrls?.split(",")
            val mImgAdapter = NoteImageAdapter(context, strings!!.toMutableList<String>())
            holder.rvImage?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            holder.rvImage?.adapter = mImgAdapter
        } else {
            holder.hsvImage?.visibility = View.GONE
        }
        //初始化心情隐藏
        holder.llMood?.visibility = View.GONE
        holder.llMoodContent?.visibility = View.GONE
        // Mood is offered only when mood setting is enabled, the row's workOrder equals the
        // highest work order in the config, and the row is an off-work clock.
        if (configInfoBean?.ruleInfo != null && configInfoBean?.ruleInfo!!.isEnableMoodSetting &&
            ClockInUtils.getMaxWorkOrder(configInfoBean!!) == tempBean.workOrder && tempBean.clockType == 1
        ) {
            //开启下班心情配置、获取当前班次是否为最后一次、下班打卡
            holder.llMoodContent?.visibility = View.GONE
            // A stored mood shows its name and its image, loaded through GlideUtil from a path
            // built by FileUtils. Without one, the llMood block, which holds the tvMood tap
            // target, is shown instead.
            if (configInfoBean?.moodInfo != null) {
                holder.llMoodContent?.visibility = View.VISIBLE
                holder.tvMoodName?.text = configInfoBean?.moodInfo!!.moodName
                GlideUtil.instance.display(context, FileUtils.buildFilePath(configInfoBean?.moodInfo!!.moodImgUrl), holder.ivMoodUrl)
            } else {
                holder.llMood?.visibility = View.VISIBLE
            }
        } else {
            holder.llMood?.visibility = View.GONE
        }
    }

    /**
     * 下班修正
     */
    private fun afterWorkUpdate(tempBean: ConfigInfoBean.ClockInfoBean, holder: ViewHolder) {
        // When the config is null or no rule matches the work order, visibility is left as the
        // caller set it: visible for today and hidden for other days.
        if (configInfoBean != null) {
            val shitRuleInfo = ClockInUtils.getShitRuleInfo(configInfoBean?.shiftInfo?.attShiftRuleInfoList, tempBean.workOrder)
            if (shitRuleInfo != null) {
                // latestOffMins from the matching shift rule is passed along with
                // regularClockTime; the button is hidden when the comparison returns true and
                // shown otherwise.
                if (DateUtils.compareLessThanNowTime(tempBean.regularClockTime, shitRuleInfo.latestOffMins)) {
                    holder.tvUpdateClockIn?.visibility = View.GONE
                } else {
                    holder.tvUpdateClockIn?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * item数量
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * 绑定ViewHolder
     */
    class ViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var tvUpdateClockIn: TextView? = null
        var tvWorkTime: TextView? = null
        var tvClockTime: TextView? = null
        var tvClockTimeTitle: TextView? = null
        var tvAddress: TextView? = null
        var tvClockType: TextView? = null
        var tvOutClock: TextView? = null
        var tvLeaveName: TextView? = null
        var rvImage: RecyclerView? = null
        var tvNote: TextView? = null
        var tvSystemNote: TextView? = null
        var tvClockCard: TextView? = null
        var tvClockTypeTitle: TextView? = null
        var hsvImage: RelativeLayout? = null
        var tvMood: TextView? = null
        var llMood: LinearLayout? = null
        var llMoodContent: LinearLayout? = null
        var ivMoodUrl: ImageView? = null
        var tvMoodName: TextView? = null
        var vLine: View? = null
        var llAddress: LinearLayout? = null
        var tvClockWorkTime: TextView? = null
        var tvrRestType: TextView? = null

        init {
            tvUpdateClockIn = convertView.findViewById(R.id.tv_updateClockIn)
            tvWorkTime = convertView.findViewById(R.id.tv_workTime)
            tvClockTime = convertView.findViewById(R.id.tv_clockTime)
            tvClockTimeTitle = convertView.findViewById(R.id.tv_clockTime_title)
            tvAddress = convertView.findViewById(R.id.tv_address)
            tvClockType = convertView.findViewById(R.id.tv_clockType)
            tvOutClock = convertView.findViewById(R.id.tv_out_clock)
            tvLeaveName = convertView.findViewById(R.id.tv_leave_name)
            rvImage = convertView.findViewById(R.id.rv_image)
            tvNote = convertView.findViewById(R.id.tv_note)
            tvSystemNote = convertView.findViewById(R.id.tv_system_note)
            tvClockCard = convertView.findViewById(R.id.tv_clock_card)
            tvClockTypeTitle = convertView.findViewById(R.id.tv_clock_type_title)
            hsvImage = convertView.findViewById(R.id.hsv_image)
            tvMood = convertView.findViewById(R.id.tv_mood)
            llMood = convertView.findViewById(R.id.ll_mood)
            llMoodContent = convertView.findViewById(R.id.ll_mood_content)
            ivMoodUrl = convertView.findViewById(R.id.iv_mood_url)
            tvMoodName = convertView.findViewById(R.id.tv_mood_name)
            vLine = convertView.findViewById(R.id.v_line)
            llAddress = convertView.findViewById(R.id.ll_address)
            tvClockWorkTime = convertView.findViewById(R.id.tv_clock_work_time)
            tvrRestType = convertView.findViewById(R.id.tv_restType)
        }
    }
}
