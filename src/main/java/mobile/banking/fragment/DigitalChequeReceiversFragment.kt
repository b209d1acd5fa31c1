/*
 * Shows the receivers of the cheque being issued and moves the issue flow forward. It uses a view
 * model scoped to the activity, so the issue request and its events are shared with the other
 * screens of that flow. The receiver list is loaded from the current issue request. Buttons and
 * rows are wired to one click-listener class, told apart by behaviorType. Issue and result events
 * pass through handlers told apart by case index. continueIssue checks that receivers exist before
 * it runs a connectivity check and beneficiary inquiry, whose outcome returns through resultEvent.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import mob.banking.android.R
import mobile.banking.databinding.DigitalChequeIdInquiryBinding as FragmentSayadChequeReceiversBinding
import mobile.banking.adapter.ReceiverAdapter
import mobile.banking.util.AppHelper
import mobile.banking.viewmodel.DigitalChequeIssueViewModel
import mobile.banking.viewmodel.connectivityCheckCoroutine
import mobile.banking.viewmodel.depositBeneficiariesInquiryJob
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DigitalChequeReceiversFragment :
    DigitalChequeReceiversFragmentBase(R.layout.fragment_belnotix_cheque_receivers) {

    /**
     * Because the owner is requireActivity(), the same instance and its issue request survive
     * switching between fragments of the hosting activity.
     */
    val viewModel: DigitalChequeIssueViewModel by viewModels(ownerProducer = { requireActivity() })
    /**
     * The adapter is built with the fragment object, before any view exists; its items are only
     * filled later in setupListeners.
     */
    val receiversAdapter: ReceiverAdapter = ReceiverAdapter(
        DigitalChequeReceiversHandler(
            fragment = this,
            caseIndex = 2
        )
    )

    override fun initViews(view: View) {
        binding.apply {
            // firstButton relies on the listener's default behaviorType, while the other three
            // views pass explicit types 3, 1 and 2.
            firstButton.setOnClickListener(
                DigitalChequeReceiversClickListener(this@DigitalChequeReceiversFragment)
            )
            secondButton.setOnClickListener(
                DigitalChequeReceiversClickListener(
                    fragment = this@DigitalChequeReceiversFragment,
                    behaviorType = 3
                )
            )
            firstLayout.setOnClickListener(
                DigitalChequeReceiversClickListener(
                    fragment = this@DigitalChequeReceiversFragment,
                    behaviorType = 1
                )
            )

            buttonSection.button.setOnClickListener(
                DigitalChequeReceiversClickListener(
                    fragment = this@DigitalChequeReceiversFragment,
                    behaviorType = 2
                )
            )
        }
    }

    override fun setupData() {
        try {
            // Each emission builds a fresh handler; issueEvent uses the default case index, while
            // resultEvent uses case 1 and also receives the outcome of the inquiry started by
            // continueIssue.
            viewModel.issueEvent.observe(viewLifecycleOwner) { DigitalChequeReceiversHandler(this)(it) }
            viewModel.resultEvent.observe(viewLifecycleOwner) { DigitalChequeReceiversHandler(this,caseIndex = 1)(it) }

        }catch (ex:Exception){
            io.sentry.c.t(DigitalChequeReceiversFragment::class.java, ex)
        }
    }

    override fun setupListeners() {
        binding.apply {
            secondRow.visibility = View.GONE
            recycler.adapter = receiversAdapter
            AppHelper.setupAutoComplete(requireContext(), true, autoCompleteInput)
            // Nothing is shown when the request or its receivers are null; an empty list hides
            // secondLayout.
            viewModel.issueRequest.value?.let {
                it.receivers?.let { receivers ->
                    secondLayout.visibility =
                        if (receivers.isNotEmpty()) View.VISIBLE else View.GONE
                    // Copies the receivers into a new ArrayList, so later changes to the adapter's
                    // list do not touch the request's list.
                    receiversAdapter.items = ArrayList(receivers)
                    // Reports the whole list as inserted from position 0, for example 3 receivers
                    // as positions 0 to 2.
                    receiversAdapter.notifyItemRangeInserted(0, receivers.size)
                }
            }


            showBusyOrMessage(
                buttonSection,
                getString(R.string.digital_cheque_issue_preview),
                false
            )
        }
    }

    /**
     * DATA BINDING
     */
    lateinit var binding: FragmentSayadChequeReceiversBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding must be set here before anything reads it, since reading a lateinit property
        // earlier throws.
        binding = inflateBinding(R.layout.fragment_belnotix_cheque_receivers, container) as FragmentSayadChequeReceiversBinding
        return binding.root
    }

    /**
     * FUNCTIONS
     */
    fun continueIssue() {
        // A null or empty receiver list posts an alert and sends no request.
        if (this.viewModel.getIssueRequest().receivers.isNullOrEmpty()) {
            viewModel.alertMessage.postValue(viewModel.getString(R.string.cheque_Alert44))
        } else
            viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) {
                connectivityCheckCoroutine(viewModel, viewModel.resultEvent) { depositBeneficiariesInquiryJob(viewModel) }
            }
    }
    /**
     * When busy, the progress bar shows and the button text is cleared. Otherwise the bar hides
     * and value becomes the text, so the caller must pass the label back when the inquiry ends.
     */
    fun setPlaceholder(value: String?, isBusy: Boolean) {
        if (isBusy) {
            binding.apply {
                progressBar.visibility = View.VISIBLE
                secondButton.text = null
            }
        } else {
            binding.apply {
                progressBar.visibility = View.GONE
                secondButton.text = value
            }
        }
    }
}
