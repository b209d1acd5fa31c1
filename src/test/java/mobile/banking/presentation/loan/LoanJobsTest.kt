package mobile.banking.presentation.loan

import android.app.Activity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsDisplayed
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.printToString
import app.di3.FileCacheManager
import app.di3.FileSaver
import mob.banking.android.R
import androidx.recyclerview.widget.RecyclerView
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.SamatLoanInquiryActivity
import mobile.banking.activity.LoanListActivity2
import mobile.banking.activity.TopServicesActivity
import mobile.banking.activity.TopServicesResultHandler
import mobile.banking.enums.ServiceType
import mobile.banking.enums.Source
import mobile.banking.fragment.DepositListFragmentTest
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.LoanMenuFragment
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.util.BankingUtils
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
import stubs.bankserver.BankUserHomeEndpoints
import stubs.bankserver.LoanRequestEndpoints
import android.widget.ListView
import app.bank.model.RequestData
import mobile.banking.fragment.SettingsMenuFragment
import stubs.bankserver.NotebookEndpoints
import stubs.bankserver.SatchelEndpoints
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import mobile.banking.activity.PayInstallmentForOtherActivity
import mobile.banking.activity.EntitySourceDepositSelectActivity
import mobile.banking.activity.GenerateQRCodeForLoansActivity
import mobile.banking.activity.ScanLoanQRCodeActivity
import mobile.banking.activity.LoanInfoActivity
import android.view.ViewGroup
import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import mobile.banking.fragment.GenerateQRCodeForLoansFragment
import androidx.navigation.fragment.NavHostFragment
import wallet.state.WalletState
import java.time.LocalDate
import mobile.banking.testing.picture

/**
 * The bank user's loans from the loan tab's "my loans" (LoanScreens.List in the main menu's graph): a loan's detail
 * and contract, its installments and paying one, settling it early. The stand-in holds the loans with their
 * monthly installments; a payment lowers the debt and the deposit it is taken from.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoanJobsTest {

    companion object {
        lateinit var server: BankServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }

        const val LOAN = "0201-500-7"
        const val KIND = "وام خرید کالا"
        const val OTHER_LOAN = "0301.700.9"
        const val OTHER_NAME = "وام برادرم"
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.reset()
        BankingUtils.postLoginConfig = null
        val user = server.addUser("user1", "Passw0rd!").fullName("کاربر یک")
        user.addDeposit("0101-100-1", "سپرده جاری", 50_000_000)
        // Twelve monthly installments of 1,000,000; the first four fell due, three of them are paid.
        val start = LocalDate.now().minusMonths(4).minusDays(5)
        BankUserHomeEndpoints.addLoan(user, LOAN, KIND, 12_000_000, 9_000_000, start.toString(), start.plusMonths(12).toString())
        DepositListFragmentTest.prepareDevice(app)
        WalletState.reset() // a new run of the app: no saved destinations loaded yet
        // The file cache is the process's: a new run of the app (this test's application) starts it afresh.
        for (holder in listOf(FileCacheManager::class.java, FileSaver::class.java)) {
            holder.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        // So is the UI dispatcher the request list's pages come through (AndroidUiDispatcher.Main): a dispatch an
        // earlier test left scheduled, its message dropped with that test's looper, holds every later one. Its
        // callback runs what is queued and clears the mark, as the looper would have.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        (AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(ui) as Runnable).run()
    }

    /** After the bank login, the loan tab's "my loans" with the stand-in's loans listed. */
    private fun openMyLoans(): ComposeActivity {
        val menu = openLoanItem(0)
        waitForText(menu, KIND)
        return menu
    }

    /** After the bank login, the loan tab with its item at [position] clicked. */
    private fun openLoanItem(position: Int): ComposeActivity {
        DepositListFragmentTest.bankLogin("user1", "Passw0rd!")
        DepositListFragmentTest.waitFor("the post-login config") { BankingUtils.postLoginConfig != null }
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTab.LOAN_ACTIONS_LIST.route))
            .putExtra("composeStartRoute", TopLevelTab.LOAN_ACTIONS_LIST.route)
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = menu.supportFragmentManager
            .findFragmentByTag(TopLevelTabsScreens.LoanActionsList.toString()) as LoanMenuFragment
        tab.listView.performItemClick(tab.listView, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
        return menu
    }

    /** The activity that [from] started last, built and shown. */
    private fun <T : Activity> started(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun waitForView(activity: Activity, text: String) {
        try {
            DepositListFragmentTest.waitFor("\"$text\"") {
                shadowOf(Looper.getMainLooper()).idle()
                texts(activity.window.decorView).any { text in it }
            }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + texts(activity.window.decorView) + "; dialogs: " +
                ShadowDialog.getShownDialogs().map { texts(it.window?.decorView) })
        }
    }

    private fun route(menu: ComposeActivity) = menu.navHostController.currentDestination?.route.orEmpty()

    private fun dump(menu: ComposeActivity) = "screen " + route(menu) + ": " +
        compose.onAllNodes(isRoot(), useUnmergedTree = true).printToString(Int.MAX_VALUE).replace('\u00A0', ' ') +
        "; dialogs: " + ShadowDialog.getShownDialogs().map { texts(it.window?.decorView) }

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun waitForText(menu: ComposeActivity, text: String, seconds: Int = 20) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            compose.waitForIdle()
            if (shown(text)) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for \"$text\"; " + dump(menu))
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun click(text: String) {
        compose.onAllNodesWithText(text, substring = true)[0].assertIsDisplayed().assertIsEnabled().performClick()
        compose.waitForIdle()
    }

    /** The top services' loan item (TopServicesResultHandler) opens the loan list (LoanListActivity2). */
    @Test
    fun theTopServicesLoanItemOpensTheLoanList() {
        DepositListFragmentTest.bankLogin("user1", "Passw0rd!")
        val top = Robolectric.buildActivity(TopServicesActivity::class.java).get()
        TopServicesResultHandler(top).onSourceSelected(null, Source.Source1, ServiceType.Loan)
        val list = started(top, LoanListActivity2::class.java)
        assertTrue(list.findViewById<View>(R.id.mainListView) != null)
    }

    @Test
    fun aLoanOpensItsDetailAndItsContract() {
        val menu = openMyLoans()
        picture(menu, "loans", "loan-list")
        click(KIND)
        waitForText(menu, LOAN)
        assertTrue(dump(menu), "Details" in route(menu))
        assertTrue(dump(menu), shown("12,000,000") && shown("9,000,000"))
        picture(menu, "loans", "loan-detail")
        // The list's download icon fetches the loan's contract, which the app saves and opens.
        menu.navHostController.popBackStack()
        waitForText(menu, KIND)
        compose.onAllNodesWithContentDescription(app.getString(R.string.loan_download_contact))[0].performClick()
        var opened: Intent? = null
        try {
            DepositListFragmentTest.waitFor("the contract opened") {
                compose.waitForIdle()
                opened = opened ?: shadowOf(app).nextStartedActivity
                opened != null
            }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
        assertEquals(dump(menu), Intent.ACTION_VIEW, opened!!.action)
        assertEquals("application/pdf", opened!!.type)
        val saved = app.cacheDir.walk().filter { it.name.startsWith("loan_contract") }.toList()
        assertEquals(saved.toString(), 1, saved.size)
        val pdf = saved[0].readText(Charsets.ISO_8859_1)
        assertTrue(pdf, pdf.startsWith("%PDF") && LOAN in pdf)
    }

    @Test
    fun anInstallmentIsPaidFromADeposit() {
        val menu = openMyLoans()
        click(app.getString(R.string.loan_Installment_And_Pay))
        waitForText(menu, "1,000,000")
        picture(menu, "loans", "installment-list")
        click("1,000,000")
        waitForText(menu, app.getString(R.string.loan_installment_number))
        picture(menu, "loans", "installment-detail")
        click(app.getString(R.string.loan_PayInstallment))
        DepositListFragmentTest.waitFor("the pay screen") { compose.waitForIdle(); "PayInstallment" in route(menu) }
        compose.waitForIdle()
        picture(menu, "loans", "pay-installment")
        // The source deposit from the sheet that "choose" opens, then the pay button.
        click(app.getString(R.string.choose))
        click("0101-100-1")
        compose.onAllNodes(hasText(app.getString(R.string.loan_PayInstallment)) and hasClickAction())[0].performScrollTo().performClick()
        compose.waitForIdle()
        try {
            DepositListFragmentTest.waitFor("the payment") { server.user("user1").deposit("0101-100-1").balance() == 49_000_000L }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
        // The stand-in lowered the debt by the installment; the app shows its success and stores the receipt,
        // whose details the success sheet opens.
        assertEquals(8_000_000L, BankUserHomeEndpoints.loanRemaining(server.user("user1"), LOAN))
        waitForText(menu, "پرداخت قسط با موفقیت انجام شد")
        picture(menu, "loans", "pay-installment-done")
        click(app.getString(R.string.cmd_detail))
        DepositListFragmentTest.waitFor("the receipt") { compose.waitForIdle(); "LoanPayInstallmentReportDetails" in route(menu) }
        waitForText(menu, LOAN)
        assertTrue(dump(menu), shown("1,000,000") && shown("0101-100-1"))
        picture(menu, "loans", "pay-installment-receipt")
    }

    @Test
    fun anAmountOverTheDebtIsRefused() {
        val menu = openMyLoans()
        // The loan row's "pay an installment": the pay screen with the amount of the installments due.
        compose.onAllNodes(hasText(app.getString(R.string.loan_PayInstallment)) and hasClickAction())[0].performClick()
        DepositListFragmentTest.waitFor("the pay screen") { compose.waitForIdle(); "PayInstallment" in route(menu) }
        // The installments due now: the overdue one and the next.
        waitForText(menu, "2,000,000")
        click(app.getString(R.string.choose))
        click("0101-100-1")
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("9500000")
        compose.waitForIdle()
        compose.onAllNodes(hasText(app.getString(R.string.loan_PayInstallment)) and hasClickAction())[0].performScrollTo().performClick()
        compose.waitForIdle()
        // Over the installment's amount the screen asks first; "OK" sends it, and the server refuses it.
        compose.onAllNodes(hasText(app.getString(R.string.cmd_Ok)) and hasClickAction()).run { get(fetchSemanticsNodes().size - 1) }.performClick()
        waitForText(menu, "مبلغ از بدهی تسهیلات بیشتر است")
        assertEquals(50_000_000L, server.user("user1").deposit("0101-100-1").balance())
        assertEquals(9_000_000L, BankUserHomeEndpoints.loanRemaining(server.user("user1"), LOAN))
    }

    @Test
    fun aLoanIsSettledEarly() {
        val menu = openMyLoans()
        // The loan row's settle action: the debt inquiry, a deposit, the confirm screen, the settlement.
        click(app.getString(R.string.loan_PayInstallment_immediate))
        DepositListFragmentTest.waitFor("the settlement inquiry") { compose.waitForIdle(); "SettlementInquiry" in route(menu) }
        waitForText(menu, "9,000,000")
        picture(menu, "loans", "settlement-inquiry")
        click(app.getString(R.string.choose))
        click("0101-100-1")
        compose.onAllNodes(hasText(app.getString(R.string.loan_settlement_ok_button_text)) and hasClickAction())[0].performClick()
        compose.waitForIdle()
        try {
            DepositListFragmentTest.waitFor("the confirm screen") { compose.waitForIdle(); "SettlementConfirm" in route(menu) }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
        compose.waitForIdle()
        picture(menu, "loans", "settlement-confirm")
        assertTrue(dump(menu), shown("9,000,000") && shown("0101-100-1"))
        compose.onAllNodes(hasText(app.getString(R.string.cmd_Ok)) and hasClickAction())[0].performClick()
        compose.waitForIdle()
        try {
            DepositListFragmentTest.waitFor("the settlement") { server.user("user1").deposit("0101-100-1").balance() == 41_000_000L }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
        assertEquals(0L, BankUserHomeEndpoints.loanRemaining(server.user("user1"), LOAN))
        waitForText(menu, "تسویه یکجا با موفقیت انجام شد")
        picture(menu, "loans", "settlement-done")
    }

    @Test
    fun theCentralBankInquiryListsTheUsersLoans() {
        val menu = openLoanItem(3)
        val samat = started(menu, SamatLoanInquiryActivity::class.java)
        // The stand-in's record of the loan: its amount, the overdue installment, what is left of the debt.
        waitForView(samat, "12,000,000")
        picture(samat, "loans", "samat-list")
        val list = samat.findViewById<RecyclerView>(R.id.samatListRv)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        waitForView(samat, "9,000,000")
        assertTrue(texts(samat.window.decorView).toString(), texts(samat.window.decorView).any { "1,000,000" in it })
        picture(samat, "loans", "samat-detail")
    }

    @Test
    fun aUserWithoutLoansGetsTheCentralBanksEmptyList() {
        BankUserHomeEndpoints.loansOf(server.user("user1")).clear()
        val menu = openLoanItem(3)
        val samat = started(menu, SamatLoanInquiryActivity::class.java)
        DepositListFragmentTest.waitFor("the empty view") {
            shadowOf(Looper.getMainLooper()).idle()
            samat.findViewById<View>(R.id.empty_view).visibility == View.VISIBLE
        }
        assertEquals(0, samat.findViewById<RecyclerView>(R.id.samatListRv).adapter?.itemCount ?: 0)
    }

    @Test
    fun aLoanRequestIsSentWithItsLifeInsurance() {
        val menu = openLoanItem(1)
        DepositListFragmentTest.waitFor("the request form") { compose.waitForIdle(); "SubmitRequest" in route(menu) }
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("60000000")
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("24")
        compose.onAllNodes(hasSetTextAction())[2].performTextReplacement("خرید خانه")
        compose.waitForIdle()
        // The deposit from the sheet of the user's hamyari deposits (loan-request/hamyari-deposits).
        click(app.getString(R.string.loan_request_select_deposit))
        waitForText(menu, "0101-100-1")
        click("0101-100-1")
        picture(menu, "loans", "loan-request")
        compose.onAllNodes(hasText(app.getString(R.string.loan_request_confirm_button)) and hasClickAction())[0].assertIsDisplayed().assertIsEnabled().performClick()
        compose.waitForIdle()
        try {
            DepositListFragmentTest.waitFor("the life insurance") { compose.waitForIdle(); "LifeInsurance" in route(menu) }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
        // The stand-in's life insurance of 60,000,000 over two years: 1 % a year.
        waitForText(menu, "1200000")
        picture(menu, "loans", "loan-request-insurance")
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.waitForIdle()
        compose.onAllNodes(hasClickAction()).run { get(fetchSemanticsNodes().size - 1) }.performClick()
        val user = server.user("user1")
        try {
            DepositListFragmentTest.waitFor("the request") { compose.waitForIdle(); LoanRequestEndpoints.requestSerials(user).isNotEmpty() }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
        assertEquals("1", LoanRequestEndpoints.requestState(user, LoanRequestEndpoints.requestSerials(user)[0]))
        waitForText(menu, "قرارداد با موفقیت ثبت شد")
        picture(menu, "loans", "loan-request-sent")
    }

    @Test
    fun aLoanRequestWithoutAmountIsRefused() {
        val menu = openLoanItem(1)
        DepositListFragmentTest.waitFor("the request form") { compose.waitForIdle(); "SubmitRequest" in route(menu) }
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("24")
        compose.onAllNodes(hasText(app.getString(R.string.loan_request_confirm_button)) and hasClickAction())[0].assertIsDisplayed().assertIsEnabled().performClick()
        waitForText(menu, "لطفا مبلغ درخواست تسهیلات را وارد نمایید")
        assertTrue(dump(menu), "SubmitRequest" in route(menu))
        assertTrue(LoanRequestEndpoints.requestSerials(server.user("user1")).isEmpty())
    }

    /** Another customer's loan at the bank, saved in the user's notebook. */
    private fun saveOthersLoan() {
        val other = server.addUser("user2", "Passw0rd!").fullName("کاربر دو")
        val start = LocalDate.now().minusMonths(2).minusDays(5)
        BankUserHomeEndpoints.addLoan(other, OTHER_LOAN, KIND, 6_000_000, 5_000_000, start.toString(), start.plusMonths(6).toString())
        NotebookEndpoints.save(server.user("user1"), "loan", OTHER_LOAN, OTHER_NAME)
    }

    /** After the bank login, another customer's loan saved in the notebook: the "Other" tab's item 3, its others' loans. */
    private fun openOthersLoans(): ComposeActivity {
        saveOthersLoan()
        DepositListFragmentTest.bankLogin("user1", "Passw0rd!")
        DepositListFragmentTest.waitFor("the post-login config") { BankingUtils.postLoginConfig != null }
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTabsScreens.Other))
            .putExtra("composeStartRoute", TopLevelTabsScreens.Other)
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        compose.waitForIdle()
        val tab = menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.Other.toString()) as SettingsMenuFragment
        val list = tab.requireView().findViewById<ListView>(R.id.mainListView)
        val position = (0 until tab.adapter.count).first { (tab.adapter.getItem(it) as? RequestData)?.typeCode == 3 }
        list.performItemClick(tab.adapter.getView(position, null, list), position, position.toLong())
        compose.waitForIdle()
        waitForText(menu, app.getString(R.string.notebook_other_loan_title))
        click(app.getString(R.string.notebook_other_loan_title))
        waitForText(menu, OTHER_NAME)
        picture(menu, "loans", "others-loans")
        return menu
    }

    /** The saved loan's row opens the payment of another's installment: its deposit chosen, the amount typed, paid. */
    private fun payOthersInstallment(menu: ComposeActivity, name: String, amount: String) {
        click(name)
        try {
            DepositListFragmentTest.waitFor("the pay screen") { compose.waitForIdle(); "PayInstallment" in route(menu) }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
        waitForText(menu, app.getString(R.string.choose))
        click(app.getString(R.string.choose))
        click("0101-100-1")
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement(amount)
        compose.waitForIdle()
        picture(menu, "loans", "pay-other-installment")
        compose.onAllNodes(hasText(app.getString(R.string.loan_PayInstallment)) and hasClickAction())[0].performClick()
        compose.waitForIdle()
    }

    @Test
    fun anotherCustomersInstallmentIsPaidFromTheNotebooksSavedLoan() {
        val menu = openOthersLoans()
        payOthersInstallment(menu, OTHER_NAME, "1500000")
        // The bank takes the amount from the payer's deposit and lowers the other customer's debt.
        try {
            DepositListFragmentTest.waitFor("the payment") { server.user("user1").deposit("0101-100-1").balance() == 48_500_000L }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
        assertEquals(3_500_000L, BankUserHomeEndpoints.loanRemaining(server.user("user2"), OTHER_LOAN))
        waitForText(menu, "پرداخت قسط با موفقیت انجام شد")
        picture(menu, "loans", "pay-other-installment-done")
    }

    @Test
    fun aSavedLoanTheBankDoesNotKnowIsRefused() {
        NotebookEndpoints.save(server.user("user1"), "loan", "0999.1.1", "وام ناشناس")
        val menu = openOthersLoans()
        payOthersInstallment(menu, "وام ناشناس", "1500000")
        waitForText(menu, "تسهیلاتی با این شماره یافت نشد")
        assertEquals(50_000_000L, server.user("user1").deposit("0101-100-1").balance())
        assertEquals(5_000_000L, BankUserHomeEndpoints.loanRemaining(server.user("user2"), OTHER_LOAN))
    }

    @Test
    fun anApprovedLoanRequestIsSignedFromTheRequestList() {
        val user = server.user("user1")
        val serial = LoanRequestEndpoints.addRequest(user, "0101-100-1", 30_000_000, 12)
        LoanRequestEndpoints.approve(user, serial)
        val menu = openLoanItem(2)
        waitForText(menu, "30,000,000", 40)
        picture(menu, "loans", "loan-request-list")
        click(app.getString(R.string.loan_request_confirm))
        try {
            DepositListFragmentTest.waitFor("the signature") { compose.waitForIdle(); "LoanRequestSignature" in route(menu) }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
        picture(menu, "loans", "loan-request-signature")
        // The accept box enables the sign button.
        compose.onAllNodes(isToggleable())[0].assertIsDisplayed().performClick()
        compose.waitForIdle()
        compose.onAllNodes(hasText(app.getString(R.string.loan_request_confirm_button)) and hasClickAction())[0].assertIsDisplayed().assertIsEnabled().performClick()
        compose.waitForIdle()
        try {
            DepositListFragmentTest.waitFor("the signature sent") { compose.waitForIdle(); LoanRequestEndpoints.requestState(user, serial) == "22" }
            DepositListFragmentTest.waitFor("back at the list") { compose.waitForIdle(); "LoanRequestList" in route(menu) }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
    }

    /**
     * My loans' "pay someone else's installment": the loan chosen among the saved ones, its name asked of the bank
     * (loan/information), then the legacy payment screen of another's installment with the number and the bank's
     * name; the payer's deposit picked there and [amount] typed, "Pay" sends it over the message transport (type 39).
     */
    private fun payOthersInstallmentFromMyLoans(amount: String): PayInstallmentForOtherActivity {
        saveOthersLoan()
        val menu = openMyLoans()
        click(app.getString(R.string.loan_PayInstallment_Other))
        waitForText(menu, OTHER_NAME)
        picture(menu, "loans", "pay-other-select")
        click(OTHER_NAME)
        var next: Intent? = null
        try {
            DepositListFragmentTest.waitFor("the pay screen") {
                compose.waitForIdle()
                next = next ?: shadowOf(menu).nextStartedActivity ?: shadowOf(app).nextStartedActivity
                next != null
            }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
        assertEquals(PayInstallmentForOtherActivity::class.java.name, next!!.component?.className)
        val screen = Robolectric.buildActivity(PayInstallmentForOtherActivity::class.java, next).setup()
        val pay = screen.get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(pay.window.decorView)
        assertTrue(shown.toString(), OTHER_LOAN in shown && KIND in shown)
        pay.sourceDepositButton.performClick()
        val pick = shadowOf(pay).nextStartedActivityForResult ?: error("the deposit picker opens")
        val picker = Robolectric.buildActivity(EntitySourceDepositSelectActivity::class.java, pick.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = picker.dragListView.recyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 4000)
        (0 until (rows.adapter?.itemCount ?: 0)).mapNotNull { rows.findViewHolderForAdapterPosition(it)?.itemView }
            .first { "0101-100-1" in texts(it).joinToString() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(pay).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        screen.pause().resume() // back on the pay screen
        shadowOf(Looper.getMainLooper()).idle()
        pay.amountEditText.setText(amount)
        picture(pay, "loans", "pay-other-legacy")
        pay.findViewById<View>(R.id.loan_pay_ok_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return pay
    }

    /** Waits until a dialog shows [text]. */
    private fun waitForDialog(text: String) {
        val shown = { ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window?.decorView) } }
        try {
            DepositListFragmentTest.waitFor("a dialog with $text", 40) {
                shadowOf(Looper.getMainLooper()).idle()
                shown().any { dialog -> dialog.any { text in it } }
            }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; dialogs: " + shown())
        }
    }

    @Test
    fun anotherCustomersLoanChosenInMyLoansIsPaidOverTheMessageTransport() {
        payOthersInstallmentFromMyLoans("1500000")
        waitForDialog(app.getString(R.string.loan_Alert3))
        assertEquals(48_500_000L, server.user("user1").deposit("0101-100-1").balance())
        assertEquals(3_500_000L, BankUserHomeEndpoints.loanRemaining(server.user("user2"), OTHER_LOAN))
    }

    @Test
    fun anAmountOverTheOthersDebtIsRefusedOverTheMessageTransport() {
        payOthersInstallmentFromMyLoans("9000000")
        // The result dialog names the bank's refusal code (LoanEndpoints.OVER_DEBT, 4402) as the app formats it.
        waitForDialog("4,402")
        assertEquals(50_000_000L, server.user("user1").deposit("0101-100-1").balance())
        assertEquals(5_000_000L, BankUserHomeEndpoints.loanRemaining(server.user("user2"), OTHER_LOAN))
    }

    @Test
    fun aLoansRowOpensItsQrFormWhichRefusesAnEmptyAmount() {
        val menu = openMyLoans()
        // The row's QR icon opens the loan's QR form with its number (GenerateQRCodeForLoansActivity's graph).
        compose.onAllNodesWithContentDescription(app.getString(R.string.generate_qr_code_button_content_description))[0]
            .performClick()
        compose.waitForIdle()
        val qr = started(menu, GenerateQRCodeForLoansActivity::class.java)
        waitForView(qr, LOAN)
        picture(qr, "loans", "loan-qr-form")
        val host = qr.supportFragmentManager.findFragmentById(R.id.revokeNavHost) as NavHostFragment
        val form = host.childFragmentManager.primaryNavigationFragment as GenerateQRCodeForLoansFragment
        // Making the code without an amount is refused by the form's check; nothing is made.
        form.binding.buttonWithProgress.button.performClick()
        waitForDialog(app.getString(R.string.loan_Alert9))
        assertEquals(null, form.viewModel.qrResult.value)
    }

    @Test
    fun aQrCodeNotInTheBanksLoanFormIsRefusedByMyLoansScanner() {
        val menu = openMyLoans()
        click(app.getString(R.string.loan_PayInstallment_Other))
        waitForText(menu, app.getString(R.string.notebook_other_loan_title))
        // The select screen's QR icon asks for the camera, then opens the loan QR scanner.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        compose.onAllNodesWithContentDescription(app.getString(R.string.qrCode))[0].performClick()
        compose.waitForIdle()
        val scan = shadowOf(menu).nextStartedActivityForResult ?: throw AssertionError("the scanner opens; " + dump(menu))
        assertEquals(ScanLoanQRCodeActivity::class.java.name, scan.intent.component?.className)
        val scanner = Robolectric.buildActivity(ScanLoanQRCodeActivity::class.java, scan.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        picture(scanner, "loans", "loan-qr-scanner")
        // A picture from the gallery: a QR holding a loan's fields as plain text, not in the bank's loan QR form.
        scanner.galleryTextView.performClick()
        val pick = shadowOf(scanner).nextStartedActivityForResult ?: error("the gallery opens")
        val matrix = QRCodeWriter().encode("{\"ln\":\"$OTHER_LOAN\",\"bc\":\"070\",\"t\":\"loan\"}", BarcodeFormat.QR_CODE, 300, 300)
        val image = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        for (x in 0 until 300) for (y in 0 until 300) image.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        val file = File(app.cacheDir, "loan-qr.png")
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitForDialog(app.getString(R.string.QRCodeError))
        assertTrue("the scanner stays open", !scanner.isFinishing)
    }

    @Test
    fun theLoanNumberFormShowsItsQrScanIcon() {
        // The installment payment by a typed loan number (LoanInfoActivity) puts its QR scan icon in its header.
        val form = Robolectric.buildActivity(LoanInfoActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val header = form.findViewById<ViewGroup>(R.id.relative_header)
        assertEquals(1, header.childCount)
        assertTrue("the scan icon is shown", header.getChildAt(0).isShown)
    }

    @Test
    fun anInstallmentPaidFromASatchelDepositWaitsInItsSatchel() {
        val deposit = server.user("user1").addDeposit("0101-200-2", "سپرده مشترک", 20_000_000)
        SatchelEndpoints.open(deposit)
        val menu = openMyLoans()
        compose.onAllNodes(hasText(app.getString(R.string.loan_PayInstallment)) and hasClickAction())[0].performClick()
        DepositListFragmentTest.waitFor("the pay screen") { compose.waitForIdle(); "PayInstallment" in route(menu) }
        waitForText(menu, "2,000,000")
        click(app.getString(R.string.choose))
        click("0101-200-2")
        // A satchel deposit asks the request's title and description for its signers (its expiry is given).
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("قسط آذر")
        compose.onAllNodes(hasSetTextAction())[2].performTextReplacement("قسط وام خرید کالا")
        compose.waitForIdle()
        picture(menu, "loans", "pay-installment-satchel")
        compose.onAllNodes(hasText(app.getString(R.string.loan_PayInstallment)) and hasClickAction())[0].performScrollTo().performClick()
        compose.waitForIdle()
        try {
            DepositListFragmentTest.waitFor("the request in the satchel") { compose.waitForIdle(); SatchelEndpoints.references(deposit).isNotEmpty() }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + dump(menu))
        }
        // The payment waits in the deposit's satchel for its signatures; nothing moves until it is carried out.
        waitForText(menu, "درخواست با موفقیت ثبت شد")
        picture(menu, "loans", "pay-installment-satchel-done")
        val request = SatchelEndpoints.operation(SatchelEndpoints.references(deposit)[0])!!
        assertEquals("2", request.state)
        assertTrue(request.description, request.description.startsWith("قسط آذر"))
        assertEquals(20_000_000L, deposit.balance())
        assertEquals(9_000_000L, BankUserHomeEndpoints.loanRemaining(server.user("user1"), LOAN))
    }
}
