/*
 * Shows the result of a digital cheque cashing request, using the DigitalChequeCashingViewModel
 * that the host activity owns. onCreateView inflates the layout through data binding and applies
 * the app font. initViews then reads the current cashingResultState and cashingRequestState values
 * once. It turns the numeric request status into a display style, copies the description and
 * reject reason into paired views, and fills both rows with the belnotix ID. setupData registers
 * no observers, so values that change after initViews are not shown.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import mobile.banking.databinding.ResponsiveDetailBinding
import mob.banking.android.R
import mobile.banking.activity.DigitalChequeCashingActivity
import mobile.banking.enums.BlueCodeOneStatus
import mobile.banking.enums.DarkRedStatus3
import mobile.banking.enums.DefaultStateHolder
import mobile.banking.enums.DefaultStatusZero
import mobile.banking.enums.GreenStatus2
import mobile.banking.enums.RedStatus2
import mobile.banking.enums.StateHolder
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.DigitalChequeCashingViewModel

class DigitalChequeCashingInquiryResultFragment : DigitalChequeCashingInquiryResultFragmentBase(R.layout.fragment_digital_cheque_inquiry_result_cashing) {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ResponsiveDetailBinding
    /**
     * Scoped to the activity, so this fragment sees the request and result set by the activity's
     * other cashing screens.
     */
    val viewModel: DigitalChequeCashingViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_digital_cheque_inquiry_result_cashing,
            container,
            false
        )
        // The cast requires the layout root to be a ViewGroup; any other root throws
        // ClassCastException.
        AppUtils.applyAppFont(binding.root as ViewGroup)
        return binding.root
    }

    override fun setupListeners() {
        // Throws ClassCastException if the host is not a DigitalChequeCashingActivity.
        val cashingActivity = activity as DigitalChequeCashingActivity
        cashingActivity.getBinding().bannerBinding.cellContainer.setOnClickListener(ClickActionListener2(this, 12))
    }

    override fun initViews(view: View) {
        try {
            with(binding) {
                // With no result yet, the status views keep their layout defaults, but the belnotix
                // ID below is still filled.
                val cashingResult = viewModel.cashingResultState.value?.data
                // The let block runs only when a result exists.
                cashingResult?.let { data ->
                    // Map the numeric request status to its display style
                    val requestStatus: StateHolder = when (data.requestStatus) {
                        BlueCodeOneStatus.INSTANCE.code -> BlueCodeOneStatus.INSTANCE
                        GreenStatus2.INSTANCE.code -> GreenStatus2.INSTANCE
                        RedStatus2.INSTANCE.code -> RedStatus2.INSTANCE
                        DarkRedStatus3.INSTANCE.code -> DarkRedStatus3.INSTANCE
                        DefaultStatusZero.INSTANCE.code -> DefaultStatusZero.INSTANCE
                        else -> DefaultStateHolder.DEFAULT
                    }
                    secondStatus.statusStyle = requestStatus
                    firstStatus.statusStyle = requestStatus
                    // A null description shows R.string.unknown in both status views.
                    val description = data.requestStatusDescription ?: getString(R.string.unknown)
                    secondStatus.setText(description)
                    firstStatus.setText(description)
                    secondStatus.gravity = Gravity.RIGHT
                    firstStatus.gravity = Gravity.RIGHT
                    // dateText and titleText both receive the reject reason, which may be null.
                    dateText.text = data.rejectReason
                    titleText.text = data.rejectReason
                }

                // Taken from the request state rather than the result, so it is null when no
                // request has been stored.
                val belnotixId = viewModel.cashingRequestState.value?.belnotixID
                firstRow.binding.valueView.setText(belnotixId)
                secondRow.binding.valueView.setText(belnotixId)
            }
        } catch (e: Exception) {
            // Any exception ends initViews early; views already set keep their new values and the
            // rest keep their defaults.
            e.message
        }
    }

    override fun setupData() {}

    override fun registerBackCallback() {
        // Tied to viewLifecycleOwner, so the callback is removed when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            FragmentBackPressedCallback(this, 11)
        )
    }
}
