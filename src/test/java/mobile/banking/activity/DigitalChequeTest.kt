package mobile.banking.activity

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import mobile.banking.adapter.ItemFactory
import app.bank.model.RequestData
import app.dialog2.AppAlertDialog
import app.dialog2.DigitalChequeBookDialog
import org.robolectric.shadows.ShadowToast
import ui.list.MenuListItem
import mob.banking.android.R
import mobile.banking.activity.CardPasswordActivityTest.Companion.dialogTexts
import mobile.banking.activity.ChequeHubTest.Companion.openHub
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.fragment.DigitalChequeRegisterFragment
import mobile.banking.fragment.DigitalChequeBookBelnotixIdListFragment
import mobile.banking.fragment.DigitalChequeIssueBasicInformationFragment
import mobile.banking.fragment.DigitalChequeIssuePreviewFragment
import mobile.banking.fragment.DigitalChequeIssueDetailsFragment
import mobile.banking.fragment.DigitalChequeReceiversFragment
import mobile.banking.util.AppUtils
import mobile.banking.fragment.DigitalChequeSatchelListFragment
import mobile.banking.fragment.DigitalChequeCashingInquiryResultFragment
import mobile.banking.fragment.DigitalLansaNexCashingFragment
import mobile.banking.fragment.DigitalChequeCashingBasicInformationFragment
import mobile.banking.fragment.DigitalChequeCashingPreviewFragment
import mobile.banking.fragment.DigitalChequeCashingDetailsFragment
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.ReportDigitalChequeBookFragment
import mobile.banking.fragment.ReportDigitalChequeBookListFragment
import mobile.banking.session.SessionState
import mobile.banking.database.entity.chakad.DigitalChequeIssueModelReport
import mobile.banking.database.entity.chakad.DigitalChequeReceiversModel
import mobile.banking.database.entity.chakad.DigitalChequeSignersModel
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
import stubs.bankserver.ChakadEndpoints
import stubs.bankserver.ChequeDepositEndpoints
import mobile.banking.testing.tap

/**
 * The Chakad digital cheques of the cheque hub (ChequeSettingListActivity, "Other" item 35): the
 * digital cheque book request (row 18), the report of the requested books (row 16) and the inquiry of a cheque's
 * cashing status (row 24), the cartable of the digital cheques drawn to the user (row 25), and the activation of the service (the hub's handler
 * for row 17, which the hub does not list), and the issue of a digital cheque on a leaf of the user's book (row 22) by a
 * user who got a digital certificate (DigitalCertificateTest's path).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DigitalChequeTest {

    companion object {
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
        server.addUser("user1", "Passw0rd!").fullName("کاربر یک").englishName("Karbar", "Yek").nationalCode("0012345679")
            .addDeposit("0101.500.1", "سپرده جاری", 10_000_000).type("5", "جاری", 5)
        mobile.banking.testing.TestAndroidKeyStore.install()
        prepareDevice(app)
    }

    /** The hub's row [typeCode] clicked once the user's deposits are in: the screen it starts, built as Android builds it. */
    private fun <T : android.app.Activity> openFromHub(typeCode: Int, screen: Class<T>): T {
        val hub = openHub()
        waitFor("the deposit's balance") { SessionState.depositsByKey.values.singleOrNull()?.isCurrencyRial == true }
        val position = (0 until hub.adapter.count).first { (hub.adapter.getItem(it) as? RequestData)?.typeCode == typeCode }
        hub.onRowClick(null, null, position)
        val next = shadowOf(hub).nextStartedActivity
        assertEquals(screen.name, next!!.component!!.className)
        return Robolectric.buildActivity(screen, next).setup().get()
    }

    private fun currentFragment(activity: FragmentActivity, host: Int): Fragment? =
        (activity.supportFragmentManager.findFragmentById(host) as NavHostFragment).childFragmentManager.let { it.primaryNavigationFragment ?: it.fragments.lastOrNull() }

    /** The row of the latest dialog's list that shows [title], clicked. */
    private fun pickFromDialog(title: String) {
        fun lists(v: View): List<ListView> = if (v is ListView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        val list = lists(ShadowDialog.getLatestDialog().window!!.decorView).single()
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as RequestData).title == title }
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The book request form of row 18, its one current deposit chosen already. */
    private fun openBookRequest(): DigitalChequeRegisterFragment {
        val screen = openFromHub(18, DigitalChequeBookActivity::class.java)
        val form = currentFragment(screen, R.id.navHostDigitalChequeBook) as DigitalChequeRegisterFragment
        assertEquals("0101.500.1", form.selectedDeposit?.number)
        return form
    }

    @Test
    fun aDigitalChequeBookIsRequestedForTheCurrentDeposit() {
        val form = openBookRequest()
        form.binding.secondButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        pickFromDialog("25")
        assertEquals("25", form.binding.secondButton.text.toString())
        picture(form.requireActivity(), "digital-cheque", "book-request")
        form.binding.buttonWithProgress.button.performClick()
        waitFor("the book requested") { ChakadEndpoints.books(server.user("user1")).isNotEmpty() }
        val book = ChakadEndpoints.books(server.user("user1")).single()
        assertEquals("0101.500.1", book.depositNumber)
        assertEquals(25, book.pageCount)
        waitFor("the success dialog") { dialogTexts().any { book.code in it } }
        assertTrue(dialogTexts().toString(), dialogTexts().contains(app.getString(R.string.digital_cheque_book_success_alert_title)))
    }

    @Test
    fun aBookRequestWithoutAPageCountIsRefused() {
        val form = openBookRequest()
        form.binding.buttonWithProgress.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialogTexts().toString(), dialogTexts().any { app.getString(R.string.digital_cheque_book_validator_page_count) in it })
        assertTrue(ChakadEndpoints.books(server.user("user1")).isEmpty())
    }

    /** The cheque book report of row 16, its one current deposit chosen already. */
    private fun openBookReport(): ReportDigitalChequeBookFragment {
        val screen = openFromHub(16, DigitalChequeBookActivity::class.java)
        val form = currentFragment(screen, R.id.navHostDigitalChequeBook) as ReportDigitalChequeBookFragment
        assertEquals("0101.500.1", form.binding.actionButton.text.toString())
        return form
    }

    @Test
    fun theChequeBooksOfTheDepositAreListed() {
        val user = server.user("user1")
        val older = ChakadEndpoints.addBook(user, "0101.500.1", 10, System.currentTimeMillis() - 86_400_000L)
        val newer = ChakadEndpoints.addBook(user, "0101.500.1", 50, System.currentTimeMillis())
        val form = openBookReport()
        form.binding.footerBinding.button.performClick()
        val screen = form.requireActivity()
        waitFor("the cheque book list") { currentFragment(screen, R.id.navHostDigitalChequeBook) is ReportDigitalChequeBookListFragment }
        val list = currentFragment(screen, R.id.navHostDigitalChequeBook) as ReportDigitalChequeBookListFragment
        waitFor("the rows") { (list.binding.listView.adapter?.itemCount ?: 0) == 2 }
        val recycler = list.binding.listView
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 720, 1280)
        val rows = (0 until recycler.childCount).map { texts(recycler.getChildAt(it)) }
        assertTrue(rows.toString(), newer.code in rows[0] && "50" in rows[0])
        assertTrue(rows.toString(), older.code in rows[1] && "10" in rows[1])
        picture(screen, "digital-cheque", "book-report")
    }

    @Test
    fun aRequestCodeThatFindsNoBookShowsNothing() {
        ChakadEndpoints.addBook(server.user("user1"), "0101.500.1", 10, System.currentTimeMillis())
        val form = openBookReport()
        form.binding.inputField.setText("9999999999")
        form.binding.footerBinding.button.performClick()
        waitFor("the empty answer") { dialogTexts().any { app.getString(R.string.list_empty) in it } }
        assertTrue(currentFragment(form.requireActivity(), R.id.navHostDigitalChequeBook) is ReportDigitalChequeBookFragment)
    }

    /** The cashing-status inquiry of row 24, the cheque's Sayad id typed and the inquiry pressed. */
    private fun inquireCashing(sayadId: String): DigitalChequeCashingActivity {
        val screen = openFromHub(24, DigitalChequeCashingActivity::class.java)
        val form = currentFragment(screen, screen.binding.fragmentContainer.id) as DigitalLansaNexCashingFragment
        form.binding.setNewMessagingNumberRow.binding.searchInput.setText(sayadId)
        shadowOf(Looper.getMainLooper()).idle()
        form.binding.loadingButton.button.performClick()
        return screen
    }

    @Test
    fun theCashingStatusOfAChequeIsShown() {
        ChakadEndpoints.addCashing(server.user("user1"), "1234567890123456", "0101.500.1", 20_000_000)
            .answered(3, "امضای صادرکننده با نمونه امضا مطابقت ندارد.")
        val screen = inquireCashing("1234567890123456")
        waitFor("the inquiry's result") { currentFragment(screen, screen.binding.fragmentContainer.id) is DigitalChequeCashingInquiryResultFragment }
        val result = currentFragment(screen, screen.binding.fragmentContainer.id)!!
        val shown = texts(result.requireView())
        assertTrue(shown.toString(), "رد شده" in shown && "امضای صادرکننده با نمونه امضا مطابقت ندارد." in shown && "1234567890123456" in shown)
        picture(screen, "digital-cheque", "cashing-status")
    }

    @Test
    fun aSayadIdThatIsNotSixteenDigitsIsRefused() {
        val screen = inquireCashing("12345678")
        waitFor("the refusal") { dialogTexts().any { app.getString(R.string.cheque_Alert33) in it } }
        assertTrue(currentFragment(screen, screen.binding.fragmentContainer.id) is DigitalLansaNexCashingFragment)
    }

    /** The cashing form of row 23 filled: the Sayad id typed, the deposit picked in the deposit chooser, the bounce choice answered (its second button). */
    private fun fillCashing(sayadId: String): Pair<DigitalChequeCashingActivity, DigitalChequeCashingBasicInformationFragment> {
        val screen = openFromHub(23, DigitalChequeCashingActivity::class.java)
        val form = currentFragment(screen, screen.binding.fragmentContainer.id) as DigitalChequeCashingBasicInformationFragment
        form.binding.inputRow.binding.searchInput.setText(sayadId)
        shadowOf(Looper.getMainLooper()).idle()
        form.binding.depositSource.findViewById<View>(R.id.selectDeposit).performClick()
        val chooser = shadowOf(screen).nextStartedActivityForResult
        assertEquals(EntitySourceDepositSelectActivity::class.java.name, chooser.intent.component!!.className)
        EntitySourceDepositSelectActivity.selectedDeposit = SessionState.depositsByKey.values.single()
        shadowOf(screen).receiveResult(chooser.intent, android.app.Activity.RESULT_OK, android.content.Intent())
        form.binding.radioButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        form.binding.includedBinding.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return screen to form
    }

    @Test
    fun aDigitalChequeTheUserHoldsIsCashedIntoTheChosenDeposit() {
        val user = server.user("user1")
        ChequeDepositEndpoints.registerCheque("1234567890123456", "7890123456", "70", 20_000_000, "1403/05/01", 2, "0012345679")
        ChakadEndpoints.addReceivedCheque(user, "1234567890123456", "صادرکننده یک", "IR820600000000000000000001", 20_000_000, "2026-03-01")
        val (screen, _) = fillCashing("1234567890123456")
        waitFor("the preview") { currentFragment(screen, screen.binding.fragmentContainer.id) is DigitalChequeCashingPreviewFragment }
        val preview = currentFragment(screen, screen.binding.fragmentContainer.id) as DigitalChequeCashingPreviewFragment
        waitFor("the cheque's rows") { "7890123456" in texts(preview.requireView()) }
        picture(screen, "digital-cheque", "cash-preview")
        preview.binding.firstItemBinding.button.performClick()
        waitFor("the cheque cashed") { ChakadEndpoints.cashings(user).isNotEmpty() }
        assertEquals(2, ChakadEndpoints.cashings(user).single().status())
        assertEquals(30_000_000, user.deposit("0101.500.1").balance())
        waitFor("the success dialog") { app.getString(R.string.digital_cheque_cashing_success_description) in dialogTexts() }
        picture(ShadowDialog.getLatestDialog().window!!.decorView, "digital-cheque", "cash-success")
        (ShadowDialog.getLatestDialog() as AppAlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the cashing's details") { currentFragment(screen, screen.binding.fragmentContainer.id) is DigitalChequeCashingDetailsFragment }
        val details = currentFragment(screen, screen.binding.fragmentContainer.id) as DigitalChequeCashingDetailsFragment
        val shown = texts(details.requireView())
        assertTrue(shown.toString(), "7890123456" in shown && "0101.500.1" in shown && "20,000,000" in shown)
        picture(screen, "digital-cheque", "cash-details")
    }

    @Test
    fun aChequeToCashWithAShortSayadIdIsRefused() {
        val (screen, form) = fillCashing("123456789")
        waitFor("the refusal") { dialogTexts().any { app.getString(R.string.cheque_Alert33) in it } }
        assertEquals(form, currentFragment(screen, screen.binding.fragmentContainer.id))
        assertTrue(ChakadEndpoints.cashings(server.user("user1")).isEmpty())
    }

    /** The cartable of row 25: the digital cheques drawn to the user. */
    private fun openCartable(): DigitalChequeSatchelListFragment {
        val screen = openFromHub(25, DigitalChequeSatchelActivity::class.java)
        return currentFragment(screen, screen.binding.container.id) as DigitalChequeSatchelListFragment
    }

    @Test
    fun theDigitalChequesDrawnToTheUserAreInTheCartable() {
        val user = server.user("user1")
        ChakadEndpoints.addReceivedCheque(user, "1234567890123456", "صادرکننده یک", "IR820600000000000000000001", 20_000_000, "2026-03-01")
        ChakadEndpoints.addReceivedCheque(user, "6543210987654321", "صادرکننده دو", "IR820600000000000000000002", 3_500_000, "2026-04-15")
        val list = openCartable()
        waitFor("the cheques") { (list.binding.recyclerView.adapter?.itemCount ?: 0) == 2 }
        val recycler = list.binding.recyclerView
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 720, 1280)
        val rows = (0 until recycler.childCount).map { texts(recycler.getChildAt(it)) }
        assertTrue(rows.toString(), "1234567890123456" in rows[0] && "20,000,000" in rows[0])
        assertTrue(rows.toString(), "6543210987654321" in rows[1] && "3,500,000" in rows[1])
        picture(list.requireActivity(), "digital-cheque", "cartable")
    }

    @Test
    fun theCartableOfAUserWhoseNationalCodeFailsItsCheckIsRefused() {
        server.user("user1").nationalCode("0012345678")
        val list = openCartable()
        waitFor("the refusal") { list.binding.loadingTryAgainView.tryAgainLayout?.visibility == View.VISIBLE }
        assertEquals(0, list.binding.recyclerView.adapter?.itemCount ?: 0)
    }

    /** The hub's handler for row 17 (added to its list, as the hub lists no such row): the activation sheet, once it knows the service's state. */
    private fun openActivation(): DigitalChequeBookDialog {
        val hub = openHub()
        waitFor("the deposit's balance") { SessionState.depositsByKey.values.singleOrNull()?.isCurrencyRial == true }
        @Suppress("UNCHECKED_CAST")
        (hub.adapter as android.widget.ArrayAdapter<Any>).add(MenuListItem(17, "activation", R.drawable.cheque_inquiry, hub, R.layout.view_simple_row))
        val position = (0 until hub.adapter.count).first { (hub.adapter.getItem(it) as? RequestData)?.typeCode == 17 }
        hub.onRowClick(null, null, position)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = hub.supportFragmentManager.findFragmentByTag("digitalChequeBook") as DigitalChequeBookDialog
        waitFor("the service's state") { app.getString(R.string.digital_cheque_book_state_deactivate_description) in texts(sheet.binding.root) }
        return sheet
    }

    @Test
    fun theDigitalChequeServiceIsActivated() {
        val sheet = openActivation()
        picture(sheet.binding.root, "digital-cheque", "activation")
        sheet.binding.progressInclude.button.performClick()
        waitFor("the service active") { ChakadEndpoints.isActive(server.user("user1")) }
        waitFor("the confirmation") { dialogTexts().any { app.getString(R.string.digital_cheque_book_text_success_activation_request_message) in it } }
    }

    @Test
    fun theServiceIsNotActivatedWithoutACurrentDeposit() {
        server.user("user1").deposit("0101.500.1").type("1", "قرض الحسنه", 1)
        val sheet = openActivation()
        sheet.binding.progressInclude.button.performClick()
        waitFor("the refusal") { ShadowToast.shownToastCount() > 0 }
        val shown = shadowOf(app).shownToasts.flatMap { texts(it.view) } + listOfNotNull(ShadowToast.getTextOfLatestToast()?.toString())
        assertTrue(shown.toString(), shown.any { "برای فعال کردن چک دیجیتال سپرده جاری لازم است." in it })
        assertTrue(!ChakadEndpoints.isActive(server.user("user1")))
    }

    /** The issue form of row 22 with the user's one current deposit chosen in the deposit chooser. */
    private fun openIssue(): DigitalChequeIssueActivity {
        val screen = openFromHub(22, DigitalChequeIssueActivity::class.java)
        val form = currentFragment(screen, screen.binding.fragmentContainer.id) as DigitalChequeIssueBasicInformationFragment
        form.binding.depositSource.findViewById<View>(R.id.selectDeposit).performClick()
        val chooser = shadowOf(screen).nextStartedActivityForResult
        assertEquals(EntitySourceDepositSelectActivity::class.java.name, chooser.intent.component!!.className)
        EntitySourceDepositSelectActivity.selectedDeposit = SessionState.depositsByKey.values.single()
        shadowOf(screen).receiveResult(chooser.intent, android.app.Activity.RESULT_OK, android.content.Intent())
        shadowOf(Looper.getMainLooper()).idle()
        waitFor("the deposit in the request") { form.viewModel.getIssueRequest().depositNumber == "0101.500.1" }
        return screen
    }

    @Test
    fun aDigitalChequeIsIssuedOnALeafOfTheUsersBook() {
        val user = server.user("user1")
        server.addUser("user2", "Passw0rd!").fullName("گیرنده دو").nationalCode("0084575948")
        val book = ChakadEndpoints.addBook(user, "0101.500.1", 10, System.currentTimeMillis())
        val leaf = ChakadEndpoints.leaves(book).first()
        val screen = openIssue()
        DigitalCertificateTest.issueCertificate("0101.500.1")
        val host = screen.binding.fragmentContainer.id
        (currentFragment(screen, host) as DigitalChequeIssueBasicInformationFragment).binding.cancelButton.performClick()
        waitFor("the book's leaves") { ((currentFragment(screen, host) as? DigitalChequeBookBelnotixIdListFragment)?.binding?.recycler?.adapter?.itemCount ?: 0) == 10 }
        val leaves = (currentFragment(screen, host) as DigitalChequeBookBelnotixIdListFragment).binding.recycler
        leaves.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        leaves.layout(0, 0, 720, 1280)
        assertTrue(texts(leaves.getChildAt(0)).toString(), texts(leaves.getChildAt(0)).any { leaf in it || leaf.substring(6) in it })
        leaves.getChildAt(0).performClick()
        waitFor("the form again") { currentFragment(screen, host) is DigitalChequeIssueBasicInformationFragment }
        val form = currentFragment(screen, host) as DigitalChequeIssueBasicInformationFragment
        waitFor("the leaf in the request") { form.viewModel.getIssueRequest().belnotixId == leaf }
        shadowOf(Looper.getMainLooper()).idle()
        picture(screen, "digital-cheque", "issue-form-empty")
        form.binding.amountLayout.amountEdit.setText("20000000")
        // the due date comes from the date picker the field opens
        form.binding.dueDate.binding.input.performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(DatePickerActivity::class.java.name, picker.intent.component!!.className)
        shadowOf(screen).receiveResult(picker.intent, 303, android.content.Intent().putExtra("date", "1405/06/31"))
        form.binding.reason.setReason(AppUtils.getPichakReasons(app).first())
        form.binding.reason.binding.inputRow.binding.searchInput.setText("اجاره خانه")
        waitFor("the amount in the request") { form.viewModel.getIssueRequest().amount?.toLong() == 20_000_000L }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1405/06/31", form.binding.dueDate.date)
        picture(screen, "digital-cheque", "issue-form")
        form.binding.submitButton.performClick()
        waitFor("the receivers") { currentFragment(screen, host) is DigitalChequeReceiversFragment }
        val receivers = currentFragment(screen, host) as DigitalChequeReceiversFragment
        receivers.binding.firstButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        pickFromDialog(app.getString(R.string.belnotix_identification_type_1))
        receivers.binding.autoCompleteInput.setText("0084575948")
        receivers.binding.secondButton.performClick()
        waitFor("the receiver's name") { receivers.binding.firstRow.binding.searchInput.text.toString() == "گیرنده دو" }
        receivers.binding.firstLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        picture(screen, "digital-cheque", "issue-receivers")
        val listed = texts(receivers.binding.recycler)
        assertTrue(listed.toString(), "گیرنده دو" in listed && listed.any { "0084575948" in it })
        receivers.binding.buttonSection.button.performClick()
        waitFor("the preview") { currentFragment(screen, host) is DigitalChequeIssuePreviewFragment }
        val preview = currentFragment(screen, host) as DigitalChequeIssuePreviewFragment
        assertTrue(texts(preview.requireView()).toString(), leaf in texts(preview.requireView()) && "20,000,000" in texts(preview.requireView()))
        assertEquals("کاربر یک", preview.entity?.signers?.single()?.name)
        picture(screen, "digital-cheque", "issue-preview")
        tap(preview.binding.buttonBinding.button, "the preview's OK")
        waitFor("the cheque drawn") { ChakadEndpoints.drawn(user).isNotEmpty() }
        val drawn = ChakadEndpoints.drawn(user).single()
        assertEquals(leaf, drawn.sayadId)
        assertEquals(20_000_000L, drawn.amount)
        assertEquals(listOf("0084575948"), drawn.receivers)
        waitFor("the success dialog") { dialogTexts().any { leaf in it } }
        (ShadowDialog.getLatestDialog() as AppAlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the cheque's details") { currentFragment(screen, host) is DigitalChequeIssueDetailsFragment }
        picture(screen, "digital-cheque", "issue-details")
    }

    /** The issue report's list opens its detail with the report as a parcel (DigitalChequeIssueReportListActivity). */
    @Test
    fun anIssuedChequesReportKeepsItsReceiversSignersAndDescriptionInAParcel() {
        val report = DigitalChequeIssueModelReport(1, "123", "1405/01/01", "10:00", "0101.500.1", "1234567890123456", "1", "2",
            java.math.BigDecimal(20_000_000), "1405/06/31", null, "rent", arrayListOf(DigitalChequeReceiversModel(1, "گیرنده دو", null, "0084575948")),
            arrayListOf(DigitalChequeSignersModel("کاربر یک", null, "0012345678", 1, null, null)), "اجاره خانه")
        val parcel = Parcel.obtain()
        report.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(report, DigitalChequeIssueModelReport.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    /** The receivers' and signers' lists (ChequeListAdapter) tell a second list as rows added after the first. */
    @Test
    fun aSecondListSubmittedIsInsertedAfterTheFirst() {
        val adapter = ItemFactory(1)
        val inserted = ArrayList<Pair<Int, Int>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart to itemCount }
        })
        adapter.submitList(listOf("گیرنده یک"))
        adapter.submitList(listOf("امضاکننده یک", "امضاکننده دو"))
        assertEquals(listOf(0 to 1, 1 to 2), inserted)
    }

    @Test
    fun aChequeWithoutALeafChosenIsRefused() {
        val screen = openIssue()
        (currentFragment(screen, screen.binding.fragmentContainer.id) as DigitalChequeIssueBasicInformationFragment).binding.submitButton.performClick()
        waitFor("the refusal") { dialogTexts().any { app.getString(R.string.cheque_belnotix_id_error_alert) in it } }
        assertTrue(currentFragment(screen, screen.binding.fragmentContainer.id) is DigitalChequeIssueBasicInformationFragment)
    }
}
