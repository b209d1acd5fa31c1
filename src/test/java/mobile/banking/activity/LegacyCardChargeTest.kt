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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.bankserver.BankServer

/**
 * The card user's mobile top-up over the legacy message transport: the card tab's card row "charge" asks the card
 * list again (type 63, "22$"), and its answer opens the legacy card charge form (ChargeCardActivity2).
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

    @Test
    fun theCardRowsChargeActionOpensTheChargeForm() {
        val activity = openFromCardRow()
        picture(activity.window.decorView, "legacy", "charge-form")
        // The form asks for the operator and the credit's amount.
        val shown = CardPasswordActivityTest.texts(activity.window.decorView)
        assertTrue(shown.toString(), app.getString(R.string.charge_Operator_Select) in shown)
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
