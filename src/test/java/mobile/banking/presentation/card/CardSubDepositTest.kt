package mobile.banking.presentation.card

import android.app.Application
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.performScrollTo
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.semantics.SemanticsActions
import mobile.banking.testing.waitForText
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import app.bank.model.RequestData
import mobile.banking.activity.CardOperationListActivity
import mobile.banking.activity.ComposeActivity
import mobile.banking.fragment.DepositListFragmentTest
import mobile.banking.fragment.SettingsMenuFragment
import mobile.banking.fragment.ZaltanoCardListFragment
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.testing.TestAndroidKeyStore
import mobile.banking.testing.composeTexts
import mobile.banking.testing.picture
import mobile.banking.util.BankingUtils
import org.junit.Assert.assertEquals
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
import stubs.bankserver.CardSubDepositEndpoints

/**
 * The sub-deposits linked to a card, from the bank user's card services ("Other" item 22, its row 10), and the report of
 * the requests that changed them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardSubDepositTest {

    companion object {
        lateinit var server: BankServer
        const val CARD = "6037991234567890"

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
        user.addDeposit("0101-200-2", "سپرده پس انداز", 3_000_000)
        BankUserHomeEndpoints.addSourceCard(user, CARD, "کاربر یک", "0101-100-1")
        TestAndroidKeyStore.install()
        DepositListFragmentTest.prepareDevice(app)
        DepositListFragmentTest.bankLogin("user1", "Passw0rd!")
        DepositListFragmentTest.waitFor("the post-login config") { BankingUtils.postLoginConfig != null }
    }

    /** "Other" item 22 (the card services), then its row [code]; the screen it starts. */
    private fun openCardService(code: Int): Intent {
        // The user's card tab first: the add screen lists the cards it has loaded.
        val tab = TopLevelTab.BANK_USER_SOURCE_CARD_LIST
        val cards = Robolectric.buildActivity(ComposeActivity::class.java, Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(tab.route))
            .putExtra("composeStartRoute", tab.route)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val cardTab = cards.supportFragmentManager
            .findFragmentByTag(TopLevelTabsScreens.BankUserSourceCardList.toString()) as ZaltanoCardListFragment
        DepositListFragmentTest.waitFor("the card list") { cardTab.cards.isNotEmpty() }
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(TopLevelTabsScreens.Other))
            .putExtra("composeStartRoute", TopLevelTabsScreens.Other)
        val menu = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val other = menu.supportFragmentManager.findFragmentByTag(TopLevelTabsScreens.Other.toString()) as SettingsMenuFragment
        val item = (0 until other.adapter.count).first { (other.adapter.getItem(it) as? RequestData)?.typeCode == 22 }
        other.listView.performItemClick(other.adapter.getView(item, null, other.listView), item, item.toLong())
        val next = shadowOf(menu).nextStartedActivity
        val services = Robolectric.buildActivity(CardOperationListActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val row = (0 until services.adapter.count).first { (services.adapter.getItem(it) as? RequestData)?.typeCode == code }
        services.listView.performItemClick(services.adapter.getView(row, null, services.listView), row, row.toLong())
        return shadowOf(services).nextStartedActivity
    }

    /** Row 10 of the card services: the card's deposits menu (MobileScreens.PelvoVoForCardItemList). */
    private fun openSubDepositMenu(): ComposeActivity {
        val next = openCardService(10)
        assertEquals(ComposeActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(ComposeActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForText("the card's deposits menu") { shown -> "Card's sub-deposits" in shown }
        picture(screen, "cards", "sub-deposit-menu")
        return screen
    }

    private fun click(node: androidx.compose.ui.test.SemanticsNodeInteraction) =
        node.assertIsDisplayed().assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)

    /**
     * The menu's "Card's sub-deposits" (the add form, listing the user's card); the card, which holds no sub-deposit
     * yet, opens the deposit choice; [deposit] chosen there is asked about with its fee, and "Add the deposit" sent.
     */
    private fun addDeposit(deposit: String) {
        val screen = openSubDepositMenu()
        click(compose.onNode(hasText("Card's sub-deposits") and hasClickAction()))
        compose.waitForText("the user's card") { shown -> "6037-9912-3456-7890" in shown }
        picture(screen, "cards", "sub-deposit-add")
        click(compose.onNode(hasText("6037-9912-3456-7890") and hasClickAction()))
        click(compose.onNode(hasText(deposit) and hasClickAction()))
        compose.waitForText("the confirmation") { shown -> "Add the deposit" in shown }
        assertTrue(compose.composeTexts().toString(), compose.composeTexts().any { it.contains("a fee of 0 Rials") })
        click(compose.onNode(hasText("Add the deposit") and hasClickAction()))
    }

    @Test
    fun aDepositAddedToTheCardIsLinkedAtTheBank() {
        addDeposit("0101-200-2")
        val card = BankUserHomeEndpoints.cardsOf(server.user("user1"))[0]
        DepositListFragmentTest.waitFor("the bank's link") { card["subsidiaryAccountNumbers"] == listOf("0101-200-2") }
        // The card's sub-deposits screen follows, listing the deposit.
        compose.waitForText("the card's sub-deposits") { shown -> "This card has 1 sub-deposits." in shown && "0101-200-2" in shown }
    }

    @Test
    fun theAddsSuccessMessageStaysUntilTheUserClosesIt() {
        addDeposit("0101-200-2")
        compose.waitForText("the card's sub-deposits") { shown -> "This card has 1 sub-deposits." in shown }
        val done = "افزودن سپرده فرعی با موفقیت انجام شد."
        assertTrue(compose.composeTexts().toString(), done in compose.composeTexts())
        click(compose.onNode(hasText("OK") and hasClickAction()))
        compose.waitForText("the message closed") { shown -> done !in shown }
    }

    @Test
    fun theCardsMainDepositIsRefusedByTheBank() {
        addDeposit("0101-100-1")
        // The bank's message is shown (as a toast); the card gets no sub-deposit.
        DepositListFragmentTest.waitFor("the bank's refusal") {
            compose.waitForIdle()
            ShadowToast.getTextOfLatestToast() == "این سپرده، سپرده اصلی کارت است."
        }
        assertEquals(null, BankUserHomeEndpoints.cardsOf(server.user("user1"))[0]["subsidiaryAccountNumbers"])
    }

    @Test
    fun aSubDepositRemovedFromTheCardIsUnlinkedAtTheBank() {
        val card = BankUserHomeEndpoints.cardsOf(server.user("user1"))[0]
        card["subsidiaryAccountNumbers"] = arrayListOf("0101-200-2")
        val screen = openSubDepositMenu()
        click(compose.onNode(hasText("Card's sub-deposits") and hasClickAction()))
        compose.waitForText("the user's card") { shown -> "6037-9912-3456-7890" in shown }
        // A card that holds sub-deposits opens its sub-deposits screen, whose row's delete button asks first.
        click(compose.onNode(hasText("6037-9912-3456-7890") and hasClickAction()))
        compose.waitForText("the card's sub-deposits") { shown -> "This card has 1 sub-deposits." in shown }
        picture(screen, "cards", "sub-deposit-manage")
        click(compose.onAllNodes(androidx.compose.ui.test.SemanticsMatcher.expectValue(
            androidx.compose.ui.semantics.SemanticsProperties.Role, androidx.compose.ui.semantics.Role.Button)).onLast())
        compose.waitForText("the confirmation") { shown -> "Remove the sub-deposit" in shown }
        click(compose.onNode(hasText("Delete") and hasClickAction()))
        DepositListFragmentTest.waitFor("the bank's unlink") { card["subsidiaryAccountNumbers"] == emptyList<String>() }
    }

    @Test
    fun theSubDepositRequestsReportListsTheBanksRequests() {
        // The bank keeps the user's request that linked the deposit to the card.
        CardSubDepositEndpoints.addRequest(server.user("user1"), CARD, "0101-200-2", CardSubDepositEndpoints.ADD)
        // The card's deposits menu, its "Sub-deposit requests": the filter, then "Show" lists the request.
        val screen = openSubDepositMenu()
        click(compose.onNode(hasText("Sub-deposit requests") and hasClickAction()))
        compose.waitForText("the report's filter") { shown -> "Show" in shown }
        click(compose.onNode(hasText("Show") and hasClickAction()).performScrollTo())
        compose.waitForText("the requests") { shown -> "افزودن سپرده" in shown && shown.any { "0101-200-2" in it } }
        picture(screen, "cards", "sub-deposit-requests")
    }
}
