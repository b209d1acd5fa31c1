/*
 * Text watcher shared by three search screens; kind names the host, and only afterTextChanged does
 * any work. Kind 0 refreshes the list of TelreVanListActivity2 and kind 1 refreshes the invoice
 * list of TelreVanListActivityGen2. Each then shows its clear button only while the search field
 * holds text. Any other kind asks MapActivity to filter its branches. The activity is cast
 * according to kind, so a mismatched pair throws ClassCastException.
 */
package mobile.banking.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final FragmentActivity activity;

    public SearchTextWatcher(int i, FragmentActivity fragmentActivity) {
        this.kind = i;
        this.activity = fragmentActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                TelreVanListActivity2 activity = (TelreVanListActivity2) this.activity;
                activity.refreshList();
                // The list is refreshed before the button is toggled, so deleting the text by hand
                // refreshes the list and also hides the button.
                if (activity.search_Filed.length() > 0) {
                    activity.clearButton.setVisibility(View.VISIBLE);
                    return;
                } else {
                    activity.clearButton.setVisibility(View.GONE);
                    return;
                }
            case 1:
                TelreVanListActivityGen2 activityGen2 = (TelreVanListActivityGen2) this.activity;
                activityGen2.refreshInvoiceList();
                if (activityGen2.searchField.length() > 0) {
                    activityGen2.clearSearchButton.setVisibility(View.VISIBLE);
                    return;
                } else {
                    activityGen2.clearSearchButton.setVisibility(View.GONE);
                    return;
                }
            default:
                MapActivity activityMap = (MapActivity) this.activity;
                activityMap.filterBranches();
                return;
        }
    }
}
