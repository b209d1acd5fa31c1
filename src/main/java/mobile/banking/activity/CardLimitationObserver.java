package mobile.banking.activity;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.banking.model.CardLimitState;

/**
 * Observers of CardLimitationAddActivity: mode 0 takes the form state (limit types and terminal
 * channels), mode 1 the finished update, any other mode an error message.
 */
public final class CardLimitationObserver implements Observer {
    public final int mode;
    public final CardLimitationAddActivity activity;

    public CardLimitationObserver(CardLimitationAddActivity cardLimitationAddActivity, int mode) {
        this.mode = mode;
        this.activity = cardLimitationAddActivity;
    }

    @Override
    public final void onChanged(Object value) {
        CardLimitationAddActivity addActivity = this.activity;
        switch (this.mode) {
            case 0: {
                CardLimitState state = (CardLimitState) value;
                if (state == null) {
                    return;
                }
                try {
                    // The limit types feed the type choice; the terminal items, in the map's key
                    // order, back the grid, so selectTerminals can index both alike.
                    addActivity.sourceItems = state.orderedList;
                    addActivity.terminalMap = state.entriesByKey;
                    addActivity.selectedItems = new ArrayList(state.entriesByKey.values());
                    addActivity.setupAdapter();
                    addActivity.selectTerminals(addActivity.selectedCard);
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            }
            case 1:
                // The update was stored; the report screen that opened this form reloads the
                // limits on RESULT_OK.
                try {
                    addActivity.setResult(android.app.Activity.RESULT_OK);
                    addActivity.finish();
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            default: {
                String message = (String) value;
                // A null message shows nothing.
                if (message != null) {
                    try {
                        addActivity.showError(message);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }
        }
    }
}
