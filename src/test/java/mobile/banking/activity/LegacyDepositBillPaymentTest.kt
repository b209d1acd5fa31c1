package mobile.banking.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Looper
import android.view.View
import android.view.TextureView
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.ITFWriter
import com.journeyapps.barcodescanner.camera.CameraManager
import mob.banking.android.R
import mobile.banking.fragment.DepositListFragmentTest.Companion.bankLogin
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.entity.Deposit
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.testing.picture
import mobile.core.model.bill.PodBillType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowCamera
import org.robolectric.util.ReflectionHelpers
import stubs.bankserver.BankServer

/**
 * The legacy bill payment by deposit through the legacy message transport, after the bank login:
 * the bill menu (`BillActivity` -> `BillPaymentMenuFragment`) for a deposit opens `DepositBillPaymentActivity`; the
 * bill id and payment id go to the bank's check (type 63, "3$"), the bill is listed, then paid from the deposit
 * (type 48): the deposit debited, the bill paid at the bank and the user told so; a bill id whose check digit is
 * wrong is refused on the form (`CheckBillCompanyRequest`'s check) and nothing is listed; a payment over the deposit's
 * withdrawable balance is refused by the bank and its "Change" reopens the form with the bill. The form's barcode scan:
 * `ScanBarcodeActivity`'s camera hands the decoder frames showing the bill's barcode, the decoded
 * ids go to the bank's check and the bill is listed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LegacyDepositBillPaymentTest {

    companion object {
        lateinit var server: BankServer
        const val DEPOSIT = "0101-100-1"
        const val BILL_ID = "1234567019"
        const val PAYMENT_ID = "25050100"

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.reset()
        server.addUser("user1", "Passw0rd!").fullName("کاربر یک").mobileNumber("09120000000")
            .addDeposit(DEPOSIT, "سپرده جاری", 10_000_000)
        server.addBill(BILL_ID, PAYMENT_ID, "شرکت آب و فاضلاب")
        prepareDevice(app)
        SessionState.depositHistory = ArrayList() // the bills a new run of the app starts with: none
        bankLogin("user1", "Passw0rd!")
        waitFor("the deposits") { SessionState.depositsByKey.containsKey(DEPOSIT) }
    }

    /** The bill menu for the deposit and its "bill id" item: the deposit's bill form. */
    private fun openForm(): DepositBillPaymentActivity {
        // The login's deposit refresh clears the session's table and fills it again: the deposit is taken once it is in.
        var deposit: Deposit? = null
        waitFor("the deposit") { deposit = SessionState.depositsByKey[DEPOSIT]; deposit != null }
        // The bill menu with the deposit's extras (BILL_TYPE_PAYMENT 0 picks the deposit form).
        val open = Intent(app, BillActivity::class.java).putExtra("BILL_TYPE_PAYMENT", 0)
            .putExtra("BILL_TYPE", PodBillType.MENU.name).putExtra("showSourceButton", true)
            .putExtra("deposit", deposit)
        val menu = Robolectric.buildActivity(BillActivity::class.java, open).setup().get()
        val shown = runCatching { waitFor("the bill menu", 10) { menu.findViewById<View>(R.id.view_mainBill) != null } }
        assertTrue("finishing " + menu.isFinishing + ", started " + shadowOf(menu).peekNextStartedActivity() + ", fragments " +
            menu.supportFragmentManager.fragments + ", " + shown.exceptionOrNull()?.stackTraceToString(), shown.isSuccess)
        menu.findViewById<View>(R.id.view_mainBill).performClick()
        val next = shadowOf(menu).nextStartedActivity
        assertEquals(DepositBillPaymentActivity::class.java.name, next.component!!.className)
        val form = Robolectric.buildActivity(DepositBillPaymentActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return form
    }

    /** The deposit's bill form, the ids typed and sent for the bank's check. */
    private fun checkBill(billId: String): DepositBillPaymentActivity {
        val form = openForm()
        form.findViewById<EditText>(R.id.billIdValue).setText(billId)
        form.findViewById<EditText>(R.id.paymentIdValue).setText(PAYMENT_ID)
        form.findViewById<View>(R.id.transactionOkButton).performClick()
        return form
    }

    @Test
    fun payABillFromTheDepositByItsIds() {
        val form = checkBill(BILL_ID)
        // The bank's check lists the bill; "OK" then pays it from the deposit.
        waitFor("the listed bill", 40) { DepositBillPaymentActivity.billEntityInfos.size == 1 }
        val shown = CardPasswordActivityTest.texts(form.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains(BILL_ID) })
        picture(form, "bills", "deposit-bill-form")
        form.findViewById<View>(R.id.transactionOkButton).performClick()
        waitFor("the paid bill", 40) { server.bill(BILL_ID, PAYMENT_ID).isPaid }
        assertEquals(DEPOSIT, server.bill(BILL_ID, PAYMENT_ID).paidFrom())
        assertEquals(9_750_000L, server.user("user1").deposit(DEPOSIT).balance())
        waitFor("the success message", 20) {
            CardPasswordActivityTest.dialogTexts().any { it.contains(app.getString(R.string.bill_Alert1)) }
        }
        // Its "Details" opens the stored payment's report: the bill's ids and the bank's reference.
        val dialog = ShadowDialog.getLatestDialog()
        find(dialog.window!!.decorView, TextView::class.java) { it.text == app.getString(R.string.cmd_detail) }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == BillPaymentReportActivity::class.java.name }
        val report = Robolectric.buildActivity(BillPaymentReportActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        picture(report, "bills", "deposit-bill-report")
        val rows = CardPasswordActivityTest.texts(report.window.decorView)
        assertTrue(rows.toString(), rows.contains(AppHelper.latinDigitsToPersian(BILL_ID)) &&
            rows.contains(AppHelper.latinDigitsToPersian(PAYMENT_ID)) && rows.contains(app.getString(R.string.report_Ref)))
    }

    @Test
    fun aPaymentOverTheDepositsBalanceIsRefusedAndItsCorrectionReopensTheForm() {
        server.user("user1").deposit(DEPOSIT).blocked(9_900_000)
        val form = checkBill(BILL_ID)
        waitFor("the listed bill", 40) { DepositBillPaymentActivity.billEntityInfos.size == 1 }
        form.findViewById<View>(R.id.transactionOkButton).performClick()
        // The bank refuses (51, over the withdrawable balance): nothing paid; the refusal offers to change the payment.
        val change = app.getString(R.string.cmd_correction)
        waitFor("the refusal", 40) { CardPasswordActivityTest.dialogTexts().contains(change) }
        assertNull(server.bill(BILL_ID, PAYMENT_ID).paidFrom())
        assertEquals(10_000_000L, server.user("user1").deposit(DEPOSIT).balance())
        find(ShadowDialog.getLatestDialog().window!!.decorView, TextView::class.java) { it.text == change }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The deposit's bill form opens again with the refused bill listed.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == DepositBillPaymentActivity::class.java.name }
        assertEquals(DEPOSIT, (started.getSerializableExtra("deposit") as mobile.banking.entity.Deposit).number)
        val again = Robolectric.buildActivity(DepositBillPaymentActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(BILL_ID), DepositBillPaymentActivity.billEntityInfos.map { it.billId })
        assertTrue(CardPasswordActivityTest.texts(again.window.decorView).any { it.contains(BILL_ID) })
    }

    @Test
    fun aBillIdWithAWrongCheckDigitIsRefusedOnTheForm() {
        checkBill("1234567010")
        // The form's own check of the ids' check digits refuses it before anything is sent.
        waitFor("the refusal", 20) { CardPasswordActivityTest.dialogTexts().contains(app.getString(R.string.bill_Alert0)) }
        assertTrue(DepositBillPaymentActivity.billEntityInfos.isEmpty())
        assertNull(server.bill(BILL_ID, PAYMENT_ID).paidFrom())
        assertEquals(10_000_000L, server.user("user1").deposit(DEPOSIT).balance())
    }

    /** A camera frame (NV21) of the size the preview asks for, showing [text] as a bill's ITF bars across its middle. */
    private fun frame(width: Int, height: Int, text: String): ByteArray {
        val bars = ITFWriter().encode(text, BarcodeFormat.ITF, width * 3 / 4, 1)
        val yuv = ByteArray(width * height * 3 / 2) { if (it < width * height) 0xFF.toByte() else 0x80.toByte() }
        val left = (width - bars.width) / 2
        for (y in height / 3 until height * 2 / 3) for (x in 0 until bars.width) if (bars[x, 0]) yuv[y * width + left + x] = 0
        return yuv
    }

    private fun <T : View> find(view: View, type: Class<T>, which: (T) -> Boolean = { true }): T? {
        if (type.isInstance(view) && which(type.cast(view))) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, which)?.let { return it }
        return null
    }

    @Test
    fun aScannedBillBarcodeIsCheckedAndListed() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 0 })
        val form = openForm()
        // The form's scan button offers the built-in scanner first.
        form.findViewById<View>(R.id.scanBarcode).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = find(shadowOf(app).latestPopupWindow.contentView, ListView::class.java)!!
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        val scan = shadowOf(form).nextStartedActivityForResult
        assertEquals(ScanBarcodeActivity::class.java.name, scan.intent.component!!.className)
        val scanner = Robolectric.buildActivity(ScanBarcodeActivity::class.java, scan.intent).setup().get()
        picture(scanner, "bills", "bill-scanner")
        val preview = scanner.barcodeView.barcodeView
        waitFor("the camera's preview size", 20) { preview.previewSize != null }
        // The preview's surface appears with the size the preview laid out.
        val surface = find(preview, TextureView::class.java)!!
        val texture = SurfaceTexture(0)
        surface.setSurfaceTexture(texture)
        surface.surfaceTextureListener!!.onSurfaceTextureAvailable(texture, surface.width, surface.height)
        waitFor("the preview", 20) { preview.isPreviewActive }
        val camera = ReflectionHelpers.callInstanceMethod<CameraManager>(preview.cameraInstance, "getCameraManager").camera
        val size = camera.parameters.previewSize
        // The camera's frames show the bill's barcode: the bill id and the payment id, 13 digits each.
        val image = frame(size.width, size.height, BILL_ID.padStart(13, '0') + PAYMENT_ID.padStart(13, '0'))
        waitFor("the decoded barcode", 30) {
            shadowOf(camera).invokePreviewCallback(image)
            scanner.isFinishing
        }
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        shadowOf(form).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(scanner).resultIntent)
        // The scanned ids go to the bank's check, and the bill is listed.
        waitFor("the listed bill", 40) { DepositBillPaymentActivity.billEntityInfos.size == 1 }
        assertEquals(BILL_ID, DepositBillPaymentActivity.billEntityInfos[0].billId)
        assertEquals(PAYMENT_ID, DepositBillPaymentActivity.billEntityInfos[0].paymentId)
    }
}
