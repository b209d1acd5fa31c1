/*
 * Click handler for the TelreVan list screen. Type 0 switches the header between its chart and
 * filter panels and stores the choice under a preference key built from WalletState.currentToken.
 * Any other type clears the search field.
 */
package mobile.banking.activity;

import android.view.View;
import android.view.ViewGroup;

import mob.banking.android.R;
import mobile.banking.util.AppHelper;
import mobile.banking.viewmodel.ViewVisibilityAnimator;
import app.prefs.keys.PreferenceKeys;
import wallet.state.WalletState;

public final class TelreVanClickListener implements View.OnClickListener {
    public final TelreVanListActivity2 activity;
    public final int type;

    public TelreVanClickListener(TelreVanListActivity2 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0 : {
                TelreVanListActivity2 activity = this.activity;
                try {
                    // A visible chart means the filter is being opened: the chart collapses, the
                    // filter expands, the icon becomes the graph image and true is stored.
                    // Otherwise the reverse happens, scheduleUiUpdates is called and false is
                    // stored.
                    if (activity.chartLayout.getVisibility() == View.VISIBLE) {
                        ViewVisibilityAnimator.collapse(activity.chartLayout);
                        ViewVisibilityAnimator.expand(activity.filterLayout);
                        activity.rightImage.setImageResource(R.drawable.nb_graph);
                        AppHelper.putPrefBoolean(
                                PreferenceKeys.telreVanStateFilter(WalletState.currentToken), true);
                    } else {
                        ViewVisibilityAnimator.collapse(activity.filterLayout);
                        ViewVisibilityAnimator.expand(activity.chartLayout);
                        activity.rightImage.setImageResource(R.drawable.nb_search);
                        activity.scheduleUiUpdates();
                        AppHelper.putPrefBoolean(
                                PreferenceKeys.telreVanStateFilter(WalletState.currentToken), false);
                    }
                    // If the top layout was hidden, its height is reset to WRAP_CONTENT before it
                    // is shown, so a fixed height set earlier does not constrain it.
                    if (activity.topLayout.getVisibility() != View.VISIBLE) {
                        activity.topLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        activity.topLayout.requestLayout();
                        activity.topLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
            default:
                this.activity.search_Filed.setText("");
                break;
        }
    }
}
