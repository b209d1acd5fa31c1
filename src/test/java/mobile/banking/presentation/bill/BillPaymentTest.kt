package mobile.banking.presentation.bill

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.fragment.ActionOwnerFragment
import mobile.banking.fragment.DepositListFragmentTest.Companion.bankLogin
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.presentation.bill.navigation.BillNavigation
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.session.SessionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import stubs.bankserver.BankUserHomeEndpoints
import mobile.banking.fragment.ZaltanoCardListFragment
import mobile.banking.testing.TestAndroidKeyStore
import mobile.banking.presentation.bill.navigation.BillScreens
import java.io.File

/**
 * Bills: the bill menu (MobileScreens.Bill on the screen BillNavigation.screenFor gives a deposit), the inquiry by
 * bill id and payment id, and the payment by deposit with its one-time code, paid at the stand-in (the deposit's
 * balance falls, the bill is marked paid); the payment in the reports tab's bill list and its details.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BillPaymentTest {

    companion object {
        lateinit var server: BankServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }

        const val MOBILE = "09120000000"
        const val DEPOSIT = "0101-100-1"
        const val BILL_ID = "1234567019"
        const val PAYMENT_ID = "25050100"
        const val COMPANY = "شرکت آب و فاضلاب"
        const val CARD = "6037991234567893"
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.reset()
        server.addUser("user1", "Passw0rd!").fullName("کاربر یک").mobileNumber(MOBILE)
            .addDeposit(DEPOSIT, "سپرده جاری", 10_000_000)
        server.addBill(BILL_ID, PAYMENT_ID, COMPANY)
        TestAndroidKeyStore.install()
        prepareDevice(app)
        bankLogin("user1", "Passw0rd!")
        waitFor("the deposits") { SessionState.depositsByKey.containsKey(DEPOSIT) }
    }

    private fun composeTexts(): List<String> = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        fun walk(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                (node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf("[" + it.text + "]") } ?: emptyList()) +
                node.children.flatMap { walk(it) }
        walk(root)
    }

    private fun dump(menu: ComposeActivity) = "screen " + menu.navHostController.currentDestination?.route + ": " +
        composeTexts() + "; dialogs: " + ShadowDialog.getShownDialogs().map { texts(it.window?.decorView) }

    private fun shown(text: String) = composeTexts().any { text in it }

    private fun await(menu: ComposeActivity, what: String, condition: () -> Boolean) = try {
        waitFor(what, 10) { compose.waitForIdle(); condition() }
    } catch (e: IllegalStateException) {
        throw AssertionError(e.message + "; " + dump(menu))
    }

    private fun picture(activity: ComposeActivity, name: String) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/bills").mkdirs()
        File("target/bills/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The bill menu as the bill graph opens it for a deposit, then its "bill id" item, the ids typed, "look up". */
    private fun inquire(billId: String, paymentId: String, lookUp: Boolean = true,
                        source: BillScreens = BillNavigation.screenFor(0, DEPOSIT, null)): ComposeActivity {
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.Bill)
            .putExtra("composeStartRoute", source)
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        await(menu, "the bill menu") { shown(app.getString(R.string.bill_menu_main)) }
        picture(menu, "1-menu")
        compose.onNodeWithText(app.getString(R.string.bill_menu_main)).performClick()
        await(menu, "the inquiry form") { shown(app.getString(R.string.bill_inquiry)) }
        // The bill id is typed a digit at a time (a longer jump is read as a paste from the clipboard).
        for (digit in billId) compose.onAllNodes(hasSetTextAction())[0].performTextInput(digit.toString())
        compose.onAllNodes(hasSetTextAction())[1].performTextInput(paymentId)
        compose.waitForIdle()
        picture(menu, "2-inquiry")
        if (lookUp) compose.onNodeWithText(app.getString(R.string.bill_inquiry)).performScrollTo().performClick()
        return menu
    }

    /** The whole payment: inquiry, "pay", the code sent to the user's mobile, "OK"; the success message shows. */
    private fun payByDeposit(): ComposeActivity {
        val menu = inquire(BILL_ID, PAYMENT_ID)
        await(menu, "the payment screen") { menu.navHostController.currentDestination?.route?.contains("BillPaymentScreen") == true }
        await(menu, "the bill's company and amount") { shown(COMPANY) && shown("250,000") }
        picture(menu, "3-payment")
        compose.onAllNodes(hasText(app.getString(R.string.pay_bill)) and hasClickAction())[0].performScrollTo().performClick()
        compose.waitForIdle()
        compose.onNodeWithText(app.getString(R.string.deposit_Two_Factor_SMS)).performClick()
        await(menu, "the code sent") { server.lastOtp(MOBILE) != null }
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(server.lastOtp(MOBILE)!!)
        compose.onNodeWithText(app.getString(R.string.cmd_Ok)).performClick()
        await(menu, "the success message") { shown("قبض با موفقیت پرداخت شد") }
        picture(menu, "4-paid")
        return menu
    }

    @Test
    fun payABillByDepositWithItsCode() {
        val menu = payByDeposit()
        assertTrue(server.bill(BILL_ID, PAYMENT_ID).isPaid)
        assertEquals(DEPOSIT, server.bill(BILL_ID, PAYMENT_ID).paidFrom())
        assertEquals(9_750_000L, server.user("user1").deposit(DEPOSIT).balance())
        // "Details" opens the stored payment's report.
        compose.onNodeWithText(app.getString(R.string.cmd_detail)).performClick()
        await(menu, "the payment's details") { menu.navHostController.currentDestination?.route?.contains("ReportDetails") == true }
        await(menu, "the details' texts") { shown(BILL_ID) && shown(PAYMENT_ID) }
        picture(menu, "5-details")
    }

    @Test
    fun thePaymentIsListedInTheReports() {
        val payment = payByDeposit()
        payment.finish()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTab.REPORT_LIST.route))
            .putExtra("composeStartRoute", TopLevelTab.REPORT_LIST.route)
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        compose.waitForIdle()
        val reports: ListView = (menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.ReportList.toString())
            as ActionOwnerFragment).reportList
        val position = (0 until reports.adapter.count).indexOfFirst { (reports.adapter.getItem(it) as? RequestData)?.typeCode == 4 }
        reports.performItemClick(reports, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
        // The payment's row: the kind of bill its id tells (a water bill) and the date it was paid.
        await(menu, "the bill reports") { shown(app.getString(R.string.bill_Water)) }
        picture(menu, "6-reports")
        compose.onNodeWithText(app.getString(R.string.bill_Water)).performClick()
        await(menu, "the payment's details") { menu.navHostController.currentDestination?.route?.contains("ReportDetails") == true }
        await(menu, "the details' texts") { shown(BILL_ID) && shown(PAYMENT_ID) }
    }

    @Test
    fun payABillByCardWithItsSecondPin() {
        // The user's source card as the card tab lists and stores it (zaltano/cards), drawing on the user's deposit;
        // the bank knows its second PIN.
        BankUserHomeEndpoints.addSourceCard(server.user("user1"), CARD, "کاربر یک", DEPOSIT)
        server.addCard("a1b2c3d4e5f60718", CARD, "کاربر یک", "1234", "5678901")
        val tab = TopLevelTab.BANK_USER_SOURCE_CARD_LIST
        val cards = Robolectric.buildActivity(ComposeActivity::class.java, Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(tab.route))
            .putExtra("composeStartRoute", tab.route)).setup().get()
        val fragment = cards.supportFragmentManager
            .findFragmentByTag(TopLevelTabsScreens.BankUserSourceCardList.toString()) as ZaltanoCardListFragment
        waitFor("the card list") { fragment.cards.isNotEmpty() }
        cards.finish()
        val menu = inquire(BILL_ID, PAYMENT_ID, source = BillNavigation.screenFor(1, null, CARD))
        await(menu, "the payment screen") { menu.navHostController.currentDestination?.route?.contains("BillPaymentScreen") == true }
        await(menu, "the bill's company and amount") { shown(COMPANY) && shown("250,000") }
        picture(menu, "8-card")
        // The card's expiry (year, month), its second PIN and its CVV2.
        for ((field, text) in listOf(0 to "08", 1 to "12", 2 to "5678901", 3 to "321")) {
            compose.onAllNodes(hasSetTextAction())[field].performTextInput(text)
        }
        compose.waitForIdle()
        picture(menu, "9-card-filled")
        compose.onAllNodes(hasText(app.getString(R.string.pay_bill)) and hasClickAction())[0].performScrollTo().performClick()
        await(menu, "the success message") { shown("قبض با موفقیت پرداخت شد") }
        assertEquals(CARD, server.bill(BILL_ID, PAYMENT_ID).paidFrom())
        assertEquals(9_750_000L, server.user("user1").deposit(DEPOSIT).balance())
    }

    @Test
    fun aBillAlreadyPaidIsRefused() {
        server.bill(BILL_ID, PAYMENT_ID).paidFrom("0202-300-3")
        val menu = inquire(BILL_ID, PAYMENT_ID)
        await(menu, "the refusal") { shown("این قبض قبلا پرداخت شده است") }
        picture(menu, "7-refused")
        assertTrue(menu.navHostController.currentDestination?.route?.contains("BillIdInquiryScreen") == true)
        assertEquals(10_000_000L, server.user("user1").deposit(DEPOSIT).balance())
    }

    @Test
    fun aBillIdWithAWrongCheckDigitIsNotLookedUp() {
        // The bill id's last digit is its check digit: 1234567018 fails the check, so "look up" stays off.
        inquire(BILL_ID.dropLast(1) + "8", PAYMENT_ID, lookUp = false)
        compose.onNodeWithText(app.getString(R.string.bill_inquiry)).assertIsNotEnabled()
        assertFalse(server.bill(BILL_ID, PAYMENT_ID).isPaid)
    }
}
