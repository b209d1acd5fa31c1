/*
 * Shows the bill payment menu and starts the payment flow for a chosen bill. onCreateView reads
 * the host activity's intent and its BILL_TYPE_PAYMENT extra before calling the base. initViews
 * then hands both to an embedded TopBillsFragment, so onCreateView must run first. openBillPayment
 * turns a card's bill id into either an in-app navigation step or a payment activity that carries
 * the host's extras.
 */
package mobile.banking.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import mob.banking.android.R
import mobile.banking.databinding.BillMenuBinding as MenuCardsBinding
import mobile.banking.activity.BillActivity
import mobile.banking.activity.BillPaymentActivity
import mobile.banking.activity.DepositBillPaymentActivity
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.BillViewModel

class BillPaymentMenuFragment : BillPaymentMenuFragmentBase(R.layout.fragment_bill_payment_menu) {

    private lateinit var binding: MenuCardsBinding
    /**
     * Bundle.getInt gives 0 for a missing key, so this is null only when the host intent has no
     * extras. Extras without BILL_TYPE_PAYMENT give 0, which is the deposit type.
     */
    var billType: Int? = null
    lateinit var activityIntent: Intent
    private val viewModel: BillViewModel by viewModels()

    override fun initViews(view: View) {

        // This uses the fragment's own child manager and keeps the swap off any back stack, so
        // Back leaves the menu directly.
        childFragmentManager.run {
            this.beginTransaction()
                .replace(R.id.fragment_recently, TopBillsFragment().apply {
                    // Inside apply, this is the TopBillsFragment, so the labelled this is needed
                    // to pass the menu fragment.
                    menuFragment = this@BillPaymentMenuFragment
                    pendingLoad = true
                    // With no extras (billType null) the layout mode falls back to 1.
                    layoutMode = billType ?: 1
                    launchIntent = activityIntent
                }).commit()
        }

        // Cards one, three and four are hidden, so of the four listeners below only card two's can
        // be reached by a tap.
        binding.menuCardFour.visibility = View.GONE
        binding.menuCardThree.visibility = View.GONE
        binding.menuCardOne.visibility = View.GONE

        binding.menuCardOne.setOnClickListener(BillPaymentMenuClickListener(this, 0))
        binding.menuCardTwo.setOnClickListener(BillPaymentMenuClickListener(this, 1))
        binding.menuCardThree.setOnClickListener(BillPaymentMenuClickListener(this, 2))
        binding.menuCardFour.setOnClickListener(BillPaymentMenuClickListener(this, 3))
    }

    override fun setupData() {

    }

    override fun setupListeners() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_bill_payment_menu,
            container,
            false
        )

        AppUtils.applyAppFont(binding.root as ViewGroup)

        (activity as BillActivity).binding.headerBinding.also {
            it.titleText.text = getString(R.string.main_BillPayment)
        }
        activityIntent = (activity as BillActivity).intent
        billType = activityIntent.extras?.getInt("BILL_TYPE_PAYMENT")

        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    fun openBillPayment(id: Int) {
        // Bill id 3 moves to another screen in the navigation graph and returns, forwarding none
        // of the host's extras.
        if(id == BILL_ID_MCI){
            navigateTo(
                this,
                R.id.action_billPaymentMenuFragment_to_GarmeTraInformationFragment)
            return
        }
        var intent = Intent(context, BillPaymentActivity::class.java)
        // For example, billType 0 opens DepositBillPaymentActivity, while null or any other type
        // keeps BillPaymentActivity.
        if (billType != null && billType == BILL_TYPE_DEPOSIT) {
            intent = Intent(context, DepositBillPaymentActivity::class.java)
        }
        intent.putExtra("BILL_TYPE", id)
        intent.putExtra("showSourceButton", activityIntent.extras?.getBoolean("showSourceButton"))
        intent.putExtra("mobileNumber", activityIntent.extras?.getString("mobileNumber"))
        intent.putExtra("billId", activityIntent.extras?.getString("billId"))
        // deposit and card are copied only when the host intent has them, so the target gets no
        // entry at all rather than a null one.
        if (activityIntent.extras?.containsKey("deposit") == true) {
            intent.putExtra("deposit", activityIntent.extras?.getSerializable("deposit"))
        }
        if (activityIntent.extras?.containsKey("card") == true) {
            intent.putExtra("card", activityIntent.extras?.getSerializable("card"))
        }
        startActivity(intent)
    }

    companion object {
        const val BILL_ID_MCI = 3

        const val BILL_TYPE_DEPOSIT = 0
    }
}
