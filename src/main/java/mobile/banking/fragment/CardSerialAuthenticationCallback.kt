/*
 * Handles the outcome of a card-serial authentication state inquiry for its fragment, and the mode
 * chosen at construction decides how the argument is read. In mode 0 the argument must be a
 * DigitalSignAuthenticationStateResponse: loading stops and the returned state picks the next
 * screen. In any other mode the argument must be an error String. The error dialog appears only
 * while fragment.shouldRefresh is false, and every error sets that flag to true.
 */
package mobile.banking.fragment

import androidx.navigation.ActionOnlyNavDirections
import mob.banking.android.R
import mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse

class CardSerialAuthenticationCallback(
    @JvmField val fragment: CardSerialAuthenticationFragment,
    @JvmField val mode: Int
) : (Any?) -> Unit {

    override fun invoke(stateOrError: Any?) {
        when (mode) {
            0 -> {

                // An unchecked cast: a null or any other type throws here before loading is turned
                // off.
                val stateResponse = stateOrError as DigitalSignAuthenticationStateResponse

                fragment.setLoading(false)

                when {
                    // The exact match is tested first, so "IMAGE_UPLOADED" goes to the video
                    // screen even though it would also satisfy the contains test below.
                    stateResponse.inquiryResult.state == "IMAGE_UPLOADED" -> {
                        fragment.navigateWithDirections(
                            ActionOnlyNavDirections(
                                R.id.cardSerial_to_videoAuthenticationFragment
                            ),
                            R.anim.animation_enter_horizontally,
                            R.anim.animation_leave_horizontally
                        )
                    }

                    // The match is case-sensitive (ignoreCase = false), so "PENDING_IMAGE" reaches
                    // the waiting screen but "image_rejected" does not. A state without "IMAGE"
                    // navigates nowhere, though loading has already been turned off.
                    stateResponse.inquiryResult.state.contains("IMAGE", false) -> {
                        fragment.navigateWithDirections(
                            CardSerialToWaitingAuthenticationDirections(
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
                val rawMsg = stateOrError as String

                // Once the flag is true, later errors change nothing visible, and loading is left
                // as it is.
                if (!fragment.shouldRefresh) {
                    fragment.setLoading(false)
                    val title = fragment.getString(R.string.error)
                    val message = fragment.sanitizeErrorMessage(rawMsg)
                    fragment.showAlertDialog(title, message)
                }

                // The flag is set after the check, so only the first error in a row shows a
                // dialog.
                fragment.shouldRefresh = true
            }
        }
    }
}
