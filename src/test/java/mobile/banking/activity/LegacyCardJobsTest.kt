package mobile.banking.activity

import mobile.banking.testing.awaitUntil
import mobile.banking.testing.picture
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialog2.AppAlertDialog
import mob.banking.android.R
import mobile.banking.entity.Deposit
import mobile.banking.fragment.CardListFragment
import mobile.banking.fragment.DepositListFragmentTest
import mobile.banking.fragment.SettingsMenuFragment
import mobile.banking.fragment.ZaltanoCardListFragment
import app.bank.model.RequestData
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.testing.TestAndroidKeyStore
import mobile.banking.util.BankingUtils
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.session.SessionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.bankserver.BankServer
import stubs.bankserver.BankUserHomeEndpoints
import mobile.banking.fragment.CardListFragmentTest

/**
 * The card jobs that go through the legacy message transport (a request encrypted with the bank's key, sent over the
 * message socket, the reply sealed with the request's record key), each from the card tab's action: the card
 * balance, its refusal for a wrong second PIN, the card statement and the card block; and, for the bank user, the
 * legacy card services list of "Other" item 22, whose card block asks the bank's card list, and the change of a
 * card's main deposit from the bank user's card tab (its refusal: a deposit not linked to the card).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LegacyCardJobsTest {

    companion object {
        lateinit var server: BankServer
        const val DEVICE = "a1b2c3d4e5f60718"
        const val CARD = "5041721000001234"

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var loginIntent: Intent

    @Before
    fun setUp() {
        server.reset()
        CardListFragmentTest.prepareCardDevice(app)
        SessionState.loanDeposits = ArrayList()
        loginIntent = CardPasswordActivityTest.storeCardPassword("Passw0rd12")!!
        SessionState.refresh() // the card login starts the session's clock (CardPasswordActivity)
        CardListFragmentTest.storeCard(CARD, "کارت حقوق", 1, "05/12")
    }

    private fun texts(view: View): List<TextView> {
        val found = ArrayList<TextView>()
        fun walk(v: View) {
            if (v is TextView) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return found
    }

    /** Opens the card's action of the card tab (the card user's main menu) with the given label. */
    private fun openCardAction(label: Int): Intent {
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, loginIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = menu.supportFragmentManager
            .findFragmentByTag(TopLevelTabsScreens.PaymentUserSourceCardList.toString()) as CardListFragment
        return clickAction(menu, fragment.requireView(), label, 0)
    }

    /** Clicks the card's action with the label on the tab's view; the screen it opens (waiting up to [seconds]). */
    private fun clickAction(menu: ComposeActivity, root: View, label: Int, seconds: Int): Intent {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        shadowOf(Looper.getMainLooper()).idle()
        val actions = texts(root).filter { it.text.toString() == app.getString(label) }
        for (action in actions) {
            action.performClick()
            var next: Intent? = null
            awaitUntil(seconds) { next = shadowOf(menu).nextStartedActivity ?: shadowOf(app).nextStartedActivity; next != null }
            if (next != null) return next!!
        }
        throw AssertionError("no action opened a screen: " + actions.map { "${it.tag} ${it.hasOnClickListeners()} ${it.isShown} ${it.isEnabled}" })
    }

    /** The card balance form from the card's action, its second PIN typed and sent. */
    private fun sendBalance(pin: String): BalanceActivity {
        val next = openCardAction(R.string.card_balance)
        assertEquals(BalanceActivity::class.java.name, next.component!!.className)
        val activity = Robolectric.buildActivity(BalanceActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        picture(activity.window.decorView, "legacy", "balance-form")
        activity.vPasswordEditText.setText(pin)
        activity.cvv2EditText.setText("123")
        activity.findViewById<View>(R.id.transactionOkButton).performClick()
        return activity
    }

    private fun dialogSays(text: String) = CardPasswordActivityTest.dialogTexts().any { it.contains(text) }

    private fun allDialogs() = ShadowDialog.getShownDialogs().map { it.javaClass.simpleName + CardPasswordActivityTest.texts(it.window!!.decorView) }

    @Test
    fun cardBalanceFromTheCardsActionShowsTheBanksBalance() {
        server.addCard(DEVICE, CARD, "علی رضایی", "1111", "22222").balance(1250000).blockedAmount(250000)
        sendBalance("22222")
        assertTrue(allDialogs().toString(), awaitUntil { dialogSays("xxxx-۱۲۳۴") })
        // The whole balance and the withdrawable part, as the stand-in computed them.
        assertTrue(CardPasswordActivityTest.dialogTexts().toString(), dialogSays("۱,۲۵۰,۰۰۰"))
        assertTrue(dialogSays("۱,۰۰۰,۰۰۰"))
        picture(ShadowDialog.getLatestDialog().window!!.decorView, "legacy", "balance")
    }

    @Test
    fun aWrongSecondPinIsRefusedByTheBank() {
        server.addCard(DEVICE, CARD, "علی رضایی", "1111", "22222").balance(1250000)
        sendBalance("99999")
        // The result dialog gives the bank's words for the refusal; no balance is shown.
        assertTrue(allDialogs().toString(), awaitUntil { dialogSays("رمز دوم کارت اشتباه است.") })
        picture(ShadowDialog.getLatestDialog().window!!.decorView, "legacy", "balance-refused")
        assertTrue(CardPasswordActivityTest.dialogTexts().none { it.contains("xxxx-۱۲۳۴") })
    }

    @Test
    fun blockingTheCardFromItsActionBlocksItAtTheBank() {
        server.addCard(DEVICE, CARD, "علی رضایی", "1111", "22222").balance(1250000)
        val next = openCardAction(R.string.card_block)
        assertEquals(CardBlockIPGActivity::class.java.name, next.component!!.className)
        val activity = Robolectric.buildActivity(CardBlockIPGActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.vPasswordEditText.setText("22222")
        activity.cvv2EditText.setText("123")
        activity.findViewById<View>(R.id.transactionOkButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The app asks to confirm the block of the card's number; nothing is sent before.
        assertTrue(allDialogs().toString(), dialogSays(CARD))
        assertEquals("1", server.card(CARD).state())
        (ShadowDialog.getLatestDialog() as AppAlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(allDialogs().toString(),
            awaitUntil { dialogSays(app.getString(R.string.card_BlockSuccess)) })
        assertEquals("2", server.card(CARD).state())
    }

    @Test
    fun cardStatementFromTheCardsActionListsTheBanksMovements() {
        val day = 24 * 60 * 60 * 1000L
        server.addCard(DEVICE, CARD, "علی رضایی", "1111", "22222").post(System.currentTimeMillis() - 3 * day, 2_000_000)
            .post(System.currentTimeMillis() - 2 * day, -120_000).post(System.currentTimeMillis() - day, -350_000)
        val next = openCardAction(R.string.card_invoice)
        assertEquals(CardInvoiceActivity::class.java.name, next.component!!.className)
        val activity = Robolectric.buildActivity(CardInvoiceActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.vPasswordEditText.setText("22222")
        activity.cvv2EditText.setText("123")
        activity.findViewById<View>(R.id.transactionOkButton).performClick()
        var report: Intent? = null
        assertTrue(allDialogs().toString(), awaitUntil { report = shadowOf(activity).nextStartedActivity; report != null })
        assertEquals(CardInvoiceReportActivity::class.java.name, report!!.component!!.className)
        val screen = Robolectric.buildActivity(CardInvoiceReportActivity::class.java, report).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        picture(screen.window.decorView, "legacy", "statement")
        val rows = CardPasswordActivityTest.texts(screen.contentPanel)
        // The withdrawal first (newest), then the deposit, as the bank listed them.
        val out = rows.indexOf(app.getString(R.string.invoice_Debt))
        val into = rows.indexOf(app.getString(R.string.invoice_Cred))
        assertTrue(rows.toString(), out in 0 until into)
        assertTrue(rows.toString(), rows.contains("۳۵۰۰۰۰") && rows.contains("۱۲۰۰۰۰") && rows.contains("۲۰۰۰۰۰۰"))
        // Three movements, three rows one under another, each as wide as the window's statement.
        val panel = screen.contentPanel
        val widths = (0 until panel.childCount).map { panel.getChildAt(it).width }
        assertEquals(3, panel.childCount)
        assertTrue("$widths of ${panel.width}", panel.width > 600 && widths.all { it == panel.width })
    }

    /** The bank user's login (the card's services of the "Other" tab and the bank user's card tab stand behind it). */
    private fun bankLogin() {
        val user = server.addUser("user1", "Passw0rd!")
        user.addDeposit("0101-12345-1", "سپرده جاری", 5_000_000)
        BankUserHomeEndpoints.addSourceCard(user, CARD, "علی رضایی", "0101-12345-1")
        TestAndroidKeyStore.install()
        DepositListFragmentTest.prepareDevice(app)
        DepositListFragmentTest.bankLogin("user1", "Passw0rd!")
        DepositListFragmentTest.waitFor("the post-login config") { BankingUtils.postLoginConfig != null }
    }

    @Test
    fun otherItem22ListsTheCardServicesAndTheBlockAsksTheBanksCards() {
        server.addCard(DEVICE, CARD, "علی رضایی", "1111", "22222")
        bankLogin()
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTabsScreens.Other))
            .putExtra("composeStartRoute", TopLevelTabsScreens.Other)
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val other = menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.Other.toString()) as SettingsMenuFragment
        val item = (0 until other.adapter.count).first { (other.adapter.getItem(it) as? RequestData)?.typeCode == 22 }
        other.listView.performItemClick(other.adapter.getView(item, null, other.listView), item, item.toLong())
        val next = shadowOf(menu).nextStartedActivity
        assertEquals(CardOperationListActivity::class.java.name, next.component!!.className)
        val services = Robolectric.buildActivity(CardOperationListActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        picture(services.window.decorView, "legacy", "card-services")
        // The bank user's card services: the block among them; it asks the bank for its cards first.
        val rows = (0 until services.adapter.count).map { services.adapter.getItem(it) }.filterIsInstance<RequestData>()
        assertTrue(rows.map { it.typeCode }.toString(), rows.map { it.typeCode }.containsAll(listOf(1, 6)))
        val block = (0 until services.adapter.count).first { (services.adapter.getItem(it) as? RequestData)?.typeCode == 1 }
        services.listView.performItemClick(services.adapter.getView(block, null, services.listView), block, block.toLong())
        var list: Intent? = null
        assertTrue(allDialogs().toString(), awaitUntil {
            list = shadowOf(services).nextStartedActivity ?: shadowOf(app).nextStartedActivity; list != null })
        assertEquals(CardListMultiPurposeActivity::class.java.name, list!!.component!!.className)
        val cards = Robolectric.buildActivity(CardListMultiPurposeActivity::class.java, list).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(CARD), cards.filteredCards.map { it.number })
    }

    /**
     * The bank user's card tab (ZaltanoCardListFragment, where the card's action "change the card's deposit" stands)
     * with [CARD] as the user's source card, and that action: the bank's card list is asked for, then the change
     * screen opens.
     */
    private fun openMainDepositChange(): ChangeMainAccountOfCardActivity {
        bankLogin()
        val tab = TopLevelTab.BANK_USER_SOURCE_CARD_LIST
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(tab.route))
            .putExtra("composeStartRoute", tab.route)
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = menu.supportFragmentManager
            .findFragmentByTag(TopLevelTabsScreens.BankUserSourceCardList.toString()) as ZaltanoCardListFragment
        DepositListFragmentTest.waitFor("the card list") { fragment.cards.isNotEmpty() }
        val next = clickAction(menu, fragment.requireView(), R.string.card_changeMainAccountOfCard, 20)
        assertEquals(ChangeMainAccountOfCardActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(ChangeMainAccountOfCardActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** The deposit picker's answer: the deposit the user chose there comes back to the change screen. */
    private fun choose(screen: ChangeMainAccountOfCardActivity, number: String) {
        EntitySourceDepositSelectActivity.selectedDeposit = Deposit().apply { this.number = number }
        screen.onActivityResult(1020, Activity.RESULT_OK, Intent())
        screen.findViewById<View>(R.id.transactionOkButton).performClick()
    }

    @Test
    fun changingTheCardsMainDepositFromItsActionChangesItAtTheBank() {
        server.addCard(DEVICE, CARD, "علی رضایی", "1111", "22222").deposit("0101-12345-1").deposit("0101-67890-2")
        val screen = openMainDepositChange()
        assertEquals(CARD, screen.card.accountNumber.replace("-", ""))
        picture(screen.window.decorView, "legacy", "main-deposit")
        // The picker is offered the main deposit the bank's card list named for this card.
        screen.depositButton.performClick()
        val pick = shadowOf(screen).nextStartedActivity
        assertEquals(EntitySourceDepositSelectActivity::class.java.name, pick.component!!.className)
        assertEquals("0101-12345-1", pick.getStringExtra("depositChosen"))
        choose(screen, "0101-67890-2")
        assertTrue(allDialogs().toString(), awaitUntil { dialogSays(app.getString(R.string.changeCardOfDepositAlert02)) })
        assertEquals("0101-67890-2", server.card(CARD).mainDeposit())
    }

    @Test
    fun aDepositNotLinkedToTheCardIsRefusedByTheBank() {
        server.addCard(DEVICE, CARD, "علی رضایی", "1111", "22222").deposit("0101-12345-1")
        val screen = openMainDepositChange()
        choose(screen, "0202-99999-9")
        // The bank's words for the refusal are shown; the card keeps its main deposit.
        assertTrue(allDialogs().toString(), awaitUntil { dialogSays("این سپرده به کارت متصل نیست.") })
        picture(ShadowDialog.getLatestDialog().window!!.decorView, "legacy", "main-deposit-refused")
        assertTrue(CardPasswordActivityTest.dialogTexts().none { it.contains(app.getString(R.string.changeCardOfDepositAlert02)) })
        assertEquals("0101-12345-1", server.card(CARD).mainDeposit())
    }
}
