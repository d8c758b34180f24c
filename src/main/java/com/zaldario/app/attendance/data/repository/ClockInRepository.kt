/*
 * Wraps the attendance backend calls as cold Kotlin flows and moves picked images and files into
 * storage uploads. Each suspend function returns a flow that either emits the parsed result of one
 * ApiAttendance call, whose URL is NetHelper.apiPlatformEvnUrl plus a service path, or forwards to
 * a helper for the same request. Nothing is sent until the flow is collected. The upload path
 * copies a content Uri into the cache directory under a timestamp name, reads the image bounds,
 * compresses it to half size as JPEG, and hands it to JvtdOSS with a key built from the user id
 * and file name. The class keeps no fields, so its methods share no state and can be called in any
 * order.
 */
package com.zaldario.app.attendance.data.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import com.zaldario.app.attendance.base.utils.UserInfoManager
import com.zaldario.app.attendance.data.api.ApiAttendance
import com.zaldario.app.attendance.data.bean.AppConfigTabBean
import com.zaldario.app.attendance.data.bean.ConfigInfoBean
import com.zaldario.app.attendance.data.bean.MoodListBean
import com.zaldario.app.attendance.data.bean.QuestionFeedbackListBean
import com.zaldario.app.attendance.data.bean.RequestAddMood
import com.zaldario.app.attendance.data.bean.RequestClockBean
import com.zaldario.app.attendance.data.bean.RequestClockinGetConfig
import com.zaldario.app.attendance.data.bean.RequestDateMood
import com.zaldario.app.attendance.data.bean.RequestDeleteRuleWifi
import com.zaldario.app.attendance.data.bean.RequestMoodList
import com.zaldario.app.attendance.data.bean.RequestQuestionFeedback
import com.zaldario.app.attendance.data.bean.RequestQuestionFeedbackDetail
import com.zaldario.app.attendance.data.bean.RequestQuestionFeedbackList
import com.zaldario.app.attendance.data.bean.RequestRuleWifiList
import com.zaldario.app.attendance.data.bean.RequestSaveDevice
import com.zaldario.app.attendance.data.bean.RequestSaveRuleWifi
import com.zaldario.app.attendance.data.bean.RequestSaveSchedule
import com.zaldario.app.attendance.data.bean.RequestSureSign
import com.zaldario.app.attendance.data.bean.RequestVoucherDetail
import com.zaldario.app.attendance.data.bean.VoucherDetailBean
import com.zaldario.app.attendance.data.bean.test.ApplyBean
import com.zaldario.app.attendance.utils.FileUtils
import com.zaldario.common.OriginalContext
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import com.zaldario.service.ossfile.JvtdOSS
import com.zaldario.service.ossfile.UploadListener
import com.nanchen.compresshelper.CompressHelper
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class ClockInRepository {

    /**
     * The request goes out only when the flow is collected, and again on every new collection.
     */
    suspend fun getConfig(requestClockinGetConfig: RequestClockinGetConfig): Flow<ConfigInfoBean> = flow {
        emitConfig(requestClockinGetConfig)
    }


    /**
     * emitAll passes on every value of the returned flow, so the caller sees exactly what
     * recordFlow produces.
     */
    suspend fun record(requestClockBean: RequestClockBean) = flow {
        emitAll(recordFlow(requestClockBean))
    }


    suspend fun saveDevice(requestSaveDevice: RequestSaveDevice) = flow {
        emitAll(saveDeviceFlow(requestSaveDevice))
    }


    suspend fun moodList(requestSaveDevice: RequestMoodList): Flow<MoodListBean> = flow {
        emitMoodList(requestSaveDevice)
    }


    suspend fun dateMood(requestSaveDevice: RequestDateMood) = flow {
        // Emits a single value, the parsed response, and the element type is inferred from
        // parse().
        emit(Net.of(ApiAttendance::class.java)
            .dateMood(
                NetHelper.apiPlatformEvnUrl + "att-service/mood/getNowDateMood",
                NetRequest(requestSaveDevice)
            )
            .parse())
    }


    suspend fun addMood(requestSaveDevice: RequestAddMood) = flow {
        emit(Net.of(ApiAttendance::class.java)
            .addMood(
                NetHelper.apiPlatformEvnUrl + "att-service/mood/addMoodRecord",
                NetRequest(requestSaveDevice)
            )
            .parse())
    }


    suspend fun saveSchedule(requestSaveDevice: RequestSaveSchedule) = flow {
        emitAll(clockInSaveSchedule(requestSaveDevice))
    }

    suspend fun getMyManagerGroup() = flow {
        emitMyManagerGroup()
    }


    suspend fun getRuleWifiList(requestSaveDevice: RequestRuleWifiList) = flow {
        emitRuleWifiList(requestSaveDevice)
    }


    suspend fun deleteRuleWifi(requestSaveDevice: RequestDeleteRuleWifi) = flow {
        emit(Net.of(ApiAttendance::class.java)
            .deleteRuleWifi(
                NetHelper.apiPlatformEvnUrl + "att-service/rule/wifi/deleteRuleWifi",
                NetRequest(requestSaveDevice)
            )
            .parse())
    }


    suspend fun saveRuleWifi(requestSaveDevice: RequestSaveRuleWifi) = flow {
        emitAll(saveRuleWifiFlow(requestSaveDevice))
    }


    suspend fun getAppConfigForApp(): Flow<ApplyBean> = flow {
        emitAppConfigForApp()
    }

    suspend fun getAppConfigTab(): Flow<AppConfigTabBean> = flow {
        emitAppConfigTab()
    }

    suspend fun sureAttendance() = flow {
        emitAll(clockInSureAttendance())
    }

    suspend fun voucherDetail(requestData: RequestVoucherDetail): Flow<VoucherDetailBean> = flow {
        emitAll(clockInVoucherDetail(requestData))
    }

    suspend fun questionFeedback(requestData: RequestQuestionFeedback): Flow<QuestionFeedbackListBean> = flow {
        emitAll(questionFeedbackFlow(requestData))
    }

    suspend fun questionFeedbackList(requestData: RequestQuestionFeedbackList): Flow<List<QuestionFeedbackListBean>> = flow {
        emitAll(questionFeedbackListFlow(requestData))
    }

    suspend fun questionFeedbackDetail(requestData: RequestQuestionFeedbackDetail): Flow<QuestionFeedbackListBean> = flow {
        emitAll(questionFeedbackDetailFlow(requestData))
    }

    suspend fun sureSign(requestData: RequestSureSign) = flow {
        emitAll(clockInSureSign(requestData))
    }


    /**
     * Called from a non-suspending context, and it does its copy, decode and compression on the
     * calling thread before the upload starts. The outcome reaches the caller only through the
     * listener.
     */
    fun getCacheFileAndUpload(uri: Uri, listener: UploadListener) {
        // Takes the subtype of the MIME type as the extension, for example "image/png" gives
        // "png". If getType returns null, the suffix is null and the name ends in ".null".
        val suffix = OriginalContext.INSTANCE.context!!
            .contentResolver
            .getType(uri)
            ?.let { contentType ->
                contentType.substring(contentType.indexOf("/") + 1)
            }
        // The name is the current millisecond count, so two calls in the same millisecond would
        // write to the same cache file.
        val file = File(
            OriginalContext.INSTANCE.context?.cacheDir,
            "${System.currentTimeMillis()}.$suffix"
        )

        FileUtils.copy(uri, file)
        // uri.path is the Uri's path component, which for a content Uri need not be a readable
        // file.
        val picturePath = uri.path
        val newOpts = BitmapFactory.Options()
        // Only read the image bounds, no pixel data
        newOpts.inJustDecodeBounds = true

        // With inJustDecodeBounds set, the decoder returns null even on success, so this branch
        // runs on every call. It reads the bounds again from the cached copy.
        if (BitmapFactory.decodeFile(picturePath, newOpts) == null) {
            Log.e("通过options获取到的bitmap为空", "===")

            // If the stream cannot be opened or read, the error is only printed and the bounds
            // keep whatever the earlier decode left in newOpts.
            try {
                val fis = FileInputStream(file)
                BitmapFactory.decodeStream(fis, null, newOpts)
                fis.close()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }

        // The halved values become the compression limits, so a 4000x3000 image is capped at
        // 2000x1500.
        val height = newOpts.outHeight
        val width = newOpts.outWidth

        // The output is always JPEG at quality 80 whatever the source format, and it is written to
        // a separate file from the cached copy.
        val compressedImage = CompressHelper.Builder(OriginalContext.INSTANCE.context)
            .setMaxWidth(width / 2).setMaxHeight(height / 2)
            .setQuality(80).setCompressFormat(Bitmap.CompressFormat.JPEG)
            .build().compressToFile(file)

        Log.d("tag--", "压缩后图片 = " + compressedImage.absolutePath)

        // The object key uses the name of the uncompressed copy while the uploaded bytes come from
        // the compressed file. A missing user gives the text "null" as the id.
        JvtdOSS
            .instance
            .upload(
                objectKey = JvtdOSS.instance.getNewObjectKey(
                    UserInfoManager.getUserInfo()?.userId.toString(),
                    file.name
                ),
                filePath = compressedImage.absolutePath,
                listener = CacheFileUploadListener(listener, file, compressedImage)
            )

    }

    /**
     * Makes the same timestamp-named cache copy as the upload path but skips compression and
     * uploading. It returns the path so it can later be passed to getFilepathAndUpload.
     */
    fun saveFile(uri: Uri):String{
        val suffix = OriginalContext.INSTANCE.context!!
            .contentResolver
            .getType(uri)
            ?.let { contentType ->
                contentType.substring(contentType.indexOf("/") + 1)
            }
        val file = File(
            OriginalContext.INSTANCE.context?.cacheDir,
            "${System.currentTimeMillis()}.$suffix"
        )
        FileUtils.copy(uri, file)
        return file.absolutePath
    }

    /**
     * Uploads the file at the given path as it is, with no copy or compression, and keys it by the
     * user id and that file's name.
     */
    fun getFilepathAndUpload(newFilepath: String, listener: UploadListener) {
        val file = File(newFilepath)

        JvtdOSS
            .instance
            .upload(
                objectKey = JvtdOSS.instance.getNewObjectKey(
                    UserInfoManager.getUserInfo()?.userId.toString(),
                    file.name
                ),
                filePath = file.absolutePath,
                listener = FilepathUploadListener(listener)
            )
    }


}
