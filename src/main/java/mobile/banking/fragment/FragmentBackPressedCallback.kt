/*
 * Handles the system back press for many fragments with one callback class, choosing the behavior
 * from an integer code fixed at construction. Codes 1 to 17 each cast the host to one specific
 * fragment type, then navigate to a fixed screen, pop the back stack, or finish the activity. Code
 * 0 works on any fragment, and any other code assumes the video authentication fragment. The
 * constructor flag true makes it enabled at once, so it takes the back press as soon as it is
 * added.
 */
package mobile.banking.fragment

import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment as VideoAuthenticationFragment
import androidx.activity.OnBackPressedCallback
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import mob.banking.android.R
import mobile.banking.rest.entity.GetDepositCloseListRequestEntity

/**
 * Back-press callback shared by several fragments.
 *
 * @property fragment  The owning fragment; used as the navigation host.
 * @property type      Selects the back behavior of the specific fragment.
 */
class FragmentBackPressedCallback(private val fragment: BaseBankingFragment, private val type: Int) :
    OnBackPressedCallback(true) {

    /**
     * The code must match the fragment's real class for codes 1 to 17 and for the else branch; a
     * mismatch throws ClassCastException at the first back press, not at construction.
     */
    override fun handleOnBackPressed() {
        when (type) {
            // The activity is finished only when navigateUp returns false, because the OR
            // short-circuits; the Boolean result is discarded. When the fragment is detached,
            // activity is null and nothing happens.
            0 ->
                fragment.apply {
                    (findNavController().navigateUp() || activity?.finish() != null)
                }

            1 ->
                (fragment as BrokerApplyPermissionFragment).apply {
                    // Clears the granted flag (as entering this screen does) before returning to the list.
                    viewModel.permissionGranted = false
                    // Goes to the permission list screen with a horizontal slide rather than
                    // popping, so the destination does not depend on what the back stack holds.
                    navigateWithDirections(
                        ActionOnlyNavDirections(R.id.action_broker_apply_permission_fragment_to_broker_permission_list_fragment),
                        R.anim.animation_enter_horizontally,
                        R.anim.animation_leave_horizontally,
                    )
                }

            2 ->
                (fragment as BrokerPermissionsListFragment).apply {
                    // With activity?. this does nothing when the fragment is detached, whereas the
                    // requireActivity branches throw IllegalStateException in that state.
                    activity?.finish()
                }

            3 ->
                (fragment as ChequeTransferChainDetailFragment).apply {
                    requireActivity().finish()
                }

            4 ->
                (fragment as CloseBradaRelFragment).apply {
                    navigateWithDirections(
                        ActionOnlyNavDirections(R.id.action_closeBradaRelFragment_to_closeDepositListFragment),
                        R.anim.animation_enter_horizontally,
                        R.anim.animation_leave_horizontally,
                    )
                }

            5 ->
                (fragment as CloseDepositListFragment).apply {
                    requireActivity().finish()
                }

            6 ->
                (fragment as CloseDepositRequestFragment).apply {
                    navigateWithDirections(
                        ActionOnlyNavDirections(R.id.action_CloseRequest_to_DepositListFragment),
                        R.anim.animation_enter_horizontally,
                        R.anim.animation_leave_horizontally,
                    )
                    (viewModel.errorEvent.value as GetDepositCloseListRequestEntity?)?.let {
                        // After navigating, the current error value is posted again so its
                        // observers receive it once more. The stored value must be a
                        // GetDepositCloseListRequestEntity or null for the cast, and null posts
                        // nothing.
                        viewModel.errorEvent.postValue(it)
                    }
                }

            7 ->
                (fragment as DetailRevokeDigitalChequeFragment).apply {
                    requireActivity().finish()
                }

            8 ->
                (fragment as DetailStateDigitalChequeRevokeFragment).apply {
                    requireActivity().finish()
                }

            9 ->
                (fragment as DetailsRegisterDigitalChequeFragment).apply {
                    activity?.finish()
                }

            10 ->
                (fragment as DigitalChequeCashingDetailsFragment).apply {
                    activity?.finish()
                }

            11 ->
                (fragment as DigitalChequeCashingInquiryResultFragment).apply {
                    activity?.finish()
                }

            12 ->
                (fragment as DigitalChequeIssueDetailsFragment).apply {
                    activity?.finish()
                }

            13 ->
                (fragment as InquiryBelnotixIDAndSeriesSerialFragment).apply {
                    activity?.finish()
                }

            14 ->
                (fragment as PichakChequeAcceptReceptionFragment).apply {
                    requireActivity()
                        .finish()
                }

            15 ->
                (fragment as RegisterPromissoryPaymentFragment).apply {
                    // With inclusive false, this returns to the amount screen and keeps it on the
                    // stack. It returns false when that screen is not on the back stack, and then
                    // the activity is closed instead.
                    if (!findNavController().popBackStack(
                            R.id.registerPromissoryAmountFragment,
                            false,
                        )
                    ) {
                        requireActivity().finish()
                    }
                }

            16 ->
                (fragment as RevokeDigitalChequeFragment).apply {
                    requireActivity().finish()
                }

            17 ->
                (fragment as ShareQRCodeForLoansFragment).apply {
                    activity?.finish()
                }

            else ->
                (fragment as VideoAuthenticationFragment).apply {
                    // Every code outside 0 to 17 lands here; resources are released before the
                    // activity finishes.
                    releaseResources()
                    requireActivity().finish()
                }
        }
    }
}
