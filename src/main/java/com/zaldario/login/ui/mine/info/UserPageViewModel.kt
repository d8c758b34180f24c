/*
 * Serves the profile screens. It loads user and staff records, uploads a new avatar, and saves
 * avatar or nickname changes through UserPageRepository, reporting each result through a lazily
 * created LiveData. Network calls run upstream on Dispatchers.IO and are collected in
 * viewModelScope. Results go out with postValue, errors go to the inherited toastShow, and the
 * avatar and nickname writes toggle loading. The avatar path is changeHeadImage, then the storage
 * upload, then updateAvatar with the returned object key, then uploadHeadSuccess. The view model
 * also builds QR code bitmaps, with an optional centered logo, and keeps the camera capture URI.
 */
package com.zaldario.login.ui.mine.info

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.zaldario.common.OriginalContext
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.login.data.pojo.SourceBean
import com.zaldario.login.data.pojo.UserInfoBean
import com.zaldario.login.data.pojo.UserInfoStaffBean
import com.zaldario.login.data.repository.UserPageRepository
import com.zaldario.login.ui.ext.isSuccess
import com.zaldario.login.utils.LoginProvider
import com.zaldario.service.ossfile.UploadListener
import java.io.File
import java.util.Hashtable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

const val FILE_DIR_CHAT = "header"

class UserPageViewModel(
    private val repository: UserPageRepository,
) : JvtdViewModel() {

    val getStaffInfoSuccess by lazy { MutableLiveData<UserInfoStaffBean>() }

    val getSourceSuccess by lazy { MutableLiveData<SourceBean>() }

    val uploadHeadSuccess by lazy { MutableLiveData<String>() }

    val updateNickSuccess by lazy { MutableLiveData<String>() }

    val getUserInfoSuccess by lazy { MutableLiveData<UserInfoBean?>() }

    /**
     * Posts the first user in the returned list, or null when the list is empty. A non-success
     * code only shows the server message.
     */
    fun getUserInfoByIds(userId: String) {
        viewModelScope.launch {
            repository.getUsersByUserIds(userId)
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                }
                .collect {
                    if (it.code.isSuccess()) {
                        getUserInfoSuccess.postValue(if (it.data!!.isEmpty()) null else it.data!![0])
                    } else {
                        toastShow.postValue(it.msg)
                    }
                }
        }
    }

    /**
     * Looks the staff record up by the key bpId + "_" + userId, for example "7_42". Both failure
     * paths post null so the observer still runs.
     */
    fun getStaffById(userId: String, bpId: String) {
        viewModelScope.launch {
            repository.getStaffById("${bpId}_${userId}")
                .flowOn(Dispatchers.IO)
                .catch {
                    getStaffInfoSuccess.postValue(null)
                    toastShow.postValue(it.message)
                }
                .collect {
                    if (it.code.isSuccess()) {
                        getStaffInfoSuccess.postValue(it.data)
                    } else {
                        getStaffInfoSuccess.postValue(null)
                    }
                }

        }
    }

    fun getSource() {
        viewModelScope.launch {
            repository.getSource()
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                }
                .collect {
                    if (it.code.isSuccess()) {
                        getSourceSuccess.postValue(it.data)
                    } else {
                        toastShow.postValue(it.msg)
                    }
                }
        }
    }

    /**
     * 生成中间不带图标的二维码
     *
     * @param content 字符串内容
     * @param width   二维码宽度
     * @param height  二维码高度
     * @return bitmap
     */
    fun createQRCodeBitmap(content: String?, width: Int, height: Int): Bitmap? {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null
        }
        // 宽和高>=0
        if (width < 0 || height < 0) {
            return null
        }
        try {
            val hst = Hashtable<EncodeHintType, Any?>()
            /**
             * 1.构造二维码写入类
             * 2.输出二维码矩阵图
             */
            val bitMatrix = QRCodeWriter().encode(
                content,
                BarcodeFormat.QR_CODE,
                width,
                height,
                hst
            )
            /**
             * 二维码的元素数组
             */
            val pixels = IntArray(width * height)
            // Writes pixels row by row at index y * width + x, matching the stride passed to
            // setPixels. For width 200, the pixel at (3, 2) lands at index 403.
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (bitMatrix[x, y]) { // 二维码中"有"的地方用黑色填充
                        pixels[y * width + x] = Color.argb(255, 0, 0, 0)
                    } else { // 二维码中"没有"的地方用白色填充
                        pixels[y * width + x] = Color.argb(255, 255, 255, 255)
                    }
                }
            }
            // 生成一张没有任何图片的二维码
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            //像素数组赋给bitmap
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 在二维码中间覆盖一个图标
     *
     * srcBitmap为底图
     * logoBitmap为覆盖的图标
     * percent为覆盖的图标所占比例
     */
    fun addLogo(srcBitmap: Bitmap?, logoBitmap: Bitmap?, percent: Float): Bitmap? {
        // A percent outside 0..1 becomes 0.2. The canvas is scaled about the center, so the logo,
        // drawn centered at its own size, ends up at percent of the base size. For example, with a
        // 400 px base, a 100 px logo and 0.2, the scale is 0.8, and the logo drawn at 150..250
        // shrinks to 160..240, which is 80 px wide.
        var factor = percent
        if (srcBitmap == null) {
            return null
        }
        if (logoBitmap == null) {
            return srcBitmap
        }
        //传值不合法时使用默认值
        if (factor < 0 || factor > 1) {
            factor = 0.2f
        }
        //获取原始图片大小
        val srcWidth = srcBitmap.width
        val srcHeight = srcBitmap.height
        //logo大小默认为二维码基础底图的20%
        val logoWidth = logoBitmap.width
        val logoHeight = logoBitmap.height
        //创建空白画布
        val bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
        // 记录画图过程
        val canvas = Canvas(bitmap)
        // 把原始图像绘制到画布
        canvas.drawBitmap(srcBitmap, 0f, 0f, null)
        //logo，对其二维码的位置和大小
        val scaleWidth = srcWidth * factor / logoWidth
        val scaleHeight = srcHeight * factor / logoHeight
        canvas.scale(
            scaleWidth,
            scaleHeight,
            (srcWidth / 2).toFloat(),
            (srcHeight / 2).toFloat()
        )
        //logo居中
        canvas.drawBitmap(
            logoBitmap,
            (srcWidth / 2 - logoWidth / 2).toFloat(),
            (srcHeight / 2 - logoHeight / 2).toFloat(),
            null
        )
        return bitmap
    }

    /**
     * Once created, the same URI is returned on every later call until setPhoneUri replaces it.
     */
    private var phoneUri: Uri? = null

    fun setPhoneUri(phoneUri: Uri?) {
        this.phoneUri = phoneUri
    }

    fun getPhoneUri(): Uri? {
        if (phoneUri == null) {
            // The file sits under the app's external files "header" directory and is named with
            // the current millisecond time, for example 1700000000000.jpg. LoginProvider turns it
            // into the URI the camera writes to.
            val path = OriginalContext.INSTANCE.context!!.getExternalFilesDir("header")
            val file = File(path, System.currentTimeMillis().toString() + ".jpg")
            phoneUri = LoginProvider.getProvider(file)
        }
        return phoneUri
    }

    /**
     * Sets loading on here. It is cleared in onFail or once updateAvatar finishes. On success, the
     * object key, not the url, is what is saved and posted.
     */
    fun changeHeadImage(uri: Uri?) {
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            repository.changeHeadImage(
                uri,
                object : UploadListener {
                    override fun onFail(error: String?) {
                        loading.postValue(false)
                        toastShow.postValue("上传头像失败")
                    }

                    override fun onProgress(currentSize: Long, totalSize: Long) {
                    }

                    override fun onSuccess(url: String?, objectKey: String) {
                        updateAvatar(objectKey)
                    }
                }
            )
        }
    }

    /**
     * Called from the upload callback. postValue can be called from any thread, which is why it is
     * used here.
     */
    fun updateAvatar(url: String) {
        viewModelScope.launch {
            repository.updateAvatarAndNick(url)
                .flowOn(Dispatchers.IO)
                .catch {
                    loading.postValue(false)
                    toastShow.postValue(it.message)
                }
                .collect {
                    loading.postValue(false)
                    if (it.code.isSuccess()) {
                        uploadHeadSuccess.postValue(url)
                    } else {
                        toastShow.postValue(it.msg)
                    }
                }
        }
    }

    /**
     * Passes only nickName by name, leaving the avatar argument at its default. The success value
     * is the local nick, not a server echo.
     */
    fun updateNick(nick: String) {
        loading.postValue(true)
        viewModelScope.launch {
            repository.updateAvatarAndNick(nickName = nick)
                .flowOn(Dispatchers.IO)
                .catch {
                    loading.postValue(false)
                    toastShow.postValue(it.message)
                }
                .collect {
                    loading.postValue(false)
                    if (it.code.isSuccess()) {
                        updateNickSuccess.postValue(nick)
                    } else {
                        toastShow.postValue(it.msg)
                    }
                }
        }
    }
}
