/*
 * Form for the basic details of a new digital cheque, tied to the DigitalChequeIssueViewModel that
 * the host activity owns. Cancel and submit go to DigitalChequeIssueClickListener with indices 0
 * and 1. setupData observes the due date, reason, description, deposit source, sheba source and
 * amount. Each value goes to DigitalChequeIssueInfoConsumer with indices 0 through 5, and the view
 * model's issueRequest goes to index 6. Every observer is wrapped in FunctionObserver with 12 and
 * bound to viewLifecycleOwner, so it stops when the view is destroyed.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import mobile.banking.databinding.DigitalChequeIssueBinding as FragmentDigitalChequeIssueBasicInformationBinding
import io.sentry.c
import mob.banking.android.R
import mobile.banking.viewmodel.DigitalChequeIssueViewModel
import app.fragment.support.FunctionObserver

class DigitalChequeIssueBasicInformationFragment : DigitalChequeIssueBasicInformationFragmentBase(R.layout.fragment_digital_cheque_issue_basic_information) {

    /**
     * Scoped to the activity, so the issue request is shared with the other issue screens.
     */
    val viewModel: DigitalChequeIssueViewModel by viewModels(ownerProducer = { requireActivity() })
    lateinit var binding: FragmentDigitalChequeIssueBasicInformationBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The cast requires the base's inflateBinding to return a DigitalChequeIssueBinding for
        // this layout; anything else throws ClassCastException.
        binding = inflateBinding(R.layout.fragment_digital_cheque_issue_basic_information, container) as FragmentDigitalChequeIssueBasicInformationBinding
        return binding.root
    }

    /**
     * Left empty; buttons are wired in initViews instead.
     */
    override fun setupListeners() {}

    override fun initViews(view: View) {
        binding.cancelButton.setOnClickListener(DigitalChequeIssueClickListener(this, 0))
        binding.submitButton.setOnClickListener(DigitalChequeIssueClickListener(this, 1))
    }

    override fun setupData() {
        try {
            // Index 6 handles updates to the shared issue request.
            viewModel.issueRequest.observe(viewLifecycleOwner, FunctionObserver(DigitalChequeIssueInfoConsumer(this, 6), 12))

        } catch (e: Exception) {
            // The exception and this class are passed to c.t, and setupData goes on to the field
            // observers.
            c.t(DigitalChequeIssueBasicInformationFragment::class.java, e)
        }
        // A separate try block, so a failure on issueRequest does not stop the field observers
        // from being registered.
        try {

            // Index 0 receives the chosen due date.
            binding.dueDate.getDateLiveData().observe(viewLifecycleOwner,
                FunctionObserver(
                    DigitalChequeIssueInfoConsumer(this,0), 12)
                )
            binding.reason.reason.observe(viewLifecycleOwner,
                FunctionObserver(
                    DigitalChequeIssueInfoConsumer(this,1), 12)
                )
            binding.reason.description.observe(viewLifecycleOwner,
                FunctionObserver(
                    DigitalChequeIssueInfoConsumer(this,2), 12)
                )

            // Index 3 receives the chosen deposit.
            binding.depositSource.getDeposit().observe(viewLifecycleOwner,
                FunctionObserver(
                    DigitalChequeIssueInfoConsumer(this,3), 12)
                )
            binding.shebaSource.alsaVio.observe(viewLifecycleOwner,
                FunctionObserver(
                    DigitalChequeIssueInfoConsumer(this,4), 12) )
            // Index 5 receives the entered amount.
            binding.amountLayout.amount.observe(viewLifecycleOwner,
                FunctionObserver(
                    DigitalChequeIssueInfoConsumer(this,5), 12) )

        } catch (e: Exception) {
            c.t(DigitalChequeIssueBasicInformationFragment::class.java, e)
        }
    }
}
