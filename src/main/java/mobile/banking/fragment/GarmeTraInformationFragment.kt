package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import mob.banking.android.R
import mobile.banking.activity.BillActivity
import mobile.banking.databinding.CardDepositBinding
import mobile.banking.viewmodel.BillViewModel
import app.dialog2.BillBottomSheetDialogFragment

/**
 * The mobile bill's first step (bill_navigation's start for MOBILE/MOBILENOW): the payment source the host was
 * opened with and the mobile number. Its button (ClickActionListener2 kind 22) checks them and opens the bill sheet.
 */
class GarmeTraInformationFragment : BaseBankingFragment(R.layout.fragment_mci_bill_information) {

    lateinit var binding: CardDepositBinding
    lateinit var billBottomSheetDialogFragment: BillBottomSheetDialogFragment

    // Shared with the sheet and the confirm step, which read the chosen bills from it.
    val billViewModel = activityViewModels<BillViewModel>()

    val host: BillActivity
        get() = requireActivity() as BillActivity

    // 0 pays from a deposit, 1 with a card (the host's BILL_TYPE_PAYMENT).
    val billType: Int
        get() = host.billTypePayment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = inflateBinding(R.layout.fragment_mci_bill_information, container)
        return binding.root
    }

    override fun initViews(rootView: View) {
        binding.depositSource.visibility = if (billType == 0) View.VISIBLE else View.GONE
        binding.cardSource.visibility = if (billType == 1) View.VISIBLE else View.GONE
        // The deposit the host was opened with is the one shown and paid from.
        host.deposit?.let { binding.depositSource.setDeposit(it); binding.depositSource.refreshLayout() }
        host.mobileNumber?.let { binding.mobileInput.mobile = it }
    }

    override fun setupListeners() {
        binding.actionButton.setOnClickListener(ClickActionListener2(this, 22))
    }

    override fun setupData() {
    }
}
