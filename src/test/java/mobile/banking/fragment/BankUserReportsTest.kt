package mobile.banking.fragment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.bank.model.RequestData
import app.cheque2.DepositRepository
import app.cheque2.DigitalChequeIssueRepository
import app.cheque2.saveDigitalIxlaDor
import app.di2.ServiceComponent
import app.dialog2.InfoDialog
import app.session.api.ChequeRequestMarker
import countrequest.DepositCountRequest
import dagger.hilt.internal.GeneratedComponentManager
import glide.config.ChequeRegisterMapper
import glide.config.ChequeTransferMapper
import io.sentry.k2_2
import kotlinx.coroutines.runBlocking
import loan.model.LoanPayInstallmentResponse
import mob.banking.android.R
import mobile.banking.activity.BaseBelnotixReportListActivity
import mobile.banking.activity.BelnotixConfirmReportListActivity
import mobile.banking.activity.BelnotixGiveBackReportListActivity
import mobile.banking.activity.BelnotixRegisterReportListActivity
import mobile.banking.activity.BelnotixTransferReportListActivity
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.CardTransferReportListDBActivity
import mobile.banking.activity.DigitalChequeIssueReportListActivity
import mobile.banking.activity.ReportBelnotixActivity
import mobile.banking.activity.TaldeTroReportListActivity
import mobile.banking.dataSource.DigitalChequeIssueDataSource
import mobile.banking.database.entity.belnotix.PichakChequeConfirmReport
import mobile.banking.fragment.DepositListFragmentTest.Companion.bankLogin
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity
import mobile.banking.rest.entity.sayyad.BelnotixChequeRegisterModel
import mobile.banking.rest.entity.sayyad.BelnotixChequeTransferModel
import mobile.banking.rest.service.ReportService
import mobile.banking.session.SessionState
import app.report3.ReportManagerProvider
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
import org.robolectric.shadows.ShadowDialog
import stubs.bankserver.BankServer
import transferreportdata.TaldeTroReportDataSource
import transferreportmapper.TaldeTroReportMapper
import java.math.BigDecimal
import app.renlador.RenlaDorInternalPaperRequestDomainEntity
import chequereportdb.LorviNixDao
import mobile.banking.enums.ChequeFormat
import transfer.card.mapper.CardTransferReportEntityMapper
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity
import app.transfer.mapper.CardTransferReportMapper

/**
 * The reports tab of the bank user's menu (ActionOwnerFragment after the bank login, as ServicesActivity's tab opens
 * it): the kinds only the bank user is offered (the loan installment payments, the deposit transfers of the transfer
 * sheet, the cheque reports of the Belnotix menu) open their lists, which show the empty state with no stored report
 * and the reports the app has stored.
 */
@RunWith(RobolectricTestRunner::class)
class BankUserReportsTest {

    companion object {
        lateinit var server: BankServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = RuntimeEnvironment.getApplication()

    private val component: ServiceComponent
        get() = (app as GeneratedComponentManager<*>).generatedComponent() as ServiceComponent

    private lateinit var menu: ComposeActivity

    @Before
    fun setUp() {
        server.reset()
        server.addUser("user1", "Passw0rd!").addDeposit("0101-100-1", "سپرده جاری", 12_500_000)
        prepareDevice(app)
        bankLogin("user1", "Passw0rd!")
        // The reports tab, with the intent ServicesActivity gives it.
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTab.REPORT_LIST.route))
            .putExtra("composeStartRoute", TopLevelTab.REPORT_LIST.route)
        menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        compose.waitForIdle()
    }

    private val reports: ListView
        get() = (menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.ReportList.toString())
            as ActionOwnerFragment).reportList

    /** Taps the row of [typeCode] in [list] (a list of RequestData rows). */
    private fun tapRow(list: ListView, typeCode: Int) {
        val adapter = list.adapter
        val position = (0 until adapter.count).indexOfFirst { (adapter.getItem(it) as? RequestData)?.typeCode == typeCode }
        assertTrue("row $typeCode is listed", position >= 0)
        list.performItemClick(list, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tapReport(typeCode: Int) {
        tapRow(reports, typeCode)
        compose.waitForIdle()
    }

    private fun back() {
        compose.runOnUiThread { menu.navHostController.popBackStack() }
        compose.waitForIdle()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** The lists load off the main thread: runs the main looper until the text shows. */
    private fun awaitText(text: String) = waitFor(text, 10) { compose.waitForIdle(); shows(text) }

    /** The activity [from] started last, checked to be [type] and built. */
    private fun <T : Activity> started(from: Activity, type: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity ?: error("${type.simpleName} opens")
        assertEquals(type.name, next.component!!.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /** The Belnotix cheque report menu, opened from the reports tab. */
    private fun openChequeReports(): ReportBelnotixActivity {
        tapReport(10)
        return started(menu, ReportBelnotixActivity::class.java)
    }

    /** Opens the cheque report list of [typeCode] from the menu and waits until it shows its loaded state. */
    private fun <T : BaseBelnotixReportListActivity> openChequeList(typeCode: Int, type: Class<T>): T {
        val chequeMenu = openChequeReports()
        tapRow(chequeMenu.findViewById<ListView>(R.id.main_list_view)!!, typeCode)
        val list = started(chequeMenu, type)
        waitFor("the report list") { loaded(list) }
        return list
    }

    /** The list shows its loaded state: the empty view or the rows, not both (the layout starts with both). */
    private fun loaded(list: BaseBelnotixReportListActivity) =
        (list.binding.emptyView.visibility == View.VISIBLE) != (list.binding.reportListView.visibility == View.VISIBLE)

    private fun rowTexts(list: BaseBelnotixReportListActivity): List<String> {
        val view = list.binding.reportListView
        return (0 until view.adapter.count).flatMap { texts(view.adapter.getView(it, null, view)) }
    }

    /** Waits until [store] holds a report of the session's customer (the stores write on their own scope). */
    private fun awaitStored(store: ReportService) =
        waitFor("the stored report") { runBlocking { (store.getByToken(SessionState.customerNumber) as List<*>).isNotEmpty() } }

    @Test
    fun loanInstallmentReportsListTheStoredPayments() {
        tapReport(2)
        awaitText(app.getString(R.string.empty_list))
        back()

        // A paid installment's receipt as the payment stores it (InstallmentPaymentFlow: the cache mapper, the DAO).
        val loans = component.createLoanUseCase()
        val receipt = LoanPayInstallmentResponse(
            clientRequestId = "C1", transactionId = "T1", sourceDepositNumber = "0101-100-1", loanNumber = "L-77",
            loanName = "وام مسکن", isSettle = false, state = "S", paidAmount = 1_250_000L, transactionDate = "1405/09/24 13:10",
        )
        runBlocking { loans.databaseHolder.deleteDestinationDepositsByFilter(loans.loanPayInstallmentCacheMapper.toCacheEntity(receipt)) }
        tapReport(2)
        awaitText("1,250,000")
        assertTrue(shows(app.getString(R.string.loan_Name)))
        assertTrue(!shows(app.getString(R.string.empty_list)))
    }

    @Test
    fun depositTransferReportsListTheStoredTransfers() {
        // The transfer row asks for the kind of transfer; with no deposit transfer stored, the deposit choice alerts.
        chooseTransferKind(1)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.report_Alert6)))

        // A deposit transfer as the transfer repository stores it (TaldeTroReportDataSource).
        val request = DepositCountRequest()
        request.sourceDepositNumber = "0101-100-1"
        request.cydeRexNumber = "0202-300-3"
        request.destinationName = "علی رضایی"
        request.amount = "450000"
        request.status = "S"
        request.date = "1405/09/24"
        TaldeTroReportDataSource(ReportManagerProvider.getInstance().transferRecord, TaldeTroReportMapper()).insertTransfer(request)
        chooseTransferKind(1)
        val list = started(menu, TaldeTroReportListActivity::class.java)
        val shown = texts(list.window.decorView)
        assertTrue(shown.toString(), shown.any { "علی رضایی" in it })
    }

    @Test
    fun chequeRegisterReportsListTheStoredRegistrations() {
        val empty = openChequeList(1, BelnotixRegisterReportListActivity::class.java)
        assertEquals(View.VISIBLE, empty.binding.emptyView.visibility)

        // A registered cheque as the register service stores it (ChequeRegisterMapper, the register store).
        val model = BelnotixChequeRegisterModel.getInstance()
        model.belnotixId = "1111222233334444"
        model.amount = 3_000_000L
        model.bankCode = "017"
        val store = ChequeRequestMarker(app)
        store.insertRegisterChecque(ChequeRegisterMapper.toRegisterEntity(model, System.currentTimeMillis()))
        awaitStored(store)
        val list = openChequeList(1, BelnotixRegisterReportListActivity::class.java)
        assertTrue(rowTexts(list).toString(), rowTexts(list).any { "1111222233334444" in it })
    }

    @Test
    fun chequeConfirmReportsListTheStoredConfirmations() {
        val empty = openChequeList(2, BelnotixConfirmReportListActivity::class.java)
        assertEquals(View.VISIBLE, empty.binding.emptyView.visibility)

        // A confirmed cheque as the confirm view model stores it (PichakIxlaDorSave: the customer's report row).
        val store = DepositRepository(component.provider266.get() as mobile.banking.rest.service.apiService.PichakChequeConfirmApiService,
            component.provider283.get() as sayadcheque.BelnotixChequeConfirmDao)
        val report = PichakChequeConfirmReport(
            id = 0L, belnotixId = "5555666677778888", bankCode = "017", chequeStatusStr = app.getString(R.string.cheque_Accept), serialNo = "12", seriesNo = "A1",
            amount = "2000000", dueDate = "1405/10/01", agent = null, description = null,
            customerNumber = SessionState.customerNumber, date = "1405/09/24", time = "13:20", holders = null,
        )
        runBlocking { store.saveReport(report) }
        val list = openChequeList(2, BelnotixConfirmReportListActivity::class.java)
        assertTrue(rowTexts(list).toString(), rowTexts(list).any { "5555666677778888" in it })
    }

    @Test
    fun chequeTransferReportsListTheStoredTransfers() {
        val empty = openChequeList(3, BelnotixTransferReportListActivity::class.java)
        assertEquals(View.VISIBLE, empty.binding.emptyView.visibility)

        // A transferred cheque as the transfer service stores it (ChequeTransferMapper.toChequeEntity, the transfer store).
        val model = BelnotixChequeTransferModel.getInstance()
        model.belnotixId = "9999000011112222"
        val store = k2_2(app, 23)
        store.insertTransferChecque(ChequeTransferMapper.toChequeEntity(model, System.currentTimeMillis()))
        awaitStored(store)
        val list = openChequeList(3, BelnotixTransferReportListActivity::class.java)
        assertTrue(rowTexts(list).toString(), rowTexts(list).any { "9999000011112222" in it })
    }

    @Test
    fun chequeGiveBackReportsListTheStoredGiveBacks() {
        val empty = openChequeList(4, BelnotixGiveBackReportListActivity::class.java)
        assertEquals(View.VISIBLE, empty.binding.emptyView.visibility)

        // A given-back cheque as the transfer service stores it (ChequeTransferMapper.toTransferEntity, the give-back store).
        val model = BelnotixChequeTransferModel.getInstance()
        model.belnotixId = "3333444455556666"
        val store = k2_2(app, 22)
        store.insertReturnChecque(ChequeTransferMapper.toTransferEntity(model, System.currentTimeMillis()))
        awaitStored(store)
        val list = openChequeList(4, BelnotixGiveBackReportListActivity::class.java)
        assertTrue(rowTexts(list).toString(), rowTexts(list).any { "3333444455556666" in it })
    }

    /** The digital cheque issue row of the cheque report menu opens the issued cheques. */
    private fun openDigitalChequeList(): DigitalChequeIssueReportListActivity {
        val chequeMenu = openChequeReports()
        chequeMenu.findViewById<View>(R.id.chakad_row)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = started(chequeMenu, DigitalChequeIssueReportListActivity::class.java)
        waitFor("the report list") { loaded(list) }
        return list
    }

    @Test
    fun digitalChequeIssueReportsListTheIssuedCheques() {
        assertEquals(View.VISIBLE, openDigitalChequeList().binding.emptyView.visibility)

        // An issued digital cheque as the issue stores it (SaveIssuedChequeBlock: the data source's row, the issue DAO).
        val store = DigitalChequeIssueRepository(component.provider257.get() as mobile.banking.rest.service.apiService.DigitalChequeIssueApiService,
            component.provider258.get() as digitalcheque.DigitalChequeIssueDao)
        val request = IssueDigitalChequeRequestEntity(depositNumber = "0101-100-1", belnotixId = "7777888899990000",
            amount = BigDecimal(1_500_000), dueDate = "1405/10/15", receivers = ArrayList(), signers = ArrayList())
        runBlocking { store.saveDigitalIxlaDor(DigitalChequeIssueDataSource().prepareDataForInsert(request, System.currentTimeMillis())!!) }
        val list = openDigitalChequeList()
        assertTrue(rowTexts(list).toString(), rowTexts(list).any { "7777888899990000" in it })
    }

    /** The transfer row's sheet: [row] 1 is the deposit transfers, 2 the card transfers. */
    private fun chooseTransferKind(row: Int) {
        tapReport(1)
        ShadowDialog.getLatestDialog().findViewById<View>(if (row == 1) R.id.parentView1 else R.id.parentView2)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun cardTransferReportsOfTheBankUserListTheStoredTransfers() {
        // The card choice reads the customer's stored card transfers (Room); with none it alerts.
        chooseTransferKind(2)
        waitFor("the empty report alert") {
            texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.report_Alert6))
        }
        ShadowDialog.getLatestDialog().dismiss()

        // A card-to-card transfer's report as the transfer use case stores it (CardTransferUseCase: insertCardReport
        // through the report mapper into the card report cache).
        val report = CardTransferReportDomainEntity(reportId = "R-501")
        report.sourceCardNumber = "6037991234567890"
        report.destinationCardNumber = "5022291012345678"
        report.symeNexName = "مریم احمدی"
        report.amount = "250000"
        report.transactionDate = "1405/09/24 12:00"
        report.state = 0
        val cache = (component.database.get() as mobile.banking.database.AppDatabase).cardDao
        runBlocking { io.sentry.clientreport.d_2(CardTransferReportMapper(), cache).insertCardReport(report) }
        chooseTransferKind(2)
        waitFor("the card transfer list") { shadowOf(menu).peekNextStartedActivity() != null }
        val list = started(menu, CardTransferReportListDBActivity::class.java)
        waitFor("the stored transfer's row") {
            list.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.binding.recyclerView.layout(0, 0, 1080, 4000)
            list.binding.recyclerView.adapter?.itemCount == 1 && texts(list.binding.recyclerView).any { "1405/09/24" in it || "250,000" in it }
        }
    }

    /** The cheque deposit row of the cheque report menu: the report list, a Compose screen in its own ComposeActivity. */
    private fun openChequeDepositList() {
        val chequeMenu = openChequeReports()
        tapRow(chequeMenu.findViewById<ListView>(R.id.main_list_view)!!, 5)
        started(chequeMenu, ComposeActivity::class.java)
        compose.waitForIdle()
    }

    @Test
    fun chequeDepositReportsListTheStoredDeposits() {
        openChequeDepositList()
        awaitText(app.getString(R.string.empty_list))

        // A deposited cheque's report as the deposit stores it (SaveReportCoroutine: the request's report row, the
        // row mapper, the report DAO).
        val request = RenlaDorInternalPaperRequestDomainEntity(
            belnotixId = "4444555566667777", acquireDepositNumber = "0101-100-1", canBouncedCheque = false, reason = null,
            backChequeImage = null, frontChequeImage = null, amount = "8000000", dueDate = "1405/10/20", bankCode = "017",
            chequeSeries = "B2", chequeSerial = "34",
        )
        val row = (component.provider32.get() as CardTransferReportEntityMapper)
            .mapFromDomain(request.toReportEntity("1405/09/24", "13:30", ChequeFormat.Paper.name))
        runBlocking { (component.provider171.get() as LorviNixDao).create(row) }
        openChequeDepositList()
        awaitText("4444555566667777")
    }
}
