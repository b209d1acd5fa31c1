package mobile.banking.activity

import mobile.banking.testing.awaitUntil
import mobile.banking.testing.picture
import android.app.Activity
import app.bank.model.RequestData
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import mob.banking.android.R
import mobile.banking.session.SessionState
import mobile.core.model.bill.PodBillType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import mobile.banking.fragment.CardListFragmentTest
import mobile.banking.fragment.TopBillsFragment

/**
 * The legacy bill payment by card through the legacy message transport, from the bill menu
 * (`BillActivity`, as the card services' "bill payment" item opens it): the bill id and payment id checked with the bank (type 63, "3$"),
 * the bill listed, then paid with the chosen card's second PIN (type 17): the card's account debited, the bill
 * paid at the bank and the user told so; a bill already paid is refused at the check and nothing is listed.
 * The menu's recent bills, still open below the form, show the paid bill once the payment's
 * "last_bills" broadcast reaches them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LegacyBillPaymentTest {

    companion object {
        lateinit var server: BankServer
        const val DEVICE = "a1b2c3d4e5f60718"
        const val CARD = "5041721000001234"
        const val BILL_ID = "1234567019"
        const val PAYMENT_ID = "25050100"
        const val COMPANY = "شرکت آب و فاضلاب"

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BankServer.start()
        }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.reset()
        CardListFragmentTest.prepareCardDevice(app)
        SessionState.depositHistory = null
        CardPasswordActivityTest.storeCardPassword("Passw0rd12")!!
        SessionState.refresh()
        CardListFragmentTest.storeCard(CARD, "کارت حقوق", 1, "05/12")
        server.addCard(DEVICE, CARD, "علی رضایی", "1111", "22222").balance(1_000_000)
        server.addBill(BILL_ID, PAYMENT_ID, COMPANY)
    }

    /** The bill menu checkBill opens (it stays open below the form, as on a device). */
    private lateinit var menu: BillActivity

    private fun allDialogs() = ShadowDialog.getShownDialogs().map { it.javaClass.simpleName + CardPasswordActivityTest.texts(it.window!!.decorView) }

    /** The bill menu's "bill id" item, the card chosen on the form and the bill's ids sent for the bank's check. */
    private fun checkBill(): BillPaymentActivity {
        // The bill menu as the card services' "bill payment" item opens it (CardServiceListActivity, item 4).
        val open = Intent(app, BillActivity::class.java).putExtra("BILL_TYPE_PAYMENT", 1).putExtra("BILL_TYPE", PodBillType.MENU)
        menu = Robolectric.buildActivity(BillActivity::class.java, open).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        menu.findViewById<View>(R.id.view_mainBill).performClick()
        val next = shadowOf(menu).nextStartedActivity
        assertEquals(BillPaymentActivity::class.java.name, next.component!!.className)
        val form = Robolectric.buildActivity(BillPaymentActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The source card: the card picker the form opens, its stored card chosen.
        form.findViewById<View>(R.id.layoutSelectedCardDeposit).performClick()
        val pick = shadowOf(form).nextStartedActivityForResult
        assertEquals(EntitySourceCardSelectActivity::class.java.name, pick.intent.component!!.className)
        val picker = Robolectric.buildActivity(EntitySourceCardSelectActivity::class.java, pick.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        picker.onItemClick(picker.itemList.first())
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        form.findViewById<EditText>(R.id.billIdValue).setText(BILL_ID)
        form.findViewById<EditText>(R.id.paymentIdValue).setText(PAYMENT_ID)
        form.findViewById<View>(R.id.transactionOkButton).performClick()
        return form
    }

    @Test
    fun payABillByCardFromTheBillMenu() {
        val form = checkBill()
        // The bank's check lists the bill with its ids and amount; the form then asks for the card's second PIN.
        assertTrue(allDialogs().toString(), awaitUntil { BillPaymentActivity.billEntityInfos.size == 1 })
        shadowOf(Looper.getMainLooper()).idle()
        val shown = CardPasswordActivityTest.texts(form.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains(BILL_ID) } && shown.contains("250,000"))
        picture(form.window.decorView, "bills", "bill-form")
        form.vPasswordEditText.setText("22222")
        form.cvv2EditText.setText("123")
        form.findViewById<View>(R.id.transactionOkButton).performClick()
        assertTrue(allDialogs().toString(), awaitUntil { server.bill(BILL_ID, PAYMENT_ID).isPaid })
        assertEquals(CARD, server.bill(BILL_ID, PAYMENT_ID).paidFrom())
        assertEquals(750_000L, server.card(CARD).balance())
        // The user is told the bill was paid.
        assertTrue(allDialogs().toString(),
            awaitUntil { CardPasswordActivityTest.dialogTexts().any { it.contains(app.getString(R.string.bill_Alert1)) } })
    }

    @Test
    fun theMenusRecentBillsShowTheBillPaidFromItsForm() {
        val form = checkBill()
        // The menu's recent bills (TopBillsFragment in the menu fragment's fragment_recently): nothing paid yet, so the list is hidden.
        fun recentIn(fm: androidx.fragment.app.FragmentManager): TopBillsFragment? =
            fm.fragments.firstNotNullOfOrNull { it as? TopBillsFragment ?: recentIn(it.childFragmentManager) }
        shadowOf(Looper.getMainLooper()).idle()
        val recent = recentIn(menu.supportFragmentManager)!!
        assertEquals(0, recent.adapter!!.itemCount)
        assertEquals(View.GONE, recent.binding.titleText.visibility)
        assertTrue(allDialogs().toString(), awaitUntil { BillPaymentActivity.billEntityInfos.size == 1 })
        form.vPasswordEditText.setText("22222")
        form.cvv2EditText.setText("123")
        form.findViewById<View>(R.id.transactionOkButton).performClick()
        assertTrue(allDialogs().toString(), awaitUntil { server.bill(BILL_ID, PAYMENT_ID).isPaid })
        // The "last_bills" broadcast sent after the payment refreshes the menu's list below the form: the paid bill shows.
        assertTrue(allDialogs().toString(), awaitUntil { recent.adapter!!.itemCount == 1 })
        assertEquals(BILL_ID, (recent.adapter!!.items.first() as RequestData).subtitle)
        assertEquals(View.VISIBLE, recent.binding.titleText.visibility)
        assertEquals(app.getString(R.string.bill_recently_title), recent.binding.titleText.text.toString())
    }

    @Test
    fun aBillAlreadyPaidIsRefusedAtTheCheck() {
        server.bill(BILL_ID, PAYMENT_ID).paidFrom("0101-12345-1")
        checkBill()
        assertTrue(allDialogs().toString(), awaitUntil { CardPasswordActivityTest.dialogTexts().any { it.contains("73") } })
        assertTrue(BillPaymentActivity.billEntityInfos.isEmpty())
        assertFalse(server.bill(BILL_ID, PAYMENT_ID).paidFrom() == null)
    }

    /** The top services' "bill payment" item opens the bill menu with no extras (`TopServicesActivity$10`). */
    @Test
    fun theBillMenuOpensWithNoBillType() {
        val menu = Robolectric.buildActivity(BillActivity::class.java, Intent(app, BillActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(menu.findViewById<View>(R.id.view_mainBill) != null)
    }
}
