/*
 * Binds each sign-outside record to a card in a month-grouped list, showing a group header only
 * where the group changes. Tapping a card opens the detail route with its checkId, guarded by an
 * 800 ms repeat-tap window and the clickAble flag. Attached images go into a nested five-column
 * grid built from SignOutsideUploadImageAdapter, and tapping one opens a full-screen browser over
 * all of the record's image URLs.
 */
package com.zaldario.app.sign.outside.ui.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.app.sign.outside.data.pojo.SignOutsideSignInfoEntity
import com.zaldario.app.sign.outside.ext.buildUrlPath
import com.zaldario.app.sign.outside.ext.getLastClickTime
import com.zaldario.app.sign.outside.ext.setLastClickTime
import com.zaldario.app.signOutside.R
import com.zaldario.ui.imagebrower.ImageBrowseActivity
import com.zaldario.ui.tab.decoration.GridSpacingItemDecoration

import java.text.SimpleDateFormat

class SignOutsideSignRecordAdapter(
    private val activity: Activity,
    private val clickAble: Boolean = true
) :
    BaseQuickAdapter<SignOutsideSignInfoEntity, BaseViewHolder>(
        R.layout.item_sign_outside_checked_mine_list
    ) {

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SignOutsideSignInfoEntity) {
        item ?: return
        val position = holder.absoluteAdapterPosition
        val monthGroup = item.getGroupName()
        // Header and split line depend on the previous item: for groups A, A, B, position 0 shows
        // the header without a line, position 1 hides both, and position 2 shows both. A negative
        // position runs neither branch and leaves the visibilities as they were.
        if (position == 0) {
            holder.setGone(R.id.iv_splint_line, true)
            holder.setGone(R.id.tv_month_group, false)
        } else if (position > 0) {
            val preItem = getItem(position - 1)
            if (preItem?.getGroupName() != monthGroup) {
                holder.setGone(R.id.iv_splint_line, false)
                holder.setGone(R.id.tv_month_group, false)

            } else {
                holder.setGone(R.id.iv_splint_line, true)
                holder.setGone(R.id.tv_month_group, true)
            }
        }
        val content = holder.getView<View>(R.id.cv_content)
        content.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The last accepted tap time is stored on the view itself, so a second tap 500 ms
            // after an accepted one is ignored; the time is recorded even when clickAble is false.
            if (currentTimeMillis - content.getLastClickTime() > 800) {
                content.setLastClickTime(currentTimeMillis)
                if (clickAble) {
                    ARouter.getInstance().build("/sign/outside/detail")
                        .withString("checkId", item.checkId).navigation()
                }
            }
        }
        holder.setText(R.id.tv_month_group, monthGroup)

        // Keeps only hour and minute, so a checkTime ending 14:05:30 shows 14:05; any parse
        // failure yields an empty time, leaving a leading space before the address.
        val time = try {
            SimpleDateFormat("HH:mm").format(
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.checkTime)
            )
        } catch (e: Exception) {
            ""
        }
        holder.setText(R.id.tv_time_and_location, time + " " + item.checkAddress)
        holder.setText(R.id.tv_check_location, item.checkAddress + " ，" + item.checkAddressDetail)

        // The remark and its label are hidden together when the remark is null or empty.
        if (TextUtils.isEmpty(item.remark)) {
            holder.setGone(R.id.tv_check_remark, true)
            holder.setGone(R.id.tv_label_check_remark, true)
        } else {
            holder.setGone(R.id.tv_check_remark, false)
            holder.setGone(R.id.tv_label_check_remark, false)
            holder.setText(R.id.tv_check_remark, item.remark ?: "")
        }
        val rvUpload = holder.getView<RecyclerView>(R.id.rv_upload)
        val imgList = item.imgList

        if (!imgList.isNullOrEmpty()) {
            rvUpload.visibility = View.VISIBLE
            holder.setGone(R.id.tv_label_upload, false)
            // A new inner adapter is built on every bind. Its click handler rebuilds the full URL
            // list from the record's images, using an empty string for a missing file name, and
            // opens the browser at the tapped index p.
            val adapter = SignOutsideUploadImageAdapter().apply {
                addChildClickViewIds(R.id.iv_image)
                setOnItemChildClickListener { _, view, p ->
                    val list = ArrayList<String>()
                    for (s in item.imgList!!) {
                        list.add(s.fileName?.buildUrlPath() ?: "")
                    }
                    ImageBrowseActivity.open(activity, list, p)
                }
            }
            // Five columns match the division by 5 in SignOutsideUploadImageAdapter's item sizing.
            rvUpload.layoutManager = GridLayoutManager(rvUpload.context, 5)
            // The spacing decoration is added only once, so a recycled view keeps a single one
            // across rebinds.
            if (rvUpload.itemDecorationCount == 0) {
                rvUpload.addItemDecoration(GridSpacingItemDecoration(5, 8, false))
            }
            rvUpload.adapter = adapter
            adapter.setList(item.imgList)
        } else {
            rvUpload.visibility = View.GONE
            holder.setGone(R.id.tv_label_upload, true)
        }
    }



}
