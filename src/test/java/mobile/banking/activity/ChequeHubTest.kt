package mobile.banking.activity

import android.app.Application
import android.content.Intent
import android.widget.ListView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.fragment.DepositListFragmentTest.Companion.bankLogin
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.SettingsMenuFragment
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.bankserver.BankServer

/**
 * The cheque hub: after the bank login the "Other" tab's item 35 opens ChequeSettingListActivity,
 * and each of its rows opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
class ChequeHubTest {

    companion object {
        lateinit var server: BankServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }

        /** Logs in, opens the "Other" tab of the main menu and clicks its item [typeCode]; returns the intent it starts. */
        fun openOtherItem(typeCode: Int): Intent? {
            bankLogin("user1", "Passw0rd!")
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent(app, ComposeActivity::class.java)
                .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTabsScreens.Other))
                .putExtra("composeStartRoute", TopLevelTabsScreens.Other)
            val menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val other = menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.Other.toString()) as SettingsMenuFragment
            val list = other.requireView().findViewById<ListView>(R.id.mainListView)
            val position = (0 until other.adapter.count).first { (other.adapter.getItem(it) as? RequestData)?.typeCode == typeCode }
            list.performItemClick(other.adapter.getView(position, null, list), position, position.toLong())
            shadowOf(android.os.Looper.getMainLooper()).idle()
            return shadowOf(menu).nextStartedActivity
        }

        /** Opens the cheque hub as the "Other" tab's item 35 starts it. */
        fun openHub(): ChequeSettingListActivity {
            val next = openOtherItem(35)
            assertEquals(ChequeSettingListActivity::class.java.name, next!!.component!!.className)
            return Robolectric.buildActivity(ChequeSettingListActivity::class.java, next).setup().get()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.reset()
        server.addUser("user1", "Passw0rd!").fullName("کاربر یک").addDeposit("0101.100.1", "سپرده جاری", 10_000_000)
        prepareDevice(app)
    }

    /** The hub's row with [typeCode] clicked; returns the screen it starts. */
    private fun click(hub: ChequeSettingListActivity, typeCode: Int): Intent? {
        val position = (0 until hub.adapter.count).first { (hub.adapter.getItem(it) as? RequestData)?.typeCode == typeCode }
        hub.onRowClick(null, null, position)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return shadowOf(hub).nextStartedActivity
    }

    @Test
    fun eachRowOfTheHubOpensItsScreen() {
        val hub = openHub()
        val screens = mapOf(
            2 to PichakChequeConfirmActivity::class.java, 3 to BelnotixChequeTransferActivity::class.java,
            4 to BelnotixChequeGiveBackActivity::class.java, 1 to BelnotixChequeRegisterActivity::class.java,
            11 to BelnotixLansaNexMenuActivity::class.java, 18 to DigitalChequeBookActivity::class.java,
            22 to DigitalChequeIssueActivity::class.java, 23 to DigitalChequeCashingActivity::class.java,
            24 to DigitalChequeCashingActivity::class.java, 25 to DigitalChequeSatchelActivity::class.java,
            16 to DigitalChequeBookActivity::class.java, 6 to IssuedChequeActivity::class.java,
            5 to SubmittedChequeActivity::class.java, 14 to InquiryBouncedChequesActivity::class.java,
            19 to ChequeAgentActivity::class.java, 7 to ComposeActivity::class.java, 34 to ComposeActivity::class.java)
        val rows = (0 until hub.adapter.count).mapNotNull { (hub.adapter.getItem(it) as? RequestData)?.typeCode }
        // the issued cheques (6) are listed only for a user with a current (cheque) deposit
        assertEquals(screens.keys.sorted() - 6, rows.sorted())
        for (typeCode in rows) {
            val screen = screens.getValue(typeCode)
            val next = click(hub, typeCode)
            assertEquals("row $typeCode", screen.name, next?.component?.className)
            // the reminders (7) and the cheque deposit (34) are routes of the compose host, jobs of their own
            if (screen == ComposeActivity::class.java) continue
            Robolectric.buildActivity(screen, next).setup()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aHeaderOfTheHubOpensNothing() {
        val hub = openHub()
        val header = (0 until hub.adapter.count).first { hub.adapter.getItem(it) is ui.list.HeaderItem }
        hub.onRowClick(null, null, header)
        assertNull(shadowOf(hub).nextStartedActivity)
    }
}
