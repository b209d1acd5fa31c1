package mobile.banking.activity

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.activity.CardPasswordActivityTest.Companion.dialogTexts
import mobile.banking.activity.ChequeHubTest.Companion.openHub
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.view.InputRowComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import mobile.banking.testing.picture
import mobile.banking.testing.tap
import stubs.bankserver.BankServer
import stubs.bankserver.SayadEndpoints
import io.sentry.k2_2
import kotlinx.coroutines.runBlocking
import belnotix.report.BelnotixChequeTransferReport
import belnotix.report.BelnotixChequeGiveBackReport
import mobile.banking.rest.entity.sayyad.BelnotixChequeTransferModel
import mobile.banking.session.SessionState

/**
 * Transferring (endorsing) a received Sayad cheque: the cheque hub's transfer row opens
 * BelnotixChequeTransferActivity (Sayad id, description, reason), whose next step names the signers by their Shahab
 * code (customer/get-shahab-code) and then opens the receivers step, which names the receivers by their inquired
 * name (pichak/receivers-inquiry); the holder's inquiry of the cheque (pichak/inquiry-cheque) opens the preview, whose
 * request (chakad/transfer-cheque) passes the cheque on and is stored for the transfer report. The hub's give-back
 * row (4) opens BelnotixChequeGiveBackActivity, whose signers step and holder's inquiry lead to the give-back preview
 * (chakad/return-cheque: the cheque goes back to the one who passed it on), stored for the give-back report.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChequeTransferTest {

    companion object {
        const val SAYAD_ID = "1234567890123456"
        const val OTHERS_SAYAD_ID = "6543210987654321"

        @JvmStatic
        @BeforeClass
        fun startServer() {
            ChequeHubTest.server = BankServer.start()
        }

        /** The step [from] opened, of class [step], set up. */
        fun <T : android.app.Activity> nextStep(from: android.app.Activity, step: Class<T>): T {
            val next = shadowOf(from).nextStartedActivity
            assertEquals(step.name, next!!.component!!.className)
            val screen = Robolectric.buildActivity(step, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            return screen
        }

        /** Clicks the text [text] in the latest dialog. */
        fun clickInDialog(text: String) {
            val dialog = ShadowDialog.getLatestDialog()
            fun find(v: android.view.View): android.view.View? = when {
                v is android.widget.TextView && v.text.toString() == text -> v
                v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                else -> null
            }
            val text0 = find(dialog.window!!.decorView)!!
            // a list's row takes the click through its list; else the nearest clickable view
            var row: android.view.View = text0
            while (row.parent is android.view.View && row.parent !is android.widget.AdapterView<*>) row = row.parent as android.view.View
            if (row.parent is android.widget.AdapterView<*>) {
                val list = row.parent as android.widget.AdapterView<*>
                list.performItemClick(row, list.getPositionForView(row), 0)
            } else {
                var view = text0
                while (!view.isClickable && view.parent is android.view.View) view = view.parent as android.view.View
                view.performClick()
            }
            shadowOf(Looper.getMainLooper()).idle()
        }

    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = RuntimeEnvironment.getApplication()

    private lateinit var cheque: SayadEndpoints.Cheque

    @Before
    fun setUp() {
        ChequeHubTest.server.reset()
        ChequeHubTest.server.addUser("user1", "Passw0rd!").fullName("کاربر یک").nationalCode("0012345679")
            .addDeposit("0101.100.1", "سپرده جاری", 10_000_000)
        val drawer = ChequeHubTest.server.addUser("user2", "Passw0rd!").fullName("کاربر دو").nationalCode("0098765432")
        cheque = SayadEndpoints.issue(drawer, SAYAD_ID, 5_000_000, "14051001").holder("کاربر یک", "0012345679")
        cheque.status = SayadEndpoints.ACCEPTED
        // the series and serial printed on the cheque
        cheque.seriesNo = "123456"
        cheque.serialNo = "000789"
        SayadEndpoints.issue(drawer, OTHERS_SAYAD_ID, 2_000_000, "14051101").holder("کاربر دو", "0098765432").status = SayadEndpoints.ACCEPTED
        ChequeHubTest.server.addUser("user3", "Passw0rd!").fullName("کاربر سه").nationalCode("0011223344")
        BelnotixChequeTransferModel.getInstance().resetInstance()
        prepareDevice(app)
    }

    /** The hub's row [typeCode] (3 transfer, 4 give-back): its first step. */
    private fun <T : android.app.Activity> openHubRow(typeCode: Int, step: Class<T>): T {
        val hub = openHub()
        val position = (0 until hub.adapter.count).first { (hub.adapter.getItem(it) as? RequestData)?.typeCode == typeCode }
        hub.onRowClick(null, null, position)
        return nextStep(hub, step)
    }

    private fun openTransfer() = openHubRow(3, BelnotixChequeTransferActivity::class.java)

    /** The first step filled with [sayadId], a description and the reason picked from its list, then sent. */
    private fun fillFirstStep(first: BelnotixChequeTransferActivity, sayadId: String) {
        InputRowComponent.setInputText(first.binding.branchInput, sayadId)
        InputRowComponent.setInputText(first.binding.dateInput, "انتقال به فروشنده")
        tap(first.binding.actionButton)
        shadowOf(Looper.getMainLooper()).idle()
        clickInDialog("خرید کالا")
        picture(first, "sayad", "transfer-first")
        tap(first.binding.thirdButton)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The signers step after the first one; the signer's national code typed (type "Iranian person") and inquired. */
    private fun inquireSigner(nationalCode: String, sayadId: String = SAYAD_ID): BelnotixChequeTransferSignersActivity {
        val first = openTransfer()
        fillFirstStep(first, sayadId)
        val signers = nextStep(first, BelnotixChequeTransferSignersActivity::class.java)
        nameSigner(signers, nationalCode)
        return signers
    }

    /** In a signers step, the signer's national code typed (type "Iranian person") and inquired. */
    private fun nameSigner(signers: BelnotixChequeBaseActivity2, nationalCode: String) {
        tap(signers.binding.cancelButton)
        shadowOf(Looper.getMainLooper()).idle()
        clickInDialog(app.getString(R.string.belnotix_identification_type_1))
        signers.binding.searchInput.setText(nationalCode)
        picture(signers, "sayad", "signers-" + signers.javaClass.simpleName)
        tap(signers.binding.addButton)
    }

    /** Sends the preview's request and waits for its answer, [answer]; the stand-in's cheque then awaits its new holder. */
    private fun sendPreview(preview: BelnotixChequeTransferPreviewActivity, answer: String, holders: List<String>) {
        picture(preview, "sayad", "preview-" + preview.javaClass.simpleName)
        tap(preview.binding.includedLayout.button)
        waitFor("the request's answer") { dialogTexts().any { it.contains(answer) } }
        assertEquals(holders, cheque.holders.map { it.idCode })
        assertEquals(SayadEndpoints.AWAITING_ACCEPT, cheque.status)
    }

    /** The receivers step after the user names themselves as signer; a receiver's national code (type "Iranian person") inquired and added. */
    private fun addReceiver(sayadId: String, nationalCode: String): BelnotixChequeTransferReceiversActivity {
        val signers = inquireSigner("0012345679", sayadId)
        // the signer's name and Shahab code (customer/get-shahab-code) fill the form; the signer is added to the list
        waitFor("the signer's Shahab code") {
            InputRowComponent.getInputText(signers.binding.parentHeaderBinding.secondRow) == "1000000012345679"
        }
        assertEquals("کاربر یک", InputRowComponent.getInputText(signers.binding.parentHeaderBinding.firstRow))
        tap(signers.binding.formLayout)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, signers.items.size)
        tap(signers.binding.confirmButton)
        shadowOf(Looper.getMainLooper()).idle()
        val receivers = nextStep(signers, BelnotixChequeTransferReceiversActivity::class.java)
        tap(receivers.binding.cancelButton)
        shadowOf(Looper.getMainLooper()).idle()
        clickInDialog(app.getString(R.string.belnotix_identification_type_1))
        receivers.binding.searchInput.setText(nationalCode)
        tap(receivers.binding.addButton)
        waitFor("the receiver's name") { InputRowComponent.getInputText(receivers.binding.parentHeaderBinding.firstRow) == "کاربر سه" }
        picture(receivers, "sayad", "transfer-receivers")
        tap(receivers.binding.formLayout)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, receivers.items.size)
        tap(receivers.binding.confirmButton)
        return receivers
    }

    @Test
    fun theHolderTransfersTheChequeToTheReceiverAndItIsStored() {
        val receivers = addReceiver(SAYAD_ID, "0011223344")
        // the holder's inquiry of the cheque opens the preview, with the cheque's amount
        waitFor("the preview") { shadowOf(receivers).peekNextStartedActivity() != null }
        val preview = nextStep(receivers, BelnotixChequeTransferPreviewActivity::class.java)
        assertEquals("5,000,000", (preview.viewModel as mobile.banking.viewmodel.BelnotixChequeTransferPreviewViewModel).amountText)
        // the request passes the cheque on: the receiver is its next holder, and the transfer is stored for the report
        sendPreview(preview, "انتقال چک ثبت شد.", listOf("0012345679", "0011223344"))
        waitFor("the stored transfer") {
            runBlocking { (k2_2(app, 23).getByToken(SessionState.customerNumber) as List<*>).any { (it as BelnotixChequeTransferReport).belnotixId == SAYAD_ID } }
        }
        clickInDialog(app.getString(R.string.cmd_detail))
        val receipt = nextStep(preview, BelnotixChequeTransferDetailPreviewActivity::class.java)
        picture(receipt, "sayad", "transfer-receipt")
    }

    @Test
    fun theHolderGivesTheChequeBackToItsDrawer() {
        val first = openHubRow(4, BelnotixChequeGiveBackActivity::class.java)
        InputRowComponent.setInputText(first.binding.branchInput, SAYAD_ID)
        InputRowComponent.setInputText(first.binding.dateInput, "برگشت به صادرکننده")
        picture(first, "sayad", "giveback-first")
        tap(first.binding.thirdButton)
        shadowOf(Looper.getMainLooper()).idle()
        val signers = nextStep(first, BelnotixChequeGiveBackSignersActivity::class.java)
        nameSigner(signers, "0012345679")
        waitFor("the signer's Shahab code") { InputRowComponent.getInputText(signers.binding.parentHeaderBinding.secondRow).isNotEmpty() }
        tap(signers.binding.formLayout)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, signers.items.size)
        picture(signers, "sayad", "giveback-signers")
        tap(signers.binding.confirmButton)
        waitFor("the preview") { shadowOf(signers).peekNextStartedActivity() != null }
        val preview = nextStep(signers, BelnotixChequeGiveBackPreviewActivity::class.java)
        // the cheque goes back to its drawer, who holds it next; the give-back is stored for its report
        sendPreview(preview, "چک به انتقال دهنده برگردانده شد.", listOf("0012345679", "0098765432"))
        waitFor("the stored give-back") {
            runBlocking { (k2_2(app, 22).getByToken(SessionState.customerNumber) as List<*>).any { (it as BelnotixChequeGiveBackReport).belnotixId == SAYAD_ID } }
        }
        clickInDialog(app.getString(R.string.cmd_detail))
        val receipt = nextStep(preview, BelnotixChequeGiveBackDetailPreviewActivity::class.java)
        picture(receipt, "sayad", "giveback-receipt")
    }

    @Test
    fun aChequeTheUserDoesNotHoldIsRefusedBeforeThePreview() {
        val receivers = addReceiver(OTHERS_SAYAD_ID, "0011223344")
        waitFor("the refusal") { dialogTexts().any { it.contains("این چک در اختیار شما نیست.") } }
        assertNull(shadowOf(receivers).nextStartedActivity)
    }

    @Test
    fun aShortSayadIdAndAnUnknownSignerAreRefused() {
        val first = openTransfer()
        fillFirstStep(first, SAYAD_ID.dropLast(1))
        assertTrue(dialogTexts().toString(), dialogTexts().contains(app.getString(R.string.cheque_Alert33)))
        assertNull(shadowOf(first).nextStartedActivity)
        // a national code the bank does not know gets no Shahab code
        val signers = inquireSigner("0011111110")
        waitFor("the refusal") { dialogTexts().any { it.contains("شناسه شهابی برای این کد ملی یافت نشد") } }
        assertEquals("", InputRowComponent.getInputText(signers.binding.parentHeaderBinding.secondRow))
    }
}
