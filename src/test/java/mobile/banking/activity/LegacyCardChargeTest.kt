package mobile.banking.activity

import mobile.banking.testing.picture
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import mob.banking.android.R
import mobile.banking.adapter.CardServiceType
import mobile.banking.fragment.CardListFragmentTest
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.bankserver.BankServer
import stubs.bankserver.ChargeEndpoints
import mobile.banking.testing.awaitUntil

/**
 * The card user's mobile top-up on the legacy screens: the card tab's card row "charge" asks the card
 * list again over the legacy message transport (type 63, "22$"), and its answer opens the legacy card charge form
 * (ChargeCardActivity2) for the row's card; its confirm screen (ChargeCardConfirmActivity) sends the top-up to the
 * bank (charge/top-up, the card user known by its device), which takes the amount from the card's account. A number
 * of another operator is refused by the bank, a number too short by the form.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LegacyCardChargeTest {

    companion object {
        lateinit var server: BankServer
        const val DEVICE = "a1b2c3d4e5f60718"
        const val CARD = "5041721000001234"

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var loginIntent: Intent

    @Before
    fun setUp() {
        server.reset()
        CardListFragmentTest.prepareCardDevice(app)
        loginIntent = CardPasswordActivityTest.storeCardPassword("Passw0rd12")!!
        SessionState.refresh()
        CardListFragmentTest.storeCard(CARD, "کارت حقوق", 1, "05/12")
    }

    private fun dialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .map { CardPasswordActivityTest.texts(it.window!!.decorView) }

    /** The card tab's card row "charge" (card user, CardRecyclerAdapter): the charge form it opens. */
    private fun openFromCardRow(): ChargeCardActivity2 {
        server.addCard(DEVICE, CARD, "علی رضایی", "1111", "22222").balance(5_000_000)
        return LegacyCardTransferTest.openCardRowAction(loginIntent, CardServiceType.Charge, ChargeCardActivity2::class.java)
    }

    /**
     * The charge form from the card row, with [mobile] typed (which picks its operator), then the operator of code
     * [operator] where one is given, and the operator's first amount; "buy" opens the confirm screen, where the
     * card's second PIN and CVV2 go in and "OK" sends the top-up (charge/top-up). Returns the amount.
     */
    private fun buy(mobile: String?, operator: Int? = null, pictures: Boolean = false): Long {
        val form = openFromCardRow()
        if (pictures) picture(form.window.decorView, "legacy", "charge-form")
        // No number: the charge PIN method ("by PIN"), whose PIN the user dials afterwards.
        if (mobile == null) form.indirectRadio.isChecked = true else form.mobileEditText.setText(mobile)
        shadowOf(Looper.getMainLooper()).idle()
        if (operator != null) form.selectOperatorAt(form.buildOperatorItems().indexOfFirst { it.typeCode == operator })
        form.chargeTypeButton.tag = form.chargeCodes[0]
        form.findViewById<View>(R.id.transactionOkButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(form).nextStartedActivity
        assertEquals(dialogs().toString(), ChargeCardConfirmActivity::class.java.name, next?.component?.className)
        val confirm = Robolectric.buildActivity(ChargeCardConfirmActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        if (pictures) picture(confirm.window.decorView, "legacy", "charge-confirm")
        confirm.vPasswordEditText.setText("22222")
        confirm.cvv2EditText.setText("123")
        confirm.findViewById<View>(R.id.transactionOkButton).performClick()
        return form.chargeCodes[0].toString().toLong()
    }

    @Test
    fun theCardRowsChargeActionBuysATopUpFromTheCard() {
        val price = buy("09121234567", pictures = true)
        // The bank sold the top-up: the amount left the card's account, and the user is told the number was charged.
        val done = app.getString(R.string.charge_Alert7, "09121234567")
        assertTrue(dialogs().toString(), awaitUntil { dialogs().any { done in it } })
        assertEquals(5_000_000 - price, server.card(CARD).balance())
        assertEquals(listOf("09121234567"), ChargeEndpoints.cardPurchases(server.card(CARD)).map { it["mobile"] })
    }

    @Test
    fun theCardRowsChargeActionBuysAChargePinFromTheCard() {
        val price = buy(null, operator = 1)
        // The bank sold an MCI charge PIN over the legacy transport: its PIN and serial are shown, the card paid.
        val serial = app.getString(R.string.charge_Serial)
        assertTrue(dialogs().toString(), awaitUntil { dialogs().any { d -> d.any { serial in it } } })
        picture(ShadowDialog.getLatestDialog().window!!.decorView, "legacy", "charge-pin")
        assertEquals(5_000_000 - price, server.card(CARD).balance())
        assertEquals(listOf("pin"), ChargeEndpoints.cardPurchases(server.card(CARD)).map { it["kind"] })
    }

    @Test
    fun aMobileNumberOfAnotherOperatorIsRefusedByTheBank() {
        // An MCI number, with Irancell (2) chosen as its operator.
        buy("09121234567", operator = 2)
        // The bank's refusal is shown: the number is not one of that operator's. Nothing is taken from the card.
        val refusal = "شماره موبایل از این اپراتور نیست."
        assertTrue(dialogs().toString(), awaitUntil { dialogs().any { refusal in it } })
        assertEquals(5_000_000L, server.card(CARD).balance())
    }

    @Test
    fun aMobileNumberTooShortIsRefusedByTheForm() {
        val activity = openFromCardRow()
        // The number typed first (typing picks the operator by the number's start), then the operator and an amount.
        activity.mobileEditText.setText("0912")
        shadowOf(Looper.getMainLooper()).idle()
        activity.selectOperatorAt(0)
        activity.chargeTypeButton.tag = activity.chargeCodes[0]
        activity.findViewById<View>(R.id.transactionOkButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialogs().toString(), dialogs().any { d -> d.any { app.getString(R.string.charge_Alert3) in it } })
        assertTrue(shadowOf(activity).nextStartedActivity == null)
    }
}
