/*
 * Shows one attendance confirmation voucher, fetched by the id passed in the launching intent, and
 * lets the user confirm it with or without a handwritten signature. initData requests the detail
 * from the view model and updates the screen each time voucherDetailLiveData emits. showLayout
 * switches between the attendance layout and the recall notice according to showType, and
 * showVoucherList turns the voucher content JSON into one row per header key. A confirmation
 * through sureSign hides the bottom buttons and requests the detail again, so the confirmed time
 * and signature come from the refreshed data. Leaving by the navigation button or by back press
 * sets RESULT_OK.
 */
package com.zaldario.app.attendance.ui.sureattendance

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.base.BaseActivity
import com.zaldario.app.attendance.base.utils.BitmapUtils
import com.zaldario.app.attendance.data.bean.RequestSureSign
import com.zaldario.app.attendance.data.bean.RequestVoucherDetail
import com.zaldario.app.attendance.databinding.ActivityConfirmationSheetBinding
import com.zaldario.app.attendance.databinding.ItemAttendanceListBinding
import com.zaldario.app.attendance.ext.dp2px
import com.zaldario.app.attendance.ext.gone
import com.zaldario.app.attendance.ext.visible
import com.zaldario.app.attendance.utils.JsonUtil
import com.zaldario.app.attendance.utils.isEmpty
import com.zaldario.app.attendance.utils.isNotEmpty

import java.text.SimpleDateFormat
import java.util.Date

import org.json.JSONObject

class ConfirmationSheetActivity :
    BaseActivity<ConfirmationSheetViewModel, ActivityConfirmationSheetBinding>() {

    /**
     * A missing extra gives an empty id, which is still sent unchanged to voucherDetail and
     * sureSign.
     */
    private val orderId: String by lazy {
        intent.getStringExtra("extra_id") ?: ""
    }

    private var showType = 0 // 0-显示出勤信息，1-显示撤回提示

    /**
     * Set from the loaded detail and passed to QuestionFeedbackActivity; stays empty until a
     * detail with a sendState other than 2 arrives.
     */
    private var affirmId = ""

    private var enableSign = false //是否签名确认，true-手写签名，false无需签名

    /**
     * Cached from the detail so the feedback screen gets the same title that the title bar shows.
     */
    private var currentTitle = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        setDefaultMenu(binding.titleBar)
        initView()
        initData()
    }

    private fun initView() {
        // Applies the default showType 0 before any data arrives, so the attendance layout and
        // bottom buttons are visible until the detail says otherwise.
        showLayout()
        binding.titleBar.setNavigationOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        binding.stvSignSure.setOnClickListener {
            // The time is taken when the button is tapped, not when the signature is finished, so
            // a slow signature keeps the earlier timestamp.
            val affirmedTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
            if (enableSign) {
                SureSignDialog {
                    // The signature is sent as a PNG data URL; the decoding in initData splits on
                    // the comma to get the Base64 part back.
                    val base64 =
                        "data:image/png;base64," + BitmapUtils.bitmapToBase64NONseal(it)
                    viewModel.sureSign(RequestSureSign(orderId, base64, affirmedTime))
                }.show(supportFragmentManager, null)
            } else {
                viewModel.sureSign(RequestSureSign(orderId, null, affirmedTime))
            }
        }
        binding.stvQuestionFeedback.setOnClickListener {
            val intent = Intent(this, QuestionFeedbackActivity::class.java)
            intent.putExtra("extra_affirm_id", affirmId)
            intent.putExtra("extra_title", currentTitle)
            startActivity(intent)
        }
    }

    private fun initData() {
        viewModel.voucherDetail(RequestVoucherDetail(orderId))
        viewModel.voucherDetailLiveData.observe(this) {
            if (it != null) {
                currentTitle = it.title
                binding.titleBar.setTitle(it.title)
                // sendState 2 shows the recall notice instead of the voucher; a null detail does
                // the same in the outer else branch.
                when (it.sendState) {
                    2 -> {
                        showType = 1
                        showLayout()
                    }

                    else -> {
                        showType = 0
                        showLayout()
                        binding.tvAttendanceNotice.isVisible = it.warmPrompt.isNotEmpty()
                        binding.tvAttendanceNotice.text = it.warmPrompt
                        binding.stvQuestionFeedback.isVisible = it.enableFeedback
                        binding.stvSignSure.visible()
                        affirmId = it.affirmId
                        enableSign = it.enableSign
                        binding.stvSignSure.text = if (enableSign) "签名确认" else "确认"
                        // The content object is serialized back to JSON so that showVoucherList
                        // can walk its keys generically.
                        val contentJson = JsonUtil.objectToJson(it.content)
                        showVoucherList(contentJson)
                        if (it.affirmState == 0) {
                            //未确认
                            binding.llBottomOperate.visible()
                            binding.llSureInfo.gone()
                        } else {
                            binding.llBottomOperate.gone()
                            binding.llSureInfo.visible()
                            binding.ivSureStatus.visible()
                            // Any affirmState other than 0 counts as confirmed; state 2 also
                            // appends the auto-confirmation note under the date.
                            binding.tvSureTime.text =
                                "${it.affirmDate}${if (it.affirmState == 2) "\n超过确认时限系统自动确认" else ""}"
                            if (it.affirmSign.isNotEmpty()) {
                                binding.ivSignImg.visible()
                                val bitmapBytes =
                                    Base64.decode(it.affirmSign!!.split(",")[1], Base64.DEFAULT)
                                val bitmap = BitmapFactory
                                    .decodeByteArray(bitmapBytes, 0, bitmapBytes.size)
                                // Scales the view height to an 80dp width. For example, if 80dp is
                                // 240px and the bitmap is 600x300, the ratio is 0.4 and the view
                                // height becomes 120px.
                                val ratio = 80.dp2px.toFloat() / bitmap.width
                                val bitmapHeigh = (ratio * bitmap.height).toInt()
                                val hLayoutParams = binding.ivSignImg.layoutParams
                                hLayoutParams.height = bitmapHeigh
                                binding.ivSignImg.layoutParams = hLayoutParams
                                binding.ivSignImg.setImageBitmap(bitmap)
                            }
                        }
                    }
                }
            } else {
                showType = 1
                showLayout()
            }
        }
        viewModel.sureSignLiveData.observe(this) {
            // Shows the confirmed state at once; the refreshed detail then fills in the time and
            // the signature.
            binding.llBottomOperate.gone()
            binding.llSureInfo.visible()
            binding.ivSureStatus.visible()
            viewModel.voucherDetail(RequestVoucherDetail(orderId))
        }
    }

    private fun showLayout() {
        if (showType == 0) {
            binding.llAttendanceLayout.visible()
            binding.llBottomOperate.visible()
            binding.llRecall.gone()
        } else {
            binding.llAttendanceLayout.gone()
            binding.llBottomOperate.gone()
            binding.llRecall.visible()
        }
    }

    private fun showVoucherList(contentJson: String) {
        // Expects itemHeadersMap for labels and content for values; each content entry is an
        // object with value and markRed fields.
        val utilJsonObject = JSONObject(contentJson)
        val titleObject = utilJsonObject.getJSONObject("itemHeadersMap")
        val dataObject = utilJsonObject.getJSONObject("content")
        val iterator = titleObject.keys()
        // Clears the old rows so that a refresh after confirming doesn't duplicate the list.
        binding.llAttendanceList.removeAllViews()
        while (iterator.hasNext()) {
            val onlyKey = iterator.next()
            // Rows follow the key order of the headers; keys absent from content, and user_id, are
            // skipped.
            if (dataObject.has(onlyKey) && onlyKey != "user_id") {
                val itemBinding = ItemAttendanceListBinding
                    .inflate(LayoutInflater.from(this), null, false)
                itemBinding.tvAttendanceKey.text = titleObject.getString(onlyKey)
                val valueObject = dataObject.getJSONObject(onlyKey)
                val value = valueObject.getString("value")
                if (onlyKey == "attendance_shift" || onlyKey == "shift_name") {
                    // Shift fields hold several entries separated by semicolons, each shown on its
                    // own line, so a;b becomes two lines; an empty shift value is not replaced by
                    // a dash.
                    itemBinding.tvAttendanceValue.text = value.replace(";", "\n")
                } else {
                    // Other empty values are shown as a dash.
                    itemBinding.tvAttendanceValue.text = if (value.isEmpty()) "-" else value
                }
                // markRed picks the color_F54A45 resource for the value text, otherwise
                // color_646A73.
                val markRed = valueObject.getBoolean("markRed")
                itemBinding.tvAttendanceValue.setTextColor(
                    ContextCompat.getColor(
                        this, if (markRed) R.color.color_F54A45 else R.color.color_646A73
                    )
                )
                binding.llAttendanceList.addView(itemBinding.root)
            }
        }
    }

    override fun onBackPressed() {
        // Matches the navigation button so that the caller gets RESULT_OK either way.
        setResult(RESULT_OK)
        super.onBackPressed()
    }
}
