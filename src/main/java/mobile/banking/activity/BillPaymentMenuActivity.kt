/*
 * Shows a bill payment menu with only the second option card visible, passes the incoming bill
 * type and intent to the recent-bills fragment, and opens a payment screen when a card is tapped.
 * The bill type that initForm reads later decides which activity openBillPayment starts, so
 * initForm must run before any click.
 */
package mobile.banking.activity

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import mobile.banking.databinding.BillMenuBinding as ActivityBillPaymentMenuBinding
import mob.banking.android.R
import mobile.banking.fragment.TopBillsFragment

class BillPaymentMenuActivity : GeneralActivity() {

    lateinit var binding: ActivityBillPaymentMenuBinding
    var billType: Int? = null

    companion object {
        const val DEPOSIT_BILL_TYPE = 0
    }

    override fun getActivityTitle(): String = getString(R.string.report_Desc_Pay)

    fun showNavigation(): Boolean {
        return false
    }

    override fun initForm() {

        // The bill menu layout: the four option cards and the recent-bills fragment.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_bill_payment_menu)

        val b = this.intent.extras
        // If the extras exist but lack this key, getInt returns 0, which selects the deposit
        // route. If there are no extras, billType stays null.
        billType = b?.getInt("BILL_TYPE_PAYMENT")

        // Listeners are still set on the hidden cards, but only card two can be tapped, so type 1
        // is what gets sent.
        binding.menuCardFour.visibility = View.GONE
        binding.menuCardThree.visibility = View.GONE

        binding.menuCardOne.visibility = View.GONE

        (supportFragmentManager.findFragmentById(R.id.fragment_recently) as TopBillsFragment).bindRecentBills(
            billType ?: -1,
            intent
        )

        binding.menuCardOne.setOnClickListener { openBillPayment(0) }
        binding.menuCardTwo.setOnClickListener { openBillPayment(1) }

        binding.menuCardThree.setOnClickListener { openBillPayment(2) }
        binding.menuCardFour.setOnClickListener { openBillPayment(3) }

    }

    /**
     * A billType of 0 starts DepositBillPaymentActivity, and null or any other value starts
     * BillPaymentActivity. For example, with billType 0, tapping card two opens the deposit screen
     * with BILL_TYPE 1.
     */
    fun openBillPayment(type: Int) {
        var i: Intent?
        //for deposit to deposit bill payment
        if (billType != null && billType == 0) {
            i = Intent(this@BillPaymentMenuActivity, DepositBillPaymentActivity::class.java)
        } else {
            i = Intent(this@BillPaymentMenuActivity, BillPaymentActivity::class.java)
        }

        i.putExtra("BILL_TYPE", type)

        // When the incoming extras are null, null is put for showSourceButton, mobileNumber and
        // billId.
        i.putExtra(
            "showSourceButton",
            intent.extras?.getBoolean("showSourceButton")
        )
        i.putExtra("mobileNumber", intent.extras?.getString("mobileNumber"))
        i.putExtra("billId", intent.extras?.getString("billId"))

        // Unlike the extras above, deposit and card are copied only when their key exists.
        if (intent.extras != null && intent.extras!!.containsKey("deposit")) {
            i.putExtra(
                "deposit",
                intent.extras?.getSerializable("deposit")
            )
        }
        if (intent.extras != null && intent.extras!!.containsKey("card")) {
            i.putExtra(
                "card",
                intent.extras?.getSerializable("card")
            )
        }

        this@BillPaymentMenuActivity.startActivity(i)

    }

}
