package mobile.banking.activity

import android.app.Application
import android.content.Intent
import android.content.DialogInterface
import android.os.Looper
import app.dialog2.AppAlertDialog
import android.view.View
import mob.banking.android.R
import mobile.banking.fragment.CardListFragmentTest
import mobile.banking.fragment.DepositListFragmentTest
import mobile.banking.fragment.ZaltanoCardListFragment
import mobile.banking.fragment.SettingsMenuFragment
import app.bank.model.RequestData
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.session.SessionState
import mobile.banking.testing.TestAndroidKeyStore
import mobile.banking.testing.awaitUntil
import mobile.banking.testing.picture
import mobile.banking.util.BankingUtils
import org.junit.Assert.assertEquals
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
import stubs.bankserver.BankServer
import stubs.bankserver.BankUserHomeEndpoints
import mobile.banking.testing.tap

/**
 * The bank user's card settings over the legacy message transport: a card's transaction limits from its
 * action "Card limits" on the bank user's card tab, a limit added (the list asked for again) and cancelled; the second PIN's kind (static, dynamic or both) of each card, from
 * "Other" item 22's row 6 (the card's dynamic second PIN), which offers its activation when no card has it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardLimitAndOtpTest {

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

    @Before
    fun setUp() {
        server.reset()
        CardListFragmentTest.prepareCardDevice(app)
        SessionState.loanDeposits = ArrayList()
        CardLimitationReportActivity.itemList.clear()
        ShadowDialog.reset()
        val user = server.addUser("user1", "Passw0rd!")
        user.addDeposit("0101-12345-1", "سپرده جاری", 5_000_000)
        BankUserHomeEndpoints.addSourceCard(user, CARD, "علی رضایی", "0101-12345-1")
        TestAndroidKeyStore.install()
        DepositListFragmentTest.prepareDevice(app)
        DepositListFragmentTest.bankLogin("user1", "Passw0rd!")
        DepositListFragmentTest.waitFor("the post-login config") { BankingUtils.postLoginConfig != null }
    }

    /** The bank user's card tab with [CARD]; its action with the [label] clicked; the screen that opens. */
    private fun openCardAction(label: Int): Intent {
        val tab = TopLevelTab.BANK_USER_SOURCE_CARD_LIST
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(tab.route))
            .putExtra("composeStartRoute", tab.route)
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = menu.supportFragmentManager
            .findFragmentByTag(TopLevelTabsScreens.BankUserSourceCardList.toString()) as ZaltanoCardListFragment
        DepositListFragmentTest.waitFor("the card list") { fragment.cards.isNotEmpty() }
        val root = fragment.requireView()
        layOut(root)
        val action = allTextViews(root).first { it.text.toString() == app.getString(label) && it.isEnabled }
        action.performClick()
        var next: Intent? = null
        assertTrue(allDialogs().toString(), awaitUntil { next = shadowOf(menu).nextStartedActivity ?: shadowOf(app).nextStartedActivity; next != null })
        return next!!
    }

    private fun layOut(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun allTextViews(view: View): List<android.widget.TextView> {
        val found = ArrayList<android.widget.TextView>()
        fun walk(v: View) {
            if (v is android.widget.TextView) found.add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return found
    }

    private fun openLimits(): CardLimitationReportActivity {
        val next = openCardAction(R.string.limitationCard_title)
        assertEquals(CardLimitationReportActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(CardLimitationReportActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    private fun dialogSays(text: String) = CardPasswordActivityTest.dialogTexts().any { it.contains(text) }

    /**
     * "Other" item 22 (the card services) and its row 6, the card's dynamic second PIN: the bank's card list is asked
     * for; with no card on the dynamic PIN the app offers its activation, which opens the list of the cards' second
     * PIN kinds.
     */
    private fun openSecondPinKinds(): CardOTPListActivity {
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTabsScreens.Other))
            .putExtra("composeStartRoute", TopLevelTabsScreens.Other)
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val other = menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.Other.toString()) as SettingsMenuFragment
        val item = (0 until other.adapter.count).first { (other.adapter.getItem(it) as? RequestData)?.typeCode == 22 }
        other.listView.performItemClick(other.adapter.getView(item, null, other.listView), item, item.toLong())
        val services = Robolectric.buildActivity(CardOperationListActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val row = (0 until services.adapter.count).first { (services.adapter.getItem(it) as? RequestData)?.typeCode == 6 }
        services.listView.performItemClick(services.adapter.getView(row, null, services.listView), row, row.toLong())
        assertTrue(allDialogs().toString(), awaitUntil { dialogSays(app.getString(R.string.alert_CardActivation)) })
        (ShadowDialog.getLatestDialog() as AppAlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var next: Intent? = null
        assertTrue(awaitUntil { next = shadowOf(services).nextStartedActivity ?: shadowOf(app).nextStartedActivity; next != null })
        assertEquals(CardOTPListActivity::class.java.name, next!!.component!!.className)
        val screen = Robolectric.buildActivity(CardOTPListActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        layOut(screen.window.decorView)
        return screen
    }

    private fun allDialogs() = ShadowDialog.getShownDialogs().map { CardPasswordActivityTest.texts(it.window!!.decorView) }

    @Test
    fun theDynamicSecondPinChosenForACardIsSetAtTheBank() {
        server.addCard(DEVICE, CARD, "علی رضایی", "1111", "22222").owner("0012345678", "09121234567").pin2ValidationType(1)
        val screen = openSecondPinKinds()
        picture(screen.window.decorView, "cards", "second-pin-kinds")
        assertEquals(listOf(CARD), screen.cards.map { it.number })
        val row = screen.listView.getChildAt(0)
        assertTrue(CardPasswordActivityTest.texts(row).toString(), CardPasswordActivityTest.texts(row).contains("5041-7210-0000-1234"))
        assertTrue(row.findViewById<android.widget.RadioButton>(R.id.pinStaticRadio).isChecked)
        // The user taps "dynamic": the bank sets it, and the row shows it chosen.
        val dynamic = row.findViewById<android.widget.RadioButton>(R.id.pinOTPRadio)
        dynamic.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertTrue(awaitUntil { server.card(CARD).pin2ValidationType() == 2 })
        assertTrue(awaitUntil { layOut(screen.window.decorView)
            screen.listView.getChildAt(0).findViewById<android.widget.RadioButton>(R.id.pinOTPRadio).isChecked })
    }

    @Test
    fun aCardWhoseSecondPinKindIsUnknownIsNotOffered() {
        server.addCard(DEVICE, CARD, "علی رضایی", "1111", "22222").pin2ValidationType(1)
        server.addCard(DEVICE, "5041721000005678", "علی رضایی", "1111", "22222").pin2ValidationType(0)
        val screen = openSecondPinKinds()
        // Only the card whose kind the bank names is listed; the other gets no choice.
        assertEquals(listOf(CARD), screen.cards.map { it.number })
    }

    @Test
    fun theCardsLimitsActionListsTheLimitsTheBankHolds() {
        server.addCard(DEVICE, CARD, "علی رضایی", "1111", "22222").limit(5_000_000, 5, "6", "1@4")
        val screen = openLimits()
        assertTrue(awaitUntil { CardLimitationReportActivity.itemList.isNotEmpty() })
        layOut(screen.window.decorView)
        val shown = CardPasswordActivityTest.texts(screen.binding.recycler)
        // The limit's most, its period, its kind of transaction and its terminals, as the bank keeps them.
        assertTrue(shown.toString(), shown.any { "5,000,000" in it && "ریال" in it })
        assertTrue(shown.toString(), shown.contains(mobile.banking.util.LimitPeriod.Month.getLabel(app)))
        assertTrue(shown.toString(), shown.contains(mobile.banking.util.LimitTransactionType.Purchase.getLabel(app)))
        picture(screen.window.decorView, "cards", "card-limits")
    }

    private lateinit var report: CardLimitationReportActivity
    private lateinit var addIntent: Intent

    /** The limits screen's "Add a limit": the add form for the card. */
    private fun openAddLimit(): CardLimitationAddActivity {
        report = openLimits()
        report.binding.button.performClick()
        val next = shadowOf(report).nextStartedActivity
        addIntent = next
        assertEquals(CardLimitationAddActivity::class.java.name, next.component!!.className)
        val form = Robolectric.buildActivity(CardLimitationAddActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return form
    }

    /** The form's kind of transaction row, and the kind with the label in the list it opens. */
    private fun chooseKind(form: CardLimitationAddActivity, label: String) {
        form.findViewById<View>(R.id.layout_operation_type).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = allViews(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<android.widget.ListView>().first()
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString().contains(label) ||
            CardPasswordActivityTest.texts(list.adapter.getView(it, null, list)).contains(label) }
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aLimitAddedFromTheLimitsScreenIsKeptByTheBank() {
        server.addCard(DEVICE, CARD, "علی رضایی", "1111", "22222")
        val form = openAddLimit()
        chooseKind(form, mobile.banking.util.LimitTransactionType.Purchase.getLabel(app))
        form.amountInput.setText("2,000,000")
        form.dailyRadio.isChecked = true
        picture(form.window.decorView, "cards", "card-limit-add")
        tap(form.findViewById<View>(R.id.ok_button), "the form's OK")
        // The bank keeps a daily limit of purchases on the card reader (the terminal a purchase limit goes with).
        assertTrue(allDialogs().toString(), awaitUntil { server.card(CARD).limits().size == 1 })
        val limit = server.card(CARD).limits()[0]
        assertEquals(listOf("2000000", "3", "6", "3"), limit.drop(1))
        // The form closes with its result, and the limits screen asks the bank again and lists the new limit.
        assertTrue(awaitUntil { form.isFinishing })
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(form).resultCode)
        shadowOf(report).receiveResult(addIntent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        assertTrue(awaitUntil { CardLimitationReportActivity.itemList.size == 1 })
        layOut(report.window.decorView)
        assertTrue(CardPasswordActivityTest.texts(report.binding.recycler).any { "2,000,000" in it })
    }

    /** The limits screen with the card's one limit listed; its row's "Remove" pressed and the cancel confirmed. */
    private fun cancelTheListedLimit(beforeConfirming: () -> Unit = {}): CardLimitationReportActivity {
        server.addCard(DEVICE, CARD, "علی رضایی", "1111", "22222").limit(5_000_000, 5, "6", "1@4")
        val screen = openLimits()
        assertTrue(awaitUntil { CardLimitationReportActivity.itemList.size == 1 })
        layOut(screen.window.decorView)
        screen.binding.recycler.getChildAt(0).findViewById<View>(R.id.cancel_relative_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(allDialogs().toString(), dialogSays(app.getString(R.string.limitationCard_cancel_confirm)))
        beforeConfirming()
        (ShadowDialog.getLatestDialog() as AppAlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return screen
    }

    @Test
    fun aLimitCancelledFromItsRowIsDroppedByTheBankAndTheList() {
        val screen = cancelTheListedLimit()
        assertTrue(allDialogs().toString(), awaitUntil { dialogSays(app.getString(R.string.limitationCard_alert4)) })
        assertTrue(server.card(CARD).limits().isEmpty())
        assertEquals(0, screen.adapter.itemCount)
    }

    @Test
    fun aLimitTheBankNoLongerHoldsIsNotCancelled() {
        // The limit was cancelled elsewhere after the list was shown: the bank refuses with its code, the row stays.
        val screen = cancelTheListedLimit { server.card(CARD).cancelLimit("5000000") }
        assertTrue(allDialogs().toString(), awaitUntil { dialogSays("60") })
        assertEquals(1, screen.adapter.itemCount)
    }

    @Test
    fun aLimitWithNoKindOfTransactionIsNotSent() {
        server.addCard(DEVICE, CARD, "علی رضایی", "1111", "22222")
        val form = openAddLimit()
        form.amountInput.setText("2,000,000")
        tap(form.findViewById<View>(R.id.ok_button), "the form's OK")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(allDialogs().toString(), dialogSays(app.getString(R.string.limitationCard_alert5)))
        assertTrue(server.card(CARD).limits().isEmpty())
    }

    /**
     * The card's action "One-time password": the bank's card list is asked for, the card's second PIN is one-time,
     * so the user confirms it is them with the code the bank sends to their mobile; then the card's one-time second
     * PIN is asked for (36$), the answer shown in a message box.
     */
    private fun askForTheCardsOneTimePin(validationType: Int) {
        server.user("user1").mobileNumber("09121234567")
        shadowOf(app).grantPermissions(android.Manifest.permission.RECEIVE_SMS)
        server.addCard(DEVICE, CARD, "علی رضایی", "1111", "22222").owner("0012345678", "09121234567").pin2ValidationType(validationType)
        val next = openCardAction(R.string.cardOtpConfig)
        assertEquals(ActivationCodeRequestInMBSActivity::class.java.name, next.component!!.className)
        assertEquals(CARD, next.getStringExtra("cardNumber"))
        val request = Robolectric.buildActivity(ActivationCodeRequestInMBSActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        request.findViewById<View>(R.id.buttonActivation).performClick()
        var verify: Intent? = null
        assertTrue(allDialogs().toString(), awaitUntil { verify = shadowOf(request).nextStartedActivity ?: shadowOf(app).nextStartedActivity; verify != null })
        val screen = Robolectric.buildActivity(ActivationCodeVerifyInMBSActivity::class.java, verify).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        screen.codeInput.setText(server.lastOtp("09121234567"))
        screen.findViewById<View>(R.id.activationCodeConfirm).performClick()
    }

    @Test
    fun theCardsOneTimePinActionShowsThePinTheBankIssued() {
        askForTheCardsOneTimePin(2)
        assertTrue(allDialogs().toString(), awaitUntil { server.card(CARD).oneTimePin2().let { it.isNotEmpty() && dialogSays(it) } })
        assertTrue(dialogSays(app.getString(R.string.card_Pin2_OTP)))
        picture(ShadowDialog.getLatestDialog().window!!.decorView, "cards", "card-one-time-pin")
    }

    @Test
    fun aCardOnTheStaticSecondPinGetsNoOneTimePin() {
        // The bank holds the card on the static second PIN: it refuses with its code and issues no PIN.
        askForTheCardsOneTimePin(1)
        assertTrue(allDialogs().toString(), awaitUntil { dialogSays("61") })
        assertEquals("", server.card(CARD).oneTimePin2())
    }

    @Test
    fun aCardTheBankDoesNotHoldGetsItsRefusal() {
        // No card of the bank's: the limit request is refused with its code, and no limit is listed.
        val screen = openLimits()
        assertTrue(allDialogs().toString(), awaitUntil { dialogSays("56") })
        assertTrue(CardLimitationReportActivity.itemList.isEmpty())
        assertEquals(0, screen.adapter.itemCount)
    }
}
