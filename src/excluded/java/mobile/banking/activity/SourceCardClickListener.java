/*
 * Handles a click in one of three ways chosen by the index fixed at construction. Index 0 asks the
 * screen's view model to reload the card list when a network is connected and otherwise reports an
 * error code. Index 1 hands off to the screen's add action. Any other index checks the typed card
 * number and returns it to the calling screen as the activity result.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import mob.banking.android.R;

import app.card.state.CardListEvent;
import mobile.core.model.card.common.SourceCardResponseDomainModel;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;

public final class SourceCardClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final EntitySourceZaltanoCardSelectActivity activity;

    public SourceCardClickListener (EntitySourceZaltanoCardSelectActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        switch (caseIndex) {
            case 0:
                if (AppUtils.isNetworkConnected(activity)) {
                    activity.viewModel.handleEvent(CardListEvent.INSTANCE);
                } else {
                    activity.handleErrorCode(12164);
                }
                break;
            case 1:
                activity.onAddClick();
                break;

            default:
                String cardNumber = activity.cardNumberLayout.getCardNumber();

                // A blank entry and an entry shorter than 16 characters get different alerts, and
                // the screen stays open; for example, a 15-digit number reaches the second alert.
                if (AppHelper.isBlank(cardNumber)) {
                    activity.showError(activity.getString(R.string.account_Alert8));
                } else if (cardNumber.length() < 16) {
                    activity.showError(activity.getString(R.string.card_Alert1));
                } else {

                    SourceCardResponseDomainModel card = new SourceCardResponseDomainModel();
                    card.setCardNumber(activity.cardNumberLayout.getCardNumber());
                    card.formattedNumber = mobile.banking.util.StringUtils.formatCardNumber(activity.cardNumberLayout.getCardNumber());

                    Intent intent = new Intent();
                    intent.putExtra("card", card);
                    // The result is set before finish so the caller receives the card, under the
                    // key card, with RESULT_OK.
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();

                }
                break;
        }

    }
}
