package mobile.banking.presentation.deposit.open

import android.app.Application
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsDisplayed
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.fragment.DepositListFragmentTest
import mobile.banking.session.SessionState
import mobile.banking.testing.TestAndroidKeyStore
import mobile.banking.util.BankingUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.bankserver.BankServer
import mobile.banking.testing.composeTexts
import mobile.banking.testing.picture
import mobile.banking.testing.textsOf
import mobile.banking.testing.waitForText

/**
 * Opening a deposit online: the deposit tab of a bank user shows "open a
 * deposit", which opens the open-deposit request (MobileScreens.OpenDeposit's Request); the kind is chosen from the
 * kinds the stand-in offers (evrabex/get-neo-bank-config), the branch from the bank's, and "Confirm" opens it at the stand-in
 * (open-deposit/with-interest): the result screen shows the new deposit's number and IBAN, and the deposit list
 * holds it, and the user's deposit list lists it. Leaving the result
 * asks whether to issue its card; "issue a new card" opens the new-card request (IssueNewCard) for the new deposit.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OpenDepositTest {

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
        server.addUser("user1", "Passw0rd!").fullName("کاربر یک").addDeposit("0101-100-1", "سپرده جاری", 2_000_000)
        server.addUser("user2", "Passw0rd!").fullName("کاربر دو")
        TestAndroidKeyStore.install()
        DepositListFragmentTest.prepareDevice(app)
    }

    private fun login(username: String) {
        DepositListFragmentTest.bankLogin(username, "Passw0rd!")
        DepositListFragmentTest.waitFor("the post-login config") { BankingUtils.postLoginConfig != null }
    }

    /** Runs the click of the node showing [text] (merged tree: the clickable row holding it). */
    private fun click(text: String) {
        val matcher = SemanticsMatcher("shows $text") { node ->
            node.config.contains(SemanticsActions.OnClick) && textsOf(node).any { text in it }
        }
        compose.onAllNodes(matcher).onLast().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    private fun dump(activity: ComposeActivity) =
        "screen " + activity.navHostController.currentDestination?.route + ": " + compose.composeTexts() +
            "; toast: " + ShadowToast.getTextOfLatestToast() +
            // Robolectric's list holds every dialog shown since the start, dismissed ones too (StartActivity's "Please wait…").
            "; dialogs: " + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { DepositListFragmentTest.texts(it.window?.decorView) }

    /**
     * The deposit tab once the user's [count] deposits are in, and its "open a deposit" button's click (the fragment's
     * own handler): the request screen in the tab's activity.
     */
    private fun openRequestFromTheDepositTab(count: Int): ComposeActivity {
        DepositListFragmentTest.waitFor("the user's deposits") { SessionState.depositsByKey.size == count }
        val menu = DepositListFragmentTest.openDepositTab()
        val tab = DepositListFragmentTest.depositTab(menu)
        DepositListFragmentTest.waitFor("the deposit list") {
            if (count == 0) tab.emptyView.visibility == View.VISIBLE else DepositListFragmentTest.rows(tab).size == count
        }
        tab.onClick(tab.addDepositButton)
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
        assertTrue(dump(menu), menu.navHostController.currentDestination?.route?.contains("OpenDepositScreens.Request") == true)
        return menu
    }

    /**
     * The short-term kind chosen in the form's kind field from the kinds the stand-in offers, the branch [branch] (its
     * code) chosen in the branch field from the bank's branches when given, then "Confirm".
     */
    private fun request(screen: ComposeActivity, branch: String?) {
        val kindField = app.getString(R.string.OpenCurrentAccountRequest_characteristicsHint)
        compose.waitForText("the request form") { shown -> kindField in shown }
        picture(screen, "open-deposit", "01-request")
        click(kindField)
        compose.waitForText("the kinds") { shown -> shown.any { "سپرده کوتاه مدت" in it } }
        picture(screen, "open-deposit", "02-kinds")
        click("سپرده کوتاه مدت")
        if (branch != null) {
            click(app.getString(R.string.OpenCurrentAccountRequest_branchCodeHint))
            compose.waitForText("the bank's branches") { shown -> shown.any { it.startsWith("$branch-") } }
            picture(screen, "open-deposit", "03-branches")
            // The branch's row: its code and name ("101-…"; the deposits' numbers hold the code too).
            compose.onAllNodes(SemanticsMatcher("the branch $branch") { node ->
                node.config.contains(SemanticsActions.OnClick) && textsOf(node).singleOrNull()?.startsWith("$branch-") == true
            }).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            // The form's branch field shows the chosen branch's code.
            compose.waitForText("the chosen branch") { shown -> branch in shown }
        }
        compose.waitForText("the chosen kind") { shown -> kindField !in shown }
        picture(screen, "open-deposit", "03-request-filled")
        // Confirm stands under the form, which scrolls where the window is shorter than it.
        compose.onNode(hasText(app.getString(R.string.confirm)) and hasClickAction()).performScrollTo()
            .assertIsDisplayed().assertIsEnabled().performClick()
        compose.waitForIdle()
    }

    @Test
    fun theDepositTabOpensANewDepositThatIsListed() {
        login("user1")
        val screen = openRequestFromTheDepositTab(1)
        try {
            request(screen, branch = null)
            DepositListFragmentTest.waitFor("the result screen") {
                compose.waitForIdle()
                screen.navHostController.currentDestination?.route?.contains("OpenDepositScreens.Result") == true
            }
        } catch (e: Throwable) {
            throw AssertionError(e.message + "; " + dump(screen), e)
        }
        // The stand-in opened it for the user; the result shows its number and IBAN.
        val user = server.user("user1")
        val opened = user.deposit("0101-403-2")
        assertTrue("the stand-in holds the new deposit", opened != null)
        compose.waitForText("the new deposit's number and IBAN") { shown -> "0101-403-2" in shown && shown.any { opened!!.sheba() in it } }
        picture(screen, "open-deposit", "04-result")
        // Leaving the result asks whether to issue the new deposit's card; "issue a new card" opens its request.
        screen.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() ?: error("the issue-card question; " + dump(screen))
        fun views(view: View?): List<View> = listOf(view).filterNotNull() +
            ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val issue = views(dialog.window!!.decorView)
            .first { it is android.widget.TextView && it.text.toString() == app.getString(R.string.issue_new_card_title) }
        issue.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        DepositListFragmentTest.waitFor("the new card's request") {
            compose.waitForIdle()
            screen.navHostController.currentDestination?.route?.contains("IssueNewCardScreens.Request") == true
        }
        compose.waitForText("the new card's deposit") { shown -> "0101-403-2" in shown }
        picture(screen, "open-deposit", "05-issue-card")
        // The user's deposit list (as the next login loads it) holds the new deposit beside the old one.
        login("user1")
        DepositListFragmentTest.waitFor("the new deposit listed") {
            SessionState.depositsByKey.keys.containsAll(listOf("0101-100-1", "0101-403-2"))
        }
    }

    @Test
    fun withoutAKindConfirmStaysOffAndNothingOpens() {
        login("user1")
        val screen = openRequestFromTheDepositTab(1)
        compose.waitForText("the request form") { shown -> app.getString(R.string.OpenCurrentAccountRequest_characteristicsHint) in shown }
        val ok = compose.onAllNodes(hasText(app.getString(R.string.confirm)) and hasClickAction()).onLast()
        ok.assertIsNotEnabled()
        assertTrue(dump(screen), screen.navHostController.currentDestination?.route?.contains("OpenDepositScreens.Request") == true)
        assertEquals(null, server.user("user1").deposit("0101-403-2"))
    }

    /**
     * A user with two deposits (the form takes the new deposit's branch from no deposit of theirs): the form's branch
     * field offers the bank's branches (branch/with-detail), the one chosen goes with the kind, and the third deposit
     * is opened at the stand-in and shown on the result screen.
     */
    @Test
    fun aUserWithTwoDepositsChoosesTheBranchAndOpensAThird() {
        server.user("user1").addDeposit("0101-100-2", "سپرده دوم", 500_000)
        login("user1")
        val screen = openRequestFromTheDepositTab(2)
        try {
            request(screen, branch = "101")
            DepositListFragmentTest.waitFor("the result screen") {
                compose.waitForIdle()
                screen.navHostController.currentDestination?.route?.contains("OpenDepositScreens.Result") == true
            }
        } catch (e: Throwable) {
            throw AssertionError(e.message + "; " + dump(screen), e)
        }
        val opened = server.user("user1").deposit("0101-403-3") ?: error("the stand-in holds no third deposit")
        compose.waitForText("the new deposit's number") { shown -> "0101-403-3" in shown && shown.any { opened.sheba() in it } }
        picture(screen, "open-deposit", "06-third-deposit")
    }

    /** The deposit field under the chosen branch opens the list of deposits, and the deposit picked there shows in it. */
    @Test
    fun theDepositPickedUnderTheBranchShowsInItsField() {
        server.user("user1").addDeposit("0101-100-2", "سپرده دوم", 500_000)
        login("user1")
        val screen = openRequestFromTheDepositTab(2)
        val depositField = app.getString(R.string.OpenCurrentAccountRequest_depositHint)
        compose.waitForText("the request form") { shown -> app.getString(R.string.OpenCurrentAccountRequest_branchCodeHint) in shown }
        click(app.getString(R.string.OpenCurrentAccountRequest_branchCodeHint))
        compose.waitForText("the bank's branches") { shown -> shown.any { it.startsWith("101-") } }
        compose.onAllNodes(SemanticsMatcher("the branch 101") { node ->
            node.config.contains(SemanticsActions.OnClick) && textsOf(node).singleOrNull()?.startsWith("101-") == true
        }).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForText("the deposit field") { shown -> depositField in shown }
        click(depositField)
        // Only the opened sheet's row is on the screen; the other sheets' rows wait below it.
        val rows = compose.onAllNodes(SemanticsMatcher("the deposit 0101-100-2") { node ->
            node.config.contains(SemanticsActions.OnClick) && "0101-100-2" in textsOf(node)
        })
        fun shownRow() = (0 until rows.fetchSemanticsNodes().size).map { rows[it] }.firstOrNull { it.isDisplayed() }
        DepositListFragmentTest.waitFor("the opened list of deposits") { compose.waitForIdle(); shownRow() != null }
        shownRow()!!.performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForText("the picked deposit in its field; " + dump(screen)) { shown -> depositField !in shown && "0101-100-2" in shown }
    }

    /**
     * A user without deposits (the tab shows its "open a deposit" button only then) who chooses no branch: no deposit
     * of theirs gives the new deposit's branch, so the request is refused before it is sent and nothing is opened.
     */
    @Test
    fun aUserWithoutADepositIsAskedForTheBranch() {
        login("user2")
        val screen = openRequestFromTheDepositTab(0)
        assertEquals(View.VISIBLE, DepositListFragmentTest.depositTab(screen).addDepositButton.visibility)
        request(screen, branch = null)
        DepositListFragmentTest.waitFor("the refusal") { "شعبه افتتاح کننده" in dump(screen) }
        picture(screen, "open-deposit", "07-no-branch")
        assertTrue(dump(screen), screen.navHostController.currentDestination?.route?.contains("OpenDepositScreens.Request") == true)
        assertTrue(server.user("user2").deposit("0101-403-1") == null)
    }
}
