package com.zaldario.login.mine

import android.graphics.drawable.BitmapDrawable
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zaldario.login.mine.SignedIn.logIn
import com.zaldario.login.mine.SignedIn.next
import com.zaldario.login.mine.SignedIn.ownUser
import com.zaldario.login.mine.SignedIn.server
import com.zaldario.login.mine.SignedIn.viewWithText
import com.zaldario.login.mine.SignedIn.waitFor
import com.zaldario.login.ui.mine.card.MyQrActivity
import com.zaldario.login.ui.mine.info.EditNickActivity
import com.zaldario.login.ui.mine.info.PersonUserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendTest

/** The "Mine" screens: the personal info page, its nickname editor and the QR card. */
@RunWith(RobolectricTestRunner::class)
class MineTest : BackendTest() {

    @Test
    fun editedNicknameIsSavedAndShown() {
        ownUser(50105, "13800000105", "nick123456", "冯雪")
        logIn("13800000105", "nick123456")
        val info = Robolectric.buildActivity(PersonUserInfoActivity::class.java).setup().get()
        waitFor { info.binding.tvName.text.isNotEmpty() }

        info.binding.tvName.performClick()
        val request = shadowOf(info).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(EditNickActivity::class.java, request.intent).setup().get()
        edit.binding.edNick.setText("小雪_01")
        viewWithText(edit.binding.mToolBar, "保存")!!.performClick()
        shadowOf(info).receiveResult(request.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)

        waitFor { info.binding.tvName.text.toString() == "小雪_01" }
        assertEquals("小雪_01", server.store().user(50105).nickName)
        assertEquals("小雪_01", info.binding.tvName.text.toString())
    }

    @Test
    fun qrCardShowsTheUserAndEncodesTheirId() {
        logIn("13800000003", "wangqiang1")
        val info = Robolectric.buildActivity(PersonUserInfoActivity::class.java).setup().get()
        info.binding.tvMyCard.performClick()
        val card = next(info, MyQrActivity::class.java)
        waitFor { card.source != null }

        assertEquals("星河科技有限公司", card.binding.tvCom.text.toString())
        assertEquals("Android 工程师", card.binding.tvPosition.text.toString())
        assertEquals("13800000003", card.binding.tvPhone.text.toString())
        assertEquals("1", card.source)
        val qr = (card.binding.ivQr.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height)
        qr.getPixels(pixels, 0, qr.width, 0, 0, qr.width, qr.height)
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        assertEquals("{\"type\":\"friend\",\"uid\":50003}", text)
    }
}
