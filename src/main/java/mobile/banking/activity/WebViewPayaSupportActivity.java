/*
 * Web view screen that shows HTML from SessionState.payaSupportContent, titled from a string
 * resource, with JavaScript turned on.
 */
package mobile.banking.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import mob.banking.android.R;

import mobile.banking.application.MobileApplication;
import mobile.banking.session.SessionState;

@StabilityInferred(parameters = 0)
public final class WebViewPayaSupportActivity extends WebViewWithLocalActivity {
    @Override
    public final void readIntentExtras() {
        this.hintTitle = MobileApplication.instance.getString(R.string.bankTelList);
        this.hintValue = SessionState.payaSupportContent;
        this.javascriptNeeded = true;
    }

    @Override
    public final String getActivityTitle() {
        // Returns whatever readIntentExtras stored, so the title is null until that method has
        // run.
        return this.hintTitle;
    }
}
