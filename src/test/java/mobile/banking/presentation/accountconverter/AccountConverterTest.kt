package mobile.banking.presentation.accountconverter

import mobile.banking.testing.openOtherItem
import mobile.banking.testing.picture
import android.app.Application
import android.content.Intent
import android.widget.ListView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.fragment.DepositListFragmentTest.Companion.bankLogin
import mobile.banking.fragment.DepositListFragmentTest.Companion.prepareDevice
import mobile.banking.fragment.DepositListFragmentTest.Companion.texts
import mobile.banking.fragment.DepositListFragmentTest.Companion.waitFor
import mobile.banking.fragment.SettingsMenuFragment
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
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
import org.robolectric.shadows.ShadowDialog
import stubs.bankserver.BankServer

/**
 * The converter between card, deposit and IBAN numbers: the "Other" tab's item 18 opens MobileScreens.AccountConverter;
 * the number typed and "Convert" ask the stand-in, whose deposit's IBAN shows in the results sheet.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountConverterTest {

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
        server.addUser("user1", "Passw0rd!").fullName("کاربر یک").addDeposit("0101.100.1", "سپرده جاری", 10_000_000)
        prepareDevice(app)
    }

    /** Logs in, opens the main menu on the "Other" tab, clicks its item 18, types [number] and "Convert". */
    private fun convert(number: String): ComposeActivity {
        bankLogin("user1", "Passw0rd!")
        val menu = compose.openOtherItem(app, 18)
        assertTrue(menu.navHostController.currentDestination?.route.toString(),
            menu.navHostController.currentDestination?.route?.contains("AccountConverter") == true)
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(number)
        compose.waitForIdle()
        compose.onNodeWithText(app.getString(R.string.convert_sheba_deposit_convert)).performClick()
        return menu
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() ||
        ShadowDialog.getShownDialogs().any { d -> d.isShowing && texts(d.window?.decorView).any { text in it } }

    @Test
    fun aDepositNumberConvertsToItsIban() {
        val iban = server.user("user1").deposit("0101.100.1").sheba()
        val menu = convert("0101.100.1")
        try {
            // the sheet puts "IR " before the IBAN's digits (once)
            waitFor("the IBAN") { compose.waitForIdle(); shown(app.getString(R.string.IR) + " " + iban.substring(2)) }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + compose.onRoot(useUnmergedTree = true).printToString() + " " +
                ShadowDialog.getShownDialogs().map { texts(it.window?.decorView) } + " " + menu.navHostController.currentDestination?.route)
        }
    }

    // The IBAN field keeps the digits only; the app sends them with "IR", as the transfers send an IBAN.
    @Test
    fun anIbanConvertsToItsDeposit() {
        val iban = server.user("user1").deposit("0101.100.1").sheba()
        val menu = convert(iban.substring(2))
        try {
            waitFor("the deposit") { compose.waitForIdle(); shown("0101.100.1") }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + compose.onRoot(useUnmergedTree = true).printToString() + " " +
                ShadowDialog.getShownDialogs().map { texts(it.window?.decorView) })
        }
        picture(menu, "converter", "iban-to-deposit")
    }

    @Test
    fun anIncompleteNumberIsRefused() {
        convert("1234")
        waitFor("the refusal") { compose.waitForIdle(); shown("خطا در تبدیل عملیات مقادیر") }
    }
}
