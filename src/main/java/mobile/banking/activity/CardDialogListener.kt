package mobile.banking.activity

import android.content.DialogInterface
import alerts.ConfirmTransaction
import mob.banking.android.R
import mobile.banking.enums.AuthType
import mobile.banking.enums.CardRequestType
import mobile.banking.enums.CardState
import mobile.banking.session.SessionState
import mobile.banking.util.AppUtils

/**
 * The card pin setting button of [ZaltanoCardListActivity]'s dialog after a pin change result:
 * opens the card's pin-type dialog, as the card list fragment does for the same result. With the
 * session's cards at hand, the card must be one of them with an enabled second pin; without them,
 * the cards are asked for first.
 */
class CardDialogListener(
    private val activity: ZaltanoCardListActivity,
    private val cardNumber: String?,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        try {
            val cards = SessionState.loanDeposits
            if (cards == null || cards.isEmpty()) {
                ConfirmTransaction(CardRequestType.GetCardOTPThroughMBSOTPDialog, cardNumber).fire()
                return
            }
            val card = cards.firstOrNull { it.number == cardNumber }
            if (card == null) {
                AppUtils.postDialogOnUiThread(null, activity.getString(R.string.cardIsNotBelongToYou), null, activity.getString(R.string.cmd_Ok))
            } else if (card.pin2State != CardState.Enabled) {
                AppUtils.postDialogOnUiThread(null, activity.getString(R.string.card_Pin2BlockOrDisabled), null, activity.getString(R.string.cmd_Ok))
            } else if (card.pin2ValidationType == AuthType.Unknown) {
                AppUtils.postDialogOnUiThread(null, activity.getString(R.string.cardIsUnknown), null, activity.getString(R.string.cmd_Ok))
            } else if (SessionState.isFirstRun) {
                ZaltanoCardListActivity.showCardOtpDialog(activity, card.pin2ValidationType, card.number)
            } else {
                activity.requestActivationCode(card.number, false)
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
