package mobile.banking.activity;

import android.content.DialogInterface;

import alerts.ConfirmTransaction;
import mob.banking.android.R;
import mobile.banking.entity.MbsCard;
import mobile.banking.enums.AuthType;
import mobile.banking.enums.CardRequestType;
import mobile.banking.enums.CardState;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;

/**
 * The card pin setting button of CardListNewActivity's dialog after a pin change result (kind 1,
 * the only kind its caller passes): opens the card's pin-type dialog, as CardDialogListener does
 * for ZaltanoCardListActivity. With the session's cards at hand, the card must be one of them with
 * an enabled second pin; without them, the cards are asked for first.
 */
public final class PinSettingClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CardListNewActivity activity;
    public final String cardNumber;

    public PinSettingClickListener(int kind, CardListNewActivity activity, String cardNumber) {
        this.kind = kind;
        this.activity = activity;
        this.cardNumber = cardNumber;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            if (SessionState.loanDeposits == null || SessionState.loanDeposits.isEmpty()) {
                new ConfirmTransaction(CardRequestType.GetCardOTPThroughMBSOTPDialog, cardNumber).fire();
                return;
            }
            MbsCard card = null;
            for (int i = 0; i < SessionState.loanDeposits.size(); i++) {
                MbsCard item = SessionState.loanDeposits.get(i);
                if (item.number.equals(cardNumber)) {
                    card = item;
                    break;
                }
            }
            if (card == null) {
                AppUtils.postDialogOnUiThread(null, activity.getString(R.string.cardIsNotBelongToYou), null, activity.getString(R.string.cmd_Ok));
            } else if (card.pin2State != CardState.Enabled) {
                AppUtils.postDialogOnUiThread(null, activity.getString(R.string.card_Pin2BlockOrDisabled), null, activity.getString(R.string.cmd_Ok));
            } else if (card.pin2ValidationType == AuthType.Unknown) {
                AppUtils.postDialogOnUiThread(null, activity.getString(R.string.cardIsUnknown), null, activity.getString(R.string.cmd_Ok));
            } else if (SessionState.isFirstRun) {
                CardListNewActivity.showCardOtpDialog(activity, card.pin2ValidationType, card.number);
            } else {
                activity.sendCardOtpRequest(card.number, false);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
