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
import stubs.bankserver.BankServer
import stubs.bankserver.SayadEndpoints

/**
 * Transferring (endorsing) a received Sayad cheque (issue 45, job 3): the cheque hub's transfer row opens
 * BelnotixChequeTransferActivity (Sayad id, description, reason), whose next step names the signers by their Shahab
 * code (customer/get-shahab-code) and then opens the receivers step.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChequeTransferTest {

    companion object {
        const val SAYAD_ID = "1234567890123456"

        @JvmStatic
        @BeforeClass
        fun startServer() {
            ChequeHubTest.server = BankServer.start()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ChequeHubTest.server.reset()
        ChequeHubTest.server.addUser("user1", "Passw0rd!").fullName("کاربر یک").nationalCode("0012345679")
            .addDeposit("0101.100.1", "سپرده جاری", 10_000_000)
        val drawer = ChequeHubTest.server.addUser("user2", "Passw0rd!").fullName("کاربر دو").nationalCode("0098765432")
        SayadEndpoints.issue(drawer, SAYAD_ID, 5_000_000, "14051001").holder("کاربر یک", "0012345679")
        prepareDevice(app)
    }

    /** The hub's transfer row (3): the transfer's first step. */
    private fun openTransfer(): BelnotixChequeTransferActivity {
        val hub = openHub()
        val position = (0 until hub.adapter.count).first { (hub.adapter.getItem(it) as? RequestData)?.typeCode == 3 }
        hub.onRowClick(null, null, position)
        val next = shadowOf(hub).nextStartedActivity
        assertEquals(BelnotixChequeTransferActivity::class.java.name, next!!.component!!.className)
        val screen = Robolectric.buildActivity(BelnotixChequeTransferActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** Clicks the text [text] in the latest dialog. */
    private fun clickInDialog(text: String) {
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

    /** The first step filled with [sayadId], a description and the reason picked from its list, then sent. */
    private fun fillFirstStep(first: BelnotixChequeTransferActivity, sayadId: String) {
        InputRowComponent.setInputText(first.binding.branchInput, sayadId)
        InputRowComponent.setInputText(first.binding.dateInput, "انتقال به فروشنده")
        first.binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        clickInDialog("خرید کالا")
        picture(first, "sayad", "transfer-first")
        first.binding.thirdButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The signers step after the first one; the signer's national code typed (type "Iranian person") and inquired. */
    private fun inquireSigner(nationalCode: String): BelnotixChequeTransferSignersActivity {
        val first = openTransfer()
        fillFirstStep(first, SAYAD_ID)
        val next = shadowOf(first).nextStartedActivity
        assertEquals(BelnotixChequeTransferSignersActivity::class.java.name, next!!.component!!.className)
        val signers = Robolectric.buildActivity(BelnotixChequeTransferSignersActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        signers.binding.cancelButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        clickInDialog(app.getString(R.string.belnotix_identification_type_1))
        signers.binding.searchInput.setText(nationalCode)
        picture(signers, "sayad", "transfer-signers")
        signers.binding.addButton.performClick()
        return signers
    }

    @Test
    fun theHolderNamesTheSignersByTheirShahabCodeAndGoesOnToTheReceivers() {
        val signers = inquireSigner("0012345679")
        waitFor("the signer's Shahab code") {
            InputRowComponent.getInputText(signers.binding.parentHeaderBinding.secondRow) == "1000000012345679"
        }
        picture(signers, "sayad", "transfer-signer-found")
        assertEquals("کاربر یک", InputRowComponent.getInputText(signers.binding.parentHeaderBinding.firstRow))
        // the signer is added to the list, and the next step opens
        signers.binding.formLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, signers.items.size)
        signers.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val receiversIntent = shadowOf(signers).nextStartedActivity
        assertEquals(BelnotixChequeTransferReceiversActivity::class.java.name, receiversIntent!!.component!!.className)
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
