/*
 * Lets the user take up to nine clock-in photos, compresses and uploads them, then submits a
 * clock-in record that is either new or an edit of an existing record chosen by position. The
 * adapter list holds the photos at the front and, while there is room, one entry with an empty
 * filePath at the end that acts as the add-photo tile; addData and reduceData keep that shape. A
 * commit click starts one upload per photo. Each uploadImageSuccess emission fills in the file
 * names of the next photo in order, and after the last one the record is built and sent. The
 * record result then stops on a reused device, finishes, or goes through the mood list and mood
 * dialog before finishing with RESULT_OK.
 */
package com.zaldario.app.attendance.ui.clock.photo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.base.BaseActivity
import com.zaldario.app.attendance.base.utils.DateUtils
import com.zaldario.app.attendance.data.bean.ClockInPhotoFileEntity
import com.zaldario.app.attendance.data.bean.ConfigInfoBean
import com.zaldario.app.attendance.data.bean.MoodListBean
import com.zaldario.app.attendance.data.bean.RequestAddMood
import com.zaldario.app.attendance.data.bean.RequestClockBean
import com.zaldario.app.attendance.data.bean.RequestMoodList
import com.zaldario.app.attendance.databinding.ActivityClockPhotographBinding
import com.zaldario.app.attendance.ext.dp2px
import com.zaldario.app.attendance.ext.singleClick
import com.zaldario.app.attendance.ui.clock.adapter.ClockPhotographAdapter
import com.zaldario.app.attendance.ui.clock.dialog.MoodClockInDialog
import com.zaldario.app.attendance.ui.clock.field.OtherClockViewModel
import com.zaldario.app.attendance.utils.ClockInUtils
import com.zaldario.app.attendance.utils.GridSpacingItemDecoration
import com.zaldario.app.attendance.utils.JsonUtil
import com.zaldario.app.attendance.utils.SingleLocation
import com.zaldario.app.attendance.utils.UniqueIDUtils
import com.zaldario.app.attendance.utils.WifiManagerUtils
import com.zaldario.app.attendance.utils.callback.CloseCallback
import com.zaldario.app.attendance.utils.callback.OnItemClickCallback
import com.zaldario.common.OriginalContext
import com.zaldario.common.storage.SharedPreferenceUtils
import com.zaldario.common.util.ToastHelper
import com.zaldario.ui.dialogbox.JvtdDialog
import com.nanchen.compresshelper.CompressHelper
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.TimeZone

/**
 * 打卡-上传照片
 */
class ClockPhotographActivity : BaseActivity<OtherClockViewModel, ActivityClockPhotographBinding>() {

    /**
     * Path of a photo taken before this screen opened; when set, initView compresses it and shows
     * it as the first entry.
     */
    @JvmField
    var photoPath: String? = null

    /**
     * Clock-in configuration from the intent; both request builders and nextClockResult
     * dereference it with !!.
     */
    @JvmField
    var bean: ConfigInfoBean? = null

    /**
     * -1 means a new clock-in built by requestClockDate; any other value indexes bean.clockInfo
     * for an edit built by requestUpdateClockDate.
     */
    @JvmField
    var position = -1

    /**
     * Kept from the last mood list so the dialog callback can map a clicked position to its
     * moodConfigId.
     */
    var records: MutableList<MoodListBean.MoodBean> = mutableListOf()

    private val clockPhotographAdapter: ClockPhotographAdapter by lazy { ClockPhotographAdapter(mutableListOf()) }

    /**
     * Counts upload results in arrival order; it is reset to 0 on each commit and compared with
     * the photo count to detect the last upload.
     */
    private var currentImage = 0

    /**
     * Work order and clock type of the record just sent; they are set while the request is built
     * and read by nextClockResult to decide on the mood prompt.
     */
    private var currentWorkOrder = 0

    private var clockType = 0

    /**
     * The camera writes into viewModel.phoneUri; only a successful capture (true) passes that same
     * URI on to saveImage.
     */
    private val takePhone: ActivityResultLauncher<Uri> = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) {
        if (it) {
            viewModel.saveImage(viewModel.phoneUri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.flStatus)
        initView()
        initClick()
        initObserver()
    }

    private fun initClick() {
        binding.tvFinish.setOnClickListener { finish() }
        binding.tvCommit.setOnClickListener {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("result", true)
            )
            finish()
        }
        // Requires at least one photo, then shows loading and queues one upload per photo, passing
        // each photo's index in the list.
        binding.tvCommit.singleClick {
            if (clockPhotographAdapter.getClockPhotographData().size == 0) {
                ToastHelper.show("请上传拍照照片")
            } else {
                viewModel.loading.postValue(true)
                currentImage = 0
                for (item in clockPhotographAdapter.getClockPhotographData()) {
                    viewModel.sendPathImage(
                        item.filePath,
                        clockPhotographAdapter.getClockPhotographData().indexOf(item)
                    )
                }
            }
        }
    }

    private fun initObserver() {
        // A saved capture path is compressed and added; if compression yields an empty path, the
        // uncompressed file is added instead.
        viewModel.saveFilepathResultLiveData.observe(this) {
            val compressImageToFile = getCompressFile(File(it))
            if (!TextUtils.isEmpty(compressImageToFile)) {
                addData(ClockInPhotoFileEntity(filePath = compressImageToFile))
            } else {
                addData(ClockInPhotoFileEntity(filePath = it))
            }
        }
        // Results are assigned by arrival order, not by the index passed to sendPathImage: the nth
        // result fills data[n-1]. This relies on photos sitting at the front of data, ahead of the
        // add tile.
        viewModel.uploadImageSuccess.observe(this) {
            if (currentImage <= clockPhotographAdapter.getClockPhotographData().size) {
                clockPhotographAdapter.data[currentImage].fileName = it?.fileName
                clockPhotographAdapter.data[currentImage].orgFileName = it?.orgFileName
            }
            currentImage++
            if (currentImage == clockPhotographAdapter.getClockPhotographData().size) {
                // Reached after the last photo's result; position picks an edit or a new clock-in,
                // and clockType is kept for nextClockResult.
                if (position != -1) {
                    val requestClockBean = requestUpdateClockDate()
                    clockType = requestClockBean.clockType!!
                    viewModel.record(requestClockBean)
                } else {
                    val requestClockBean = requestClockDate()
                    clockType = requestClockBean.clockType!!
                    viewModel.record(requestClockBean)
                }

            }
        }
        viewModel.recordResultLiveData.observe(this) {
            // The result is re-serialized to JSON to probe an optional isReuseDevice flag; when it
            // is true a notice dialog is shown and the screen stays open, otherwise (false or
            // absent) the flow continues.
            val jsonObject = JSONObject(JsonUtil.objectToJson(it))
            if (jsonObject.has("isReuseDevice")) {
                if (jsonObject.getBoolean("isReuseDevice")) {
                    val dialog = JvtdDialog.Build()
                        .setMessage("同一天内同一个设备只可以为一个账号打卡。")
                        .setButtonYes("知道了") {}
                    dialog.show(supportFragmentManager)
                } else {
                    nextClockResult()
                }
            } else {
                nextClockResult()
            }
        }
        viewModel.moodListResultLiveData.observe(this) {
            // The mood dialog opens only when the list has records. With an empty list, the
            // screen finishes with RESULT_OK.
            if (it.records.isNotEmpty() && it.records.size > 0) {
                records = it.records
                // Picking a mood sends its moodConfigId with the configured attendance date;
                // closing the dialog finishes with RESULT_OK without sending a mood.
                val dialog = MoodClockInDialog.Build()
                    .setData(it.records)
                    .setCallBack(
                        object : OnItemClickCallback {
                            override fun itemClick(position: Int) {
                                viewModel.addMood(
                                    RequestAddMood(
                                        records[position].moodConfigId,
                                        bean!!.requestData
                                    )
                                )
                            }
                        }
                    )
                    .setCloseCallBack(object : CloseCallback {
                        override fun close() {
                            setResult(
                                Activity.RESULT_OK,
                                Intent().putExtra("result", true)
                            )
                            finish()
                        }
                    })
                (dialog).show(supportFragmentManager)
            } else {
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("result", true)
                )
                finish()
            }
        }
        // Any add-mood result, whatever its content, ends the screen with RESULT_OK.
        viewModel.addMoodResultLiveData.observe(this) {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("result", true)
            )
            finish()
        }
    }

    private fun initView() {
        // A photo passed in through the intent becomes the first entry before the grid is
        // attached.
        if (photoPath != null) {
            val compressImageToFile = getCompressFile(File(photoPath!!))
            if (!TextUtils.isEmpty(compressImageToFile)) {
                addData(ClockInPhotoFileEntity(filePath = compressImageToFile))
            } else {
                addData(ClockInPhotoFileEntity(filePath = photoPath!!))
            }
        }
        // Three-column grid with 5 dp spacing between tiles.
        binding.rvPhotograph.layoutManager = GridLayoutManager(this, 3)
        binding.rvPhotograph.addItemDecoration(GridSpacingItemDecoration(5.dp2px, 3, false, false))
        binding.rvPhotograph.adapter = clockPhotographAdapter
        // Only the delete icon raises child clicks, which remove that entry through reduceData.
        clockPhotographAdapter.addChildClickViewIds(R.id.iv_delete)
        clockPhotographAdapter.setOnItemChildClickListener { _, _, position ->
            reduceData(position)
        }
        // The last entry with an empty filePath is the add tile: tapping it asks for camera and
        // storage permissions and opens the camera only when all are granted. Any other tile opens
        // the preview at its position. That position matches the preview list because the only
        // empty entry sits at the end and previewImage drops it.
        clockPhotographAdapter.setOnItemClickListener { _, _, position ->
            if (position == clockPhotographAdapter.data.size - 1 && TextUtils.isEmpty(
                    clockPhotographAdapter.data[position].filePath
                )
            ) {
                XXPermissions.with(this)
                    .permission(Permission.CAMERA)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .permission(Permission.READ_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (all) {
                                takePhone.launch(viewModel.phoneUri)
                            }
                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            never: Boolean
                        ) {
                            super.onDenied(permissions, never)
                            ToastHelper.show("您拒绝了相机权限")
                        }
                    })

            } else {
                previewImage(position)
            }
        }
    }

    /**
     * Reads only the image bounds: with inJustDecodeBounds set, BitmapFactory fills outWidth and
     * outHeight without returning pixels, and a stream is tried when decodeFile returns null. The
     * file is then recompressed as JPEG at quality 80, capped at half of each dimension, so
     * 4000x3000 gives at most 2000x1500. The new file's absolute path is returned.
     */
    private fun getCompressFile(oldFile: File): String {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        val bitmap = BitmapFactory.decodeFile(oldFile.absolutePath, options)
        if (bitmap == null) {
            Log.e("通过options获取到的bitmap为空", "===")
            try {
                val fis: InputStream = FileInputStream(oldFile)
                BitmapFactory.decodeStream(fis, null, options)
                fis.close()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        val imageHeight = options.outHeight
        val imageWidth = options.outWidth
        val newFile = CompressHelper.Builder(OriginalContext.INSTANCE.context)
            .setMaxWidth(imageWidth / 2)
            .setMaxHeight(imageHeight / 2)
            .setQuality(80)
            .setCompressFormat(Bitmap.CompressFormat.JPEG)
            .build()
            .compressToFile(oldFile)
        Log.d("tag--", "压缩路径 = ${newFile.absolutePath}")
        return newFile.absolutePath
    }


    /**
     * Finishes with RESULT_OK unless mood collection applies. That needs all of these: mood
     * setting enabled, the record used the highest work order, clockType is 1, bean has no
     * moodInfo and the stored SP_MOOD_NOT_AGAIN flag is false. In that case the mood list is
     * requested and its observer continues the flow.
     */
    private fun nextClockResult() {
        val workOrderMax = if (bean != null) ClockInUtils.getMaxWorkOrder(bean!!) else null
        if (bean?.ruleInfo!!.isEnableMoodSetting && currentWorkOrder == workOrderMax && clockType == 1) {
            val isNotMood =
                SharedPreferenceUtils.getPreference("SP_MOOD_DATA", "SP_MOOD_NOT_AGAIN", false)
            if (bean?.moodInfo == null && isNotMood == false) {
                viewModel.moodList(
                    RequestMoodList()
                )
            } else {
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("result", true)
                )
                finish()
            }
        } else {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("result", true)
            )
            finish()
        }
    }

    /**
     * Keeps at most 9 entries, with the empty add tile last and new photos inserted at index 0, so
     * the newest shows first. On an empty list a photo and the tile are added, giving 2 entries.
     * With 9 entries ending in the tile, the tile is dropped and the photo inserted, giving 9
     * photos. With 9 photos and no tile, nothing is added.
     */
    private fun addData(fileEntity: ClockInPhotoFileEntity) {
        if (clockPhotographAdapter.data.size > 0 && TextUtils.isEmpty(clockPhotographAdapter.data.last().filePath)) {
            if (clockPhotographAdapter.data.size == 9) {
                clockPhotographAdapter.data.removeLast()
            }
            clockPhotographAdapter.data.add(0, fileEntity)
        } else if (clockPhotographAdapter.data.size < 9) {
            clockPhotographAdapter.data.add(0, fileEntity)
            clockPhotographAdapter.data.add(ClockInPhotoFileEntity(filePath = ""))
        }
        Log.d("tag--", "图片 = ${Gson().toJson(clockPhotographAdapter.data)}")
        clockPhotographAdapter.notifyDataSetChanged()
    }

    /**
     * Removes the entry, then restores the add tile if there is room and the list no longer ends
     * with one; deleting one of 9 photos leaves 8 photos plus the tile.
     */
    private fun reduceData(position: Int) {
        clockPhotographAdapter.data.removeAt(position)
        if (clockPhotographAdapter.data.size < 9 && !TextUtils.isEmpty(
                clockPhotographAdapter.data.last().filePath
            )
        ) {
            clockPhotographAdapter.data.add(ClockInPhotoFileEntity(filePath = ""))
        }
        clockPhotographAdapter.notifyDataSetChanged()
    }

    /**
     * The preview gets only non-empty paths, so the add tile is skipped; index is the tapped
     * position in the adapter list.
     */
    private fun previewImage(index: Int = 0) {
        val imageList = ArrayList<String>()
        clockPhotographAdapter.data.forEach {
            if (!TextUtils.isEmpty(it.filePath)) {
                imageList.add(it.filePath)
            }
        }
        ARouter.getInstance()
            .build("/attendance/clock/preview")
            .withInt("index", index)
            .withStringArrayList("imageList", imageList)
            .navigation()
    }

    /**
     * 请求打卡结果
     */
    private fun requestClockDate(): RequestClockBean {
        val requestClockBean = RequestClockBean()
        // attDate comes from the configuration's requestData, while clockType and workOrder are
        // derived from bean by ClockInUtils.
        requestClockBean.attDate = bean!!.requestData
        requestClockBean.clockTime = DateUtils.getNowDate("yyyy-MM-dd HH:mm:ss")
        requestClockBean.clockType = if (bean != null) ClockInUtils.getClockType(bean!!) else null
        val loc = SingleLocation.instance.getLocation()
        // When GPS or Wi-Fi clock-in is allowed, a location inside the GPS area wins (attMode 0
        // with coordinates and address); otherwise Wi-Fi is tried (attMode 1 with the network
        // name). If neither matches, attMode and the position fields stay unset.
        if (bean?.ruleInfo?.clockInTypes!!.contains("gps") || bean?.ruleInfo?.clockInTypes!!.contains(
                "wifi"
            )
        ) {
            if (loc == null || !ClockInUtils.inGpsArea(
                    bean!!,
                    loc.longitude,
                    loc.latitude
                )
            ) {
                if (ClockInUtils.inWifiArea(bean!!, this)) {
                    requestClockBean.attMode = 1
                    requestClockBean.wifiName = WifiManagerUtils.getWifiName(this)
                }
            } else {
                requestClockBean.attMode = 0
                requestClockBean.longitude = loc.longitude.toString()
                requestClockBean.latitude = loc.latitude.toString()
                // The detailed address is preferred; showContent is used when detail is empty.
                requestClockBean.address = if (TextUtils.isEmpty(loc.detail)) loc.showContent else loc.detail.toString()
            }
        }
        requestClockBean.deviceCode = UniqueIDUtils.getUniqueID(this).toString()
        requestClockBean.deviceName = UniqueIDUtils.getDeviceName()
        requestClockBean.outClock = false
        if (bean?.ruleInfo!!.isNeedPhoto) {
            requestClockBean.photoClock = true
            // Uploaded file names are joined by commas and the leading comma is stripped, so names
            // a and b give ,a,b and then a,b.
            val stringPath = StringBuffer()
            clockPhotographAdapter.getClockPhotographData().forEach {
                stringPath.append(",")
                stringPath.append(it.fileName)
            }
            requestClockBean.photoUrls = stringPath.toString().replaceFirst(",", "")
        }
        requestClockBean.remark = ""
        requestClockBean.workOrder = ClockInUtils.getWorkOrder(bean!!)
        requestClockBean.speedClock = false
        requestClockBean.timeZone = TimeZone.getDefault().id
        // Stored for the mood check in nextClockResult.
        currentWorkOrder = requestClockBean.workOrder
        Log.d("tag--", "json = ${Gson().toJson(requestClockBean)}")
        return requestClockBean
    }

    /**
     * 修改打卡
     */
    private fun requestUpdateClockDate(): RequestClockBean {
        // An edit copies date, clock type, mode, out-clock, speed-clock and work order from the
        // selected existing record; only time, location or Wi-Fi, device and photos are refreshed.
        val clockInfoBean = bean!!.clockInfo[position]
        val requestClockBean = RequestClockBean()
        requestClockBean.attDate = clockInfoBean.attDate
        requestClockBean.clockTime = DateUtils.getNowDate("yyyy-MM-dd HH:mm:ss")
        requestClockBean.clockType = clockInfoBean.clockType
        requestClockBean.attMode = clockInfoBean.attMode
        val loc = SingleLocation.instance.getLocation()
        if (bean?.ruleInfo?.clockInTypes!!.contains("gps")
            || bean?.ruleInfo?.clockInTypes!!.contains("wifi")
        ) {
            // Unlike a new clock-in, an edit checks Wi-Fi first. Without a location, no
            // coordinates are set and attMode keeps its recorded value.
            if (ClockInUtils.inWifiArea(bean!!, this)) {
                requestClockBean.attMode = 1
                requestClockBean.wifiName = WifiManagerUtils.getWifiName(this)
            } else if (loc != null) {
                requestClockBean.attMode = 0
                requestClockBean.longitude = loc?.longitude.toString()
                requestClockBean.latitude = loc?.latitude.toString()
                requestClockBean.address = if (TextUtils.isEmpty(loc.detail)) loc.showContent else loc.detail.toString()
            }
        }
        requestClockBean.deviceCode = UniqueIDUtils.getUniqueID(this).toString()
        requestClockBean.deviceName = UniqueIDUtils.getDeviceName()
        requestClockBean.outClock = clockInfoBean.isOutClock
        if (bean?.ruleInfo!!.isNeedPhoto) {
            requestClockBean.photoClock = true
            // Same comma-joined file-name list as for a new clock-in.
            val stringPath = StringBuffer()
            clockPhotographAdapter.getClockPhotographData().forEach {
                stringPath.append(",")
                stringPath.append(it.fileName)
            }
            requestClockBean.photoUrls = stringPath.toString().replaceFirst(",", "")
        }
        requestClockBean.remark = ""
        requestClockBean.workOrder = clockInfoBean.workOrder
        requestClockBean.speedClock = clockInfoBean.isSpeedClock
        requestClockBean.timeZone = TimeZone.getDefault().id
        currentWorkOrder = requestClockBean.workOrder
        return requestClockBean
    }

}
