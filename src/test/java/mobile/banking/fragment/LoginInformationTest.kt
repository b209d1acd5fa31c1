package mobile.banking.fragment

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import java.io.File
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.LoginInformationListActivity
import mobile.banking.fragment.DepositListFragmentTest.Companion.bankLogin
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.bankserver.BankServer
import mobile.banking.testing.awaitUntil
import mobile.banking.testing.picture

/**
 * The login history of "Other" item 19 through the legacy REST transport (BankingRestRequest kind 14): the logins
 * the bank recorded for the customer, listed by LoginInformationListActivity.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginInformationTest {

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

    @Before
    fun setUp() {
        server.reset()
        server.addUser("user1", "Passw0rd!").addDeposit("0101.100.1", "سپرده جاری", 10_000_000)
        prepareDevice(app)
        ShadowDialog.reset()
        bankLogin("user1", "Passw0rd!")
    }

    /** Opens the "Other" tab and clicks its item 19. */
    private fun openItem19(beforeClick: () -> Unit = {}): ComposeActivity {
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTabsScreens.Other))
            .putExtra("composeStartRoute", TopLevelTabsScreens.Other)
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        compose.waitForIdle()
        beforeClick()
        val other = menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.Other.toString()) as SettingsMenuFragment
        val position = (0 until other.adapter.count).first { (other.adapter.getItem(it) as? RequestData)?.typeCode == 19 }
        val list = other.listView
        list.performItemClick(other.adapter.getView(position, null, list), position, position.toLong())
        return menu
    }

    private fun dialogShows(text: String) =
        ShadowDialog.getShownDialogs().any { it.isShowing && texts(it.window?.decorView).any { t -> text in t } }

    @Test
    fun otherItem19ListsTheLoginsTheBankRecorded() {
        val menu = openItem19()
        var next: Intent? = null
        assertTrue(awaitUntil { next = shadowOf(menu).nextStartedActivity; next != null })
        assertEquals(LoginInformationListActivity::class.java.name, next?.component?.className)
        val screen = Robolectric.buildActivity(LoginInformationListActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = screen.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/legacy").mkdirs()
        File("target/legacy/login-information.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val rows = screen.listView
        assertEquals(1, rows.adapter.count)
        val row = texts(rows.adapter.getView(0, null, rows))
        assertTrue(row.toString(), row.contains("127.0.0.1"))
        assertTrue(row.toString(), row.contains(app.getString(R.string.login_information_state_success)))
    }

    @Test
    fun anEndedSessionGetsNoLoginHistory() {
        // The session ends at the bank while the menu is open.
        val menu = openItem19 { server.advanceTime(24 * 60 * 60) }
        // The bank's refusal of the ended session is shown; no list opens.
        assertTrue(ShadowDialog.getShownDialogs().map { texts(it.window?.decorView) }.toString(),
            awaitUntil { dialogShows("نشست شما به پایان رسیده است") })
        // One reply, one message: Volley's error of the same reply shows no "no internet" alert after it.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getShownDialogs().map { texts(it.window?.decorView) }.toString(),
            !dialogShows(app.getString(R.string.alert_Internet1)))
        picture(ShadowDialog.getLatestDialog().window!!.decorView, "legacy", "login-information-ended-session")
        assertNull(shadowOf(menu).nextStartedActivity)
    }
}
