package mobile.banking.activity

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import mobile.banking.testing.composeTexts
import mobile.banking.testing.waitForText
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.activity.CardPasswordActivityTest.Companion.awaitNextActivity
import mobile.banking.activity.CardPasswordActivityTest.Companion.dialogTexts
import mobile.banking.activity.ChequeHubTest.Companion.openHub
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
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
import mobile.banking.testing.picture
import stubs.bankserver.BankServer
import stubs.bankserver.SamaChequeEndpoints
import stubs.bankserver.SayadEndpoints
import mobile.banking.testing.tap

/**
 * The cheque inquiry as receiver: the cheque hub's inquiry row opens BelnotixLansaNexMenuActivity,
 * whose first row opens the receivers' inquiry by Sayad id (BelnotixLansaNexReceiversActivity).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChequeInquiryTest {

    companion object {
        const val SAYAD_ID = "1234567890123456"
        const val DRAWN_ID = "6543210987654321"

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
        // a cheque another customer drew to user1
        val drawer = ChequeHubTest.server.addUser("user2", "Passw0rd!").fullName("کاربر دو").nationalCode("0098765432")
        SayadEndpoints.issue(drawer, SAYAD_ID, 5_000_000, "14051001").holder("کاربر یک", "0012345679")
        prepareDevice(app)
    }

    /** Fills the receivers inquiry's form as the user types it (the date and type as their pickers set them). */
    private fun fillReceiversInquiry(screen: BelnotixLansaNexReceiversActivity, idCode: String) {
        InputRowComponent.setInputText(screen.binding.inputRow, SAYAD_ID)
        screen.binding.amountLayout.amountEdit.setText("5000000")
        screen.binding.firstButton.setText("1405/10/01")
        screen.binding.secondButton.setText(app.getString(R.string.belnotix_identification_type_1))
        screen.binding.receiverField.setText(idCode)
        picture(screen, "sayad", "receivers-form")
        tap(screen.binding.buttonWithProgress.button, "the look-up button")
    }

    /** The hub's inquiry row (11), then the inquiry menu's row [typeCode]; returns the intent it starts. */
    private fun openInquiryMenuRow(typeCode: Int): android.content.Intent {
        val hub = openHub()
        val position = (0 until hub.adapter.count).first { (hub.adapter.getItem(it) as? RequestData)?.typeCode == 11 }
        hub.onRowClick(null, null, position)
        val menuIntent = shadowOf(hub).nextStartedActivity
        assertEquals(BelnotixLansaNexMenuActivity::class.java.name, menuIntent!!.component!!.className)
        val menu = Robolectric.buildActivity(BelnotixLansaNexMenuActivity::class.java, menuIntent).setup().get()
        val row = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as? RequestData)?.typeCode == typeCode }
        menu.onRowClick(menu.listView, menu.listView, row)
        return shadowOf(menu).nextStartedActivity!!
    }

    /** The inquiry menu's receivers row (26). */
    private fun openReceiversInquiry(): BelnotixLansaNexReceiversActivity {
        val next = openInquiryMenuRow(26)
        assertEquals(BelnotixLansaNexReceiversActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(BelnotixLansaNexReceiversActivity::class.java, next).setup().get()
    }

    /** The inquiry menu's row [typeCode] (28 as holder, 27 as drawer, 29 as transferrer): the cheque's inquiry, sent. */
    private fun inquireAs(typeCode: Int, sayadId: String = SAYAD_ID): BelnotixLansaNexBaseTypeActivity {
        val next = openInquiryMenuRow(typeCode)
        assertEquals(BelnotixLansaNexBaseTypeActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(BelnotixLansaNexBaseTypeActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        InputRowComponent.setInputText(screen.dataBinding.inputRow, sayadId)
        picture(screen, "sayad", "inquiry-$typeCode")
        screen.dataBinding.includeButton.button.performClick()
        return screen
    }

    @Test
    fun theHolderSeesTheChequesStatus() {
        val shown = reportOf(inquireAs(28), "holder-status")
        assertTrue(shown.toString(), shown.containsAll(listOf("در انتظار تایید", "کاربر یک")))
    }

    /** The status report the inquiry opens: its texts (and its picture, [name]). */
    private fun reportOf(screen: BelnotixLansaNexBaseTypeActivity, name: String): List<String> {
        val next = awaitNextActivity(screen)
        assertEquals(BelnotixChequeStatusReportActivity::class.java.name, next!!.component!!.className)
        val report = Robolectric.buildActivity(BelnotixChequeStatusReportActivity::class.java, next).setup().get()
        picture(report, "sayad", name)
        return texts(report.window.decorView)
    }

    @Test
    fun theDrawerSeesTheChequesHolders() {
        SayadEndpoints.issue(ChequeHubTest.server.user("user1"), DRAWN_ID, 7_000_000, "14051101").holder("کاربر سه", "0011111110")
        val shown = reportOf(inquireAs(27, DRAWN_ID), "drawer-status")
        assertTrue(shown.toString(), shown.containsAll(listOf(DRAWN_ID, "کاربر سه")))
    }

    @Test
    fun aChequeDrawnBySomeoneElseIsRefusedToTheDrawersInquiry() {
        val screen = inquireAs(27)
        waitFor("the refusal") { dialogTexts().any { it.contains("صادرکننده این چک نیستید") } }
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun aHolderWhoPassedTheChequeOnSeesItsChain() {
        SayadEndpoints.issue(ChequeHubTest.server.user("user2"), SAYAD_ID, 5_000_000, "14051001")
            .holder("کاربر یک", "0012345679").holder("کاربر سه", "0011111110")
        val shown = reportOf(inquireAs(29), "transfer-status")
        assertTrue(shown.toString(), shown.containsAll(listOf("کاربر یک", "کاربر سه")))
    }

    @Test
    fun theStatusOfAChequeTheUserDoesNotHoldIsRefused() {
        SayadEndpoints.issue(ChequeHubTest.server.user("user2"), SAYAD_ID, 5_000_000, "14051001").holder("کاربر سه", "0011111110")
        val screen = inquireAs(28)
        waitFor("the refusal") { dialogTexts().any { it.contains("در اختیار شما نیست") } }
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun aHolderSeesTheChequesReceivers() {
        val screen = openReceiversInquiry()
        fillReceiversInquiry(screen, "0012345679")
        val next = awaitNextActivity(screen)
        assertEquals(BelnotixLansaNexReceiversDetailActivity::class.java.name, next!!.component!!.className)
        val detail = Robolectric.buildActivity(BelnotixLansaNexReceiversDetailActivity::class.java, next).setup().get()
        val shown = texts(detail.window.decorView)
        picture(detail, "sayad", "receivers-detail")
        assertTrue(shown.toString(), shown.containsAll(listOf(SAYAD_ID, "کاربر یک", "0012345679")))
    }

    @Test
    fun aPersonWhoIsNoPartyOfTheChequeIsRefused() {
        val screen = openReceiversInquiry()
        fillReceiversInquiry(screen, "0011111110")
        waitFor("the refusal") { dialogTexts().any { it.contains("صادرکننده یا دارنده") } }
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    /** The inquiry menu's owner-status row (33): the cheque's drawer's status, asked with their national code. */
    private fun inquireOwnerStatus(idCode: String, next: android.content.Intent = openInquiryMenuRow(33), typed: Boolean = true) {
        assertEquals(ComposeActivity::class.java.name, next.component!!.className)
        Robolectric.buildActivity(ComposeActivity::class.java, next).setup()
        compose.waitForText("the owner status form") { it.contains(app.getString(R.string.inquiry_cheque_owners_status_title)) }
        if (typed) compose.onAllNodes(hasSetTextAction())[0].performTextReplacement(SAYAD_ID)
        else compose.waitForText("the Sayad id it was opened with") { it.contains(SAYAD_ID) }
        // the kind of owner's box, the node under its title (a tap on the title, which takes none, reaches nothing)
        val kindTitle = compose.onAllNodesWithText(app.getString(R.string.inquiry_cheque_owners_id_code_type_title))[0].fetchSemanticsNode()
        val kindBox = kindTitle.parent!!.children.let { nodes -> nodes[nodes.indexOfFirst { it.id == kindTitle.id } + 1] }
        compose.onNode(SemanticsMatcher("the kind of owner's box") { it.id == kindBox.id }).performClick()
        compose.waitForText("the owner types") { it.contains("حقیقی") }
        compose.onAllNodesWithText("حقیقی")[0].performClick()
        compose.waitForIdle()
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement(idCode)
        compose.onAllNodesWithText(app.getString(R.string.cheque_Main_Inquiry))[0].performClick()
    }

    @Test
    fun theOwnerStatusOfAChequeIsShown() {
        SamaChequeEndpoints.addBouncedCheque(ChequeHubTest.server.user("user2"), "123456", 3_000_000, 3_000_000, 17,
            "شعبه مرکزی", "1404/01/15", "کسری موجودی")
        inquireOwnerStatus("0098765432")
        val bounced = app.getString(R.string.inquiry_cheque_bounced_total)
        compose.waitForText("the owner's status") { it.contains(bounced) }
        val shown = compose.composeTexts()
        // each figure stands before its title: one cheque in circulation, one bounced cheque in the register
        assertEquals("1", shown[shown.indexOf(app.getString(R.string.inquiry_cheque_on_going_total)) - 1])
        assertEquals("1", shown[shown.indexOf(bounced) - 1])
        assertTrue(shown.toString(), shown.contains("0098765432"))
        picture(BaseActivity.lastActivity, "sayad", "owner-status")
    }

    @Test
    fun theOwnerStatusOpenedFromTheHoldersInquiryTakesItsSayadId() {
        val holder = Robolectric.buildActivity(BelnotixLansaNexBaseTypeActivity::class.java, openInquiryMenuRow(28)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        InputRowComponent.setInputText(holder.dataBinding.inputRow, SAYAD_ID)
        tap(holder.dataBinding.separator.findViewById(R.id.cta), "the owner status link")
        inquireOwnerStatus("0098765432", shadowOf(holder).nextStartedActivity!!, typed = false)
        compose.waitForText("the owner's status") { it.contains(app.getString(R.string.inquiry_cheque_bounced_total)) }
        // the result offers the way back to the holder's inquiry
        assertTrue(compose.composeTexts().toString(), compose.composeTexts().contains(app.getString(R.string.cheque_Inquiry_by_holder)))
    }

    @Test
    fun anOwnerStatusAskedWithSomeoneElsesCodeIsRefused() {
        inquireOwnerStatus("0012345679")
        compose.waitForText("the refusal") { texts -> texts.any { it.contains("صادرکننده این چک نیست") } }
        assertTrue(compose.composeTexts().none { it == app.getString(R.string.inquiry_cheque_bounced_total) })
    }

    /** The inquiry menu's transfer-chain row (30): the chain inquiry of the cheque, as a normal cheque, sent. */
    private fun inquireChain(): androidx.navigation.fragment.NavHostFragment {
        val next = openInquiryMenuRow(30)
        assertEquals(ChequeTransferChainActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(ChequeTransferChainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = screen.supportFragmentManager.findFragmentById(R.id.container) as androidx.navigation.fragment.NavHostFragment
        val inquiry = navHost.childFragmentManager.primaryNavigationFragment as mobile.banking.fragment.InquiryChequeTransferChainFragment
        inquiry.belnotixIDEditText.setText(SAYAD_ID)
        inquiry.binding.submitButton.performClick()
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        shadowOf(Looper.getMainLooper()).idle()
        picture(screen, "sayad", "chain-inquiry")
        inquiry.binding.headerBinding.button.performClick()
        return navHost
    }

    @Test
    fun aHolderSeesTheChequesTransferChain() {
        val navHost = inquireChain()
        waitFor("the chain") { navHost.childFragmentManager.primaryNavigationFragment is mobile.banking.fragment.ChequeTransferChainDetailFragment }
        val detail = navHost.childFragmentManager.primaryNavigationFragment!!
        // the rows are bound when the list is laid out (as the picture lays out the window)
        picture(detail.requireActivity(), "sayad", "chain")
        val shown = texts(detail.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("کاربر دو", "کاربر یک")))
    }

    @Test
    fun theChainOfAChequeTheUserIsNoPartyOfIsRefused() {
        SayadEndpoints.issue(ChequeHubTest.server.user("user2"), SAYAD_ID, 5_000_000, "14051001").holder("کاربر سه", "0011111110")
        val navHost = inquireChain()
        waitFor("the refusal") { dialogTexts().any { it.contains("صادرکننده یا دارنده این چک نیستید") } }
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is mobile.banking.fragment.InquiryChequeTransferChainFragment)
    }

    @Test
    fun aSayadIdOfTheWrongLengthIsRefused() {
        val screen = openReceiversInquiry()
        assertEquals(app.getString(R.string.cheque_inquiry_receivers_title), screen.activityTitle)
        InputRowComponent.setInputText(screen.binding.inputRow, "1234567890")
        tap(screen.binding.buttonWithProgress.button, "the look-up button")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialogTexts().toString(), dialogTexts().contains(app.getString(R.string.cheque_Alert33)))
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    /** The inquiry menu's row 31: the search of the user's cheques by Sayad id or by series and serial. */
    private fun openSayadIdAndSerialInquiry(): mobile.banking.fragment.InquiryBelnotixIDAndSeriesSerialFragment {
        val next = openInquiryMenuRow(31)
        assertEquals(InquiryBelnotixIDAndSeriesSerialActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(InquiryBelnotixIDAndSeriesSerialActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen.supportFragmentManager.findFragmentById(R.id.cheque_inquiry_navHost)
            as mobile.banking.fragment.InquiryBelnotixIDAndSeriesSerialFragment
    }

    @Test
    fun aChequeTheUserDrewIsFoundByItsSayadId() {
        val cheque = SayadEndpoints.issue(ChequeHubTest.server.user("user1"), DRAWN_ID, 7_000_000, "14051101")
        cheque.seriesNo = "123456"
        cheque.serialNo = "000789"
        val search = openSayadIdAndSerialInquiry()
        search.binding.firstInputRow.binding.searchInput.setText(DRAWN_ID)
        shadowOf(Looper.getMainLooper()).idle()
        picture(search.requireActivity(), "sayad", "search-by-sayad-id")
        search.binding.buttonBinding.button.performClick()
        waitFor("the cheque's series and serial") { dialogTexts().contains("123456/000789") }
        picture(search.requireActivity(), "sayad", "search-result")
    }

    @Test
    fun aShortSayadIdIsNotSentAndOneTheUserDidNotDrawIsRefused() {
        val search = openSayadIdAndSerialInquiry()
        search.binding.firstInputRow.binding.searchInput.setText(SAYAD_ID.dropLast(1))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!search.binding.buttonBinding.button.isEnabled)
        // SAYAD_ID is user2's cheque (drawn to user1)
        search.binding.firstInputRow.binding.searchInput.setText(SAYAD_ID)
        shadowOf(Looper.getMainLooper()).idle()
        search.binding.buttonBinding.button.performClick()
        waitFor("the refusal") { dialogTexts().any { it.contains("در دسته چک های شما نیست") } }
    }
}
