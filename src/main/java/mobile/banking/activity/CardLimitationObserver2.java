/*
 * Observes two LiveData streams for the card limitation filter screen, with mode choosing which
 * one. Mode 0 takes a list of report results and opens CardLimitationReportActivity from
 * BaseActivity.lastActivity. Any other mode takes an error message and shows it on the filter
 * screen. Exceptions on either path are caught and dropped.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class CardLimitationObserver2 implements Observer {
    public final int mode;
    public final CardLimitationFilterActivity activity;

    public CardLimitationObserver2(CardLimitationFilterActivity cardLimitationFilterActivity, int mode) {
        this.mode = mode;
        this.activity = cardLimitationFilterActivity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                ArrayList results = (ArrayList) value;
                CardLimitationFilterActivity cardLimitationFilterActivity = this.activity;
                cardLimitationFilterActivity.getClass();
                try {
                    Intent intent = new Intent(BaseActivity.lastActivity, CardLimitationReportActivity.class);
                    Bundle bundle = new Bundle();
                    // Results travel inside a nested Bundle under limitation_card_bundle, so the
                    // report screen must read that bundle before it reads the result key.
                    bundle.putSerializable("limitation_card_report_result", results);
                    intent.putExtra("limitation_card_bundle", bundle);
                    // A null selectedCard throws here; the catch swallows it, so no screen opens.
                    intent.putExtra("limitation_card_report_card_number", cardLimitationFilterActivity.selectedCard.number);
                    BaseActivity.lastActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            default:
                String message = (String) value;
                int defaultValue = CardLimitationFilterActivity.UNSET;
                CardLimitationFilterActivity errorActivity = this.activity;
                errorActivity.getClass();
                // A null message is ignored, so nothing is shown.
                if (message != null) {
                    try {
                        errorActivity.showError(message);
                        return;
                    } catch (Exception e) {
                        e.getMessage();
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
