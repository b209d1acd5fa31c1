package mobile.banking.activity

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.activity.ChequeHubTest.Companion.openHub
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.testing.composeTexts
import mobile.banking.testing.picture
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
import org.robolectric.shadows.ShadowDialog
import stubs.bankserver.BankServer
import stubs.bankserver.ChequeDepositEndpoints

/**
 * The cheque deposit (issue 46, job 2): the cheque hub's row 34 opens the compose host on RenlaDorScreens.Inquiry;
 * its Continue asks the Sayad register about the cheque (pichak/inquiry-cheque), the submit screen takes the deposit
 * and the confirm screen's OK deposits the cheque (the cheque-deposit calls).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChequeDepositTest {

    companion object {
        const val SAYAD_ID = "1403021234567890"

        @JvmStatic
        @BeforeClass
        fun startServer() {
            ChequeHubTest.server = BankServer.start()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val server get() = ChequeHubTest.server

    @Before
    fun setUp() {
        server.reset()
        server.addUser("user1", "Passw0rd!").fullName("کاربر یک").nationalCode("0012345679")
            .addDeposit("0101.100.1", "سپرده جاری", 10_000_000)
        prepareDevice(app)
    }

    /** Opens the cheque deposit as the hub's row 34 starts it. */
    private fun openDeposit(): ComposeActivity {
        val hub = openHub()
        val position = (0 until hub.adapter.count).first { (hub.adapter.getItem(it) as? RequestData)?.typeCode == 34 }
        hub.onRowClick(null, null, position)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val host = Robolectric.buildActivity(ComposeActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        compose.waitForIdle()
        return host
    }

    private fun shown(text: String) = compose.composeTexts().any { text in it } ||
        ShadowDialog.getShownDialogs().any { d -> d.isShowing && texts(d.window?.decorView).any { text in it } }

    private fun waitShown(text: String, host: ComposeActivity) {
        try {
            waitFor(text) { settle(); shown(text) }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + host.navHostController.currentDestination?.route + " " +
                compose.composeTexts() + " " + compose.onAllNodes(isRoot(), useUnmergedTree = true).printToString())
        }
    }

    private fun settle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        compose.waitForIdle()
    }

    private fun click(text: String, last: Boolean = false) {
        val nodes = compose.onAllNodesWithText(text, substring = true)
        nodes[if (last) nodes.fetchSemanticsNodes().size - 1 else 0].performClick()
        settle()
    }

    /** The inquiry form on the "me" tab: the Sayad id typed, the first reason picked, Continue pressed. */
    private fun inquire(host: ComposeActivity, sayadId: String) {
        waitShown(app.getString(R.string.cmd_continue), host)
        click("خودم")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(sayadId)
        click(app.getString(R.string.choose))
        waitShown("پرداخت بدهی", host)
        click("پرداخت بدهی")
        click(app.getString(R.string.cmd_continue))
    }

    @Test
    fun aDigitalChequeIsDepositedIntoTheUsersDeposit() {
        ChequeDepositEndpoints.registerCheque(SAYAD_ID, "123456", "70", 25_000_000, "1403/05/01", 2, "0012345679")
        val host = openDeposit()
        inquire(host, SAYAD_ID)
        waitFor("the submit screen") { settle(); host.navHostController.currentDestination?.route?.contains("Submit") == true }
        picture(host, "cheque-deposit", "submit")
        click(app.getString(R.string.choose))
        waitShown("0101.100.1", host)
        click("0101.100.1", last = true)
        click(app.getString(R.string.cmd_Yes))
        click(app.getString(R.string.cmd_next))
        waitShown("25000000", host)
        picture(host, "cheque-deposit", "confirm")
        click(app.getString(R.string.cmd_Ok), last = true)
        waitShown(app.getString(R.string.cheque_deposit_success_title), host)
        picture(host, "cheque-deposit", "deposited")
        // the deposit was saved for the cheque deposit report: the dialog's Details opens that report
        click(app.getString(R.string.cmd_detail), last = true)
        waitFor("the deposit's report") { settle(); host.navHostController.currentDestination?.route?.contains("ReportDetails") == true }
        // the report's details leave "Loading…": the deposit number and the Sayad id of the stored report
        waitShown(SAYAD_ID, host)
        assertTrue(shown("0101.100.1"))
        picture(host, "cheque-deposit", "report")
        val made = ChequeDepositEndpoints.depositsOf(server.user("user1"))
        assertEquals(1, made.size)
        assertEquals(SAYAD_ID, made[0]["belnotixId"])
        assertEquals("0101.100.1", made[0]["acquireDepositNumber"])
    }

    @Test
    fun aChequeDrawnToSomeoneElseIsRefused() {
        ChequeDepositEndpoints.registerCheque(SAYAD_ID, "123456", "70", 25_000_000, "1403/05/01", 2, "1234567891")
        val host = openDeposit()
        inquire(host, SAYAD_ID)
        waitShown("این چک در وجه شما یا موکل شما نیست.", host)
        picture(host, "cheque-deposit", "refused")
        assertTrue(host.navHostController.currentDestination?.route.orEmpty().contains("Inquiry"))
        assertTrue(ChequeDepositEndpoints.depositsOf(server.user("user1")).isEmpty())
    }
}
