package mobile.banking.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mob.banking.android.R
import mobile.banking.fragment.DepositListFragmentTest.Companion.bankLogin
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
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
import stubs.bankserver.CloseDepositEndpoints

/**
 * The offline request to close a deposit: RequestToCloseDepositActivity, opened as the "Other" list's item 51 handler
 * opens it, registers a new request from its add icon (the deposit to close and the one its balance goes to, picked in
 * EntitySourceDepositSelectActivity; deposit-offline-close/close); the stand-in refuses a deposit that cannot close.
 * The screen opens on the user's requests (deposit-offline-close/list, after the bank's branch list over the legacy
 * message transport), where a registered one is cancelled from its row (deposit-offline-close/cancel).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RequestToCloseDepositTest {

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
        val user = server.addUser("user1", "Passw0rd!").fullName("کاربر یک")
        user.addDeposit("0101-100-1", "سپرده جاری", 12_500_000)
        user.addDeposit("0101-300-3", "سپرده جاری دوم", 4_000_000)
        user.addDeposit("0101-400-4", "سپرده جاری سوم", 2_000_000).blocked(300_000)
        TestAndroidKeyStore.install()
        prepareDevice(app)
        bankLogin("user1", "Passw0rd!")
        waitFor("the deposits") { SessionState.depositsByKey.size == 3 }
    }

    /** The screen as item 51's handler opens it. */
    private fun start(): RequestToCloseDepositActivity {
        val screen = Robolectric.buildActivity(RequestToCloseDepositActivity::class.java,
            Intent(app, RequestToCloseDepositActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** A deposit picked in the picker [from] opens, handed back to [screen] as the picker returns it. */
    private fun pick(screen: Activity, from: View, number: String) {
        from.performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(EntitySourceDepositSelectActivity::class.java.name, intent!!.component!!.className)
        val picker = Robolectric.buildActivity(EntitySourceDepositSelectActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = picker.dragListView.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val rows = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
        rows.first { number in texts(it).joinToString() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker).resultIntent
        shadowOf(screen).receiveResult(intent, shadowOf(picker).resultCode, result)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view of a dialog that shows [text]. */
    private fun button(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) button(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun requestClose(number: String, into: String): RequestToCloseDepositActivity {
        val screen = start()
        screen.binding.iconView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The first time, a note tells what the request does; "understood" goes on to the form.
        ShadowDialog.getLatestDialog()?.let { dialog ->
            button(dialog.window!!.decorView, app.getString(R.string.understood))!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        pick(screen, screen.findViewById(R.id.layout_select_define_deposit), number)
        pick(screen, screen.findViewById(R.id.layoutSelectPaymentDeposit), into)
        picture(screen, "deposits", "close-form")
        screen.findViewById<View>(R.id.registerRequestButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        picture(screen, "deposits", "close-confirm")
        screen.findViewById<View>(R.id.confirmButton).performClick()
        return screen
    }

    @Test
    fun aRequestToCloseADepositIsRegistered() {
        val screen = requestClose("0101-300-3", "0101-100-1")
        waitFor("the registered request") { CloseDepositEndpoints.stateOf(server.user("user1"), "0101-300-3") == 1 }
        // The form turns to the request's result: the deposit that closes and the one its balance goes to.
        waitFor("the result") { screen.binding.titleText.text == app.getString(R.string.closeDepositResult) }
        val shown = texts(screen.findViewById(R.id.successLayout))
        assertTrue(shown.toString(), shown.contains("0101-300-3") && shown.contains("0101-100-1"))
        picture(screen, "deposits", "close-result")
    }

    @Test
    fun aDepositWithABlockedAmountCannotClose() {
        requestClose("0101-400-4", "0101-100-1")
        waitFor("the refusal") { ShadowDialog.getShownDialogs().any { d -> d.isShowing && texts(d.window?.decorView).any { "0101-400-4" in it } } }
        assertEquals(0, CloseDepositEndpoints.stateOf(server.user("user1"), "0101-400-4"))
    }

    /** The rows of the request list the screen opens on, laid out. */
    private fun rows(screen: Activity): List<View> {
        val list = screen.findViewById<RecyclerView>(R.id.close_deposit_list_rv) ?: return emptyList()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    @Test
    fun theRequestIsListedAndCancelledFromItsRow() {
        requestClose("0101-300-3", "0101-100-1")
        waitFor("the registered request") { CloseDepositEndpoints.stateOf(server.user("user1"), "0101-300-3") == 1 }
        val screen = start()
        waitFor("the request list") { rows(screen).any { "0101-300-3" in texts(it) } }
        // The row names the deposit's branch, from the bank's branch list the screen asked for first.
        val listed = texts(rows(screen).first { "0101-300-3" in texts(it) })
        assertTrue(listed.toString(), "شعبه مرکزی" in listed)
        picture(screen, "deposits", "close-requests")
        rows(screen).first { "0101-300-3" in texts(it) }.findViewById<View>(R.id.delete_request).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        button(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.cmd_Yes))!!.performClick()
        waitFor("the cancelled request") { CloseDepositEndpoints.stateOf(server.user("user1"), "0101-300-3") != 1 }
        // The list is asked again: the cancelled request reads as cancelled (not rejected) and no longer offers its
        // delete action.
        waitFor("the list again") { rows(screen).any { "0101-300-3" in texts(it) && it.findViewById<View>(R.id.delete_request).visibility == View.GONE } }
        val row = texts(rows(screen).first { "0101-300-3" in texts(it) })
        assertTrue(row.toString(), app.getString(R.string.closeDepositStatusCancel) in row)
        picture(screen, "deposits", "close-requests-cancelled")
        // The row opens the request's details.
        rows(screen).first { "0101-300-3" in texts(it) }.findViewById<View>(R.id.close_deposit_Layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor("the request's details") { screen.findViewById<View>(R.id.requestLayout)?.isShown == true }
        // (the detail's rows follow requestLayout in its parent)
        val details = texts(screen.findViewById<View>(R.id.requestLayout).parent as View)
        assertTrue(details.toString(), details.any { "0101-300-3" in it })
        picture(screen, "deposits", "close-request-detail")
    }
}
