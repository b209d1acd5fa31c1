package mobile.banking.fragment

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import mob.banking.android.R
import mobile.banking.activity.CardListNewActivity
import mobile.banking.activity.ZaltanoCardListActivity
import mobile.banking.enums.AuthType

/**
 * The pin-type radios of the card OTP dialog: a tap asks the bank to set the card's second-pin
 * type to the tapped one, through the owner's pin-type request (CardListFragment,
 * ZaltanoCardListFragment, ZaltanoCardListActivity or CardListNewActivity).
 * The radio itself is checked when the answer comes back (the dialog's checked-change listener is
 * cleared for this), so the touch is consumed.
 */
class TransferModeTouchListener(
    private val owner: Any,
    private val cardNumber: String,
    private val kind: Int,
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val type = when (view.id) {
                R.id.pinStaticRadio -> AuthType.Static
                R.id.pinOTPRadio -> AuthType.Otp
                R.id.pinStaticOTPRadio -> AuthType.StaticAndOtp
                else -> null
            }
            if (type != null) {
                when (owner) {
                    is CardListFragment -> owner.loadCardFromServer(type, cardNumber)
                    is ZaltanoCardListFragment -> owner.fetchCardDetails(type, cardNumber)
                    is ZaltanoCardListActivity -> owner.sendOtpRequest(cardNumber, type)
                    is CardListNewActivity -> owner.loadCardData(cardNumber, type)
                }
            }
        }
        return true
    }
}
