/*
 * Shows web content named by intent extras in a WebView. initForm sets the layout, reads the
 * extras and finds the view; setupForm then loads inline HTML when the value extra is non-empty,
 * otherwise the URL, and loads nothing if both are empty. The title extra becomes the activity
 * title.
 */
package mobile.banking.activity;

import android.webkit.WebView;

import mob.banking.android.R;

public class WebViewActivity extends GeneralActivity {

    public WebView webView;
    /**
     * These defaults are overwritten by readIntentExtras, which yields null for any missing extra;
     * setupForm checks value and url for null before use.
     */
    public String title = "";
    public String value = "";
    public String url = "";
    public boolean javaScriptNeeded = false;

    @Override
    public String getActivityTitle() {
        return title;
    }

    // No okButton here: the base's OK rule (setupForm) is left off.
    @Override
    protected boolean hasOkCommand() {
        return false;
    }

    @Override
    public boolean isFeatureEnabled() {
        return false;
    }

    @Override
    public void initForm() {
        setContentView(R.layout.activity_webview);
        readIntentExtras();
        webView = findViewById(R.id.webView);
    }

    @Override
    public void setupForm() {
        super.setupForm();
        String mimeType = "text/html";
        String encoding = "UTF-8";
        // Local assets serve as base URL only when JavaScript is not needed
        String baseUrl = javaScriptNeeded ? "" : "file:///android_asset/";
        if (value != null && !value.isEmpty()) {
            webView.loadDataWithBaseURL(baseUrl, value, mimeType, encoding, null);
        } else if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
        webView.getSettings().setJavaScriptEnabled(javaScriptNeeded);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    }

    public void readIntentExtras() {
        title = getIntent().getStringExtra("web_view_hint_title");
        value = getIntent().getStringExtra("web_view_hint_value");
        url = getIntent().getStringExtra("web_view_hint_url");
        // JavaScript stays off unless the caller sets this extra to true.
        javaScriptNeeded = getIntent().getBooleanExtra("web_view_javascript_needed", false);

    }


}
