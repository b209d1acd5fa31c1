/*
 * Handles the outcome of a Shahkar authentication state inquiry for ShahkarAuthenticationFragment,
 * and the construction mode decides how the argument is read. In mode 0 the argument must be a
 * DigitalSignAuthenticationStateResponse: loading stops and only two exact states lead to
 * navigation. In other modes the argument must be an error String. A dialog is shown only while
 * fragment.initialized is false, and every error sets that flag.
 */
package mobile.banking.fragment

import androidx.navigation.ActionOnlyNavDirections
import mob.banking.android.R
import mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse

class ShahkarAuthenticationCallback(
    @JvmField val fragment: ShahkarAuthenticationFragment,
    @JvmField val mode: Int
) : (Any?) -> Unit {

    override fun invoke(stateOrError: Any?) {
        when (mode) {
            0 -> {
                // The cast is unchecked, so a null or mismatched argument throws before loading is
                // turned off.
                val stateResponse = stateOrError as DigitalSignAuthenticationStateResponse

                fragment.setLoading(false)

                // The state must match exactly and case-sensitively. Any other state, including
                // one merely containing "SHAHKAR", triggers no navigation but still leaves loading
                // off.
                when (stateResponse.inquiryResult.state) {
                    "SHAHKAR_CONFIRMED" -> {
                        fragment.navigateWithDirections(
                            ActionOnlyNavDirections(
                                R.id.action_shahkar_to_birthdayAuthenticationFragment
                            ),
                            R.anim.animation_enter_horizontally,
                            R.anim.animation_leave_horizontally
                        )
                    }

                    "WAITING_FOR_SHAHKAR" -> {
                        // The waiting screen receives the state, result message and status taken
                        // straight from the inquiry result.
                        fragment.navigateWithDirections(
                            ShahkarAuthenticationToWaitingDirections(
                                stateResponse.inquiryResult.state,
                                stateResponse.inquiryResult.resultMessage,
                                stateResponse.inquiryResult.status
                            ),
                            R.anim.animation_enter_horizontally,
                            R.anim.animation_leave_horizontally
                        )
                    }
                }
            }

            else -> {
                val rawError = stateOrError as String

                // Once initialized is true, errors are swallowed and the loading indicator is left
                // as it is.
                if (!fragment.initialized) {
                    fragment.setLoading(false)

                    val title = fragment.getString(R.string.error)
                    val message = fragment.sanitizeErrorMessage(rawError)

                    fragment.showAlertDialog(title, message)
                }

                // The flag is set after the check, so only the first error in a row produces an
                // alert.
                fragment.initialized = true
            }
        }
    }
}
