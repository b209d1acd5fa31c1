/*
 * Returns the FragmentActivity hosting a BaseBankingFragment. The receiver is cast to one of two
 * concrete fragment types according to caseId.
 */
package mobile.banking.fragment

import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment as VideoAuthenticationFragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(private val receiver: BaseBankingFragment, private val caseId: Int) : () -> FragmentActivity {

    override fun invoke(): FragmentActivity {

        // Case 0 expects the video authentication fragment, and any other value expects
        // WaitingAuthenticationFragment. A mismatched receiver throws ClassCastException, and a
        // detached fragment makes requireActivity throw IllegalStateException.
        return when (caseId) {
            0 -> {
                val activity = (receiver as VideoAuthenticationFragment).requireActivity()
                activity
            }
            else -> {
                val activity = (receiver as WaitingAuthenticationFragment).requireActivity()
                activity
            }
        }
    }
}
