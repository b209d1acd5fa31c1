package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.alvenor.payment.AlvenorOtpFragment
import app.billpayment.domain.PayBillPeriodicRequestDomainEntity
import app.billpayment.domain.PayBillPeriodicResponseDomainEntity
import app.billpayment.domain.PayBillWithCardResponseDomainEntity
import app.billpayment.domain.PayBillWithDepositResponseDomainEntity
import app.error.model.ApiSuccess
import app.error.model.GenericErrorResponse
import mob.banking.android.R
import mobile.banking.activity.BillActivity
import mobile.banking.adapter.OkClickListener
import mobile.banking.databinding.PeriodicBillBinding
import mobile.banking.entity.Card
import mobile.banking.entity.Deposit
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.viewmodel.BillViewModel
import mobile.banking.viewmodel.inquireBill
import mobile.core.model.bill.PodBillType

/**
 * The mobile bill's confirm step (GarmeTraInfoToConfirmDirections carries the bill type). It pays the bill that the
 * bill sheet left in the shared BillViewModel, from the host's deposit or card (InstallmentClickListener kind 8 on
 * payBill); the switch shows the periodic form (CheckedChangeListener 0).
 */
class GarmeTraConfirmFragment : Hilt_GarmeTraConfirmFragment<BillViewModel>(R.layout.fragment_mci_bill_confirm) {

    lateinit var binding: PeriodicBillBinding

    // The card payment's CVV2/PIN form, shown in cardPaymentComponent for a card payment.
    lateinit var cardPaymentFragment: AlvenorOtpFragment

    // Shared with the information step and the bill sheet.
    override var useSharedViewModel: Boolean = true

    val host: BillActivity
        get() = requireActivity() as BillActivity

    val podBillType: PodBillType
        get() = GarmeTraConfirmFragmentArgs.fromBundle(requireArguments()).podBillType

    // 1 pays with the host's card, any other value from its deposit.
    val paymentType: Int
        get() = host.billTypePayment

    val card: Card?
        get() = host.card

    val deposit: Deposit?
        get() = host.deposit

    fun billViewModel(): BillViewModel = viewModel

    fun viewBinding(): PeriodicBillBinding = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateLayout(layoutId, container) as PeriodicBillBinding
        return binding.root
    }

    override fun init(view: View) {
    }

    override fun setUpForm() {
        showBill()
        binding.periodicForm.visibility = View.GONE
        binding.enableSwitch.setOnCheckedChangeListener(CheckedChangeListener(this, 1))
        binding.submitButton.setOnClickListener { v ->
            val bill = billViewModel().paymentFormState?.podInvoiceBills?.firstOrNull() ?: return@setOnClickListener
            mobile.banking.adapter.InstallmentClickListener(8, this, bill).onClick(v)
        }
    }

    /**
     * The header: the bill the sheet left in the view model (its kind and period, mobile number, ids and amount), and
     * the deposit or card it is paid from. headerBinding's fields are view_transaction_bill_group_item's views as
     * DataBinderMapperImpl hands them on: labelThree textBillInfo, labelFour textBillPeriod, labelFive
     * textMobileNumber, labelTwo textBillId, labelSix textPaymentId, labelOne textBillAmount.
     */
    private fun showBill() {
        val bill = billViewModel().paymentFormState?.podInvoiceBills?.firstOrNull() ?: return
        binding.headerBinding.apply {
            logoImage.setImageResource(R.drawable.bill_mci)
            labelThree.text = DialogUtil.getBillCompanyName(requireContext(), bill.billId?.trim())
            labelFour.text = getString(if (podBillType == PodBillType.MOBILE) R.string.bill_end_of_period else R.string.bill_mid_of_period)
            labelFive.text = billViewModel().mobileNumber
            labelTwo.text = bill.billId
            labelSix.text = bill.paymentId
            labelOne.text = AppUtils.formatAmount(bill.amount?.toString())
        }
        // The source rows, titled and filled as DepositSourceComponent and CardSourceComponent fill theirs.
        val source = binding.sourceInfo
        source.binding.sourceBalance.setTextTitle(getString(R.string.deposit_Balance))
        // The balance's rial icon, the source components' default balanceIcon (shown beside a known balance).
        source.binding.sourceBalance.setIcon(R.drawable.green_rial)
        if (paymentType == 1) card?.let {
            source.binding.sourceName.setTextTitle(getString(R.string.account_Name))
            source.binding.sourceName.binding.valueView.text = it.name
            source.setCardBalance(it.getAmount())
        } else deposit?.let {
            source.binding.sourceName.setTextTitle(getString(R.string.deposit_name))
            source.binding.sourceName.binding.valueView.text = it.aliasORNumber
            source.setDepositBalance(it.getAmount())
        }
    }

    override fun liveDataObserver() {
        // A paid bill opens its report (OkClickListener 7/8); the sheet's bill answers on the same event are left alone.
        billViewModel().successEvent.observe(viewLifecycleOwner) { state ->
            when (val data = (state as? ApiSuccess)?.data) {
                is PayBillWithCardResponseDomainEntity -> OkClickListener(8, data, this).onClick(null, 0)
                is PayBillWithDepositResponseDomainEntity -> OkClickListener(7, data, this).onClick(null, 0)
            }
        }
        // The periodic registration's answer (inquireBill posts it on reportEvent): the user is told, or shown its refusal.
        billViewModel().reportEvent.observe(viewLifecycleOwner) { state ->
            if (!periodicSent) return@observe
            if ((state as? ApiSuccess)?.data is PayBillPeriodicResponseDomainEntity) {
                periodicSent = false
                DialogUtil.showMessage(requireContext(), Toast.LENGTH_SHORT, getString(R.string.bill_periodic_registered), MessageType.Success)
            } else if (state is GenericErrorResponse) {
                periodicSent = false
                showMessage(state.errorResponseEntity.errorMessage ?: getString(R.string.server_error), true)
            }
        }
        // A failed payment (payBill posts it on navigationEvent) is shown with its message.
        billViewModel().navigationEvent.observe(viewLifecycleOwner) { state ->
            (state as? GenericErrorResponse)?.let {
                showMessage(it.errorResponseEntity.errorMessage ?: getString(R.string.server_error), true)
            }
        }
    }

    // Set while a periodic registration is on its way, so the bill sheet's earlier answers on reportEvent are not shown.
    var periodicSent = false

    /** The form can be paid when the network is up and the source that paymentType names is set. */
    fun isValid(): Boolean = validate() && (if (paymentType == 1) card != null else deposit != null)

    fun showMessage(message: String, cancelable: Boolean) {
        showError(message, cancelable)
    }

    /** The periodic switch is on: the bill is paid as a periodic payment from the form. */
    fun handleCheckedPayment() {
        val form = binding.periodicForm
        if (deposit?.number == null) return
        periodicSent = true
        billViewModel().inquireBill(
            PayBillPeriodicRequestDomainEntity(
                depositNumber = deposit?.number ?: return,
                mobileNumber = billViewModel().mobileNumber ?: "",
                amount = form.getAmountNumberWithoutSeparator().toLongOrNull() ?: 0L,
                count = form.getCount().toIntOrNull() ?: 0,
                startDate = form.getStartDate(),
                comment = form.getDescription(),
            )
        )
    }
}
