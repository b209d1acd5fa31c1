/*
 * Handles clicks for the deposit list fragment, with the action kind fixed at construction
 * choosing the outcome. Kinds 0 and 1 toggle balance visibility and close the options popup. Any
 * other kind reloads deposits when the device is online and shows an internet error otherwise.
 */
package mobile.banking.fragment;

import android.view.View;

import mobile.banking.application.MobileApplication;
import mobile.banking.util.AppUtils;

public final class DialogButtonClickListener implements View.OnClickListener{

    public final DepositListFragment owner;
    public final int actionKind;

    public DialogButtonClickListener(DepositListFragment owner, int actionKind) {
        this.actionKind = actionKind;
        this.owner = owner;
    }

    public final void onClick(View view) {
        int i = this.actionKind;
        DepositListFragment depositListFragment = this.owner;
        switch (i) {
            case 0:
                depositListFragment.toggleBalanceVisibility();
                // Dismissed only after the toggle call returns, so the popup stays open while
                // visibility changes.
                depositListFragment.optionsPopup.dismiss();
                return;
            case 1:
                depositListFragment.toggleBalanceVisibility();
                depositListFragment.optionsPopup.dismiss();
                return;
            default:
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                if (AppUtils.isNetworkConnected(depositListFragment.requireActivity())) {
                    // Reloads the deposit list with no completion callback.
                    MobileApplication.AppViewModel.getDeposits(null);
                    return;
                } else {
                    depositListFragment.showInternetError(12164);
                    return;
                }
        }
    }
}
