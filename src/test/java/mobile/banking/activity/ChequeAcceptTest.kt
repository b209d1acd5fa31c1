package mobile.banking.activity

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.activity.CardPasswordActivityTest.Companion.dialogTexts
import mobile.banking.activity.ChequeHubTest.Companion.openHub
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.fragment.PichakChequeAcceptFragment
import mobile.banking.fragment.PichakChequeAcceptReceptionFragment
import mobile.banking.fragment.PichakLansaNexStatusFragment
import org.junit.Assert.assertEquals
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
import mobile.banking.testing.picture
import stubs.bankserver.BankServer
import stubs.bankserver.SayadEndpoints

/**
 * Accepting or rejecting a received Sayad cheque: the cheque hub's accept row opens
 * PichakChequeConfirmActivity, whose inquiry by Sayad id (pichak/inquiry-cheque) shows the cheque the user holds;
 * its answer (pichak/change-cheque-status) changes the cheque's state in the register.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChequeAcceptTest {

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
    private lateinit var cheque: SayadEndpoints.Cheque

    @Before
    fun setUp() {
        ChequeHubTest.server.reset()
        ChequeHubTest.server.addUser("user1", "Passw0rd!").fullName("کاربر یک").nationalCode("0012345679")
            .addDeposit("0101.100.1", "سپرده جاری", 10_000_000)
        // a cheque another customer drew to user1, waiting for user1's answer
        val drawer = ChequeHubTest.server.addUser("user2", "Passw0rd!").fullName("کاربر دو").nationalCode("0098765432")
        cheque = SayadEndpoints.issue(drawer, SAYAD_ID, 5_000_000, "14051001").holder("کاربر یک", "0012345679")
        // the series and serial printed on the cheque
        cheque.seriesNo = "123456"
        cheque.serialNo = "000789"
        prepareDevice(app)
    }

    /** The hub's accept row (2): the confirm screen and its nav host. */
    private fun openConfirm(): NavHostFragment {
        val hub = openHub()
        val position = (0 until hub.adapter.count).first { (hub.adapter.getItem(it) as? RequestData)?.typeCode == 2 }
        hub.onRowClick(null, null, position)
        val next = shadowOf(hub).nextStartedActivity
        assertEquals(PichakChequeConfirmActivity::class.java.name, next!!.component!!.className)
        val screen = Robolectric.buildActivity(PichakChequeConfirmActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
    }

    private fun NavHostFragment.shown(): Fragment? = childFragmentManager.primaryNavigationFragment

    /** Types the Sayad id into the status inquiry and sends it. */
    private fun inquire(navHost: NavHostFragment, sayadId: String) {
        val inquiry = navHost.shown() as PichakLansaNexStatusFragment
        inquiry.binding.inputRow.binding.searchInput.setText(sayadId)
        picture(inquiry.requireActivity(), "sayad", "accept-inquiry")
        inquiry.binding.includedButton.button.performClick()
    }

    @Test
    fun theHolderAcceptsAReceivedCheque() {
        val navHost = openConfirm()
        inquire(navHost, SAYAD_ID)
        waitFor("the cheque") { navHost.shown() is PichakChequeAcceptFragment }
        val accept = navHost.shown() as PichakChequeAcceptFragment
        val amount = mobile.banking.util.AmountFormatter.format("5000000")
        waitFor("the cheque's amount") { texts(accept.requireView()).contains(amount) }
        val shown = texts(accept.requireView())
        assertTrue(shown.toString(), shown.contains("کاربر یک"))
        // the cheque's summary: its due date and bank (this bank's code in the register)
        assertTrue(shown.toString(), shown.contains(mobile.banking.util.DateUtil.formatDate("14051001")))
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.bank_resalat)))
        picture(accept.requireActivity(), "sayad", "accept-cheque")
        accept.binding.radioButton.isChecked = true
        accept.binding.footerBinding.button.performClick()
        waitFor("the answer's trace id") { dialogTexts().any { it.startsWith(app.getString(R.string.traceId)) } }
        picture(accept.requireActivity(), "sayad", "accepted")
        assertEquals(SayadEndpoints.ACCEPTED, cheque.status)
        val receipt = openReceipt(navHost)
        picture(receipt.requireActivity(), "sayad", "accept-receipt")
        val receiptTexts = texts(receipt.requireView())
        assertTrue(receiptTexts.toString(), receiptTexts.contains(app.getString(R.string.cheque_Accept)))
        // the receipt's verdict, which the receipt tells from the cheque's status
        assertEquals(app.getString(R.string.cheque_accept_receipt), receipt.binding.footerBinding.valueText.text.toString())
    }

    /** The answer's receipt: the dialog's detail button opens it. */
    private fun openReceipt(navHost: NavHostFragment): PichakChequeAcceptReceptionFragment {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        fun find(v: android.view.View): android.view.View? = when {
            v is android.widget.TextView && v.text.toString() == app.getString(R.string.cmd_Detail) -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(dialog.window!!.decorView)!!.performClick()
        waitFor("the receipt") { navHost.shown() is PichakChequeAcceptReceptionFragment }
        return navHost.shown() as PichakChequeAcceptReceptionFragment
    }

    @Test
    fun theHolderRejectsAReceivedCheque() {
        val navHost = openConfirm()
        inquire(navHost, SAYAD_ID)
        waitFor("the cheque") { navHost.shown() is PichakChequeAcceptFragment }
        val reject = navHost.shown() as PichakChequeAcceptFragment
        // "Accept" chosen first, so the answer is a rejection only if choosing "Reject" takes it back
        reject.binding.radioButton.isChecked = true
        reject.requireView().findViewById<android.widget.RadioButton>(R.id.radioButtonReject).performClick()
        reject.binding.footerBinding.button.performClick()
        waitFor("the answer's trace id") { dialogTexts().any { it.startsWith(app.getString(R.string.traceId)) } }
        assertEquals(SayadEndpoints.REJECTED, cheque.status)
        val receipt = openReceipt(navHost)
        assertTrue(texts(receipt.requireView()).contains(app.getString(R.string.cheque_reject)))
        assertEquals(app.getString(R.string.cheque_reject_receipt), receipt.binding.footerBinding.valueText.text.toString())
    }

    @Test
    fun aChequeTheUserDoesNotHoldIsRefused() {
        cheque.holder("کاربر سه", "0011111110")
        val navHost = openConfirm()
        inquire(navHost, SAYAD_ID)
        waitFor("the refusal") { dialogTexts().any { it.contains("در اختیار شما نیست") } }
        assertTrue(navHost.shown() is PichakLansaNexStatusFragment)
        assertEquals(SayadEndpoints.AWAITING_ACCEPT, cheque.status)
    }
}
