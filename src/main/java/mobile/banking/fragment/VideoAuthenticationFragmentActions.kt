package mobile.banking.fragment

import androidx.annotation.AnimRes
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.dialog.DismissClickListener
import app.dialog2.MessageDialogBuilder
import mob.banking.android.R
import mobile.banking.util.AppUtils
import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment as VideoAuthenticationFragment

/*
 * The base screen members VideoAuthenticationStateHandler calls on the video authentication fragment, which
 * extends the plain androidx Fragment: they do what BaseBankingFragment's members of the same names do.
 */

/** The message when AppUtils finds it meaningful, else the generic server error. */
fun VideoAuthenticationFragment.sanitizeErrorMessage(message: String?): String =
    try {
        if (AppUtils.isMeaningful(message)) message!! else getString(R.string.server_error)
    } catch (ex: Exception) {
        getString(R.string.server_error)
    }

fun VideoAuthenticationFragment.showErrorDialog(message: String, hasTitle: Boolean) {
    val builder = MessageDialogBuilder(requireActivity())
    builder.apply {
        params.title = getString(R.string.error)
        params.message = message
        params.hasTitle = hasTitle
        setNeutralButtonText(getString(R.string.cmd_Ok), DismissClickListener(14))
        show()
    }
}

fun VideoAuthenticationFragment.showAlertDialog(title: String?, message: String?) {
    val builder = MessageDialogBuilder(requireActivity())
    builder.apply {
        params.title = title
        params.message = message
        params.hasTitle = false
        setNeutralButtonText(getString(R.string.cmd_Ok), DismissClickListener(15))
        show()
    }
}

/** The screen's sending state (its header's busy text and progress). */
fun VideoAuthenticationFragment.setLoading(loading: Boolean) = setSendingState(loading)

fun VideoAuthenticationFragment.navigateWithDirections(
    directions: NavDirections,
    @AnimRes enterAnim: Int = R.anim.animation_enter_horizontally,
    @AnimRes exitAnim: Int = R.anim.animation_leave_horizontally,
) {
    findNavController().navigate(
        directions,
        navOptions {
            anim {
                this.enter = enterAnim
                this.popExit = exitAnim
            }
        },
    )
}
