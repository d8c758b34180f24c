package tk.syderia.zxing

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusScanner
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The scanner screen films a QR code with the camera and hands its text on. */
@RunWith(RobolectricTestRunner::class)
class ScanActivityTest {

    private fun qrPicture(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val pixels = IntArray(matrix.width * matrix.height) {
            if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    /** Frames only when the clock moves: the finder's scan line runs up and down for ever. */
    @Before
    fun framesWithoutAutoAdvance() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun lensAway() {
        PlainFrameSource.pointAt(null)
    }

    @Test
    fun qrCodeInFrontOfTheCameraIsReadAndPassedOn() {
        val text = """{"type":"login","url":"pc-qr-8812"}"""
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        PlainFrameSource.pointAt(qrPicture(text))

        val activity = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        val scanned = DataBus.with<DataBusScanner>(DataBusScanner::class.java.simpleName, false)
        waitFor { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals(text, scanned.value?.text)
    }
}
