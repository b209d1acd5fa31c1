/*
 * Callback for the video authentication fragment, where the action fixes how the value is read.
 * Action 0 takes a DigitalSignAuthenticationStateResponse and reacts to its state, and any other
 * action takes a nullable error message. Both share the fragment's handled flag: only a call that
 * finds it false does anything, and later calls are ignored while it stays true.
 */
package mobile.banking.fragment

import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment as VideoAuthenticationFragment
import mob.banking.android.R
import mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse

class VideoAuthenticationStateHandler(
    private val fragment: VideoAuthenticationFragment,
    private val action: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any = when (action) {
        0 -> {
            val response = value as DigitalSignAuthenticationStateResponse
            if (!fragment.handled) {
                with(fragment) {
                    // handled is set before the state is checked, so a state matched by neither
                    // branch below still uses up the handling.
                    handled = true
                    when (response.inquiryResult.state) {

                        "IMAGE_UPLOADED" -> {
                            showErrorDialog(
                                sanitizeErrorMessage(response.inquiryResult.resultMessage),
                                false
                            )
                            setLoading(false)
                        }

                        "WAITING_FOR_VIDEO_CONFIRMATION",
                        "VIDEO_UPLOADED" -> {
                            val state = response.inquiryResult.state
                            val status = response.inquiryResult.status
                            val message = response.inquiryResult.resultMessage
                            // state, message and status are passed unchanged as navigation
                            // arguments to the waiting screen.
                            val direction =
                                VideoToWaitingAuthenticationFragmentDirections(state, message, status)

                            navigateWithDirections(
                                direction,
                                R.anim.animation_enter_horizontally,
                                R.anim.animation_leave_horizontally
                            )
                        }
                    }
                }
            }
            Unit
        }

        else -> {
            val errorMessage = value as String?
            if (!fragment.handled) {
                with(fragment) {
                    setLoading(false)
                    val title = getString(R.string.error)
                    // A null message falls back to the alert_Internet1 text.
                    val error = errorMessage ?: getString(R.string.alert_Internet1)
                    showAlertDialog(title, error)
                    handled = true
                }
            }
            Unit
        }
    }
}
