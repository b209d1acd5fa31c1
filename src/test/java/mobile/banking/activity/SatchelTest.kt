package mobile.banking.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.fragment.DepositListFragmentTest.Companion.bankLogin
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.fragment.SettingsMenuFragment
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.session.SessionState
import mobile.banking.testing.TestAndroidKeyStore
import mobile.banking.testing.firstShownRow
import mobile.banking.testing.picture
import mobile.banking.testing.tap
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
import stubs.bankserver.SatchelEndpoints

/**
 * The satchel: "Other" item 4, shown to a user whose deposit has a satchel, opens the satchel search
 * (SatchelSearchActivity); its search goes to the bank over the legacy message transport (type 34) and the
 * operations waiting in the deposit's satchel are listed (SatchelListActivity). A row opens the request's details
 * (SatchelInfoReportActivity), its history ("Request details", type 36: SatchelOperationListActivity) and its
 * operation (SatchelOperationActivity, type 35: sign, take the signature back, cancel, carry out).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SatchelTest {

    companion object {
        lateinit var server: BankServer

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
        val user = server.addUser("user1", "Passw0rd!").fullName("کاربر یک").mobileNumber("09120000000")
        user.addDeposit("0101-100-1", "سپرده جاری", 10_000_000)
        user.addDeposit("0101-200-2", "سپرده کوتاه مدت", 3_000_000).type("2", "کوتاه مدت", 2)
        prepareDevice(app)
        TestAndroidKeyStore.install()
    }

    /** The bank login, then "Other" item 4: the satchel search form. */
    private fun satchelSearch(): SatchelSearchActivity {
        bankLogin("user1", "Passw0rd!")
        waitFor("the deposits") { SessionState.depositsByKey.size == 2 }
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTabsScreens.Other))
            .putExtra("composeStartRoute", TopLevelTabsScreens.Other)
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val other = menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.Other.toString()) as SettingsMenuFragment
        val item = (0 until other.adapter.count).first { (other.adapter.getItem(it) as? RequestData)?.typeCode == 4 }
        other.listView.performItemClick(other.adapter.getView(item, null, other.listView), item, item.toLong())
        return opened(menu, SatchelSearchActivity::class.java)
    }

    private fun <T : android.app.Activity> opened(from: android.app.Activity, type: Class<T>): T {
        var next: Intent? = null
        try {
            waitFor("the ${type.simpleName}", 40) {
                next = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity
                next != null
            }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; dialogs: " + ShadowDialog.getShownDialogs().map { texts(it.window?.decorView) })
        }
        assertEquals(type.name, next!!.component!!.className)
        return Robolectric.buildActivity(type, next).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun theSatchelListsTheDepositsOperations() {
        val deposit = server.user("user1").deposit("0101-100-1")
        SatchelEndpoints.addOperation(deposit, 301, 2, 2_500_000, "0202-300-3", "1499/01/01")
        val form = satchelSearch()
        assertEquals("0101-100-1", form.depositButton.text.toString())
        picture(form, "satchel", "satchel-search")
        form.findViewById<View>(R.id.satchelTransactionOkButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = opened(form, SatchelListActivity::class.java)
        picture(list, "satchel", "satchel-list")
        assertEquals(1, list.listView.adapter.count)
        val row = texts(list.listView.adapter.getView(0, null, list.listView))
        assertTrue(row.toString(), app.getString(R.string.satchel_Transfer) in row && app.getString(R.string.satchel_Waiting) in row)
        assertTrue(row.toString(), row.any { "2,500,000" in it } && "0202-300-3" in row)
    }

    /** The search for all the deposit's requests, then the list it opens. */
    private fun satchelList(): SatchelListActivity {
        val form = satchelSearch()
        form.findViewById<View>(R.id.satchelTransactionOkButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return opened(form, SatchelListActivity::class.java)
    }

    /** The row's operation screen, with [operation] chosen in its list and confirmed. */
    private fun operate(list: SatchelListActivity, operation: Int): SatchelOperationActivity {
        tap(firstShownRow(list.listView).findViewById(R.id.satchelInfo_Operation_Linear), "the row's operation")
        val screen = opened(list, SatchelOperationActivity::class.java)
        screen.operationTypeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val items = listView(ShadowDialog.getLatestDialog().window!!.decorView)!!
        val item = (0 until items.adapter.count).first { texts(items.adapter.getView(it, null, items)).contains(app.getString(operation)) }
        items.performItemClick(items.adapter.getView(item, null, items), item, item.toLong())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(operation), screen.operationTypeButton.text.toString())
        picture(screen, "satchel", "satchel-operation")
        screen.findViewById<View>(R.id.satchel_Operation_ok_button).performClick()
        return screen
    }

    private fun listView(view: View): android.widget.ListView? {
        if (view is android.widget.ListView) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) listView(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun dialogSays(text: String) =
        ShadowDialog.getShownDialogs().any { d -> d.isShowing && texts(d.window?.decorView).any { text in it } }

    @Test
    fun aRowOpensTheRequestsDetails() {
        SatchelEndpoints.addOperation(server.user("user1").deposit("0101-100-1"), 301, 2, 2_500_000, "0202-300-3", "1499/01/01")
        val list = satchelList()
        list.listView.performItemClick(firstShownRow(list.listView), 0, 0)
        val details = opened(list, SatchelInfoReportActivity::class.java)
        picture(details, "satchel", "satchel-details")
        val shown = texts(details.window.decorView)
        assertTrue(shown.toString(), "0101-100-1" in shown && "0202-300-3" in shown && shown.any { "2,500,000" in it })
        assertTrue(shown.toString(), app.getString(R.string.satchel_Waiting) in shown && "1499/01/01" in shown)
    }

    @Test
    fun theSecondSignatureMakesTheRequestReady() {
        val reference = SatchelEndpoints.addOperation(server.user("user1").deposit("0101-100-1"), 301, 2, 2_500_000, "0202-300-3", "1499/01/01")
        SatchelEndpoints.operation(reference)!!.signers.add("امضاکننده دوم")
        operate(satchelList(), R.string.satchel_SignDocument)
        waitFor("the signature") { SatchelEndpoints.operation(reference)!!.state == "1" }
        assertEquals(listOf("امضاکننده دوم", "کاربر یک"), SatchelEndpoints.operation(reference)!!.signers)
        waitFor("the bank's answer") { dialogSays(app.getString(R.string.satchel_Alert5)) }
    }

    @Test
    fun aReadyRequestIsCarriedOut() {
        val other = server.addUser("user2", "Passw0rd!")
        other.addDeposit("0202-300-3", "سپرده دیگر", 1_000_000)
        val reference = SatchelEndpoints.addOperation(server.user("user1").deposit("0101-100-1"), 301, 1, 2_500_000, "0202-300-3", "1499/01/01")
        operate(satchelList(), R.string.satchel_Execute)
        waitFor("the transfer") { other.deposit("0202-300-3").balance() == 3_500_000L }
        assertEquals(7_500_000L, server.user("user1").deposit("0101-100-1").balance())
        assertEquals("3", SatchelEndpoints.operation(reference)!!.state)
    }

    @Test
    fun aSignatureIsTakenBackAndTheRequestCancelled() {
        val reference = SatchelEndpoints.addOperation(server.user("user1").deposit("0101-100-1"), 301, 1, 2_500_000, "0202-300-3", "1499/01/01")
        SatchelEndpoints.operation(reference)!!.signers.add("کاربر یک")
        val list = satchelList()
        operate(list, R.string.satchel_CancelSignDocument)
        waitFor("the signature taken back") { SatchelEndpoints.operation(reference)!!.signers.isEmpty() }
        assertEquals("2", SatchelEndpoints.operation(reference)!!.state)
        operate(list, R.string.satchel_CancelDocument)
        waitFor("the cancelling") { SatchelEndpoints.operation(reference)!!.state == "4" }
        assertEquals(10_000_000L, server.user("user1").deposit("0101-100-1").balance())
    }

    @Test
    fun aRequestAlreadyCarriedOutCannotBeSigned() {
        val reference = SatchelEndpoints.addOperation(server.user("user1").deposit("0101-100-1"), 301, 3, 2_500_000, "0202-300-3", "1499/01/01")
        operate(satchelList(), R.string.satchel_SignDocument)
        // The bank's words for the refusal are shown; the request keeps its state and gets no signature.
        waitFor("the refusal") { dialogSays("این درخواست بسته شده است.") }
        picture(ShadowDialog.getLatestDialog().window!!.decorView, "satchel", "satchel-refused")
        assertEquals("3", SatchelEndpoints.operation(reference)!!.state)
        assertTrue(SatchelEndpoints.operation(reference)!!.signers.isEmpty())
    }

    @Test
    fun theRequestsHistoryIsListed() {
        SatchelEndpoints.addOperation(server.user("user1").deposit("0101-100-1"), 301, 2, 2_500_000, "0202-300-3", "1499/01/01")
        val list = satchelList()
        tap(firstShownRow(list.listView).findViewById(R.id.satchelInfo_MoreInfo_Linear), "the row's details")
        val history = opened(list, SatchelOperationListActivity::class.java)
        picture(history, "satchel", "satchel-history")
        // The request was made by the deposit's owner.
        assertEquals(1, history.listView.adapter.count)
        val made = texts(history.listView.adapter.getView(0, null, history.listView))
        assertTrue(made.toString(), app.getString(R.string.satchel_CreateDocument) in made && "کاربر یک" in made)
    }

    @Test
    fun theSearchAsksForTheDeposit() {
        for (number in listOf("0101-100-1", "0101-200-2")) {
            SatchelEndpoints.addOperation(server.user("user1").deposit(number), 828, 1, 1_000_000, "IR000000000000000000000000", "1499/01/01")
        }
        val form = satchelSearch()
        form.findViewById<View>(R.id.satchelTransactionOkButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor("the refusal") {
            ShadowDialog.getShownDialogs().any { d -> d.isShowing && texts(d.window?.decorView).any { app.getString(R.string.satchel_Alert3) in it } }
        }
    }
}
