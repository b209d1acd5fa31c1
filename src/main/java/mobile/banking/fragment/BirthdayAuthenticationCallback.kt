/*
 * Acts as a callback for a birthday authentication screen, taking one untyped result and reacting
 * through the owning fragment. A success result moves on either to card serial authentication or
 * to a waiting screen, depending on the reported state. A failure shows an error dialog only while
 * the fragment's dateSelected flag is still false.
 */
package mobile.banking.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import mob.banking.android.R
import mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse

public class BirthdayAuthenticationCallback(
    public val birthdayAuthenticationFragment: BirthdayAuthenticationFragment,
    public val kind: Int,
) : (Any?) -> Unit {

    // kind 0 handles the authentication state response, any other kind handles an error message
    override fun invoke(t: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if a kind 0 callback receives anything other
                // than this response type.
                val response = t as DigitalSignAuthenticationStateResponse
                birthdayAuthenticationFragment.setLoading(false)
                val state = response.inquiryResult.state
                // Any state other than these two leaves loading switched off with no navigation.
                if (state == "BIRTH_DATE_CONFIRMED") {
                    birthdayAuthenticationFragment.findNavController()
                            .navigate(ActionOnlyNavDirections(R.id.action_to_cardSerialAuthenticationFragment))
                } else if (state == "WAITING_FOR_BIRTH_DATE_CONFIRMATION") {
                    val state2 = response.inquiryResult.state
                    val status = response.inquiryResult.status
                    val resultMessage = response.inquiryResult.resultMessage
                    birthdayAuthenticationFragment.navigateWithDirections(
                            BirthdayAuthenticationToWaitingAuthenticationDirections(state2, resultMessage, status),
                            R.anim.animation_enter_horizontally, R.anim.animation_leave_horizontally)
                }
            }
            else -> {
                val message = t as String
                // Once the flag has been set below, later errors neither stop loading nor show a
                // dialog.
                if (!birthdayAuthenticationFragment.dateSelected) {
                    birthdayAuthenticationFragment.setLoading(false)
                    val string = birthdayAuthenticationFragment.getString(R.string.error)
                    birthdayAuthenticationFragment.showAlertDialog(string,
                            birthdayAuthenticationFragment.sanitizeErrorMessage(message))
                }
                birthdayAuthenticationFragment.dateSelected = true
            }
        }
    }
}
