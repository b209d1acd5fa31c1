/*
 * Web view base whose loadContent shows inline HTML when hintValue is set and otherwise loads url,
 * with subclasses filling those fields beforehand.
 */
package mobile.banking.activity;

import android.webkit.WebView;

import androidx.compose.runtime.internal.StabilityInferred;

import mobile.banking.util.AppHelper;

@StabilityInferred(parameters = 0)
public class WebViewWithLocalActivity extends WebViewBaseActivity {
    @Override
    public final void loadContent() {
        // Inline HTML takes priority over url; when hintValue is set but the web view is null,
        // nothing loads and url is not tried.
        if (AppHelper.isNotNullOrEmpty(this.hintValue)) {
            WebView webView = this.webView;
            if (webView != null) {
                // The HTML loads as UTF-8 text/html against baseUrl, so relative links in it
                // resolve against that base; no history URL is given.
                webView.loadDataWithBaseURL(baseUrl, this.hintValue, "text/html", "UTF-8", null);
                return;
            }
            return;
        }
        if (AppHelper.isNotNullOrEmpty(this.url)) {
            WebView webView2 = this.webView;
            if (webView2 != null) {
                webView2.loadUrl(this.url);
            }
        }
    }
}
