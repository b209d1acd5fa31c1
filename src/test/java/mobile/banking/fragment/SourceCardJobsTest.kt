package mobile.banking.fragment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import androidx.compose.ui.test.performTextInput
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.testing.TestAndroidKeyStore
import mobile.banking.util.BankingUtils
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
import stubs.bankserver.BankUserHomeEndpoints
import java.io.File

/**
 * The bank user's source-card jobs from the card tab (ZaltanoCardListFragment in ComposeActivity, as ServicesActivity
 * opens it after the bank login).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SourceCardJobsTest {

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
        BankingUtils.postLoginConfig = null
        val user = server.addUser("user1", "Passw0rd!").fullName("کاربر یک")
        user.addDeposit("0101-100-1", "سپرده جاری", 12_500_000)
        BankUserHomeEndpoints.addSourceCard(user, "6037991234567890", "کاربر یک", "0101-100-1")
        TestAndroidKeyStore.install()
        DepositListFragmentTest.prepareDevice(app)
        DepositListFragmentTest.bankLogin("user1", "Passw0rd!")
        DepositListFragmentTest.waitFor("the post-login config") { BankingUtils.postLoginConfig != null }
    }

    private fun openCardTab(): Pair<ComposeActivity, ZaltanoCardListFragment> {
        val tab = TopLevelTab.BANK_USER_SOURCE_CARD_LIST
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(tab.route))
            .putExtra("composeStartRoute", tab.route)
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = menu.supportFragmentManager
            .findFragmentByTag(TopLevelTabsScreens.BankUserSourceCardList.toString()) as ZaltanoCardListFragment
        DepositListFragmentTest.waitFor("the card list") { fragment.cards.isNotEmpty() }
        return menu to fragment
    }

    private fun composeTexts(): List<String> = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        fun walk(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                (node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) } ?: emptyList()) +
                node.children.flatMap { walk(it) }
        walk(root)
    }

    private fun waitForText(what: String, condition: (List<String>) -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            compose.waitForIdle()
            shadowOf(Looper.getMainLooper()).idle()
            val shown = composeTexts()
            if (condition(shown)) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; shown: $shown" }
            Thread.sleep(50)
        }
    }

    private fun picture(activity: Activity, name: String) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/cards").mkdirs()
        File("target/cards/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The card tab's add image opens the insert form; [number] is typed digit by digit into its four fields. */
    private fun typeNewCard(tab: ZaltanoCardListFragment, number: String) {
        tab.addCardImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
        val fields = compose.onAllNodes(hasSetTextAction())
        number.forEachIndexed { i, digit -> fields[i / 4].performTextInput(digit.toString()) }
    }

    @Test
    fun addFormFromTheCardTabTakesTheOwnersNameFromTheServer() {
        server.addCard("device-2", "6037995555555555", "کاربر دو", "1234", "99887766")
        val (menu, tab) = openCardTab()
        typeNewCard(tab, "6037995555555555")
        waitForText("the owner's name") { shown -> "کاربر دو" in shown }
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[4].performTextInput("08")
        fields[5].performTextInput("12")
        compose.waitForIdle()
        picture(menu, "source-card-insert")
        compose.onNode(hasText(app.getString(R.string.save_new_card_action_title))).assertIsEnabled()
    }

    @Test
    fun aCardNumberShortOfSixteenDigitsIsNotSaved() {
        server.addCard("device-2", "6037995555555555", "کاربر دو", "1234", "99887766")
        val (_, tab) = openCardTab()
        typeNewCard(tab, "603799555555555")
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[4].performTextInput("08")
        fields[5].performTextInput("12")
        fields[6].performTextInput("کارت دوم")
        compose.waitForIdle()
        // No owner's name is asked for a short number, and the form keeps its save button off.
        assertTrue(composeTexts().none { it == "کاربر دو" })
        compose.onNode(hasText(app.getString(R.string.save_new_card_action_title))).assertIsNotEnabled()
    }

    @Test
    fun theCardFilterHidesACardFromTheTab() {
        BankUserHomeEndpoints.addSourceCard(server.user("user1"), "6037997777777777", "کارت دوم", "0101-100-1")
        val (menu, tab) = openCardTab()
        tab.filterButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        waitForText("the filter's cards") { shown -> "6037 9977 7777 7777" in shown }
        picture(menu, "card-filter")
        compose.onAllNodes(isToggleable())[1].performClick()
        compose.onNode(hasText(app.getString(R.string.card_filter_ok_button_title))).performClick()
        DepositListFragmentTest.waitFor("the filtered list") { tab.cards.size == 1 }
        assertTrue(tab.cards.none { it.accountNumber == "6037997777777777" })
        assertEquals(View.VISIBLE, tab.filterLayout.visibility)
    }

    @Test
    fun savingANewCardListsItOnTheTab() {
        server.addCard("device-2", "6037995555555555", "کاربر دو", "1234", "99887766")
        val (_, tab) = openCardTab()
        typeNewCard(tab, "6037995555555555")
        waitForText("the owner's name") { shown -> "کاربر دو" in shown }
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[4].performTextInput("08")
        fields[5].performTextInput("12")
        compose.onNode(hasText(app.getString(R.string.save_new_card_action_title))).performSemanticsAction(SemanticsActions.OnClick)
        DepositListFragmentTest.waitFor("the saved card on the tab") { tab.cards.any { it.accountNumber == "6037995555555555" } }
    }
}
