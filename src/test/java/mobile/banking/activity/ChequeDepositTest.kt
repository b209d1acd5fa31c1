package mobile.banking.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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
 * The cheque deposit: the cheque hub's row 34 opens the compose host on RenlaDorScreens.Inquiry;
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

    // (the key-value rows join a value's words with no-break spaces)
    private fun shown(text: String) = compose.composeTexts().any { text in it.replace('\u00A0', ' ') } ||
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
        waitShown("25,000,000", host)
        // the confirm step reads the form as the inquiry filled it: the Sayad id, the bank of code 70, the due date
        assertTrue(shown(SAYAD_ID) && shown("1403/05/01") && shown(app.getString(R.string.bank_resalat)))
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
        // the stored reason's code ("1") shows as the reason's words
        assertTrue(shown("پرداخت بدهی"))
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

    /** Clicks the node whose whole text is [text] (the fields' "Choose", not the titles that hold the word). */
    private fun clickExact(text: String, last: Boolean = false) {
        val nodes = compose.onAllNodesWithText(text)
        nodes[if (last) nodes.fetchSemanticsNodes().size - 1 else 0].performClick()
        settle()
    }

    /** The holder [holder] names the user their agent; the "others" tab (the form's first) with the Sayad id typed and the holder picked. */
    private fun pickHolder(host: ComposeActivity, holder: String) {
        waitShown(app.getString(R.string.cmd_continue), host)
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(SAYAD_ID)
        settle()
        clickExact(app.getString(R.string.choose))
        clickExact(holder, last = true)
    }

    @Test
    fun aChequeIsDepositedAsTheHoldersAgent() {
        val holder = server.addUser("user2", "Passw0rd!").fullName("دارنده دوم").nationalCode("0012345687")
        stubs.bankserver.ChequeAgentEndpoints.addAgent(holder, "0012345679")
        ChequeDepositEndpoints.registerCheque(SAYAD_ID, "123456", "70", 25_000_000, "1403/05/01", 2, "0012345687")
        val host = openDeposit()
        pickHolder(host, "دارنده دوم")
        picture(host, "cheque-deposit", "agent")
        clickExact(app.getString(R.string.choose))
        click("پرداخت بدهی", last = true)
        click(app.getString(R.string.cmd_continue))
        waitFor("the submit screen") { settle(); host.navHostController.currentDestination?.route?.contains("Submit") == true }
        click(app.getString(R.string.choose))
        waitShown("0101.100.1", host)
        click("0101.100.1", last = true)
        click(app.getString(R.string.cmd_Yes))
        click(app.getString(R.string.cmd_next))
        waitShown("25,000,000", host)
        click(app.getString(R.string.cmd_Ok), last = true)
        waitShown(app.getString(R.string.cheque_deposit_success_title), host)
        val made = ChequeDepositEndpoints.depositsOf(server.user("user1")).single()
        assertEquals("0012345687", made["principal"])
        assertTrue(made["path"].toString(), made["path"].toString().endsWith("digital-cheque/as-agent"))
        assertEquals(35_000_000, server.user("user1").deposit("0101.100.1").balance())
    }

    @Test
    fun anAgentWhoseAgencyEndedIsRefused() {
        val holder = server.addUser("user2", "Passw0rd!").fullName("دارنده دوم").nationalCode("0012345687")
        stubs.bankserver.ChequeAgentEndpoints.addAgent(holder, "0012345679")
        ChequeDepositEndpoints.registerCheque(SAYAD_ID, "123456", "70", 25_000_000, "1403/05/01", 2, "0012345687")
        val host = openDeposit()
        pickHolder(host, "دارنده دوم")
        // the holder ends the agency after the list was served
        stubs.bankserver.ChequeAgentEndpoints.removeAgent(holder, "0012345679")
        clickExact(app.getString(R.string.choose))
        click("پرداخت بدهی", last = true)
        click(app.getString(R.string.cmd_continue))
        waitShown("شما نماینده دارنده این چک نیستید.", host)
        assertTrue(host.navHostController.currentDestination?.route.orEmpty().contains("Inquiry"))
        assertTrue(ChequeDepositEndpoints.depositsOf(server.user("user1")).isEmpty())
    }

    /** Clicks [node] once it is scrolled into the window (the submit form is taller than it). */
    private fun scrollClick(text: String) {
        val node = compose.onAllNodesWithText(text)[0]
        runCatching { node.performScrollTo() }
        node.performClick()
        settle()
    }

    /** Picks [uri] in the picker that the form's next "Upload a picture" opens (the activity result it waits for). */
    private fun pickPicture(host: ComposeActivity, uri: Uri) {
        scrollClick(app.getString(R.string.upload_image_button_text))
        val picker = shadowOf(host).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        settle()
    }

    /** A picture the content resolver serves under [name]. */
    private fun picture(name: String): Uri {
        val uri = Uri.parse("content://pictures.test/$name")
        val bytes = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { java.io.ByteArrayInputStream(bytes) }
        return uri
    }

    /** The submit form's common part: the deposit picked and no bounce certificate asked (the "No" answer). */
    private fun chooseDeposit(host: ComposeActivity) {
        waitFor("the submit screen") { settle(); host.navHostController.currentDestination?.route?.contains("Submit") == true }
        clickExact(app.getString(R.string.choose))
        waitShown("0101.100.1", host)
        click("0101.100.1", last = true)
        clickExact(app.getString(R.string.cmd_No))
    }

    /** The confirm screen reached from the submit form's Next, and its OK pressed. */
    private fun confirm(host: ComposeActivity) {
        scrollClick(app.getString(R.string.cmd_next))
        waitShown("25,000,000", host)
        click(app.getString(R.string.cmd_Ok), last = true)
    }

    private fun depositPaperCheque(back: Uri): ComposeActivity {
        ChequeDepositEndpoints.registerCheque(SAYAD_ID, "123456", "70", 25_000_000, "1403/05/01", 1, "0012345679")
        val host = openDeposit()
        inquire(host, SAYAD_ID)
        chooseDeposit(host)
        pickPicture(host, picture("front.png"))
        pickPicture(host, back)
        picture(host, "cheque-deposit", "paper")
        confirm(host)
        return host
    }

    @Test
    fun aPaperChequeIsDepositedWithItsPictures() {
        val host = depositPaperCheque(picture("back.png"))
        waitShown(app.getString(R.string.cheque_deposit_success_title), host)
        val made = ChequeDepositEndpoints.depositsOf(server.user("user1")).single()
        assertTrue(made["path"].toString(), made["path"].toString().endsWith("cheque-deposit/paper-cheque"))
        assertEquals("paid", made["state"])
        assertEquals(35_000_000, server.user("user1").deposit("0101.100.1").balance())
    }

    @Test
    fun aPaperChequeWhosePictureCannotBeReadIsRefused() {
        val host = depositPaperCheque(Uri.fromFile(java.io.File("target/no-such-picture.png")))
        waitShown("تصویر پشت چک", host)
        assertTrue(ChequeDepositEndpoints.depositsOf(server.user("user1")).isEmpty())
    }

    /** Another bank's digital cheque with its drawer [drawer]: the other-bank part of the form filled with [typed] as the drawer's national code. */
    private fun depositOtherBanksCheque(drawer: String, typed: String): ComposeActivity {
        ChequeDepositEndpoints.registerCheque(SAYAD_ID, "123456", "12", 25_000_000, "1403/05/01", 2, "0012345679")
        ChequeDepositEndpoints.drawer(SAYAD_ID, drawer)
        val host = openDeposit()
        inquire(host, SAYAD_ID)
        chooseDeposit(host)
        clickExact(app.getString(R.string.choose))
        waitShown("ایران", host)
        click("ایران", last = true)
        clickExact(app.getString(R.string.choose))
        click("حقیقی", last = true)
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(typed)
        settle()
        picture(host, "cheque-deposit", "other-bank")
        confirm(host)
        return host
    }

    @Test
    fun anotherBanksChequeGoesIntoClearing() {
        val host = depositOtherBanksCheque("0012345687", "0012345687")
        waitShown(app.getString(R.string.cheque_deposit_success_title), host)
        val made = ChequeDepositEndpoints.depositsOf(server.user("user1")).single()
        assertTrue(made["path"].toString(), made["path"].toString().endsWith("cheque-deposit/external/digital-cheque"))
        assertEquals("clearing", made["state"])
        assertEquals("0012345687", made["ownerIdentifierCode"])
        assertEquals(10_000_000, server.user("user1").deposit("0101.100.1").balance())
    }

    @Test
    fun anotherBanksChequeWithTheWrongDrawerIsRefused() {
        val host = depositOtherBanksCheque("0012345687", "0012345679")
        waitShown("شناسه صادرکننده با صادرکننده این چک یکی نیست.", host)
        assertTrue(ChequeDepositEndpoints.depositsOf(server.user("user1")).isEmpty())
    }
}
