package mobile.banking.fragment

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import com.google.gson.JsonParser
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import mobile.banking.testing.TestAndroidKeyStore
import mobile.banking.testing.picture
import mobile.banking.testing.tap
import mobile.banking.testing.waitForText
import mobile.banking.util.BankingUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.assertIsEnabled
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import stubs.bankserver.BankServer
import stubs.bankserver.BankUserHomeEndpoints
import java.net.URL

/**
 * A source card added with its card-hub services: on the card tab's add form the hub
 * switch is turned on and the card saved; the form asks the bank for an enrolment (zaltano/card-enrollment) and
 * opens the hub's page; the page's link back into the app (the manifest's `mbank://android` filter, path
 * `/zaltano/.../upsert/...`, its `keyId`) reaches ComposeActivity as Android hands a link to a singleTask activity
 * (onNewIntent), and the form completes the enrolment (zaltano/inquiry/card).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SourceCardEnrolmentTest {

    companion object {
        lateinit var server: BankServer
        const val NEW_CARD = "6037995555555551"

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
        server.addCard("device-2", NEW_CARD, "کاربر دو", "1234", "99887766")
        TestAndroidKeyStore.install()
        DepositListFragmentTest.prepareDevice(app)
        DepositListFragmentTest.bankLogin("user1", "Passw0rd!")
        DepositListFragmentTest.waitFor("the post-login config") { BankingUtils.postLoginConfig != null }
    }

    /**
     * The card tab, its add form filled for [NEW_CARD] (the owner's name from the stand-in), the hub switch on and
     * the form saved: the form opens the hub's page, whose address is returned with the tab's activity.
     */
    private fun enrolNewCard(): Triple<ActivityController<ComposeActivity>, ZaltanoCardListFragment, String> {
        val tab = TopLevelTab.BANK_USER_SOURCE_CARD_LIST
        val intent = Intent(app, ComposeActivity::class.java)
            .putExtra("composeStartDestination", MobileScreens.TopLevelTabs(tab.route))
            .putExtra("composeStartRoute", tab.route)
        val controller = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = controller.get().supportFragmentManager
            .findFragmentByTag(TopLevelTabsScreens.BankUserSourceCardList.toString()) as ZaltanoCardListFragment
        DepositListFragmentTest.waitFor("the card list") { fragment.cards.isNotEmpty() }
        tap(fragment.addCardImage, "the add image")
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
        val fields = compose.onAllNodes(hasSetTextAction())
        NEW_CARD.forEachIndexed { i, digit -> fields[i / 4].performTextInput(digit.toString()) }
        compose.waitForText("the owner's name") { shown -> "کاربر دو" in shown }
        fields[4].performTextInput("08")
        fields[5].performTextInput("12")
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.waitForIdle()
        picture(controller.get(), "cards", "source-card-enrolment")
        compose.onNode(hasText(app.getString(R.string.save_new_card_with_zaltano_action_title)))
            .assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        val menu = shadowOf(controller.get())
        DepositListFragmentTest.waitFor("the hub's page opened") {
            compose.waitForIdle()
            menu.peekNextStartedActivity()?.action == Intent.ACTION_VIEW
        }
        return Triple(controller, fragment, menu.nextStartedActivity.data.toString())
    }

    /** The link [link] as Android delivers it: resolved by the manifest's filter, handed to the running activity. */
    private fun deliver(controller: ActivityController<ComposeActivity>, link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(intent, 0)
        assertEquals(ComposeActivity::class.java.name, target?.activityInfo?.name)
        controller.newIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theHubsLinkBackCompletesTheEnrolmentAndTheTabListsTheCard() {
        val (controller, tab, page) = enrolNewCard()
        // The browser opens the hub's page, which confirms the enrolment and answers the link back into the app.
        val link = JsonParser.parseString(URL(page).readText()).asJsonObject.get("appUrl").asString
        assertTrue(link, link.startsWith("mbank://android/zaltano/card/upsert/insert?keyId="))
        deliver(controller, link)
        val user = server.user("user1")
        DepositListFragmentTest.waitFor("the card at the bank") { BankUserHomeEndpoints.cardsOf(user).size == 2 }
        assertEquals(NEW_CARD, BankUserHomeEndpoints.cardsOf(user)[1]["cardNumber"])
        DepositListFragmentTest.waitFor("the card on the tab") {
            compose.waitForIdle()
            tab.cards.any { it.accountNumber == NEW_CARD }
        }
    }

    @Test
    fun aLinkBackWithNoKeyIsRefusedAndNoCardIsAdded() {
        val (controller, tab, _) = enrolNewCard()
        deliver(controller, "mbank://android/zaltano/card/upsert/insert?keyId=")
        DepositListFragmentTest.waitFor("the hub's error") {
            compose.waitForIdle()
            app.getString(R.string.zaltano_authentication_error_title) in dialogTexts()
        }
        assertEquals(1, BankUserHomeEndpoints.cardsOf(server.user("user1")).size)
        assertTrue(tab.cards.none { it.accountNumber == NEW_CARD })
    }

    /** The texts of the last dialog the screen showed. */
    private fun dialogTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is android.widget.TextView) texts += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { walk(it) }
        return texts
    }
}
