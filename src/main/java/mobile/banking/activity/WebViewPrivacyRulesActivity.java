/*
 * Web view screen that shows HTML saved under the "privacyRules" preference, titled from a string
 * resource, with JavaScript turned off.
 */
package mobile.banking.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import mob.banking.android.R;

import mobile.banking.application.MobileApplication;
import mobile.banking.util.AppHelper;

@StabilityInferred(parameters = 0)
public final class WebViewPrivacyRulesActivity extends WebViewWithLocalActivity {
    @Override
    public final String getActivityTitle() {
        return this.hintTitle;
    }

    @Override
    public final void readIntentExtras() {
        String data = MobileApplication.instance.getString(R.string.settinglist_privacy_rules);
        this.hintTitle = data;
        // If this preference is null or empty, loadContent in WebViewWithLocalActivity falls back
        // to url.
        this.hintValue = AppHelper.getPrefString("privacyRules");
        this.javascriptNeeded = false;
    }
}
