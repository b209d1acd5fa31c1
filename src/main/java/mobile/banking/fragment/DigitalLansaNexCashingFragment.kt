/*
 * Inquiry step of digital cheque cashing, sharing the DigitalChequeCashingViewModel that the host
 * activity owns. The inquiry button goes to ClickActionListener2 with 13. setupData observes
 * cashingRequestState and cashingResultState through CashingInquiryHandler indices 0 and 1. It
 * also attaches a text watcher to the ID input field. Both observers are bound to
 * viewLifecycleOwner.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import mobile.banking.databinding.InputRowBinding2 as FragmentDigitalChequeInquiryCashingBinding
import io.sentry.c
import mob.banking.android.R
import mobile.banking.viewmodel.DigitalChequeCashingViewModel
import app.fragment.support.FunctionObserver

/**
 * Takes a belnotix ID and runs the cashing inquiry.
 */
class DigitalLansaNexCashingFragment : DigitalLansaNexCashingHiltBase(R.layout.fragment_digital_cheque_inquiry_cashing) {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDigitalChequeInquiryCashingBinding

    /**
     * Scoped to the activity, so the result fragment reads the request and result stored here.
     */
    val viewModel: DigitalChequeCashingViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast requires the base's inflateBinding to return an InputRowBinding2; anything else
        // throws ClassCastException.
        binding = inflateBinding(R.layout.fragment_digital_cheque_inquiry_cashing, container) as FragmentDigitalChequeInquiryCashingBinding
        return binding.root
    }

    override fun setupListeners() {
        // Starts the button idle, labelled with the inquiry text.
        showBusyOrMessage(
            binding.loadingButton,
            getString(R.string.inquiry),
            false
        )
    }

    override fun initViews(view: View) {
        binding.loadingButton.button.setOnClickListener(
            ClickActionListener2(
                this, 13
            )
        )
    }

    override fun setupData() {
        try {
            // Index 0 handles request updates and index 1 handles result updates.
            viewModel.cashingRequestState.observe(
                viewLifecycleOwner, FunctionObserver(CashingInquiryHandler(this, 0), 11)
           )
            viewModel.cashingResultState.observe(
                viewLifecycleOwner,
                FunctionObserver(CashingInquiryHandler(this, 1), 11)
            )
        } catch (e: Exception) {
            c.t(DigitalLansaNexCashingFragment::class.java, e)
        }

        // A separate try block, so a failure registering the observers does not stop the text
        // watcher from being attached.
        try {
            val editTextValue = binding.setNewMessagingNumberRow.binding.searchInput
            // Each edit of the belnotix ID field reaches listener index 3.
            editTextValue.addTextChangedListener(
                com.google.android.material.search.h(this, 3)
            )
        } catch (e: Exception) {
            c.t(DigitalLansaNexCashingFragment::class.java, e)
        }
    }
}
