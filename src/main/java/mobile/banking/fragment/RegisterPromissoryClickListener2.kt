/*
 * Handles clicks on the promissory-note preview screen, with kind selecting the action: finishing
 * the activity, confirming and moving on to payment, or flipping the confirm check box. The
 * confirm path checks isInformationConfirmed, decodes the signature while a progress dialog shows,
 * and stores it on both the fragment and its view model before navigating.
 */
package mobile.banking.fragment

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import mob.banking.android.R
import mobile.banking.util.DialogHelper

// kind 0 closes the screen, kind 1 confirms and continues, any other kind toggles the confirm box
class RegisterPromissoryClickListener2(private val fragment: RegisterPromissoryPreviewFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.requireActivity().finish()
            // Without confirmation the click does nothing.
            1 -> if (fragment.isInformationConfirmed()) {
                DialogHelper.showProgressDialog(fragment.requireActivity(), fragment.getString(R.string.waitMessage))
                fragment.signature = fragment.decodeSignature()
                DialogHelper.dismissDialog()
                // A null or empty signature shows the local failure dialog instead of navigating.
                if (fragment.signature?.isNotEmpty() == true) {
                    fragment.viewModel.signature = fragment.signature
                    fragment.navigateWithDirections(ActionOnlyNavDirections(R.id.action_registerPromissoryPreviewFragment_to_registerPromissoryPaymentFragment),
                        R.anim.animation_enter_horizontally,
                        R.anim.animation_leave_horizontally)
                } else {
                    fragment.showErrorDialog(
                        fragment.getString(R.string.localOperationFail),
                        false
                    )
                }
            }
            else -> fragment.binding.confirmCheckBox.isChecked = fragment.binding.confirmCheckBox.isChecked.not()
        }
    }
}
