/*
 * Shows the outcome of a digital cheque revoke status inquiry, taken from the statusResponse
 * navigation argument, plus one identifier row. setupListeners does all the binding, through one
 * call to the bindStatus extension. That extension maps the numeric status to a color style, then
 * fills the identifier row from a navigation flag and the activity-scoped ViewModel's state.
 * setupData registers nothing, so the screen does not follow later changes to that state.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import mobile.banking.databinding.BelnotixStatusBinding as FragmentDetailStateDigitalChequeRevokeBinding
import mob.banking.android.R
import mobile.banking.activity.DigitalChequeRevokeActivity
import mobile.banking.enums.BrownStatus
import mobile.banking.enums.DarkRedStatus
import mobile.banking.enums.DarkYellowStatus
import mobile.banking.enums.DefaultStateHolder
import mobile.banking.enums.LightBlueStatus
import mobile.banking.enums.NaveBlueStatus
import mobile.banking.enums.OpaqueGreenStatus
import mobile.banking.enums.RedStatus
import mobile.banking.enums.StateHolder
import mobile.banking.rest.entity.chakad.RevokingStatusResponseEntity
import mobile.banking.view.ResponsiveTextRowComponent
import mobile.banking.view.StatusTextView
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel

@StabilityInferred(parameters = 0)
class DetailStateDigitalChequeRevokeFragment :
    DetailStateDigitalChequeRevokeFragmentBase(R.layout.fragment_detail_state_digital_cheque_revoke) {

    lateinit var binding: FragmentDetailStateDigitalChequeRevokeBinding
    /**
     * Activity-scoped, so revokingStatusState and the current belnotix number are shared with
     * other fragments of the same activity that request this ViewModel type.
     */
    private val viewModel: DigitalChequeRevokeViewModel by viewModels({ requireActivity() })
    val navArgs: DetailStateDigitalChequeRevokeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(layoutId, container) as FragmentDetailStateDigitalChequeRevokeBinding
        return binding.root
    }

    override fun initViews(view: View) {
        // The toolbar icon sends a back press through the dispatcher, so it runs the callback
        // registered in registerBackCallback. A host other than DigitalChequeRevokeActivity makes
        // the cast throw, and the icon is left without a listener.
        try {
            (activity as DigitalChequeRevokeActivity).binding.includedBinding.iconImage.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        } catch (e: Exception) {
            io.sentry.c.t(DetailStateDigitalChequeRevokeFragment::class.java, e)
        }
    }

    /**
     * Nothing is observed; all content is read once in setupListeners.
     */
    override fun setupData() {}

    override fun registerBackCallback() {
        // Bound to viewLifecycleOwner, so the callback is dropped when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    FragmentBackPressedCallback(this@DetailStateDigitalChequeRevokeFragment, 8).handleOnBackPressed()
                }
            }
        )
    }

    override fun setupListeners() {
        navArgs.statusResponse.bindStatus(
            view = binding.secondStatusView,
            component = binding.responsiveRow,
            layout = binding.secondLayout
        )
    }

    /**
     * Declared as a member extension so it can read navArgs, viewModel and string resources while
     * taking the status fields from the response it is called on.
     */
    fun RevokingStatusResponseEntity.bindStatus(
        view: StatusTextView,
        component: ResponsiveTextRowComponent,
        layout: LinearLayout,
    ) {
        // The status row shows only when there is both a non-empty description and a status code.
        // Otherwise the whole status layout is hidden, but the belnotix row below is still filled.
        if (!statusDescription.isNullOrEmpty() && status != null) {
            view.setText(statusDescription)
            // Each enum's code is compared in order and the first match picks the style. A status
            // matching none of the seven codes falls back to DefaultStateHolder.DEFAULT.
            val stateHolder: StateHolder = when (status) {
                NaveBlueStatus.NAVE_BLUE.code -> NaveBlueStatus.NAVE_BLUE
                LightBlueStatus.LIGHT_BLUE.code -> LightBlueStatus.LIGHT_BLUE
                DarkRedStatus.DARK_RED.code -> DarkRedStatus.DARK_RED
                OpaqueGreenStatus.OPAQUE_GREEN.code -> OpaqueGreenStatus.OPAQUE_GREEN
                RedStatus.RED.code -> RedStatus.RED
                BrownStatus.BROWN.code -> BrownStatus.BROWN
                DarkYellowStatus.DARK_YELLOW.code -> DarkYellowStatus.DARK_YELLOW
                else -> DefaultStateHolder.DEFAULT
            }
            view.statusStyle = stateHolder
        } else {
            layout.setVisibility(View.GONE)
        }
        component.binding.apply {
            // Coming from this same fragment, the row shows the belnotix id when the shared state has
            // a non-empty one, and otherwise the request id as a reference number. A null state
            // value also leads to the reference-number branch.
            if (navArgs.isFromDetailStateDigitalChequeRevokeFragment) {
                // A null id or null state gives -1 and an empty id gives 0, so only a length of 1
                // or more passes. An id of "12" has length 2 and is shown.
                if ((viewModel.revokingStatusState.value?.belnotixId?.length ?: -1) > 0) {
                    titleView.text = getString(R.string.belnotixChequeId)
                    valueView.text = viewModel.revokingStatusState.value?.belnotixId
                } else {
                    valueView.text = viewModel.revokingStatusState.value?.requestId
                    titleView.text = getString(R.string.digital_cheque_revoke_reference_number)
                }
            } else {
                // Any other entry point always labels the row as the belnotix id and takes the value
                // from the ViewModel's current belnotix number.
                titleView.text = getString(R.string.belnotixChequeId)
                // Read only at bind time; a later change to this number does not reach the row.
                valueView.text = viewModel.currentBelnotixNumber()
            }

        }
    }
}
