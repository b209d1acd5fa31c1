package mobile.banking.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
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
import mobile.banking.testing.picture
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
import stubs.bankserver.ChequeDepositEndpoints
import stubs.bankserver.ChequeReportEndpoints

/**
 * The cheque jobs over the legacy message transport. Issued and submitted cheques: the cheque hub's
 * rows 6 and 5 open the report forms (IssuedChequeActivity, SubmittedChequeActivity), which ask the bank for a
 * deposit's cheques ("11$", "10$") and list them (IssuedChequeListActivity, SubmittedChequeListActivity).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LegacyChequeJobsTest {

    companion object {
        lateinit var server: BankServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }

        const val SAYAD_ID = "1403021234567890"
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.reset()
        server.addUser("user1", "Passw0rd!").fullName("کاربر یک").nationalCode("0012345679")
            .addDeposit("0101-100-1", "سپرده جاری", 10_000_000).type("5", "جاری", 5)
        prepareDevice(app)
        TestAndroidKeyStore.install()
    }

    /** The bank login (its deposits loaded), "Other" item 35, the cheque hub's row [typeCode]: the screen it opens. */
    private fun <T : android.app.Activity> openForm(typeCode: Int, type: Class<T>): T {
        bankLogin("user1", "Passw0rd!")
        waitFor("the deposits") { SessionState.depositsByKey.size == 1 }
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTabsScreens.Other))
            .putExtra("composeStartRoute", TopLevelTabsScreens.Other)
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val other = menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.Other.toString()) as SettingsMenuFragment
        val item = (0 until other.adapter.count).first { (other.adapter.getItem(it) as? RequestData)?.typeCode == 35 }
        other.listView.performItemClick(other.adapter.getView(item, null, other.listView), item, item.toLong())
        val hub = opened(menu, ChequeSettingListActivity::class.java)
        val row = (0 until hub.adapter.count).first { (hub.adapter.getItem(it) as? RequestData)?.typeCode == typeCode }
        hub.onRowClick(null, null, row)
        return opened(hub, type)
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

    /** The rows a picker's list shows, laid out as a tall screen lays them out. */
    private fun rowsOf(list: androidx.recyclerview.widget.RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /** The form's deposit from the deposit picker (EntitySourceDepositSelectActivity), as it hands it back. */
    private fun pickDeposit(form: android.app.Activity, button: View, number: String) {
        button.performClick()
        val pick = shadowOf(form).nextStartedActivityForResult ?: error("the deposit picker opens")
        shadowOf(form).nextStartedActivity
        val picker = Robolectric.buildActivity(EntitySourceDepositSelectActivity::class.java, pick.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        rowsOf(picker.dragListView.recyclerView).first { number in texts(it).joinToString() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(form).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The item [title] of the list dialog just shown. */
    private fun choose(title: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val items = listView(ShadowDialog.getLatestDialog().window!!.decorView)!!
        val at = (0 until items.adapter.count).first { title in texts(items.adapter.getView(it, null, items)) }
        items.performItemClick(items.adapter.getView(at, null, items), at, at.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun refused(text: String) = waitFor("the refusal") {
        ShadowDialog.getShownDialogs().any { d -> d.isShowing && texts(d.window?.decorView).any { text in it } }
    }

    private fun listView(view: View): ListView? {
        if (view is ListView) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) listView(view.getChildAt(i))?.let { return it }
        return null
    }

    /** The list's first row's texts, drawn as the list draws it. */
    private fun firstRow(list: SubmittedChequeListActivity) = texts(list.adapter.getView(0, null, list.listView))

    @Test
    fun theSubmittedChequesListTheChequeDepositedIntoTheDeposit() {
        ChequeDepositEndpoints.registerCheque(SAYAD_ID, "123456", "70", 25_000_000, "1403/05/01", 1, "0012345679")
        ChequeDepositEndpoints.deposited(server.user("user1"), SAYAD_ID, "0101-100-1")
        val form = openForm(5, SubmittedChequeActivity::class.java)
        pickDeposit(form, form.depositButton, "0101-100-1")
        // the state: a cheque being cleared, chosen in the state list
        form.statusButton.performClick()
        choose(app.getString(R.string.cheque_State6))
        picture(form, "cheque-reports", "submitted-form")
        form.findViewById<View>(R.id.chequeTransactionOkButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = opened(form, SubmittedChequeListActivity::class.java)
        picture(list, "cheque-reports", "submitted-list")
        assertEquals(1, list.adapter.count)
        assertTrue(firstRow(list).toString(), SAYAD_ID in firstRow(list) && firstRow(list).any { "25,000,000" in it })
    }

    @Test
    fun theIssuedChequesListTheChequesDrawnOnTheDeposit() {
        ChequeReportEndpoints.drawCheque(server.user("user1").deposit("0101-100-1"), "772201", 4_000_000, "1403/06/15")
        val form = openForm(6, IssuedChequeActivity::class.java)
        pickDeposit(form, form.depositButton, "0101-100-1")
        picture(form, "cheque-reports", "issued-form")
        // the state the form starts with: issued
        form.findViewById<View>(R.id.chequeTransactionOkButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = opened(form, IssuedChequeListActivity::class.java)
        picture(list, "cheque-reports", "issued-list")
        assertEquals(1, list.adapter.count)
        assertTrue(firstRow(list).toString(), "772201" in firstRow(list) && firstRow(list).any { "4,000,000" in it })
        // the row opens the cheque's details
        list.listView.performItemClick(list.adapter.getView(0, null, list.listView), 0, 0)
        val detail = opened(list, IssuedChequeDetailActivity::class.java)
        picture(detail, "cheque-reports", "issued-detail")
        assertTrue(texts(detail.window.decorView).toString(), "772201" in texts(detail.window.decorView))
    }

    @Test
    fun aReportWithoutADepositIsRefused() {
        val form = openForm(5, SubmittedChequeActivity::class.java)
        form.findViewById<View>(R.id.chequeTransactionOkButton).performClick()
        refused(app.getString(R.string.cheque_Alert6))
        assertEquals(null, shadowOf(form).nextStartedActivity)
    }
}
