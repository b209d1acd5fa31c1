package mobile.banking.activity

import android.app.Application
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.fragment.NavHostFragment
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.activity.ChequeHubTest.Companion.openHub
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.fragment.RegisterPromissoryListFragment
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
import stubs.bankserver.BankServer
import stubs.bankserver.PromissoryEndpoints
import ui.list.MenuListItem

/**
 * The electronic promissory notes (issue 46, job 8): the cheque hub's handler for row 13 (the hub does not list it)
 * opens RegisterPromissoryActivity on the user's notes (RegisterPromissoryListFragment, promissory/my-promissory-inquiry).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PromissoryTest {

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
        server.addUser("user1", "Passw0rd!").fullName("کاربر یک").nationalCode("0012345679")
            .addDeposit("0101.100.1", "سپرده جاری", 10_000_000)
        prepareDevice(app)
    }

    /** The hub's handler for row 13 (added to its list, as the hub lists no such row): the user's notes. */
    private fun openMyNotes(): RegisterPromissoryListFragment {
        val hub = openHub()
        @Suppress("UNCHECKED_CAST")
        (hub.adapter as android.widget.ArrayAdapter<Any>).add(MenuListItem(13, "my notes", R.drawable.cheque_inquiry, hub, R.layout.view_simple_row))
        val position = (0 until hub.adapter.count).first { (hub.adapter.getItem(it) as? RequestData)?.typeCode == 13 }
        hub.onRowClick(null, null, position)
        val next = shadowOf(hub).nextStartedActivity
        assertEquals(RegisterPromissoryActivity::class.java.name, next!!.component!!.className)
        val screen = Robolectric.buildActivity(RegisterPromissoryActivity::class.java, next).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val host = screen.supportFragmentManager.findFragmentById(R.id.navHostPromissory) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as RegisterPromissoryListFragment
    }

    @Test
    fun theUsersNotesAreListed() {
        val user = server.user("user1")
        val older = PromissoryEndpoints.addIssuedNote(user, "0084575948", "گیرنده یک", 50_000_000, "2026-06-21")
        val newer = PromissoryEndpoints.addIssuedNote(user, "1234567891", "گیرنده دو", 7_500_000, null)
        val list = openMyNotes()
        waitFor("the notes") { (list.binding.recyclerView.adapter?.itemCount ?: 0) == 2 }
        val recycler = list.binding.recyclerView
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 720, 1280)
        val rows = (0 until recycler.childCount).map { texts(recycler.getChildAt(it)) }
        assertTrue(rows.toString(), newer.id in rows[0] && "گیرنده دو" in rows[0] && "7,500,000" in rows[0])
        assertTrue(rows.toString(), older.id in rows[1] && "گیرنده یک" in rows[1] && "50,000,000" in rows[1])
        picture(list.requireActivity(), "promissory", "my-notes")
    }

    @Test
    fun aUserWhoseNationalCodeFailsItsCheckIsRefused() {
        server.user("user1").nationalCode("0012345678")
        val list = openMyNotes()
        waitFor("the refusal") { list.binding.loadingView.tryAgainLayout?.visibility == View.VISIBLE }
        assertEquals(0, list.binding.recyclerView.adapter?.itemCount ?: 0)
    }
}
