package mobile.banking.presentation.bill

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.webkit.WebView
import java.io.File
import mobile.banking.viewmodel.KeyValueViewModel
import android.widget.ListView
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.bank.model.RequestData
import app.network.errormapping.PersianDateUtils
import mob.banking.android.R
import app.dialog2.BillBottomSheetDialogFragment
import mobile.banking.activity.BillActivity
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.DatePickerActivity
import mobile.banking.fragment.GarmeTraConfirmFragment
import mobile.banking.fragment.GarmeTraInformationFragment
import mobile.banking.fragment.ActionOwnerFragment
import mobile.banking.fragment.DepositListFragmentTest.Companion.bankLogin
import mobile.banking.fragment.DepositListFragmentTest.Companion.depositTab
import mobile.banking.fragment.DepositListFragmentTest.Companion.openDepositTab
import mobile.banking.fragment.DepositListFragmentTest.Companion.rows
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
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
import org.robolectric.shadows.ShadowToast
import stubs.bankserver.BankServer
import stubs.bankserver.BankUserHomeEndpoints
import stubs.bankserver.SpecialOrganizationEndpoints
import mobile.banking.fragment.ZaltanoCardListFragment
import mobile.banking.testing.TestAndroidKeyStore
import mobile.banking.presentation.bill.navigation.BillScreens
import mobile.banking.testing.composeTexts
import mobile.banking.testing.picture
import mobile.banking.testing.tap

/**
 * Bills: the bill menu (MobileScreens.Bill on the screen BillNavigation.screenFor gives, opened by a deposit's or a
 * card's "bill" action), the inquiry by bill id and payment id, or of an electricity bill by its bill id, and the payment by deposit with its one-time code, paid at the stand-in (the deposit's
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
        /** An electricity bill (the bill id's type digit 2) of 320,000 rials. */
        const val POWER_BILL_ID = "7654321021"
        const val POWER_PAYMENT_ID = "32040570"
        const val POWER_COMPANY = "شرکت توزیع برق"
        /** A mobile number's two operator bills (the bill ids' type digit 5): the term's 150,000, so far 42,000. */
        const val MCI_MOBILE = "09121234567"
        const val MCI_BILL_ID = "9876543157"
        const val MCI_PAYMENT_ID = "15040700"
        const val MCI_NOW_BILL_ID = "9876543254"
        const val MCI_NOW_PAYMENT_ID = "4240809"
        /** A special organisation (the municipality) paid into its deposit, its bills (renewal dues) made of a file number. */
        const val ORGANIZATION = "شهرداری"
        const val ORGANIZATION_BILL = "عوارض نوسازی"
        const val ORGANIZATION_DEPOSIT = "0707-700-7"
        const val FILE_NUMBER = "شماره پرونده"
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

    private fun dump(menu: ComposeActivity) = "screen " + menu.navHostController.currentDestination?.route + ": " +
        compose.composeTexts(markEditable = true) + "; dialogs: " + ShadowDialog.getShownDialogs().map { texts(it.window?.decorView) }

    private fun shown(text: String) = compose.composeTexts(markEditable = true).any { text in it }

    private fun await(menu: ComposeActivity, what: String, condition: () -> Boolean) = try {
        waitFor(what, 10) { compose.waitForIdle(); condition() }
    } catch (e: IllegalStateException) {
        throw AssertionError(e.message + "; " + dump(menu))
    }

    /** The activity that [from] started, opened as Android would open it; [from] is left. */
    private fun started(from: ComposeActivity): ComposeActivity {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(ComposeActivity::class.java.name, next!!.component!!.className)
        from.finish()
        val screen = Robolectric.buildActivity(ComposeActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** The deposit tab, the row of [DEPOSIT] and its "bill" action: the bill graph it opens. */
    private fun openFromTheDepositAction(): ComposeActivity {
        val tabs = openDepositTab()
        val tab = depositTab(tabs)
        waitFor("the deposit rows") { rows(tab).any { row -> row.any { DEPOSIT in it } } }
        val list = tab.dragListView.recyclerView
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { DEPOSIT in texts(it).joinToString() }
        row.findViewById<View>(R.id.deposit_BillPayment_Layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return started(tabs)
    }

    /** The card tab (its source card synced from zaltano/cards) and the card's "bill" action: the bill graph it opens. */
    private fun openFromTheCardAction(): ComposeActivity {
        val tab = TopLevelTab.BANK_USER_SOURCE_CARD_LIST
        val cards = Robolectric.buildActivity(ComposeActivity::class.java, Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(tab.route))
            .putExtra("composeStartRoute", tab.route)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = cards.supportFragmentManager
            .findFragmentByTag(TopLevelTabsScreens.BankUserSourceCardList.toString()) as ZaltanoCardListFragment
        waitFor("the card list") { fragment.cards.isNotEmpty() }
        val root = fragment.requireView()
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        shadowOf(Looper.getMainLooper()).idle()
        fun find(view: View): TextView? = when {
            view is TextView && view.text.toString() == app.getString(R.string.card_bill) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(root)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return started(cards)
    }

    /** The bill menu that [menu] shows, its "bill id" item, the ids typed, "look up". */
    private fun inquire(billId: String, paymentId: String, lookUp: Boolean = true,
                        menu: ComposeActivity = openFromTheDepositAction()): ComposeActivity {
        await(menu, "the bill menu") { shown(app.getString(R.string.bill_menu_main)) }
        picture(menu, "bills", "1-menu")
        compose.onNodeWithText(app.getString(R.string.bill_menu_main)).performClick()
        await(menu, "the inquiry form") { shown(app.getString(R.string.bill_inquiry)) }
        // The bill id is typed a digit at a time (a longer jump is read as a paste from the clipboard).
        for (digit in billId) compose.onAllNodes(hasSetTextAction())[0].performTextInput(digit.toString())
        compose.onAllNodes(hasSetTextAction())[1].performTextInput(paymentId)
        compose.waitForIdle()
        picture(menu, "bills", "2-inquiry")
        if (lookUp) compose.onNodeWithText(app.getString(R.string.bill_inquiry)).performScrollTo().performClick()
        return menu
    }

    /** The whole payment: inquiry, "pay", the code sent to the user's mobile, "OK"; the success message shows. */
    private fun payByDeposit(): ComposeActivity {
        val menu = inquire(BILL_ID, PAYMENT_ID)
        await(menu, "the payment screen") { menu.navHostController.currentDestination?.route?.contains("BillPaymentScreen") == true }
        await(menu, "the bill's company and amount") { shown(COMPANY) && shown("250,000") }
        picture(menu, "bills", "3-payment")
        payWithTheCode(menu)
        picture(menu, "bills", "4-paid")
        return menu
    }

    /** On the payment screen: "pay", the code sent to the user's mobile, "OK"; the success message shows. */
    private fun payWithTheCode(menu: ComposeActivity) {
        compose.onAllNodes(hasText(app.getString(R.string.pay_bill)) and hasClickAction())[0].performScrollTo().performClick()
        compose.waitForIdle()
        compose.onNodeWithText(app.getString(R.string.deposit_Two_Factor_SMS)).performClick()
        await(menu, "the code sent") { server.lastOtp(MOBILE) != null }
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(server.lastOtp(MOBILE)!!)
        compose.onNodeWithText(app.getString(R.string.cmd_Ok)).performClick()
        await(menu, "the success message") { shown("قبض با موفقیت پرداخت شد") }
    }

    @Test
    fun payABillByDepositWithItsCode() {
        val menu = payByDeposit()
        assertTrue(server.bill(BILL_ID, PAYMENT_ID).isPaid)
        assertEquals(DEPOSIT, server.bill(BILL_ID, PAYMENT_ID).paidFrom())
        assertEquals(9_750_000L, server.user("user1").deposit(DEPOSIT).balance())
        // "Details" opens the stored payment's report: its fields, each under its label.
        compose.onNodeWithText(app.getString(R.string.cmd_detail)).performClick()
        await(menu, "the payment's details") { menu.navHostController.currentDestination?.route?.contains("ReportDetails") == true }
        await(menu, "the details' texts") { shown(BILL_ID) && shown(PAYMENT_ID) }
        for (label in listOf(R.string.transfer_Source, R.string.bill_Id, R.string.bill_Payment, R.string.bill_Inc, R.string.bill_Amount)) {
            assertTrue(app.getString(label) + "; " + dump(menu), shown(app.getString(label)))
        }
        assertTrue(dump(menu), shown(DEPOSIT) && shown(app.getString(R.string.bill_Water)) && shown("250,000") && shown(app.getString(R.string.report_Success)))
        assertFalse(dump(menu), shown("BillPaymentReportDomainEntity("))
        picture(menu, "bills", "5-details")
    }

    @Test
    fun thePaymentIsListedInTheReports() {
        val payment = payByDeposit()
        val menu = openTheBillReport(payment)
        await(menu, "the details' texts") { shown(BILL_ID) && shown(PAYMENT_ID) }
    }

    /** The reports tab's bill reports, after [payment] is left: the water bill's row opens its details. */
    private fun openTheBillReport(payment: ComposeActivity): ComposeActivity {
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
        picture(menu, "bills", "6-reports")
        compose.onNodeWithText(app.getString(R.string.bill_Water)).performClick()
        await(menu, "the payment's details") { menu.navHostController.currentDestination?.route?.contains("ReportDetails") == true }
        return menu
    }

    @Test
    fun payABillByCardWithItsSecondPin() {
        // The user's source card as the card tab lists and stores it (zaltano/cards), drawing on the user's deposit;
        // the bank knows its second PIN.
        BankUserHomeEndpoints.addSourceCard(server.user("user1"), CARD, "کاربر یک", DEPOSIT)
        server.addCard("a1b2c3d4e5f60718", CARD, "کاربر یک", "1234", "5678901")
        val menu = inquire(BILL_ID, PAYMENT_ID, menu = openFromTheCardAction())
        await(menu, "the payment screen") { menu.navHostController.currentDestination?.route?.contains("BillPaymentScreen") == true }
        await(menu, "the bill's company and amount") { shown(COMPANY) && shown("250,000") }
        picture(menu, "bills", "8-card")
        // The card's expiry (year, month), its second PIN and its CVV2.
        for ((field, text) in listOf(0 to "08", 1 to "12", 2 to "5678901", 3 to "321")) {
            compose.onAllNodes(hasSetTextAction())[field].performTextInput(text)
        }
        compose.waitForIdle()
        picture(menu, "bills", "9-card-filled")
        compose.onAllNodes(hasText(app.getString(R.string.pay_bill)) and hasClickAction())[0].performScrollTo().performClick()
        await(menu, "the success message") { shown("قبض با موفقیت پرداخت شد") }
        assertEquals(CARD, server.bill(BILL_ID, PAYMENT_ID).paidFrom())
        assertEquals(9_750_000L, server.user("user1").deposit(DEPOSIT).balance())
    }

    @Test
    fun aCardPaymentWithAWrongSecondPinIsStoredAsFailed() {
        BankUserHomeEndpoints.addSourceCard(server.user("user1"), CARD, "کاربر یک", DEPOSIT)
        server.addCard("a1b2c3d4e5f60718", CARD, "کاربر یک", "1234", "5678901")
        val menu = inquire(BILL_ID, PAYMENT_ID, menu = openFromTheCardAction())
        await(menu, "the payment screen") { menu.navHostController.currentDestination?.route?.contains("BillPaymentScreen") == true }
        for ((field, text) in listOf(0 to "08", 1 to "12", 2 to "1111111", 3 to "321")) {
            compose.onAllNodes(hasSetTextAction())[field].performTextInput(text)
        }
        compose.onAllNodes(hasText(app.getString(R.string.pay_bill)) and hasClickAction())[0].performScrollTo().performClick()
        // The bank refuses the second PIN: nothing paid; the attempt is stored, and its details in the reports tab
        // say it failed and why.
        await(menu, "the refusal") { shown("رمز دوم کارت اشتباه است.") }
        assertFalse(server.bill(BILL_ID, PAYMENT_ID).isPaid)
        assertEquals(10_000_000L, server.user("user1").deposit(DEPOSIT).balance())
        val details = openTheBillReport(menu)
        await(details, "the details' texts") { shown(app.getString(R.string.report_Fail)) && shown("رمز دوم کارت اشتباه است.") }
        assertFalse(dump(details), shown(app.getString(R.string.report_Success)))
    }

    @Test
    fun aBillAlreadyPaidIsRefused() {
        server.bill(BILL_ID, PAYMENT_ID).paidFrom("0202-300-3")
        val menu = inquire(BILL_ID, PAYMENT_ID)
        await(menu, "the refusal") { shown("این قبض قبلا پرداخت شده است") }
        picture(menu, "bills", "7-refused")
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

    /** The deposit's bill menu, its "electricity bill" item, the bill id typed, "look up". */
    private fun inquireElectricity(billId: String): ComposeActivity {
        val menu = openFromTheDepositAction()
        await(menu, "the bill menu") { shown(app.getString(R.string.bill_menu_electrecity)) }
        compose.onNodeWithText(app.getString(R.string.bill_menu_electrecity)).performClick()
        await(menu, "the electricity form") { shown(app.getString(R.string.bill_inquiry)) }
        for (digit in billId) compose.onAllNodes(hasSetTextAction())[0].performTextInput(digit.toString())
        compose.waitForIdle()
        picture(menu, "bills", "10-electricity")
        compose.onNodeWithText(app.getString(R.string.bill_inquiry)).performScrollTo().performClick()
        return menu
    }

    @Test
    fun payAnElectricityBillByItsBillId() {
        server.addBill(POWER_BILL_ID, POWER_PAYMENT_ID, POWER_COMPANY)
        val menu = inquireElectricity(POWER_BILL_ID)
        // The inquiry by bill id alone finds the unpaid bill: its debt, paid with the payment id the bank gave.
        await(menu, "the payment screen") { menu.navHostController.currentDestination?.route?.contains("BillPaymentScreen") == true }
        await(menu, "the bill's debt") { shown("320,000") }
        picture(menu, "bills", "11-electricity-payment")
        payWithTheCode(menu)
        assertEquals(DEPOSIT, server.bill(POWER_BILL_ID, POWER_PAYMENT_ID).paidFrom())
        assertEquals(9_680_000L, server.user("user1").deposit(DEPOSIT).balance())
    }

    @Test
    fun anElectricityBillWithNothingUnpaidIsRefused() {
        server.addBill(POWER_BILL_ID, POWER_PAYMENT_ID, POWER_COMPANY).paidFrom("0202-300-3")
        val menu = inquireElectricity(POWER_BILL_ID)
        await(menu, "the refusal") { shown("بدهی پرداخت نشده ای برای این شناسه قبض نیست") }
        assertTrue(menu.navHostController.currentDestination?.route?.contains("BillElectricityInquiryScreen") == true)
        assertEquals(10_000_000L, server.user("user1").deposit(DEPOSIT).balance())
    }

    /** The deposit's bill menu, its "mobile bill" item (the bill host it starts), [mobile] typed, "look up". */
    private fun inquireMobile(mobile: String): GarmeTraInformationFragment {
        val menu = openFromTheDepositAction()
        await(menu, "the bill menu") { shown(app.getString(R.string.bill_menu_hamrah)) }
        compose.onNodeWithText(app.getString(R.string.bill_menu_hamrah)).performClick()
        compose.waitForIdle()
        val next = shadowOf(menu).nextStartedActivity
        assertEquals(BillActivity::class.java.name, next!!.component!!.className)
        val host = Robolectric.buildActivity(BillActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.supportFragmentManager.findFragmentById(R.id.navHost)!!
            .childFragmentManager.fragments.first() as GarmeTraInformationFragment
        fragment.binding.mobileInput.mobile = mobile
        picture(host, "bills", "12-mobile")
        tap(fragment.binding.actionButton, "the look-up button")
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun aMobileNumbersBillsAreShown() {
        server.addBill(MCI_BILL_ID, MCI_PAYMENT_ID, "همراه اول").forMobile(MCI_MOBILE, "MOBILE")
        server.addBill(MCI_NOW_BILL_ID, MCI_NOW_PAYMENT_ID, "همراه اول").forMobile(MCI_MOBILE, "MOBILENOW")
        val fragment = inquireMobile(MCI_MOBILE)
        // The sheet asks for both of the number's bills: the term's (150,000) and the one so far (42,000).
        waitFor("the mobile's bills") {
            shadowOf(Looper.getMainLooper()).idle()
            texts(fragment.billBottomSheetDialogFragment.view).let { shown -> shown.any { "150,000" in it } && shown.any { "42,000" in it } }
        }
    }

    @Test
    fun aWrongMobileNumberIsNotLookedUp() {
        val fragment = inquireMobile("0912345")
        val error = app.getString(R.string.mobile_validation_error)
        assertTrue(ShadowDialog.getShownDialogs().any { dialog -> texts(dialog.window?.decorView).any { error in it } })
        // No bill sheet opens.
        assertTrue(fragment.requireActivity().supportFragmentManager.fragments.none { it is BillBottomSheetDialogFragment })
    }

    /** The mobile number's term bill looked up and tapped in the bill sheet: the confirm step. */
    private fun confirmMobileBill(): GarmeTraConfirmFragment {
        server.addBill(MCI_BILL_ID, MCI_PAYMENT_ID, "همراه اول").forMobile(MCI_MOBILE, "MOBILE")
        val fragment = inquireMobile(MCI_MOBILE)
        val sheet = fragment.billBottomSheetDialogFragment
        waitFor("the term's bill") { shadowOf(Looper.getMainLooper()).idle(); texts(sheet.view).any { "150,000" in it } }
        sheet.binding.layoutTop.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.requireActivity().supportFragmentManager.findFragmentById(R.id.navHost)!!
            .childFragmentManager.fragments.first() as GarmeTraConfirmFragment
    }

    @Test
    fun theMobileBillsConfirmStepShowsTheBillAndItsDeposit() {
        val confirm = confirmMobileBill()
        picture(confirm.requireActivity(), "bills", "mobile-bill-confirm")
        // The term's bill as the stand-in gave it, the number it was looked up by, and the deposit it is paid from.
        val shown = texts(confirm.view)
        assertTrue(shown.toString(), listOf(MCI_BILL_ID, MCI_PAYMENT_ID, "150,000", MCI_MOBILE, DEPOSIT).all { value -> shown.any { value in it } })
    }

    /** The confirm step's periodic switch turned on and its form filled: the amount of each payment, their count, the start date. */
    private fun schedule(confirm: GarmeTraConfirmFragment, count: String) {
        confirm.viewBinding().enableSwitch.isChecked = true
        val form = confirm.viewBinding().periodicForm
        assertEquals(View.VISIBLE, form.visibility)
        form.binding.amountLayout.amountEdit.setText("200000")
        form.binding.firstEditText.setText(count)
        // the start date comes from the date picker the field opens
        tap(form.binding.dueDate.binding.input, "the start date")
        val asked = shadowOf(confirm.requireActivity()).nextStartedActivityForResult
        assertEquals(DatePickerActivity::class.java.name, asked.intent.component!!.className)
        shadowOf(confirm.requireActivity()).receiveResult(asked.intent, 303, Intent().putExtra("date", "1405/10/01"))
        shadowOf(Looper.getMainLooper()).idle()
        picture(confirm.requireActivity(), "bills", "mobile-bill-periodic")
        confirm.viewBinding().submitButton.performClick()
    }

    @Test
    fun aMobileBillsPaymentsAreScheduledFromTheDeposit() {
        schedule(confirmMobileBill(), "6")
        waitFor("the schedule") { shadowOf(Looper.getMainLooper()).idle(); server.user("user1").scheduledBillPayments().isNotEmpty() }
        val registered = server.user("user1").scheduledBillPayments()[0]
        assertEquals(listOf(DEPOSIT, MCI_MOBILE, 200_000L, 6L, "1405/10/01"),
            listOf("depositNumber", "mobileNumber", "amount", "count", "startDate").map { registered[it] })
        // Nothing is paid now; the user is told the payments are scheduled.
        assertFalse(server.bill(MCI_BILL_ID, MCI_PAYMENT_ID).isPaid)
        assertEquals(10_000_000L, server.user("user1").deposit(DEPOSIT).balance())
        waitFor("the message") {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowToast.getLatestToast()?.let { ShadowToast.getTextOfLatestToast() + texts(it.view) }.orEmpty()
                .contains(app.getString(R.string.bill_periodic_registered))
        }
    }

    @Test
    fun aScheduleWithoutItsCountIsRefused() {
        schedule(confirmMobileBill(), "")
        waitFor("the refusal") {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowDialog.getShownDialogs().any { d -> texts(d.window?.decorView).any { "تعداد پرداخت ها را وارد کنید." in it } }
        }
        assertTrue(server.user("user1").scheduledBillPayments().isEmpty())
    }

    @Test
    fun payAMobileBillFromTheDeposit() {
        val confirm = confirmMobileBill()
        val host = confirm.requireActivity()
        // "pay" on the confirm step: paid from the deposit the bill menu was opened with.
        confirm.viewBinding().submitButton.performClick()
        waitFor("the payment") { shadowOf(Looper.getMainLooper()).idle(); server.bill(MCI_BILL_ID, MCI_PAYMENT_ID).isPaid }
        assertEquals(9_850_000L, server.user("user1").deposit(DEPOSIT).balance())
        // The paid bill's report opens in the bill graph.
        waitFor("the report") { shadowOf(Looper.getMainLooper()).idle(); shadowOf(host).nextStartedActivity != null }
    }

    /**
     * The deposit's bill menu, its "organisations' bills" item, the organisation picked from the stand-in's list, its
     * field (the file number) and [amount] typed, "inquiry": the bill the bank makes for them.
     */
    private fun generateOrganizationBill(amount: String): ComposeActivity {
        addTheOrganization()
        val menu = openFromTheDepositAction()
        await(menu, "the bill menu") { shown(app.getString(R.string.bill_menu_special)) }
        compose.onNodeWithText(app.getString(R.string.bill_menu_special)).performClick()
        // The organisation row (its value drawn with no-break spaces) opens the stand-in's list of organisations.
        val choose = app.getString(R.string.bill_organizations).replace(' ', '\u00a0')
        await(menu, "the organisation form") { shown(choose) }
        compose.onNodeWithText(choose).performClick()
        await(menu, "the organisations") { compose.onAllNodes(hasText(ORGANIZATION) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        picture(menu, "bills", "13-organizations")
        // Each organisation is described by its bills' name, not by their fields.
        assertTrue(dump(menu), shown(ORGANIZATION_BILL) && !shown(FILE_NUMBER))
        compose.onAllNodes(hasText(ORGANIZATION) and hasClickAction()).onLast().performClick()
        // Its bill structure asked: the amount and the file number to fill (and the two descriptions).
        await(menu, "the organisation's fields") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 2 }
        // The amount, then the organisation's file number.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(amount)
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("4512")
        compose.waitForIdle()
        picture(menu, "bills", "14-organization-form")
        compose.onNodeWithText(app.getString(R.string.inquiry)).performScrollTo().performClick()
        return menu
    }

    @Test
    fun payAnOrganisationsBillFromTheDeposit() {
        val menu = generateOrganizationBill("300000")
        await(menu, "the payment screen") { menu.navHostController.currentDestination?.route?.contains("BillPaymentScreen") == true }
        await(menu, "the organisation and amount") { shown(ORGANIZATION) && shown("300,000") }
        picture(menu, "bills", "15-organization-payment")
        payWithTheCode(menu)
        // Paid by a transfer from the user's deposit into the organisation's.
        assertEquals(9_700_000L, server.user("user1").deposit(DEPOSIT).balance())
        assertEquals(300_000L, server.user("org1").deposit(ORGANIZATION_DEPOSIT).balance())
        // "Details" opens the stored payment's report: the organisation's deposit and name, and its field as typed.
        compose.onNodeWithText(app.getString(R.string.cmd_detail)).performClick()
        await(menu, "the payment's details") { menu.navHostController.currentDestination?.route?.contains("ReportDetails") == true }
        await(menu, "the details' texts") { shown(ORGANIZATION_DEPOSIT) && shown(ORGANIZATION) && shown(FILE_NUMBER) && shown("4512") }
        assertFalse(dump(menu), shown(app.getString(R.string.bill_Id)))
        // The payment's date: today, in the Persian calendar as the app writes it.
        val today = PersianDateUtils.formatTimestamp(System.currentTimeMillis(), " ").substringBefore(' ')
        assertTrue(dump(menu), shown(today))
        picture(menu, "bills", "16-organization-details")
    }

    @Test
    fun anOrganisationsBillOverTheBalanceIsRefused() {
        val menu = generateOrganizationBill("20000000")
        await(menu, "the refusal") { shown(app.getString(R.string.server_error)) }
        // The bank's own reason, told in a toast.
        assertEquals("موجودی سپرده کافی نیست.", ShadowToast.getTextOfLatestToast())
        assertTrue(menu.navHostController.currentDestination?.route?.contains("SpecialOrganizationScreen") == true)
        assertEquals(10_000_000L, server.user("user1").deposit(DEPOSIT).balance())
        assertEquals(0L, server.user("org1").deposit(ORGANIZATION_DEPOSIT).balance())
    }

    /** The municipality: another user's deposit that the stand-in names an organisation. */
    private fun addTheOrganization() {
        val municipality = server.addUser("org1", "Passw0rd!").fullName(ORGANIZATION)
        municipality.addDeposit(ORGANIZATION_DEPOSIT, "سپرده شهرداری", 0)
        SpecialOrganizationEndpoints.addOrganization(municipality, "21", ORGANIZATION, ORGANIZATION_BILL, ORGANIZATION_DEPOSIT, FILE_NUMBER)
    }

    @Test
    fun theBillFormsOrganisationsLinkShowsTheOrganisationsPage() {
        addTheOrganization()
        val menu = openFromTheDepositAction()
        await(menu, "the bill menu") { shown(app.getString(R.string.bill_menu_main)) }
        compose.onNodeWithText(app.getString(R.string.bill_menu_main)).performClick()
        await(menu, "the inquiry form") { shown(app.getString(R.string.bill_inquiry)) }
        val link = app.getString(R.string.bill_organizations)
        compose.onAllNodes(hasText(link) or hasText(link.replace(' ', '\u00a0')))[0].performScrollTo().performClick()
        await(menu, "the organisations page") { menu.navHostController.currentDestination?.route?.contains("OrganizationHtmlScreen") == true }
        // The page fetched from the bank, kept, and shown in the screen's web view.
        val page = File(KeyValueViewModel.getTemporaryPath(app, "bill_organization.html"))
        await(menu, "the page") { page.exists() }
        assertTrue(page.readText().contains(ORGANIZATION))
        fun webView(view: View): WebView? = when (view) {
            is WebView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
            else -> null
        }
        await(menu, "the page shown") { webView(menu.window.decorView)?.let { shadowOf(it).lastLoadedUrl }?.endsWith("bill_organization.html") == true }
    }
}
