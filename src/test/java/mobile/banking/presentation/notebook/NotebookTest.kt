package mobile.banking.presentation.notebook

import mobile.banking.testing.openOtherItem
import android.app.Application
import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.widget.ListView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.bankserver.BankServer
import app.di2.ServiceComponent
import app.iban.cache.BelneLixBankUserCacheEntity
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import mobile.banking.data.common.api.Result
import mobile.banking.data.common.session.DomainSessionData
import mobile.banking.data.notebook.destinationcard.api.abstraction.DestinationCardWebService
import mobile.banking.data.notebook.destinationcard.api.mapper.DestinationCardUpdateRequestApiMapper
import mobile.banking.data.notebook.destinationcard.cache.mapper.DestinationCardBankUserCacheMapper
import mobile.banking.data.notebook.destinationcard.repository.implementation.DestinationCardRepositoryBankUserImpl
import wallet.state.WalletState
import stubs.bankserver.BankUserHomeEndpoints
import stubs.bankserver.NotebookEndpoints
import mobile.banking.testing.composeTexts
import mobile.banking.testing.picture

/**
 * The destination notebook after the bank login: the "Other" tab's item 3 opens the notebook's type list
 * (NotebookScreens.NotebookTypeListScreen), whose items open the saved cards, deposits and IBANs the stand-in keeps.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotebookTest {

    companion object {
        lateinit var server: BankServer
        const val SAVED_CARD = "6037991234567893"
        const val NEW_CARD = "6219861000000017"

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
        WalletState.reset() // a new run of the app: no cards loaded yet
        prepareDevice(app)
    }

    /** Logs in, opens the main menu on the "Other" tab and clicks its item 3. */
    private fun openNotebook(): ComposeActivity {
        bankLogin("user1", "Passw0rd!")
        val menu = compose.openOtherItem(app, 3)
        return menu
    }

    private fun route(menu: ComposeActivity) = menu.navHostController.currentDestination?.route.toString()

    private fun shown(text: String) = compose.composeTexts().any { text in it } ||
        ShadowDialog.getShownDialogs().any { d -> d.isShowing && texts(d.window?.decorView).any { text in it } } ||
        ShadowToast.shownToastCount() > 0 && text in ShadowToast.getTextOfLatestToast().orEmpty()

    private fun waitShown(text: String, menu: ComposeActivity) {
        try {
            waitFor(text) { compose.waitForIdle(); shown(text) }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; " + route(menu) + " " + compose.composeTexts() + " " +
                compose.onAllNodes(isRoot(), useUnmergedTree = true).printToString())
        }
    }

    private fun click(text: String) {
        compose.onAllNodesWithText(text, substring = true)[0].performClick()
        compose.waitForIdle()
    }

    @Test
    fun otherItem3OpensTheNotebookTypeList() {
        val menu = openNotebook()
        assertTrue(route(menu), route(menu).contains("NotebookTypeListScreen"))
        waitShown(app.getString(R.string.notebook_dest_card_title), menu)
        for (title in listOf(R.string.notebook_dest_deposit_title, R.string.notebook_dest_iban_title)) {
            assertTrue(compose.composeTexts().toString(), shown(app.getString(title)))
        }
        picture(menu, "notebook", "type-list")
    }

    /** Opens the saved cards from the type list. */
    private fun openCards(): ComposeActivity {
        val menu = openNotebook()
        waitShown(app.getString(R.string.notebook_dest_card_title), menu)
        click(app.getString(R.string.notebook_dest_card_title))
        return menu
    }

    /** Types the card number into the form's four fields, a digit at a time (more at once reads as a paste). */
    private fun typeCardNumber(number: String) {
        val fields = compose.onAllNodes(hasSetTextAction())
        number.forEachIndexed { i, digit ->
            fields[i / 4].performTextInput(digit.toString())
            compose.waitForIdle()
        }
    }

    @Test
    fun savedCardIsListedAndDeleted() {
        val user = server.user("user1")
        NotebookEndpoints.save(user, "card", SAVED_CARD, "علی رضایی")
        val menu = openCards()
        waitShown("علی رضایی", menu)
        waitShown("6037 9912 3456 7893", menu)
        picture(menu, "notebook", "card-list")
        compose.onAllNodesWithContentDescription(app.getString(R.string.main_Setting))[0].performClick()
        compose.waitForIdle()
        click(app.getString(R.string.cmd_delete))
        waitShown(app.getString(R.string.account_Alert4), menu)
        click(app.getString(R.string.cmd_Ok))
        waitShown(app.getString(R.string.notebook_card_list_empty_title), menu)
        assertEquals(0, NotebookEndpoints.entriesOf(user, "card").size)
    }

    @Test
    fun aDeleteTheServerRefusesShowsItsMessage() {
        val user = server.user("user1")
        NotebookEndpoints.save(user, "card", SAVED_CARD, "علی رضایی")
        val menu = openCards()
        waitShown("علی رضایی", menu)
        NotebookEndpoints.entriesOf(user, "card").clear() // removed meanwhile from another device
        compose.onAllNodesWithContentDescription(app.getString(R.string.main_Setting))[0].performClick()
        compose.waitForIdle()
        click(app.getString(R.string.cmd_delete))
        click(app.getString(R.string.cmd_Ok))
        waitShown("این مورد در دفترچه یافت نشد", menu)
        assertTrue(shown("علی رضایی"))
    }

    @Test
    fun savedDepositsAndIbansAreListed() {
        val user = server.user("user1")
        NotebookEndpoints.save(user, "deposit", "0303.100.7", "سپرده رضا")
        NotebookEndpoints.save(user, "sheba", "IR820540102680020817909002", "شبای مینا")
        val menu = openNotebook()
        waitShown(app.getString(R.string.notebook_dest_deposit_title), menu)
        click(app.getString(R.string.notebook_dest_deposit_title))
        waitShown("سپرده رضا", menu)
        picture(menu, "notebook", "deposit-list")
        menu.onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
        waitShown(app.getString(R.string.notebook_dest_iban_title), menu)
        click(app.getString(R.string.notebook_dest_iban_title))
        waitShown("شبای مینا", menu)
        picture(menu, "notebook", "iban-list")
    }

    @Test
    fun cardAddedFromTheEmptyListIsSavedAtTheServer() {
        val other = server.addUser("user2", "Passw0rd!")
        BankUserHomeEndpoints.addSourceCard(other, NEW_CARD, "مریم احمدی", "0202.100.1")
        val menu = openCards()
        waitShown(app.getString(R.string.notebook_card_list_empty_title), menu)
        click(app.getString(R.string.notebook_card_list_add_title))
        waitShown(app.getString(R.string.save_new_card_action_title), menu)
        typeCardNumber(NEW_CARD)
        waitShown("مریم احمدی", menu)
        picture(menu, "notebook", "card-add")
        click(app.getString(R.string.save_new_card_action_title))
        waitShown("6219 8610 0000 0017", menu)
        val saved = NotebookEndpoints.entriesOf(server.user("user1"), "card")
        assertEquals(listOf(NEW_CARD), saved.map { it["cardNumber"] })
        assertEquals("مریم احمدی", saved[0]["cardName"])
    }

    @Test
    fun aCardAlreadySavedIsRefused() {
        val user = server.user("user1")
        NotebookEndpoints.save(user, "card", SAVED_CARD, "علی رضایی")
        val menu = openCards()
        waitShown("علی رضایی", menu)
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("")) and hasClickAction())[0]
            .performClick()
        compose.waitForIdle()
        click(app.getString(R.string.notebook_add_new_card))
        waitShown(app.getString(R.string.save_new_card_action_title), menu)
        typeCardNumber(SAVED_CARD)
        compose.onAllNodes(hasSetTextAction())[4].performTextInput("علی")
        compose.waitForIdle()
        click(app.getString(R.string.save_new_card_action_title))
        waitShown("پیش از این در دفترچه ذخیره شده است", menu)
        assertEquals(1, NotebookEndpoints.entriesOf(user, "card").size)
    }

    @Test
    fun aSavedCardsRowOpensTheCardTransfer() {
        NotebookEndpoints.save(server.user("user1"), "card", SAVED_CARD, "علی رضایی")
        val menu = openCards()
        waitShown("علی رضایی", menu)
        click("علی رضایی")
        waitFor("the card transfer") { compose.waitForIdle(); route(menu).contains("CardTransfer") }
        waitShown(app.getString(R.string.card_transfer), menu)
        picture(menu, "notebook", "card-transfer")
    }

    @Test
    fun theTypeListsSearchFindsSavedDestinations() {
        NotebookEndpoints.save(server.user("user1"), "card", SAVED_CARD, "علی رضایی")
        val menu = openNotebook()
        waitShown(app.getString(R.string.notebook_dest_card_title), menu)
        compose.onAllNodesWithContentDescription(app.getString(R.string.search_hint))[0].performClick()
        compose.waitForIdle()
        assertTrue(route(menu), route(menu).contains("SearchScreen"))
        waitShown("علی رضایی", menu)
        picture(menu, "notebook", "search")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("مینا")
        waitFor("the search") { compose.waitForIdle(); !shown("علی رضایی") }
    }

    @Test
    fun theIbanFormOpensAndAWrongIbanIsRefused() {
        val user = server.user("user1")
        NotebookEndpoints.save(user, "sheba", "IR820540102680020817909002", "شبای مینا")
        val menu = openNotebook()
        waitShown(app.getString(R.string.notebook_dest_iban_title), menu)
        click(app.getString(R.string.notebook_dest_iban_title))
        waitShown("شبای مینا", menu)
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("")) and hasClickAction())[0]
            .performClick()
        compose.waitForIdle()
        click(app.getString(R.string.notebook_add_new_iban))
        waitShown(app.getString(R.string.destSheba3), menu)
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("IR820540102680020817909003")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("شبای رضا")
        compose.waitForIdle()
        picture(menu, "notebook", "iban-add")
        click(app.getString(R.string.cmd_Ok))
        waitShown("شماره شبا مقصد معتبر نمی", menu)
        assertEquals(1, NotebookEndpoints.entriesOf(user, "sheba").size)
    }

    /** Opens the saved deposits from the type list, with one deposit saved. */
    private fun openDeposits(): ComposeActivity {
        NotebookEndpoints.save(server.user("user1"), "deposit", "03031007", "سپرده رضا")
        val menu = openNotebook()
        waitShown(app.getString(R.string.notebook_dest_deposit_title), menu)
        click(app.getString(R.string.notebook_dest_deposit_title))
        waitShown("سپرده رضا", menu)
        return menu
    }

    @Test
    fun theEmptyDepositListsAddButtonOpensTheForm() {
        val menu = openNotebook()
        waitShown(app.getString(R.string.notebook_dest_deposit_title), menu)
        click(app.getString(R.string.notebook_dest_deposit_title))
        waitShown(app.getString(R.string.notebook_deposit_list_empty_title), menu)
        click(app.getString(R.string.notebook_deposit_list_add_title))
        waitShown(app.getString(R.string.deposit_name), menu)
    }

    @Test
    fun theDepositFormOpensAndADuplicateIsRefused() {
        val menu = openDeposits()
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("")) and hasClickAction())[0]
            .performClick()
        compose.waitForIdle()
        click(app.getString(R.string.notebook_add_new_deposit))
        waitShown(app.getString(R.string.deposit_name), menu)
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("03031007")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("سپرده مینا")
        compose.waitForIdle()
        picture(menu, "notebook", "deposit-add")
        click(app.getString(R.string.cmd_save))
        waitShown("پیش از این در دفترچه ذخیره شده است", menu)
        val saved = NotebookEndpoints.entriesOf(server.user("user1"), "deposit")
        assertEquals(1, saved.size)
    }

    /** Opens the saved IBANs from the type list, with one IBAN saved, and the add form from the header's menu. */
    private fun openIbanForm(): ComposeActivity {
        NotebookEndpoints.save(server.user("user1"), "sheba", "820540102680020817909002", "شبای مینا")
        val menu = openNotebook()
        waitShown(app.getString(R.string.notebook_dest_iban_title), menu)
        click(app.getString(R.string.notebook_dest_iban_title))
        waitShown("شبای مینا", menu)
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("")) and hasClickAction())[0]
            .performClick()
        compose.waitForIdle()
        click(app.getString(R.string.notebook_add_new_iban))
        waitShown(app.getString(R.string.destSheba3), menu)
        return menu
    }

    @Test
    fun aGoodIbanIsSavedAtTheServerAndListed() {
        val menu = openIbanForm()
        // the field holds the 24 digits after the fixed "IR"
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("910170000000110510555006")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("شبای رضا")
        compose.waitForIdle()
        click(app.getString(R.string.cmd_Ok))
        waitFor("the IBAN list") { compose.waitForIdle(); route(menu).contains("DestIbanListScreen") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the list reloads 250 ms after its return
        waitShown("IR910170000000110510555006", menu)
        assertTrue(shown("شبای رضا"))
        val saved = NotebookEndpoints.entriesOf(server.user("user1"), "sheba")
        assertEquals(listOf("910170000000110510555006"), saved.drop(1).map { it["shebaNumber"] })
    }

    @Test
    fun aNewDepositIsSavedAtTheServerAndListed() {
        val menu = openDeposits()
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("")) and hasClickAction())[0]
            .performClick()
        compose.waitForIdle()
        click(app.getString(R.string.notebook_add_new_deposit))
        waitShown(app.getString(R.string.deposit_name), menu)
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("04041008")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("سپرده مینا")
        compose.waitForIdle()
        click(app.getString(R.string.cmd_save))
        waitFor("the deposit list") { compose.waitForIdle(); route(menu).contains("AlsaVioListScreen") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the list reloads 250 ms after its return
        waitShown("سپرده مینا", menu)
        assertTrue(shown("04041008"))
        assertEquals(listOf("03031007", "04041008"), NotebookEndpoints.entriesOf(server.user("user1"), "deposit").map { it["depositNumber"] })
    }

    @Test
    fun othersLoansAreListed() {
        NotebookEndpoints.save(server.user("user1"), "loan", "0101.200.15", "وام برادر")
        val menu = openNotebook()
        waitShown(app.getString(R.string.notebook_other_loan_title), menu)
        click(app.getString(R.string.notebook_other_loan_title))
        waitShown("وام برادر", menu)
        picture(menu, "notebook", "loan-list")
    }

    @Test
    fun aSavedDepositIsDeletedFromItsRowsMenu() {
        val menu = openDeposits()
        picture(menu, "notebook", "deposit-row")
        compose.onAllNodesWithContentDescription(app.getString(R.string.main_Setting))[0].performClick()
        compose.waitForIdle()
        click(app.getString(R.string.cmd_delete))
        waitShown(app.getString(R.string.transfer_Alert21), menu)
        click(app.getString(R.string.cmd_Ok))
        waitShown(app.getString(R.string.notebook_deposit_list_empty_title), menu)
        assertEquals(0, NotebookEndpoints.entriesOf(server.user("user1"), "deposit").size)
    }

    @Test
    fun aSavedLoanIsDeletedFromItsRowsMenu() {
        NotebookEndpoints.save(server.user("user1"), "loan", "0101.200.15", "وام برادر")
        val menu = openNotebook()
        waitShown(app.getString(R.string.notebook_other_loan_title), menu)
        click(app.getString(R.string.notebook_other_loan_title))
        waitShown("وام برادر", menu)
        compose.onAllNodesWithContentDescription(app.getString(R.string.main_Setting))[0].performClick()
        compose.waitForIdle()
        click(app.getString(R.string.cmd_delete))
        waitShown(app.getString(R.string.loan_Alert14), menu)
        click(app.getString(R.string.confirm))
        waitShown(app.getString(R.string.notebook_other_loan_empty_title), menu)
        assertEquals(0, NotebookEndpoints.entriesOf(server.user("user1"), "loan").size)
    }

    /** Opens the others' loans from the type list, with one loan saved. */
    private fun openLoans(): ComposeActivity {
        NotebookEndpoints.save(server.user("user1"), "loan", "0101.200.15.3", "وام برادر")
        val menu = openNotebook()
        waitShown(app.getString(R.string.notebook_other_loan_title), menu)
        click(app.getString(R.string.notebook_other_loan_title))
        waitShown("وام برادر", menu)
        return menu
    }

    /** Opens the loan form from the list header's menu and types the number's four parts and the name. */
    private fun fillNewLoan(menu: ComposeActivity, parts: List<String>, name: String) {
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("")) and hasClickAction())[0]
            .performClick()
        compose.waitForIdle()
        click(app.getString(R.string.notebook_add_new_other_loan))
        waitShown(app.getString(R.string.notebook_save_other_loan), menu)
        parts.forEachIndexed { i, part -> compose.onAllNodes(hasSetTextAction())[i].performTextInput(part) }
        compose.onAllNodes(hasSetTextAction())[4].performTextInput(name)
        compose.waitForIdle()
        dismissTheBanksAnswer(menu)
    }

    /** The form asks the bank for the loan's name as its name field loses focus; the bank knows no such loan. */
    private fun dismissTheBanksAnswer(menu: ComposeActivity) {
        waitShown("تسهیلاتی با این شماره یافت نشد", menu)
        click(app.getString(R.string.cmd_Ok))
    }

    @Test
    fun aNewLoanIsSavedAtTheServerAndListed() {
        val menu = openLoans()
        fillNewLoan(menu, listOf("0301", "700", "9", "12"), "وام خواهر")
        picture(menu, "notebook", "loan-add")
        click(app.getString(R.string.notebook_save_other_loan))
        waitFor("the loan list") { compose.waitForIdle(); route(menu).contains("LannoRaListScreen") }
        waitShown("وام خواهر", menu)
        assertTrue(shown("0301.700.9.12"))
        val saved = NotebookEndpoints.entriesOf(server.user("user1"), "loan")
        assertEquals(listOf("0101.200.15.3", "0301.700.9.12"), saved.map { it["loanNumber"] })
        assertEquals("وام خواهر", saved[1]["loanName"])
    }

    @Test
    fun aLoanNumberOfTheWrongShapeIsRefused() {
        val menu = openLoans()
        fillNewLoan(menu, listOf("0301", "700", "9", "1234"), "وام خواهر") // the last part has at most 3 digits
        click(app.getString(R.string.notebook_save_other_loan))
        waitShown("شماره تسهیلات معتبر نمی", menu)
        assertTrue(route(menu), route(menu).contains("UpsertLannoRaScreen"))
        assertEquals(1, NotebookEndpoints.entriesOf(server.user("user1"), "loan").size)
    }

    @Test
    fun aLoanAlreadySavedIsRefused() {
        val menu = openLoans()
        fillNewLoan(menu, listOf("0101", "200", "15", "3"), "وام خواهر")
        click(app.getString(R.string.notebook_save_other_loan))
        waitShown("شماره تسهیلات تکراری است", menu)
        assertEquals(listOf("وام برادر"), NotebookEndpoints.entriesOf(server.user("user1"), "loan").map { it["loanName"] })
    }

    @Test
    fun aSavedLoanIsEditedFromItsRowsMenu() {
        val menu = openLoans()
        compose.onAllNodesWithContentDescription(app.getString(R.string.main_Setting))[0].performClick()
        compose.waitForIdle()
        click(app.getString(R.string.cmd_Edit))
        waitShown(app.getString(R.string.notebook_save_other_loan), menu)
        val name = compose.onAllNodes(hasSetTextAction())[4] // the four parts of the saved number, then the name
        name.performTextClearance()
        name.performTextInput("وام پدر")
        compose.waitForIdle()
        dismissTheBanksAnswer(menu)
        click(app.getString(R.string.notebook_save_other_loan))
        waitFor("the loan list") { compose.waitForIdle(); route(menu).contains("LannoRaListScreen") }
        waitShown("وام پدر", menu)
        val saved = NotebookEndpoints.entriesOf(server.user("user1"), "loan")
        assertEquals(listOf("0101.200.15.3" to "وام پدر"), saved.map { it["loanNumber"] to it["loanName"] })
    }

    @Test
    fun theLoanListsSearchKeepsTheMatchingLoans() {
        NotebookEndpoints.save(server.user("user1"), "loan", "0202.300.16.4", "وام مادر")
        val menu = openLoans()
        waitShown("وام مادر", menu)
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("مادر")
        waitFor("the search") { compose.waitForIdle(); !shown("وام برادر") }
        assertTrue(shown("وام مادر"))
    }

    @Test
    fun theDepositListsSearchMatchesTheBanksOwnName() {
        // the saved deposits are all of this bank, so a search for the bank's name (bank_name) keeps them listed
        val menu = openDeposits()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(app.getString(R.string.bank_resalat))
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) { compose.waitForIdle(); Thread.sleep(100) }
        assertTrue(route(menu) + " " + compose.composeTexts(), shown("سپرده رضا"))
    }

    @Test
    fun aSavedDepositsRowOpensTheDepositTransfer() {
        val menu = openDeposits()
        click("سپرده رضا")
        waitFor("the deposit transfer") { compose.waitForIdle(); route(menu).contains("TaldeTro") }
        waitShown(app.getString(R.string.deposit_Transfer), menu)
        assertTrue(shown("سپرده رضا")) // the saved deposit is the transfer's destination
        picture(menu, "notebook", "deposit-transfer")
    }

    /** Opens the saved IBANs from the type list, with one IBAN saved. */
    private fun openIbans(): ComposeActivity {
        NotebookEndpoints.save(server.user("user1"), "sheba", "820540102680020817909002", "شبای مینا")
        val menu = openNotebook()
        waitShown(app.getString(R.string.notebook_dest_iban_title), menu)
        click(app.getString(R.string.notebook_dest_iban_title))
        waitShown("شبای مینا", menu)
        return menu
    }

    @Test
    fun aSavedIbansRowOpensTheDepositTransfer() {
        val menu = openIbans()
        click("شبای مینا")
        waitFor("the deposit transfer") { compose.waitForIdle(); route(menu).contains("TaldeTro") }
        waitShown(app.getString(R.string.deposit_Transfer), menu)
        assertTrue(shown("شبای مینا")) // the saved IBAN is the transfer's destination
        picture(menu, "notebook", "iban-transfer")
    }

    @Test
    fun aSavedIbanIsDeletedFromItsRowsMenu() {
        val menu = openIbans()
        compose.onAllNodesWithContentDescription(app.getString(R.string.main_Setting))[0].performClick()
        compose.waitForIdle()
        click(app.getString(R.string.cmd_delete))
        click(app.getString(R.string.cmd_Ok))
        waitFor("the IBAN deleted") { compose.waitForIdle(); !shown("شبای مینا") }
        assertEquals(0, NotebookEndpoints.entriesOf(server.user("user1"), "sheba").size)
    }

    @Test
    fun aSavedLoansRowOpensItsInstallmentPayment() {
        NotebookEndpoints.save(server.user("user1"), "loan", "0101.200.15", "وام برادر")
        val menu = openNotebook()
        waitShown(app.getString(R.string.notebook_other_loan_title), menu)
        click(app.getString(R.string.notebook_other_loan_title))
        waitShown("وام برادر", menu)
        click("وام برادر")
        waitFor("the installment payment") { compose.waitForIdle(); route(menu).contains("PayInstallment") }
        waitShown(app.getString(R.string.loan_PayInstallment), menu)
        assertTrue(shown("0101.200.15")) // another's loan, paid from one of the user's deposits
        picture(menu, "notebook", "loan-pay")
    }

    /** The IBAN list's save (IbanUserDao.upsertUsers) of a stored IBAN and a new one gives back both stored rows. */
    @Test
    fun savingAStoredAndANewIbanGivesBackBothRows() {
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as ServiceComponent
        val dao = (component.database.get() as mobile.banking.database.AppDatabase).ibanUserDao
        runBlocking {
            val stored = dao.upsertUsers(listOf(BelneLixBankUserCacheEntity(0, 11, "user1", 1f, false)))!!.single()
            val saved = dao.upsertUsers(listOf(stored.copy(order = 2f), BelneLixBankUserCacheEntity(0, 12, "user1", 3f, false)))!!
            assertEquals(listOf(11L, 12L), saved.map { it.mbsId }.sorted())
        }
    }

    /** The bank user's card add (insertCardFlow): the card keeps the stand-in's id and its stored row's id. */
    @Test
    fun anAddedCardKeepsTheServersIdAndItsRowsId() {
        bankLogin("user1", "Passw0rd!")
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as ServiceComponent
        val dao = component.bankUserDao.get() as destination.card.dao.BankUserDao
        val repository = DestinationCardRepositoryBankUserImpl(component.destinationCardWebService.get() as DestinationCardWebService,
            dao, DestinationCardBankUserCacheMapper(), DestinationCardUpdateRequestApiMapper(), Dispatchers.IO)
        DomainSessionData.hashedCustomerNumber = "user1"
        DomainSessionData.destinationCards = arrayListOf()
        val card = runBlocking { (repository.insertCard(mobile.core.model.notebook.DestinationCardDomainEntity(mbsId = null, order = null,
            cardNumber = NEW_CARD, cardName = "مینا", isSourceCard = false, bankBinModel = mobile.core.model.bank.BankBinModel())).last()
            as Result.Success<mobile.core.model.notebook.DestinationCardDomainEntity>).data }
        assertEquals(NotebookEndpoints.entriesOf(server.user("user1"), "card").single()["id"], card.mbsId)
        assertTrue(card.id > 0) // the id the cache write gave its row
        assertEquals(listOf(card), DomainSessionData.destinationCards)
        DomainSessionData.clearData()
    }

    /** The bank user's card repository's updateShouldDeleteFlag(card, false) keeps the card listed and unmarked. */
    @Test
    fun aDestinationCardMarkedSyncedStaysListedAndUnmarked() {
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as ServiceComponent
        val dao = component.bankUserDao.get() as destination.card.dao.BankUserDao
        val repository = component.cardBankUserRepository.get() as app.cards3.DestinationCardRepositoryImpl2
        runBlocking {
            val row = dao.upsertBankUser(
                mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardBankUserCacheEntity(0, 21, "user1", 1f, false))!!
            val card = mobile.core.model.notebook.DestinationCardDomainEntity(row.id, 21, 1f, "6037991234567890", null, false,
                mobile.core.model.bank.BankBinModel())
            WalletState.firstList = arrayListOf(card)
            repository.updateShouldDeleteFlag(card, false)
            assertEquals(listOf(card), WalletState.firstList)
            assertEquals(emptyList<Any>(), dao.getMarkedForDeletion("user1"))
        }
    }
}
