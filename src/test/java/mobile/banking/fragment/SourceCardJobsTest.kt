package mobile.banking.fragment

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import mobile.banking.adapter.CardViewHolder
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
import mobile.banking.testing.composeTexts
import mobile.banking.testing.picture
import mobile.banking.testing.tap
import mobile.banking.testing.waitForText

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
        user.addDeposit("0101-100-1", "سپرده جاری", 12_500_000).withdrawTools(1)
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

    /** The card tab's add image opens the insert form; [number] is typed digit by digit into its four fields. */
    private fun typeNewCard(tab: ZaltanoCardListFragment, number: String) {
        tap(tab.addCardImage, "the add image")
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
        compose.waitForText("the owner's name") { shown -> "کاربر دو" in shown }
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[4].performTextInput("08")
        fields[5].performTextInput("12")
        compose.waitForIdle()
        picture(menu, "cards", "source-card-insert")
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
        assertTrue(compose.composeTexts().none { it == "کاربر دو" })
        compose.onNode(hasText(app.getString(R.string.save_new_card_action_title))).assertIsNotEnabled()
    }

    @Test
    fun theCardFilterHidesACardFromTheTab() {
        BankUserHomeEndpoints.addSourceCard(server.user("user1"), "6037997777777777", "کارت دوم", "0101-100-1")
        val (menu, tab) = openCardTab()
        tap(tab.filterButton, "the filter button")
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForText("the filter's cards") { shown -> "6037 9977 7777 7777" in shown }
        picture(menu, "cards", "card-filter")
        compose.onAllNodes(isToggleable())[1].performClick()
        compose.onNode(hasText(app.getString(R.string.card_filter_ok_button_title))).performClick()
        DepositListFragmentTest.waitFor("the filtered list") { tab.cards.size == 1 }
        assertTrue(tab.cards.none { it.accountNumber == "6037997777777777" })
        assertEquals(View.VISIBLE, tab.filterLayout.visibility)
    }

    /** The add form filled for [number] (the owner's name from the stand-in), its expiry typed, and "save" pressed. */
    private fun saveNewCard(tab: ZaltanoCardListFragment, number: String) {
        typeNewCard(tab, number)
        compose.waitForText("the owner's name") { shown -> "کاربر دو" in shown }
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[4].performTextInput("08")
        fields[5].performTextInput("12")
        compose.onNode(hasText(app.getString(R.string.save_new_card_action_title))).assertIsEnabled()
            .performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun savingANewCardAddsItAtTheBankAndListsItOnTheTab() {
        server.addCard("device-2", "6037995555555551", "کاربر دو", "1234", "99887766")
        val (menu, tab) = openCardTab()
        saveNewCard(tab, "6037995555555551")
        val user = server.user("user1")
        DepositListFragmentTest.waitFor("the card at the bank") { BankUserHomeEndpoints.cardsOf(user).size == 2 }
        assertEquals("کاربر دو", BankUserHomeEndpoints.cardsOf(user)[1]["holderName"])
        DepositListFragmentTest.waitFor("the saved card on the tab") { tab.cards.any { it.accountNumber == "6037995555555551" } }
        // The form closed: the tab is shown again.
        DepositListFragmentTest.waitFor("the form closed") { compose.waitForIdle(); compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
        assertTrue("کارت با موفقیت اضافه شد." in dialogTexts())
        picture(menu, "cards", "source-card-added")
    }

    @Test
    fun aCardNumberTheBankRefusesIsNotAdded() {
        server.addCard("device-2", "6037995555555555", "کاربر دو", "1234", "99887766")
        val (_, tab) = openCardTab()
        saveNewCard(tab, "6037995555555555")
        DepositListFragmentTest.waitFor("the bank's refusal") { compose.waitForIdle(); "شماره کارت معتبر نیست." in dialogTexts() }
        assertEquals(1, BankUserHomeEndpoints.cardsOf(server.user("user1")).size)
        assertTrue(tab.cards.none { it.accountNumber == "6037995555555555" })
    }

    /**
     * The tab's menu item "ask for a new card" opens the request form on the user's deposit; the rules ticked, the
     * request goes to the stand-in and the result screen shows the new card, which is returned as the stand-in holds
     * it. [beforeRequest] runs on the open form, before the rules are ticked.
     */
    private fun requestNewCard(menu: ComposeActivity, tab: ZaltanoCardListFragment, beforeRequest: () -> Unit = {}): Map<String, Any> {
        chooseFromTabMenu(tab, 1)
        compose.waitForText("the request form") { shown -> "0101-100-1" in shown }
        picture(menu, "cards", "issue-new-card")
        compose.waitForIdle()
        beforeRequest()
        compose.onAllNodes(isToggleable())[0].assertIsDisplayed().performClick()
        compose.onNode(hasText(app.getString(R.string.issue_new_card_title)) and hasClickAction())
            .assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        val user = server.user("user1")
        DepositListFragmentTest.waitFor("the issued card") { BankUserHomeEndpoints.cardsOf(user).size == 2 }
        val card = BankUserHomeEndpoints.cardsOf(user)[1]
        compose.waitForText("the new card's details") { shown -> (card["cardNumber"] as String).chunked(4).joinToString("-") in shown }
        return card
    }

    @Test
    fun theCardTabsMenuRequestsANewCardOnTheDeposit() {
        val (menu, tab) = openCardTab()
        val card = requestNewCard(menu, tab) {
            // The rules are not accepted yet: the request can't be sent.
            compose.onNode(hasText(app.getString(R.string.issue_new_card_title)) and hasClickAction()).assertIsNotEnabled()
        }
        picture(menu, "cards", "issue-new-card-result")
        assertEquals("0101-100-1", card["mainDepositNumber"])
        DepositListFragmentTest.waitFor("the new card on the tab") { tab.cards.any { it.accountNumber == card["cardNumber"] } }
    }

    /** Taps the card tab's options image (shown and enabled, as a user sees it) and the popup's item [item]. */
    private fun chooseFromTabMenu(tab: ZaltanoCardListFragment, item: Int) {
        tap(tab.optionsImage, "the tab's options image")
        shadowOf(Looper.getMainLooper()).idle()
        tab.optionsPopup.performItemClick(item)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of the last dialog the screen showed (the code's AlertDialog-style messages) and its latest toast. */
    private fun dialogTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is android.widget.TextView) texts += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { walk(it) }
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.let { texts += it }
        return texts
    }

    /** The card tab's row [position], laid out as the list shows it. */
    private fun row(tab: ZaltanoCardListFragment, position: Int): CardViewHolder {
        val list = tab.dragListView.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position) as CardViewHolder
    }

    /** Taps the row's "Options": its panel with the delete and edit options shows. */
    private fun openOptions(row: CardViewHolder): CardViewHolder {
        row.optionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the options panel shows", row.deleteOption.isShown && row.editOption.isShown)
        return row
    }

    @Test
    fun aRowsOptionsOpenItsPanelAndATapClosesIt() {
        val (menu, tab) = openCardTab()
        picture(menu, "cards", "source-card-options-closed")
        val row = openOptions(row(tab, 0))
        picture(menu, "cards", "source-card-options-open")
        val whole = row(tab, 0).deleteOption.width
        // A second tap shrinks the panel away; opened again, it shows whole.
        row.optionButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertFalse(row.optionsLayout.isShown)
        openOptions(row(tab, 0))
        assertEquals(whole, row(tab, 0).deleteOption.width)
    }

    @Test
    fun aCardDeletedFromItsRowIsGoneAtTheServerAndOnTheTab() {
        BankUserHomeEndpoints.addSourceCard(server.user("user1"), "6037997777777777", "کارت دوم", "0101-100-1")
        val (_, tab) = openCardTab()
        DepositListFragmentTest.waitFor("both cards") { tab.cards.size == 2 }
        val position = tab.cards.indexOfFirst { it.accountNumber == "6037997777777777" }
        openOptions(row(tab, position)).deleteOption.performClick()
        val user = server.user("user1")
        DepositListFragmentTest.waitFor("the server's delete") { BankUserHomeEndpoints.cardsOf(user).size == 1 }
        assertEquals("6037991234567890", BankUserHomeEndpoints.cardsOf(user)[0]["cardNumber"])
        DepositListFragmentTest.waitFor("the row gone") { tab.cards.none { it.accountNumber == "6037997777777777" } }
    }

    @Test
    fun aCardsRowOpensItsEditFormWithTheCard() {
        val (menu, tab) = openCardTab()
        openOptions(row(tab, 0)).editOption.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForText("the edit form") { shown -> "کاربر یک" in shown && "6037" in shown && "7890" in shown }
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextReplacement("08")
        fields[1].performTextReplacement("12")
        fields[2].performTextReplacement("")
        compose.waitForIdle()
        val edit = { compose.onNode(hasText(app.getString(R.string.edit_card_action_title)) and hasClickAction()) }
        // An empty name is refused: the form keeps its button off.
        edit().assertIsNotEnabled()
        fields[2].performTextReplacement("کارت حقوق")
        // An expiry in the past (1401/05) is refused on the device; the form then takes the corrected one.
        fields[1].performTextReplacement("05")
        fields[0].performTextReplacement("01")
        compose.waitForIdle()
        edit().performSemanticsAction(SemanticsActions.OnClick)
        DepositListFragmentTest.waitFor("the refusal") { compose.waitForIdle(); "تاریخ انقضا صحیح نیست." in dialogTexts() }
        picture(menu, "cards", "source-card-edit-refused")
        fields[0].performTextReplacement("08")
        fields[1].performTextReplacement("12")
        compose.waitForIdle()
        picture(menu, "cards", "source-card-edit")
        edit().assertIsEnabled()
        val card = BankUserHomeEndpoints.cardsOf(server.user("user1"))[0]
        assertEquals("کاربر یک", card["holderName"])
        edit().performSemanticsAction(SemanticsActions.OnClick)
        DepositListFragmentTest.waitFor("the new name at the bank") { card["holderName"] == "کارت حقوق" }
    }

    @Test
    fun theNewCardsDeliveryIsAskedForAtTheCustomersAddress() {
        val user = server.user("user1")
        user.address("تهران، خیابان آزادی، پلاک ۱۲", "1234567890")
        val (menu, tab) = openCardTab()
        val card = requestNewCard(menu, tab)
        val delivery = { compose.onNode(hasText(app.getString(R.string.issue_card_delivery_title)) and hasClickAction()) }
        delivery().assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForText("the delivery form") { shown -> "تهران، خیابان آزادی، پلاک ۱۲" in shown }
        picture(menu, "cards", "issue-card-delivery")
        val fields = compose.onAllNodes(hasSetTextAction())
        // With the address emptied the form keeps its button off: nothing is asked of the bank.
        fields[0].performTextReplacement("")
        delivery().assertIsNotEnabled()
        assertEquals(null, card["deliveryAddress"])
        fields[0].performTextReplacement("تهران، خیابان انقلاب")
        delivery().assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        DepositListFragmentTest.waitFor("the print request at the bank") { card["deliveryAddress"] == "تهران، خیابان انقلاب" }
        assertEquals("1234567890", card["deliveryPostalCode"])
        DepositListFragmentTest.waitFor("the success message") {
            compose.waitForIdle()
            app.getString(R.string.issue_card_delivery_success_title) in dialogTexts()
        }
    }

    @Test
    fun theCardTabsMenuAsksForAChosenCardsDelivery() {
        server.user("user1").address("تهران، خیابان آزادی", "1234567890")
        val (menu, tab) = openCardTab()
        chooseFromTabMenu(tab, 2)
        compose.waitForText("the delivery form") { shown -> "تهران، خیابان آزادی" in shown }
        val delivery = { compose.onNode(hasText(app.getString(R.string.issue_card_delivery_title)) and hasClickAction()) }
        // No card chosen yet: the form keeps its button off.
        delivery().assertIsNotEnabled()
        // The card field opens the source-card picker; the user's card is chosen there.
        compose.onAllNodes(hasClickAction() and hasText(app.getString(R.string.choose), substring = true))[0].performClick()
        compose.waitForIdle()
        val started = shadowOf(menu).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(mobile.banking.activity.EntitySourceZaltanoCardSelectActivity::class.java, started.intent).setup().get()
        fun row() = picker.cachedList?.map { it as app.banking.model.AgentBranchItem }
            ?.firstOrNull { (it.payload as? mobile.core.model.card.common.SourceCardResponseDomainModel)?.cardNumber == "6037991234567890" }
        DepositListFragmentTest.waitFor("the picker's card") { row() != null }
        picker.onItemClick(row()!!)
        shadowOf(menu).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        compose.waitForText("the chosen card") { shown -> shown.any { "7890" in it } }
        picture(menu, "cards", "issue-card-delivery-chosen")
        delivery().assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        val card = BankUserHomeEndpoints.cardsOf(server.user("user1"))[0]
        DepositListFragmentTest.waitFor("the print request at the bank") { card["deliveryAddress"] == "تهران، خیابان آزادی" }
        assertEquals("1234567890", card["deliveryPostalCode"])
        DepositListFragmentTest.waitFor("the success message") {
            compose.waitForIdle()
            app.getString(R.string.issue_card_delivery_success_title) in dialogTexts()
        }
    }

    @Test
    fun theCardTabsMenuActivatesACardSentToPrint() {
        val user = server.user("user1")
        user.address("تهران، خیابان آزادی", "1234567890")
        val (menu, tab) = openCardTab()
        requestNewCard(menu, tab)
        val card = BankUserHomeEndpoints.cardsOf(user)[1]
        val number = card["cardNumber"] as String
        // The new card's print is asked for from its result screen.
        compose.onNode(hasText(app.getString(R.string.issue_card_delivery_title)) and hasClickAction())
            .assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForText("the delivery form") { shown -> "تهران، خیابان آزادی" in shown }
        compose.onNode(hasText(app.getString(R.string.issue_card_delivery_title)) and hasClickAction())
            .assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        DepositListFragmentTest.waitFor("the print request at the bank") { card["deliveryAddress"] != null }
        val (menu2, tab2) = openCardTab()
        chooseFromTabMenu(tab2, 3)
        compose.waitForText("the activation form") { shown -> app.getString(R.string.issue_card_activation_title) in shown }
        val ok = { compose.onAllNodes(hasText(app.getString(R.string.cmd_Ok)) and hasClickAction()).onLast() }
        // No card chosen: the form keeps its button off.
        ok().assertIsNotEnabled()
        compose.onAllNodes(hasClickAction() and hasText(app.getString(R.string.choose), substring = true)).onLast().performClick()
        compose.waitForText("the issued cards") { shown -> number in shown }
        compose.onAllNodes(hasText(number) and hasClickAction()).onLast().performClick()
        compose.waitForIdle()
        picture(menu2, "cards", "issue-card-activation")
        ok().performSemanticsAction(SemanticsActions.OnClick)
        DepositListFragmentTest.waitFor("the card active at the bank") { card["activated"] == true }
        // The first PIN the bank gave the card, decrypted with the app's key, is on the result screen.
        compose.waitForText("the activation's result") { shown ->
            app.getString(R.string.issue_card_activation_result_title) in shown && card["pin1"] in shown
        }
        picture(menu2, "cards", "issue-card-activation-result")
    }
}
