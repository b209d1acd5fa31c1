package mobile.banking.presentation.torvito

import android.app.Application
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsDisplayed
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import app.bank.model.RequestData
import mobile.banking.fragment.ActionOwnerFragment
import mobile.banking.fragment.DepositListFragmentTest
import mobile.banking.fragment.ZaltanoCardListFragment
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.testing.TestAndroidKeyStore
import mobile.banking.util.AppHelper
import mobile.banking.util.BankingUtils
import mobile.core.model.common.SimCardOperator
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
import mobile.banking.testing.composeTexts
import mobile.banking.testing.picture
import mobile.banking.testing.textsOf
import mobile.banking.testing.waitForText

/**
 * Mobile top-up: a source card's "charge" action on the bank user's card tab opens the charge graph
 * (MobileScreens.TorviTo) on its inquiry with that card; the mobile number, operator and amount, "continue", then the
 * confirm screen's dynamic second PIN (alvenor/buy-charge), CVV2 and "charge" buy it at the stand-in (charge/top-up),
 * which takes the amount from the card's deposit.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChargeTest {

    companion object {
        lateinit var server: BankServer
        const val CARD = "5041721000001231"
        const val MOBILE = "09121111111"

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
        BankingUtils.postLoginConfig = null
        val user = server.addUser("user1", "Passw0rd!").fullName("کاربر یک").mobileNumber(MOBILE)
        user.addDeposit("0101-100-1", "سپرده جاری", 5_000_000)
        BankUserHomeEndpoints.addSourceCard(user, CARD, "کاربر یک", "0101-100-1")
        TestAndroidKeyStore.install()
        DepositListFragmentTest.prepareDevice(app)
        DepositListFragmentTest.bankLogin("user1", "Passw0rd!")
        DepositListFragmentTest.waitFor("the post-login config") { BankingUtils.postLoginConfig != null }
    }

    private fun textViews(view: View, out: MutableList<TextView> = mutableListOf()): List<TextView> {
        if (view is TextView && view.visibility == View.VISIBLE) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) textViews(view.getChildAt(i), out)
        return out
    }

    /** The card tab after the bank login, and its card's "charge" action: the activity the action starts. */
    private fun openChargeFromTheCardTab(): ComposeActivity {
        val tab = TopLevelTab.BANK_USER_SOURCE_CARD_LIST
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(tab.route))
            .putExtra("composeStartRoute", tab.route)
        val menuController = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup()
        val menu = menuController.get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = menu.supportFragmentManager
            .findFragmentByTag(TopLevelTabsScreens.BankUserSourceCardList.toString()) as ZaltanoCardListFragment
        DepositListFragmentTest.waitFor("the card list") { fragment.cards.isNotEmpty() }
        val root = fragment.requireView()
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        shadowOf(Looper.getMainLooper()).idle()
        // The one card's actions are open; the first is "charge".
        fun action() = textViews(root).first { it.id == R.id.card_Item1_TextView }
        val charge = action()
        assertTrue("the card's actions are shown", (charge.parent.parent as View).visibility == View.VISIBLE)
        assertEquals(app.getString(R.string.card_chargeCard), charge.text.toString())
        charge.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(menu).nextStartedActivity
        assertEquals(ComposeActivity::class.java.name, next!!.component!!.className)
        menuController.pause()
        val screen = Robolectric.buildActivity(ComposeActivity::class.java, next).setup().get()
        menuController.stop()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    private fun dump(activity: ComposeActivity) = "screen " + activity.navHostController.currentDestination?.route + ": " +
        compose.onAllNodes(isRoot()).fetchSemanticsNodes().size + " roots; " + compose.composeTexts() +
        "; dialogs: " + ShadowDialog.getShownDialogs().map { DepositListFragmentTest.texts(it.window?.decorView) }

    /** Digits of a text, Persian or Latin, as Latin digits. */
    private fun digits(text: String) = text.filter(Char::isDigit).map { Character.getNumericValue(it) }.joinToString("")

    /** Runs the click of the node showing [text] (merged tree: the clickable row holding it). */
    private fun click(text: String, exact: Boolean = false) {
        val matcher = SemanticsMatcher("shows $text") { node ->
            node.config.contains(SemanticsActions.OnClick) &&
                textsOf(node).any { if (exact) it == text else text in it }
        }
        compose.onAllNodes(matcher).onLast().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    /** The inquiry from the card's action: [mobile] typed, the operator it names (or [operator] picked), [amount]. */
    private fun inquire(mobile: String, amount: String, operator: SimCardOperator? = null): ComposeActivity {
        val charge = openChargeFromTheCardTab()
        compose.waitForIdle()
        picture(charge, "charge", "01-inquiry")
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(mobile)
        compose.waitForIdle()
        if (operator != null) {
            // The operator row (its icon is described by the operator's name the number gave) opens the operators' sheet.
            click(SimCardOperator.MCI.title.trim())
            click(operator.title.trim())
        }
        // The amount row (empty) opens the amounts the operator sells.
        val amountRow = SemanticsMatcher("the amount row") { node ->
            node.config.contains(SemanticsActions.OnClick) && textsOf(node).all { it.isEmpty() } &&
                node.boundsInRoot.top in 1f..1000f
        }
        try {
            compose.onAllNodes(amountRow).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            val item = SemanticsMatcher("the amount $amount") { node ->
                node.config.contains(SemanticsActions.OnClick) && textsOf(node).any { digits(it) == amount }
            }
            compose.waitForText("the amounts") { shown -> shown.any { digits(it) == amount } }
            compose.onAllNodes(item).onLast().performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            Thread.sleep(400)
            compose.waitForIdle()
            picture(charge, "charge", "02-inquiry-filled")
            click(app.getString(R.string.cmd_continue), exact = true)
        } catch (e: Throwable) {
            throw AssertionError(e.message + "; " + dump(charge), e)
        }
        return charge
    }

    /**
     * From the card's action to the confirm screen, its dynamic PIN sent; the card's expiry (when the card carries
     * none), the PIN the message brought and CVV2 typed, then "charge".
     */
    private fun buy(): ComposeActivity {
        // The card key the app fetches after the config: the second PIN and CVV2 go encrypted with it.
        DepositListFragmentTest.waitFor("the card key") { AppHelper.getPrefString("defaultCardPublicKeyValue") != null }
        val charge = inquire("09123456789", "20000")
        try {
            DepositListFragmentTest.waitFor("the confirm screen") {
                compose.waitForIdle()
                charge.navHostController.currentDestination?.route?.contains("Confirm") == true
            }
            // The confirm screen names the operator the number belongs to, the number and the amount.
            compose.waitForText("the confirm screen's ticket") { shown ->
                shown.any { app.getString(R.string.charge_Hamrah) in it } && "09123456789" in shown && "20,000" in shown
            }
            picture(charge, "charge", "03-confirm")
            click(app.getString(R.string.second_pin_button_text), exact = true)
            // The stand-in sends the card's dynamic second PIN to the user's mobile; the button counts down.
            DepositListFragmentTest.waitFor("the dynamic PIN sent") { server.lastOtp(MOBILE) != null }
            compose.waitForText("the countdown") { shown -> app.getString(R.string.second_pin_button_text) !in shown }
            picture(charge, "charge", "04-confirm-pin-sent")
            val pin = server.lastOtp(MOBILE)!!
            val fields = compose.onAllNodes(hasSetTextAction())
            val count = fields.fetchSemanticsNodes().size
            for (i in 0 until count - 2) fields[i].performTextInput("12")
            fields[count - 2].performTextInput(pin)
            fields[count - 1].performTextInput("321")
            compose.waitForIdle()
            picture(charge, "charge", "05-confirm-filled")
            // The button stands below the fold of the confirm screen's scrolling form: the user scrolls to it.
            compose.onNode(hasText(app.getString(R.string.card_chargeCard)) and hasClickAction()).performScrollTo()
                .assertIsDisplayed().assertIsEnabled().performClick()
            compose.waitForIdle()
        } catch (e: Throwable) {
            throw AssertionError(e.message + "; " + dump(charge), e)
        }
        return charge
    }

    @Test
    fun theCardsChargeActionBuysTheTopUpWithTheDynamicPin() {
        val charge = buy()
        try {
            // The stand-in takes the amount from the card's deposit; the user sees the purchase done.
            DepositListFragmentTest.waitFor("the deposit debited") {
                compose.waitForIdle()
                server.user("user1").deposit("0101-100-1").balance() == 4_980_000L
            }
            compose.waitForText("the success message") { shown -> app.getString(R.string.charge_Alert0) in shown }
            picture(charge, "charge", "06-bought")
        } catch (e: Throwable) {
            throw AssertionError(e.message + "; " + dump(charge), e)
        }
    }

    @Test
    fun theTopUpFormReopensWithTheRecentTopUps() {
        val charge = buy()
        try {
            compose.waitForText("the success message") { shown -> app.getString(R.string.charge_Alert0) in shown }
        } catch (e: Throwable) {
            throw AssertionError(e.message + "; " + dump(charge), e)
        }
        // The card's "charge" again: the form draws the recent top-ups row with the number just topped up.
        val again = openChargeFromTheCardTab()
        try {
            compose.waitForText("the recent top-ups") { shown ->
                app.getString(R.string.topCharges) in shown && shown.any { "09123456789" in it }
            }
            picture(again, "charge", "09-inquiry-reopened")
            // Tapping the recent top-up asks for it again: the confirm screen with its number and amount.
            click("09123456789")
            DepositListFragmentTest.waitFor("the confirm screen") {
                compose.waitForIdle()
                again.navHostController.currentDestination?.route?.contains("Confirm") == true
            }
            compose.waitForText("the recent top-up's ticket") { shown -> "09123456789" in shown && "20,000" in shown }
        } catch (e: Throwable) {
            throw AssertionError(e.message + "; " + dump(again), e)
        }
    }

    @Test
    fun theTopUpBoughtIsListedInTheChargeReports() {
        val charge = buy()
        try {
            compose.waitForText("the success message") { shown -> app.getString(R.string.charge_Alert0) in shown }
        } catch (e: Throwable) {
            throw AssertionError(e.message + "; " + dump(charge), e)
        }
        // The reports tab, with the intent ServicesActivity gives it; its charge reports (kind 5), the MCI tab.
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTab.REPORT_LIST.route))
            .putExtra("composeStartRoute", TopLevelTab.REPORT_LIST.route)
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        compose.waitForIdle()
        val reports = (menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.ReportList.toString())
            as ActionOwnerFragment).reportList
        val position = (0 until reports.adapter.count).indexOfFirst { (reports.adapter.getItem(it) as? RequestData)?.typeCode == 5 }
        reports.performItemClick(reports, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
        try {
            click(SimCardOperator.MCI.title.trim())
            // The top-up just bought is listed: "charge of 20,000 rials, MCI".
            compose.waitForText("the top-up listed") { shown ->
                shown.any { "ریالی" in it && digits(it) == "20000" && SimCardOperator.MCI.title.trim() in it }
            }
            assertTrue(app.getString(R.string.empty_list) !in compose.composeTexts())
            picture(menu, "charge", "07-charge-reports")
            // The row opens its detail, read from the stored row: the mobile number topped up.
            val mobileShown = compose.composeTexts().count { "09123456789" in it }
            click("ریالی")
            compose.waitForText("the top-up's detail") { shown ->
                menu.navHostController.currentDestination?.route?.contains("ReportDetails") == true &&
                    shown.count { "09123456789" in it } > mobileShown
            }
            picture(menu, "charge", "08-charge-report-detail")
        } catch (e: Throwable) {
            throw AssertionError(e.message + "; " + dump(menu), e)
        }
    }

    @Test
    fun aMobileNumberTooShortLeavesContinueOff() {
        val charge = openChargeFromTheCardTab()
        compose.waitForIdle()
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("0912345")
        compose.waitForIdle()
        val continueButton = compose.onAllNodes(hasText(app.getString(R.string.cmd_continue)) and hasClickAction()).onLast()
        continueButton.assertIsNotEnabled()
        continueButton.performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertTrue(dump(charge), charge.navHostController.currentDestination?.route?.contains("Inquiry") == true)
        assertEquals(null, server.lastOtp(MOBILE))
    }
}
