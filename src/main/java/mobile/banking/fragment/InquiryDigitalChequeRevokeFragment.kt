/*
 * Runs the revocation-status inquiry for a digital cheque, with two search fields and a segmented
 * choice, backed by the activity-scoped DigitalChequeRevokeViewModel. onCreateView inflates the
 * binding that initViews, setupData and setupListeners then use. setupData observes
 * revokeEventFlow and passes typed text from each field to RevokeTextWatcher. setupListeners
 * resets the view model's request ID, clears both fields on every segment change, and starts the
 * inquiry from the button. Each setup method catches its own exceptions, so a failure in one
 * method does not stop the others from running.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import mobile.banking.databinding.SegmentInquiryBinding as FragmentSearchSayadIdBinding
import mob.banking.android.R
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel

class InquiryDigitalChequeRevokeFragment :
    Hilt_InquiryDigitalChequeRevokeFragment(R.layout.fragment_search_belnotix_id) {

    /**
     * The owner is the activity, so the request ID and revokeEventFlow are shared with other
     * fragments of the same activity.
     */
    val viewModel: DigitalChequeRevokeViewModel by viewModels(ownerProducer = { requireActivity() })

    /**
     * Assigned only in onCreateView, which must run before the setup methods use it.
     */
    lateinit var binding: FragmentSearchSayadIdBinding

    override fun initViews(view: View) {
        try {
            binding.contentLayout.visibility = View.VISIBLE
            showBusyOrMessage(binding.buttonWithProgress, getString(R.string.inquiry), false)
        } catch (ex: Exception) {
            io.sentry.c.t(InquiryDigitalChequeRevokeFragment::class.java, ex)
        }
    }

    override fun setupData() {
        try {
            // The revoking-status inquiry (onRevokeTypeSelected) posts its response on revokeEventFlow.
            viewModel.revokeEventFlow.observe(viewLifecycleOwner) { StateObserver(this, 9)(it) }
        } catch (ex: Exception) {
            io.sentry.c.t(InquiryDigitalChequeRevokeFragment::class.java, ex)
        }
        try {
            // One try block covers both registrations. If the first one throws, the first input
            // row gets no watcher.
            binding.secondInputRow.binding.searchInput.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Only changes made while this field has focus are forwarded. A clear made by
                    // a segment change while focus is elsewhere does not reach RevokeTextWatcher.
                    if (binding.secondInputRow.binding.searchInput.hasFocus()) {
                        // Passes the field's whole current text, not the changed range, to
                        // RevokeTextWatcher kind 0.
                        RevokeTextWatcher(this@InquiryDigitalChequeRevokeFragment, 0).afterTextChanged(binding.secondInputRow.binding.searchInput.text)
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            binding.firstInputRow.binding.searchInput.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Same focus rule as the Belnotix field, applied to the cheque number.
                    if (binding.firstInputRow.binding.searchInput.hasFocus()) {
                        RevokeTextWatcher(this@InquiryDigitalChequeRevokeFragment, 1).afterTextChanged(binding.firstInputRow.binding.searchInput.text)
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        } catch (ex: Exception) {
            io.sentry.c.t(InquiryDigitalChequeRevokeFragment::class.java, ex)
        }
    }

    override fun setupListeners() {
        try {
            binding.apply {
                // Runs before the listeners are attached, each time setupListeners runs.
                viewModel.resetRequestId()
                // Any segment change, whichever option is checked, empties both fields so no input
                // carries over from the other segment.
                segmentedGroup.setOnCheckedChangeListener { _, _ ->
                    firstInputRow.binding.searchInput.setText("")
                    secondInputRow.binding.searchInput.setText("")
                }
                buttonWithProgress.button.setOnClickListener {
                    // The inquiry starts through this screen's click handler (ClickActionListener2
                    // kind 19).
                    ClickActionListener2(this@InquiryDigitalChequeRevokeFragment, 19).onClick(it)
                }
            }
        } catch (ex: Exception) {
            io.sentry.c.t(InquiryDigitalChequeRevokeFragment::class.java, ex)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // The cast throws ClassCastException if inflateBinding returns a binding of another type
        // for layoutId.
        binding = inflateBinding(layoutId, container) as FragmentSearchSayadIdBinding
        return binding.root
    }
}
