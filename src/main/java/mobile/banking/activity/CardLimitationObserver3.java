/*
 * Routes LiveData values to the card limitation report screen, and the constructor's mode chooses
 * what kind of value is expected. Mode 0 takes a list of report rows, copies it into the
 * activity's static item list and refreshes the adapter. Mode 1 passes a note response to the
 * activity so it can remove a cancelled card. Any other mode treats the value as error text to
 * show. Exceptions inside each handler are swallowed.
 */
package mobile.banking.activity;

import android.view.View;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.message.NoteResponse;

public final class CardLimitationObserver3 implements Observer {

    /**
     * Selects the branch in onChanged. The value is cast before any try block, so each instance
     * must observe LiveData whose type matches its mode.
     */
    public final int mode;

    public final CardLimitationReportActivity activity;

    public CardLimitationObserver3(CardLimitationReportActivity cardLimitationReportActivity, int mode) {
        this.mode = mode;
        this.activity = cardLimitationReportActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int mode = this.mode;
        CardLimitationReportActivity cardLimitationReportActivity = this.activity;
        switch (mode) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                if (arrayList != null) {
                    try {
                        // An empty list leaves the result layout and the current rows unchanged.
                        // Only a non-empty list shows the layout and replaces the rows.
                        if (!arrayList.isEmpty()) {
                            cardLimitationReportActivity.binding.resultLayout.setVisibility(View.VISIBLE);
                            // The item list is static and shared. Clearing it before addAll
                            // replaces the rows instead of appending, so 3 old rows and 2 new rows
                            // leave 2.
                            ArrayList arrayList3 = CardLimitationReportActivity.itemList;
                            arrayList3.clear();
                            arrayList3.addAll(arrayList);
                            cardLimitationReportActivity.adapter.notifyDataSetChanged();
                        }
                        return;
                    } catch (Exception e) {
                        e.getMessage();
                        return;
                    }
                }
                return;
            case 1:
                // No null check is made here, so a null response is passed to removeCancelledCard
                // as it is.
                NoteResponse noteResponse = (NoteResponse) obj;
                try {
                    cardLimitationReportActivity.removeCancelledCard(noteResponse);
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            default:
                String str = (String) obj;
                if (str != null) {
                    try {
                        cardLimitationReportActivity.showError(str);
                        return;
                    } catch (Exception e) {
                        e.getMessage();
                        return;
                    }
                }
                return;
        }
    }
}
