package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.error.model.ApiSuccess
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import billpayment.BillPaymentFormState
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.databinding.SectionPairBinding
import mobile.banking.fragment.GarmeTraInfoToConfirmDirections
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.BillViewModel
import mobile.banking.viewmodel.fetchBill
import mobile.banking.viewmodel.searchBills
import mobile.core.model.bill.PodBillType

/**
 * The mobile bill sheet that GarmeTraInformationFragment opens (ClickActionListener2 kind 22). It asks for both bills of
 * the number: the current one (MOBILENOW, fetchBill, answered on successEvent) in the middle section and the term's
 * bill (MOBILE, searchBill, answered on reportEvent) in the end section. Tapping a section whose answer holds bills
 * goes on to the confirm step with that bill type (BillClickListener 2/3); each section's retry asks again (0/1).
 */
class BillBottomSheetDialogFragment(
    val mobileNumber: String,
    val navController: NavController,
    val viewModel: BillViewModel,
    val billType: Int,
) : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

    lateinit var binding: SectionPairBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_mci_bill_sheet, container, false)
        AppUtils.applyAppFont(binding.root as ViewGroup)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding's fields follow DataBinderMapperImpl's order: resultLayout..confirmButton are the mid_* views,
        // layoutTop/container/titleView/subtitleView/progressBar/actionButton the end_* views.
        binding.resultLayout.setOnClickListener(BillClickListener(this, 3))
        binding.confirmButton.setOnClickListener(BillClickListener(this, 0))
        binding.layoutTop.setOnClickListener(BillClickListener(this, 2))
        binding.actionButton.setOnClickListener(BillClickListener(this, 1))

        viewModel.reportEvent.observe(viewLifecycleOwner) { BillStateObserver(this, 0)(it as SealedMarker?) }
        viewModel.successEvent.observe(viewLifecycleOwner) { BillStateObserver(this, 1)(it as SealedMarker?) }

        viewModel.viewModelScope.launch { viewModel.fetchBill(mobileNumber) }
        viewModel.viewModelScope.launch { viewModel.searchBills(mobileNumber) }
    }

    fun hasMobileNumber(): Boolean = mobileNumber.isNotEmpty()

    /** An answer can be paid when it carries at least one bill. */
    fun isValidState(state: SealedMarker): Boolean =
        !((state as? ApiSuccess)?.data as BillPaymentFormState?)?.podInvoiceBills.isNullOrEmpty()

    fun submit(podBillType: PodBillType) {
        navController.navigate(GarmeTraInfoToConfirmDirections(podBillType))
        dismiss()
    }

    /** The term's bill (MOBILE), shown in the end section. */
    fun handleReportState(state: SealedMarker) {
        showState(state, binding.progressBar, binding.container, binding.titleView, binding.actionButton)
    }

    /** The current bill (MOBILENOW), shown in the middle section. */
    fun handleErrorState(state: SealedMarker) {
        showState(state, binding.loadingProgress, binding.layoutBottom, binding.detailTextView, binding.confirmButton)
    }

    private fun showState(
        state: SealedMarker,
        progress: View,
        amountLayout: View,
        amountText: android.widget.TextView,
        retry: View,
    ) {
        val loading = state is LoadingMarker
        progress.visibility = if (loading) View.VISIBLE else View.GONE
        val bill = ((state as? ApiSuccess)?.data as BillPaymentFormState?)?.podInvoiceBills?.firstOrNull()
        amountLayout.visibility = if (bill != null) View.VISIBLE else View.GONE
        retry.visibility = if (!loading && bill == null) View.VISIBLE else View.GONE
        if (bill != null) {
            amountText.text = AppUtils.formatBalance(bill.amount?.toString(), requireContext())
        }
    }
}
