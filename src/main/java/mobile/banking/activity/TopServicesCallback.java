/*
 * Callback for the top services screen that opens the bank-merging flow and records
 * merging-related preferences. execute() opens the merging banks and stores a flag that the merge
 * dialog was shown for the current wallet token. setHeaderHidden stores a per-user header flag,
 * and openMerging delegates to the screen's static merging check.
 */
package mobile.banking.activity;

import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.MergingHeaderListener;
import mobile.banking.util.VoidCallback;
import app.prefs.keys.PreferenceKeys;
import wallet.state.WalletState;

public final class TopServicesCallback implements MergingHeaderListener, VoidCallback {
    public final TopServicesActivity activity;

    public TopServicesCallback(TopServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            TopServicesActivity activity = this.activity;
            int serviceType3 = TopServicesActivity.DEFAULT_POSITION;
            activity.openMergingBanks();
            // The flag is written only after openMergingBanks() returns; if that call throws, the
            // exception is swallowed and the flag stays unset.
            AppHelper.putPrefBoolean(PreferenceKeys.mergeDialogIsShown(WalletState.currentToken), true);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void setHeaderHidden(boolean hidden) {
        // The preference key is per user: for user name "u1" the key is
        // "hide_merging_info_header-u1".
        AppHelper.putPrefBoolean("hide_merging_info_header-" + SessionState.userName, hidden);
    }

    @Override
    public void openMerging() {
        TopServicesActivity.checkMergingAndNavigate(this.activity);
    }
}
