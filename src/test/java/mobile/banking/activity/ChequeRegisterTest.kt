package mobile.banking.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.bank.model.RequestData
import app.session.api.ChequeRequestMarker
import belnotix.report.BelnotixChequeRegisterReport
import kotlinx.coroutines.runBlocking
import mob.banking.android.R
import mobile.banking.activity.CardPasswordActivityTest.Companion.dialogTexts
import mobile.banking.activity.ChequeHubTest.Companion.openHub
import mobile.banking.activity.ChequeTransferTest.Companion.clickInDialog
import mobile.banking.activity.ChequeTransferTest.Companion.nextStep
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.rest.entity.sayyad.BelnotixChequeRegisterModel
import mobile.banking.session.SessionState
import mobile.banking.testing.picture
import mobile.banking.testing.tap
import mobile.banking.view.InputRowComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.bankserver.BankServer
import stubs.bankserver.SayadEndpoints
import stubs.bankserver.User

/**
 * Registering (issuing) a Sayad cheque: the cheque hub's register row (1) opens
 * BelnotixChequeRegisterActivity (the bank, the Sayad id, series and serial, amount, due date from the date picker,
 * description and reason); its signers step names the signers by their national code, its receivers step the
 * receivers by their inquired name (pichak/receivers-inquiry), and the preview's request (pichak/register-cheque)
 * enters the cheque in the register, stored for the register report.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The stored-report check runs first: a register sent in a later test of the class was not found in that test's
// report store (the request's own store held the class's first application).
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ChequeRegisterTest {

    companion object {
        const val SAYAD_ID = "2222333344445555"

        @JvmStatic
        @BeforeClass
        fun startServer() {
            ChequeHubTest.server = BankServer.start()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = RuntimeEnvironment.getApplication()

    private lateinit var drawer: User

    @Before
    fun setUp() {
        ChequeHubTest.server.reset()
        drawer = ChequeHubTest.server.addUser("user1", "Passw0rd!").fullName("کاربر یک").nationalCode("0012345679")
        drawer.addDeposit("0101.100.1", "سپرده جاری", 10_000_000)
        ChequeHubTest.server.addUser("user3", "Passw0rd!").fullName("کاربر سه").nationalCode("0011223344")
        // the bank's cheques are the ones the Sayad register takes (this bank, code 70)
        ChequeHubTest.server.postLoginConfig().pichakSupportedBanks.add(SayadEndpoints.BANK_CODE)
        BelnotixChequeRegisterModel.getInstance().resetInstance()
        prepareDevice(app)
    }

    /** The hub's register row (1): the first step, filled (the amount only when [amount] is given), then sent. */
    private fun fillFirstStep(amount: String?): BelnotixChequeRegisterActivity {
        val hub = openHub()
        val position = (0 until hub.adapter.count).first { (hub.adapter.getItem(it) as? RequestData)?.typeCode == 1 }
        hub.onRowClick(null, null, position)
        val first = nextStep(hub, BelnotixChequeRegisterActivity::class.java)
        InputRowComponent.setInputText(first.binding.branchInput, SAYAD_ID)
        InputRowComponent.setInputText(first.binding.accountInput, "123456")
        InputRowComponent.setInputText(first.binding.amountInput, "7890")
        if (amount != null) first.binding.amountLayout.amountEdit.setText(amount)
        // the due date comes from the date picker
        tap(first.binding.resetButton)
        val picker = shadowOf(first).nextStartedActivity
        assertEquals(DatePickerActivity::class.java.name, picker!!.component!!.className)
        shadowOf(first).receiveResult(picker, 303, Intent().putExtra("date", "1405/12/01"))
        InputRowComponent.setInputText(first.binding.dateInput, "خرید کالا از فروشنده")
        tap(first.binding.actionButton)
        shadowOf(Looper.getMainLooper()).idle()
        clickInDialog("خرید کالا")
        picture(first, "sayad", "register-first")
        tap(first.binding.thirdButton)
        shadowOf(Looper.getMainLooper()).idle()
        return first
    }

    /** The steps after the first (filled with [amount]): the drawer names themselves as signer, then the receiver; the preview. */
    private fun openPreview(amount: String?): BelnotixChequeRegisterPreviewActivity {
        val first = fillFirstStep(amount)
        // the signers step: the drawer names themselves
        val signers = nextStep(first, BelnotixChequeRegisterSignersActivity::class.java)
        tap(signers.binding.cancelButton)
        shadowOf(Looper.getMainLooper()).idle()
        clickInDialog(app.getString(R.string.belnotix_identification_type_1))
        signers.binding.searchInput.setText("0012345679")
        tap(signers.binding.formLayout)
        shadowOf(Looper.getMainLooper()).idle()
        picture(signers, "sayad", "register-signers")
        assertEquals(1, signers.items.size)
        tap(signers.binding.confirmButton)
        shadowOf(Looper.getMainLooper()).idle()
        // the receivers step: the receiver's name is inquired, and the receiver added
        val receivers = nextStep(signers, BelnotixChequeRegisterReceiversActivity::class.java)
        tap(receivers.binding.cancelButton)
        shadowOf(Looper.getMainLooper()).idle()
        clickInDialog(app.getString(R.string.belnotix_identification_type_1))
        receivers.binding.searchInput.setText("0011223344")
        tap(receivers.binding.addButton)
        waitFor("the receiver's name") { InputRowComponent.getInputText(receivers.binding.parentHeaderBinding.firstRow) == "کاربر سه" }
        tap(receivers.binding.formLayout)
        shadowOf(Looper.getMainLooper()).idle()
        picture(receivers, "sayad", "register-receivers")
        assertEquals(1, receivers.items.size)
        tap(receivers.binding.confirmButton)
        shadowOf(Looper.getMainLooper()).idle()
        val preview = nextStep(receivers, BelnotixChequeRegisterPreviewActivity::class.java)
        picture(preview, "sayad", "register-preview")
        return preview
    }

    @Test
    fun theDrawerRegistersAChequeToAReceiverAndItIsStored() {
        val preview = openPreview("3000000")
        // the preview's request enters the cheque in the register, awaiting its receiver's answer
        tap(preview.binding.includedLayout.button)
        waitFor("the register's answer") { dialogTexts().any { it.contains("چک ثبت شد.") } }
        val cheque = SayadEndpoints.drawn(drawer, SAYAD_ID)!!
        assertEquals(3_000_000L, cheque.amount)
        assertEquals("14051201", cheque.dueDate)
        assertEquals(listOf("0011223344"), cheque.holders.map { it.idCode })
        assertEquals(SayadEndpoints.AWAITING_ACCEPT, cheque.status)
        val store = ChequeRequestMarker(app)
        waitFor("the stored register") {
            runBlocking { (store.getByToken(SessionState.customerNumber) as List<*>).any { (it as BelnotixChequeRegisterReport).belnotixId == SAYAD_ID } }
        }
        clickInDialog(app.getString(R.string.cmd_detail))
        val receipt = nextStep(preview, BelnotixChequeRegisterDetailPreviewActivity::class.java)
        picture(receipt, "sayad", "register-receipt")
    }

    @Test
    fun theRegisterRefusesAChequeWithNoAmount() {
        // the first step refuses an empty amount (it reads as 0), opens no next step and enters nothing
        val first = fillFirstStep(null)
        waitFor("the refusal") { dialogTexts().any { it.contains(app.getString(R.string.cheque_Alert4)) } }
        assertNull(shadowOf(first).nextStartedActivity)
        assertNull(SayadEndpoints.drawn(drawer, SAYAD_ID))
    }
}
