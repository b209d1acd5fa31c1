package mobile.banking.presentation.transfer.card

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.banking.model.AgentBranchItem
import mobile.core.model.card.common.SourceCardResponseDomainModel
import android.widget.ListView
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import app.bank.model.RequestData
import mobile.banking.activity.EntitySourceZaltanoCardSelectActivity
import mobile.banking.fragment.DepositListFragmentTest.Companion.bankLogin
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.fragment.SettingsMenuFragment
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.testing.TestAndroidKeyStore
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.bankserver.BankUserHomeEndpoints
import stubs.bankserver.CardTransferEndpoints
import stubs.bankserver.NotebookEndpoints
import wallet.state.WalletState
import android.view.View
import mobile.banking.fragment.ZaltanoCardListFragment
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab
import mobile.banking.util.BankingUtils
import androidx.navigation.toRoute
import mobile.banking.presentation.transfer.card.navigation.CardTransferScreens
import app.recordstore.RecordStore
import app.report3.ReportManagerProvider
import mobile.banking.activity.CardPasswordActivityTest
import mobile.banking.activity.ComposeActivity
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.entity.SymeNex
import mob.banking.android.R
import org.junit.Assert.assertTrue
import mobile.banking.fragment.DepositListFragmentTest
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.session.SessionState
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.bankserver.BankServer
import mobile.banking.testing.composeTexts

/** Card transfer: the compose flow from where the app opens it, the stand-in moving the money, the reports. */
@RunWith(RobolectricTestRunner::class)
class CardTransferTest {

    companion object {
        lateinit var server: BankServer
        const val CARD = "5041721000001234"
        const val DEST = "6037991234567893"

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.reset()
        DepositListFragmentTest.prepareDevice(app)
        SessionState.selectedItems = null
        RecordStore.instance = null
        RecordStore.database = null
        CardPasswordActivityTest.storeCardPassword("Passw0rd12")
        val record = EncryptedRecord2()
        record.accountNumber = CARD.chunked(4).joinToString("-")
        record.cardNumber = "کارت من"
        record.sequence = 1
        ReportManagerProvider.getInstance().cardStore.save(record)
    }

    /** A notebook card's row, as EntityDestinationCardListActivity opens the transfer for it (signed-out path). */
    @Test
    fun notebookCardOpensTheCardTransferInquiry() {
        val notebookCard = SymeNex()
        notebookCard.cardNumber = DEST
        notebookCard.ownerName = "گیرنده"
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.CardTransfer)
            .putExtra("key_transfer_card", notebookCard)
        Robolectric.buildActivity(ComposeActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
        Thread.sleep(1500)
        compose.waitForIdle()
        val shown = compose.composeTexts(markEditable = true)
        assertTrue(shown.toString(), app.getString(R.string.card_transfer) in shown)
        assertTrue(shown.toString(), app.getString(R.string.transfer_Dest) in shown)
    }

    /** The bank user's card transfer: logged in, "Other" item 3 (the notebook), its cards, the saved card's row. */
    private fun openFromNotebook(): ComposeActivity {
        val user = server.addUser("user1", "Passw0rd!").fullName("کاربر یک")
        user.addDeposit("0101-100-1", "سپرده جاری", 10_000_000)
        BankUserHomeEndpoints.addSourceCard(user, CARD, "کاربر یک", "0101-100-1")
        val other = server.addUser("user2", "Passw0rd!").fullName("گیرنده")
        other.addDeposit("0202-300-3", "سپرده جاری", 1_000_000)
        CardTransferEndpoints.linkCard(DEST, "گیرنده", other.deposit("0202-300-3"))
        NotebookEndpoints.save(user, "card", DEST, "گیرنده")
        WalletState.reset()
        TestAndroidKeyStore.install()
        bankLogin("user1", "Passw0rd!")
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTabsScreens.Other))
            .putExtra("composeStartRoute", TopLevelTabsScreens.Other)
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        compose.waitForIdle()
        val tab = menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.Other.toString()) as SettingsMenuFragment
        val list = tab.requireView().findViewById<ListView>(R.id.mainListView)
        val position = (0 until tab.adapter.count).first { (tab.adapter.getItem(it) as? RequestData)?.typeCode == 3 }
        list.performItemClick(tab.adapter.getView(position, null, list), position, position.toLong())
        waitShown(app.getString(R.string.notebook_dest_card_title), menu)
        click(app.getString(R.string.notebook_dest_card_title))
        waitShown("گیرنده", menu)
        click("گیرنده")
        waitShown(app.getString(R.string.transfer_SourceCard1), menu)
        return menu
    }

    private fun dump(menu: ComposeActivity) = "screen " + menu.navHostController.currentDestination?.route + ": " +
        compose.onRoot(useUnmergedTree = true).printToString() +
        "; dialogs: " + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window?.decorView) } +
        "; toasts: " + ShadowToast.getTextOfLatestToast()

    private fun shown(text: String) = compose.composeTexts(markEditable = true).any { text in it } ||
        ShadowDialog.getShownDialogs().any { d -> d.isShowing && texts(d.window?.decorView).any { text in it } } ||
        ShadowToast.shownToastCount() > 0 && text in ShadowToast.getTextOfLatestToast().orEmpty()

    private fun waitShown(text: String, menu: ComposeActivity, seconds: Int = 15) {
        try {
            waitFor(text, seconds) { compose.waitForIdle(); shown(text) }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
    }

    private fun click(text: String) {
        compose.onAllNodesWithText(text, substring = true)[0].performClick()
        compose.waitForIdle()
    }

    /** The source card field's box (under its title) opens the picker; its row of [card] hands the card back. */
    private fun pickSourceCard(menu: ComposeActivity, card: String) {
        val title = compose.onAllNodesWithText(app.getString(R.string.transfer_SourceCard1))[0].fetchSemanticsNode().boundsInRoot
        compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.top >= title.bottom - 1 }.minByOrNull { it.boundsInRoot.top }!!
            .let { node -> compose.onNode(SemanticsMatcher("the source card field") { it.id == node.id }).performClick() }
        compose.waitForIdle()
        val started = shadowOf(menu).nextStartedActivityForResult
        assertEquals(EntitySourceZaltanoCardSelectActivity::class.java.name, started.intent.component?.className)
        val picker = Robolectric.buildActivity(EntitySourceZaltanoCardSelectActivity::class.java, started.intent).setup().get()
        fun row() = picker.cachedList?.map { it as AgentBranchItem }?.firstOrNull { (it.payload as? SourceCardResponseDomainModel)?.cardNumber == card }
        try {
            waitFor("the picker's card", 20) { row() != null }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + texts(picker.window.decorView) + " itemsById=" + WalletState.itemsById?.keys + " event=" + picker.viewModel.eventChannel.value)
        }
        picker.onItemClick(row()!!)
        val result = shadowOf(picker)
        assertTrue("" + (row()!!.payload as SourceCardResponseDomainModel).zaltanoActivationState, picker.isFinishing)
        shadowOf(menu).receiveResult(started.intent, result.resultCode, result.resultIntent)
        // The picked card unlocks the form: the destination kinds (card, IBAN, deposit) are offered.
        try {
            waitFor("the form unlocked") {
                compose.waitForIdle()
                compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.SelectableGroup)).fetchSemanticsNodes().isNotEmpty()
            }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
    }

    /** The notebook card's transfer: the source card picked, [amount] typed, OK. */
    private fun inquire(amount: String): ComposeActivity {
        val menu = openFromNotebook()
        pickSourceCard(menu, CARD)
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(amount)
        compose.waitForIdle()
        compose.onAllNodesWithText(app.getString(R.string.cmd_Ok))[0].performScrollTo().performClick()
        compose.waitForIdle()
        return menu
    }

    /** The bank user's card tab: the card's "transfer" action opens the card transfer's inquiry with that card as its source. */
    @Test
    fun theCardRowsTransferOpensTheInquiryWithItsCard() {
        val user = server.addUser("user1", "Passw0rd!").fullName("کاربر یک")
        user.addDeposit("0101-100-1", "سپرده جاری", 10_000_000)
        BankUserHomeEndpoints.addSourceCard(user, CARD, "کاربر یک", "0101-100-1")
        WalletState.reset()
        TestAndroidKeyStore.install()
        BankingUtils.postLoginConfig = null
        bankLogin("user1", "Passw0rd!")
        waitFor("the post-login config") { BankingUtils.postLoginConfig != null }
        val tab = TopLevelTab.BANK_USER_SOURCE_CARD_LIST
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(tab.route))
            .putExtra("composeStartRoute", tab.route)
        val cards = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = cards.get().supportFragmentManager
            .findFragmentByTag(TopLevelTabsScreens.BankUserSourceCardList.toString()) as ZaltanoCardListFragment
        waitFor("the card list") { fragment.cards.isNotEmpty() }
        val root = fragment.requireView()
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        shadowOf(Looper.getMainLooper()).idle()
        root.findViewById<View>(R.id.card_Item2_TextView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(cards.get()).nextStartedActivity
        assertEquals(ComposeActivity::class.java.name, next?.component?.className)
        cards.pause()
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, next).setup().get()
        cards.stop()
        // The card transfer's inquiry opens, named for the card the row showed.
        try {
            waitFor("the card's inquiry", 20) {
                compose.waitForIdle()
                menu.navHostController.currentDestination?.route?.contains("InquiryScreen") == true && shown(app.getString(R.string.card_transfer))
            }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
        assertEquals(CARD, menu.navHostController.currentBackStackEntry!!.toRoute<CardTransferScreens.InquiryScreen>().sourceCard)
    }

    /** The inquiry answered by the stand-in (the destination's holder, the amount) opens the confirm screen. */
    @Test
    fun cardToCardInquiryOpensTheConfirmScreen() {
        val menu = inquire("2500000")
        try {
            waitFor("the confirm screen", 20) { compose.waitForIdle(); menu.navHostController.currentDestination?.route?.contains("ConfirmScreen") == true }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
        waitShown("2,500,000", menu)
        assertTrue(compose.composeTexts(markEditable = true).toString(), "گیرنده" in compose.composeTexts(markEditable = true) && DEST in compose.composeTexts(markEditable = true))
    }

    /** An amount over the source card's deposit balance: the stand-in refuses it and the inquiry stays. */
    @Test
    fun anAmountOverTheBalanceIsRefused() {
        val menu = inquire("25000000")
        waitShown("موجودی کارت کافی نیست", menu)
        assertTrue(menu.navHostController.currentDestination?.route.toString(), menu.navHostController.currentDestination?.route?.contains("InquiryScreen") == true)
        assertEquals(10_000_000L, server.user("user1").deposit("0101-100-1").balance())
    }

    /** On the confirm screen: the card's expiry date, its second PIN asked for and typed ([code], the one sent when null), its CVV2, "send". */
    private fun confirmWithCode(menu: ComposeActivity, code: String?) {
        try {
            waitFor("the confirm screen", 20) { compose.waitForIdle(); menu.navHostController.currentDestination?.route?.contains("ConfirmScreen") == true }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
        waitShown("2,500,000", menu)
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("08")
        fields[1].performTextInput("12")
        compose.onAllNodesWithText(app.getString(R.string.second_pin_button_text))[0].performScrollTo().performClick()
        try {
            waitFor("the code sent") { compose.waitForIdle(); server.lastOtp(CARD) != null }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu).replace(Regex("Actions = .*|Shape = .*|Focused = .*"), ""))
        }
        compose.waitForIdle()
        fields[2].performTextInput(code ?: server.lastOtp(CARD)!!)
        fields[3].performTextInput("123")
        compose.waitForIdle()
        compose.onAllNodesWithText(app.getString(R.string.cmd_Send))[0].performScrollTo().performClick()
        compose.waitForIdle()
    }

    @Test
    fun cardToCardMovesTheMoney() {
        val menu = inquire("2500000")
        confirmWithCode(menu, null)
        try {
            waitFor("the transfer", 20) { compose.waitForIdle(); server.user("user2").deposit("0202-300-3").balance() == 3_500_000L }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu).replace(Regex("Actions = .*|Shape = .*|Focused = .*"), ""))
        }
        waitShown("انتقال وجه با موفقیت انجام شد", menu, 20)
        assertEquals(7_500_000L, server.user("user1").deposit("0101-100-1").balance())
        // The result dialog's "detail" opens the transfer's receipt: its stored report, by the server's request id.
        while (shadowOf(menu).nextStartedActivity != null || shadowOf(app).nextStartedActivity != null) Unit
        (ShadowDialog.getShownDialogs().last { it.isShowing } as app.dialog2.AppAlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val receipt = shadowOf(menu).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(mobile.banking.activity.CardTransferReportDBActivity::class.java.name, receipt?.component?.className)
        assertTrue(receipt!!.getStringExtra("keyReportId").orEmpty().isNotEmpty())
    }

    @Test
    fun aWrongSecondPinMovesNothing() {
        val menu = inquire("2500000")
        confirmWithCode(menu, "000000".takeIf { it != server.lastOtp(CARD) } ?: "111111")
        waitShown("رمز پویا اشتباه است", menu, 20)
        assertEquals(10_000_000L, server.user("user1").deposit("0101-100-1").balance())
        assertEquals(1_000_000L, server.user("user2").deposit("0202-300-3").balance())
    }

    /**
     * The notebook card's transfer switched to the destination kind [kind] (R.string.deposit or R.string.sheba), the
     * destination as its picker hands it back under [resultKey], [amount], OK.
     */
    private fun inquireTo(kind: Int, resultKey: String, destination: () -> Any, amount: String): ComposeActivity {
        val menu = openFromNotebook()
        pickSourceCard(menu, CARD)
        compose.onAllNodesWithText(app.getString(kind))[0].performClick()
        compose.waitForIdle()
        menu.navHostController.currentBackStackEntry!!.savedStateHandle[resultKey] = destination()
        compose.waitForIdle()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(amount)
        compose.waitForIdle()
        compose.onAllNodesWithText(app.getString(R.string.cmd_Ok))[0].performScrollTo().performClick()
        compose.waitForIdle()
        return menu
    }

    private fun waitForBalance(menu: ComposeActivity, deposit: stubs.bankserver.Deposit, balance: Long) {
        try {
            waitFor("the transfer", 20) { compose.waitForIdle(); deposit.balance() == balance }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu).replace(Regex("Actions = .*|Shape = .*|Focused = .*"), ""))
        }
    }

    @Test
    fun cardToDepositMovesTheMoney() {
        val menu = inquireTo(R.string.deposit, "cydeRex", {
            mobile.core.model.notebook.CydeRexDomainEntity(mbsId = null, order = null, depositNumber = "0202-300-3", isSource = false) }, "2500000")
        confirmWithCode(menu, null)
        waitForBalance(menu, server.user("user2").deposit("0202-300-3"), 3_500_000L)
        waitShown("انتقال وجه با موفقیت انجام شد", menu, 20)
        assertEquals(7_500_000L, server.user("user1").deposit("0101-100-1").balance())
    }

    @Test
    fun cardToIbanMovesTheMoney() {
        val menu = inquireTo(R.string.sheba, "belneLix", {
            val iban = server.user("user2").deposit("0202-300-3").sheba()
            mobile.core.model.notebook.BelneLixDomainEntity(0L, null, null, iban, "گیرنده", mobile.banking.util.DepositUtil.getBankModelByAccount(iban))
        }, "2500000")
        confirmWithCode(menu, null)
        waitForBalance(menu, server.user("user2").deposit("0202-300-3"), 3_500_000L)
        waitShown("انتقال وجه با موفقیت انجام شد", menu, 20)
        assertEquals(7_500_000L, server.user("user1").deposit("0101-100-1").balance())
    }

    /** A deposit the bank does not hold: the stand-in refuses the inquiry and the form stays. */
    @Test
    fun anUnknownDestinationDepositIsRefused() {
        val menu = inquireTo(R.string.deposit, "cydeRex", {
            mobile.core.model.notebook.CydeRexDomainEntity(mbsId = null, order = null, depositNumber = "0999-999-9", isSource = false) }, "2500000")
        waitShown("سپرده مقصد یافت نشد", menu)
        assertTrue(menu.navHostController.currentDestination?.route?.contains("InquiryScreen") == true)
        assertEquals(10_000_000L, server.user("user1").deposit("0101-100-1").balance())
    }

    /** The card transfer just made is listed among the card transfer reports (the reports tab, transfer, card). */
    @Test
    fun theTransferIsListedInTheCardTransferReports() {
        val menu = inquire("2500000")
        confirmWithCode(menu, null)
        waitForBalance(menu, server.user("user2").deposit("0202-300-3"), 3_500_000L)
        while (shadowOf(menu).nextStartedActivity != null || shadowOf(app).nextStartedActivity != null) Unit
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(mobile.banking.presentation.topleveltabs.navigation.TopLevelTab.REPORT_LIST.route))
            .putExtra("composeStartRoute", mobile.banking.presentation.topleveltabs.navigation.TopLevelTab.REPORT_LIST.route)
        val reportsMenu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        compose.waitForIdle()
        val reports = (reportsMenu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.ReportList.toString())
            as mobile.banking.fragment.ActionOwnerFragment).reportList
        val position = (0 until reports.adapter.count).first { (reports.adapter.getItem(it) as? RequestData)?.typeCode == 1 }
        reports.performItemClick(reports, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.parentView2)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor("the card transfer list") { shadowOf(reportsMenu).peekNextStartedActivity() != null }
        val next = shadowOf(reportsMenu).nextStartedActivity
        assertEquals(mobile.banking.activity.CardTransferReportListDBActivity::class.java.name, next.component!!.className)
        val list = Robolectric.buildActivity(mobile.banking.activity.CardTransferReportListDBActivity::class.java, next).setup().get()
        val rows = list.binding.recyclerView
        fun shownRows(): List<String> {
            rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 4000)
            return texts(rows)
        }
        try {
            waitFor("the transfer's row") { shownRows().let { row -> row.any { "۲۵۰۰۰۰۰" in it && "گیرنده" in it } && row.any { it.startsWith("14") } } }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + rows.adapter?.itemCount + " rows: " + shownRows() + "; " + texts(list.window.decorView))
        }
    }
}
