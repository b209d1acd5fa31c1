package mobile.banking.activity;

import android.content.Intent;

import mob.banking.android.R;

import app.prefs.keys.PreferenceKeys;
import mobile.banking.util.AppHelper;
import mobile.banking.util.BankingUtils;
import wallet.state.WalletState;

/**
 * The top-services tab (ScreenRegistry "TOP_SERVICES_TAB"). Written from its callers:
 * TopServicesResultHandler routes a chosen service here and starts launchIntent, and
 * TopServicesCallback opens the bank merging from here.
 */
public class TopServicesActivity extends BaseActivity {

    /** Read by TopServicesCallback; no caller sets another position. */
    public static int DEFAULT_POSITION;

    /** The screen a service selection opens; null when the selection runs a task instead. */
    public Intent launchIntent;

    @Override
    public String getActivityTitle() {
        return getString(R.string.setting_Services);
    }

    /**
     * Starts the fingerprint-confirmed card transfer (TopServicesSuccessCallback2 variant 0);
     * fromDeposit is handed on as its deposit flag.
     */
    public void loadCardTransactions(boolean fromDeposit) {
        new TopServicesSuccessCallback2(this, fromDeposit, 0).onSuccess();
    }

    /** Opens the merging screen in its logged-in form (101 hides the national-code field). */
    public void openMergingBanks() {
        Intent intent = new Intent(this, MergingBanksInfoActivity.class);
        intent.putExtra("key_merging_from_page", 101);
        startActivity(intent);
    }

    /**
     * Shows the merging alert once per wallet token (its button runs TopServicesCallback, which
     * opens the merging and marks the alert shown); after that opens the merging directly.
     */
    public static void checkMergingAndNavigate(TopServicesActivity activity) {
        if (AppHelper.getPrefBoolean(PreferenceKeys.mergeDialogIsShown(WalletState.currentToken))) {
            activity.openMergingBanks();
        } else {
            BankingUtils.showMergeAlertDialog(activity, new TopServicesCallback(activity));
        }
    }
}
