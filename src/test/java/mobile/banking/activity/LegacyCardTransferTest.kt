package mobile.banking.activity

import mobile.banking.testing.awaitUntil
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import mob.banking.android.R
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.presentation.notebook.common.NotebookUtils
import mobile.banking.session.SessionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.bankserver.BankServer
import stubs.bankserver.CardTransferEndpoints
import mobile.banking.fragment.CardListFragmentTest
import mobile.banking.fragment.CardListFragment
import mobile.banking.adapter.CardServiceType
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTabsScreens
import android.view.ViewGroup

/**
 * The card user's card transfer over the legacy message transport: the notebook's card opens CardTransferActivity
 * (as launchTransferActivity opens it), the source card picked, the amount sent (type 14: the bank names the
 * destination's holder), then the confirm screen with the card's second PIN (type 15) moves the amount.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyCardTransferTest {

    companion object {
        lateinit var server: BankServer
        const val DEVICE = "a1b2c3d4e5f60718"
        const val CARD = "5041721000001234"
        const val DEST = "6037991234567893"

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }

        /**
         * The card user's card tab, after the card login [loginIntent]: the card row's [action] (CardRecyclerAdapter)
         * asks the card list again (type 63), and its answer opens [screen], which is returned.
         */
        fun <T : Activity> openCardRowAction(loginIntent: Intent, action: CardServiceType, screen: Class<T>): T {
            val app: Application = RuntimeEnvironment.getApplication()
            val menu = Robolectric.buildActivity(ComposeActivity::class.java, loginIntent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = menu.supportFragmentManager
                .findFragmentByTag(TopLevelTabsScreens.PaymentUserSourceCardList.toString()) as CardListFragment
            val root = fragment.requireView()
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 4000)
            shadowOf(Looper.getMainLooper()).idle()
            fun tagged(v: View): View? = if (v.tag == action) v else
                (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tagged(g.getChildAt(it)) } }
            tagged(root)!!.performClick()
            var next: Intent? = null
            assertTrue(CardPasswordActivityTest.dialogTexts().toString(), awaitUntil {
                next = next ?: shadowOf(menu).nextStartedActivity ?: shadowOf(app).nextStartedActivity
                next?.component?.className == screen.name
            })
            val activity = Robolectric.buildActivity(screen, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            return activity
        }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var record: EncryptedRecord2
    private lateinit var loginIntent: Intent

    @Before
    fun setUp() {
        server.reset()
        CardListFragmentTest.prepareCardDevice(app)
        loginIntent = CardPasswordActivityTest.storeCardPassword("Passw0rd12")!!
        SessionState.refresh()
        record = CardListFragmentTest.storeCard(CARD, "کارت حقوق", 1, "05/12")
    }

    private fun dialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .map { CardPasswordActivityTest.texts(it.window!!.decorView) }

    /** The notebook card's transfer form with the source card picked and [amount] typed, sent. */
    private fun send(amount: String): CardTransferActivity {
        // The card user's main menu (after the card login), from which the notebook opens the transfer.
        Robolectric.buildActivity(mobile.banking.activity.ComposeActivity::class.java, loginIntent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = Intent(app, CardTransferActivity::class.java)
            .putExtra("key_transfer_card", NotebookUtils.getTempDestinationCardDomainEntity(app, DEST))
        val activity = Robolectric.buildActivity(CardTransferActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.vSourceCard.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(EntitySourceCardSelectActivity::class.java.name, picker.intent.component?.className)
        EntitySourceCardSelectActivity.selectedCard = record
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent())
        shadowOf(Looper.getMainLooper()).idle()
        activity.amountEdit.setText(amount)
        activity.findViewById<View>(R.id.transactionOkButton).performClick()
        return activity
    }

    @Test
    fun legacyCardTransferMovesTheMoney() {
        server.addCard(DEVICE, CARD, "علی رضایی", "1111", "22222").balance(5_000_000)
        val other = server.addUser("user2", "Passw0rd!").fullName("گیرنده")
        other.addDeposit("0202-300-3", "سپرده جاری", 1_000_000)
        CardTransferEndpoints.linkCard(DEST, "گیرنده", other.deposit("0202-300-3"))
        val activity = send("2500000")
        var next: Intent? = null
        assertTrue(dialogs().toString(), awaitUntil {
            next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            next?.component?.className == CardTransferConfirmActivity::class.java.name
        })
        val confirm = Robolectric.buildActivity(CardTransferConfirmActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shownOnConfirm = CardPasswordActivityTest.texts(confirm.window.decorView)
        // The destination's block: its holder as the bank named it, its card and the amount.
        assertTrue(shownOnConfirm.toString(), "گیرنده" in shownOnConfirm && "6037-9912-3456-7893" in shownOnConfirm)
        assertTrue(shownOnConfirm.toString(), "۲۵۰۰۰۰۰" in shownOnConfirm)
        confirm.vPasswordEditText.setText("22222")
        confirm.cvv2EditText.setText("123")
        confirm.findViewById<View>(R.id.transactionOkButton).performClick()
        assertTrue(dialogs().toString() + CardPasswordActivityTest.dialogTexts() + shownOnConfirm, awaitUntil { other.deposit("0202-300-3").balance() == 3_500_000L })
        assertTrue(dialogs().toString(), awaitUntil { dialogs().flatten().any { app.getString(R.string.transfer_Alert1) in it } })
    }

    /** Waits for a shown dialog with [text]; false when none came within [seconds]. */
    private fun dialogShows(text: String, seconds: Int = 20) = awaitUntil(seconds) { dialogs().any { d -> d.any { text in it } } }

    @Test
    fun anAmountOverTheCardsBalanceIsRefusedByTheBank() {
        server.addCard(DEVICE, CARD, "علی رضایی", "1111", "22222").balance(5_000_000)
        val activity = send("9000000")
        // The bank's refusal in its own words; no confirm screen opens.
        assertTrue(dialogs().toString(), dialogShows("موجودی کارت کافی نیست."))
        val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertTrue(next.toString(), next?.component?.className != CardTransferConfirmActivity::class.java.name)
        assertEquals(5_000_000L, server.card(CARD).balance())
    }

    @Test
    fun aWrongSecondPinIsRefusedOnTheConfirmScreen() {
        server.addCard(DEVICE, CARD, "علی رضایی", "1111", "22222").balance(5_000_000)
        val other = server.addUser("user2", "Passw0rd!").fullName("گیرنده")
        other.addDeposit("0202-300-3", "سپرده جاری", 1_000_000)
        CardTransferEndpoints.linkCard(DEST, "گیرنده", other.deposit("0202-300-3"))
        val activity = send("2500000")
        var next: Intent? = null
        assertTrue(dialogs().toString(), awaitUntil {
            next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            next?.component?.className == CardTransferConfirmActivity::class.java.name
        })
        val confirm = Robolectric.buildActivity(CardTransferConfirmActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        confirm.vPasswordEditText.setText("99999")
        confirm.cvv2EditText.setText("123")
        confirm.findViewById<View>(R.id.transactionOkButton).performClick()
        // The bank's refusal in its own words, with the offer to correct the form; nothing moves.
        assertTrue(dialogs().toString(), dialogShows(app.getString(R.string.cmd_correction)))
        assertTrue(dialogs().toString(), dialogShows("رمز دوم کارت اشتباه است."))
        assertEquals(5_000_000L, server.card(CARD).balance())
        assertEquals(1_000_000L, other.deposit("0202-300-3").balance())
    }

    /** The card tab's card row "transfer" (card user, CardRecyclerAdapter): the card transfer screen it opens. */
    private fun openFromCardRow(): CardTransferActivity =
        openCardRowAction(loginIntent, CardServiceType.Transfer, CardTransferActivity::class.java)

    @Test
    fun theCardRowsTransferActionOpensTheTransfer() {
        server.addCard(DEVICE, CARD, "علی رضایی", "1111", "22222").balance(5_000_000)
        val activity = openFromCardRow()
        // The row's card is the transfer's source: its name is shown and the source card picker is hidden.
        val shown = CardPasswordActivityTest.texts(activity.window.decorView)
        assertTrue(shown.toString(), "کارت حقوق" in shown)
        assertEquals(View.GONE, activity.vSourceCard.visibility)
    }
}
