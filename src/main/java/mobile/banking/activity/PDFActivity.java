/*
 * Shows a page in a WebView from a URL passed in the KEY_PDF_URL extra. initForm reads the URL,
 * and setupForm sets up the view and loads it: JavaScript on, cross-origin access from file URLs
 * off, and built-in zoom controls on. Load errors are only logged. The screen has a null title and
 * returns false from checkSessionNull.
 */
package mobile.banking.activity;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import mob.banking.android.R;

import mobile.banking.util.Log;

public class PDFActivity extends GeneralActivity {

    protected static final String TAG = PDFActivity.class.getSimpleName();
    public static final String KEY_PDF_URL = "key_pdf_url";
    protected final static int FILECHOOSER_RESULTCODE = 1;
    protected final static int INPUT_FILE_REQUEST_CODE = 1;
    protected String url = "";
    protected Uri mCapturedImageURI = null;
    protected ValueCallback<Uri> mUploadMessage;
    protected ValueCallback<Uri[]> mFilePathCallback;
    protected String mCameraPhotoPath;
    protected WebView webView;
    protected WebSettings webSettings;
    WebView webview;

    @Override
    protected void initForm() {
        setContentView(R.layout.activity_pdf);
        // The URL is reset to null so that nothing is loaded when the extra is missing.
        url = null;
        if (getIntent().getExtras().containsKey(KEY_PDF_URL))
            url = getIntent().getExtras().getString(KEY_PDF_URL);


    }

    @Override
    protected void setupForm() {
        try {
            webview = findViewById(R.id.webView);
            WebSettings webSettings = webview.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setBuiltInZoomControls(true);
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    Log.d("Debug", "Error");
                }
            });

            webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            // Without a URL the view stays empty.
            if (url != null)
                webview.loadUrl(url);

    } catch (
    Exception e) {
        // Any failure during setup is logged and the screen stays open.
        Log.e(TAG, "setupForm", e);
    }
}

    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected boolean checkSessionNull() {
        return false;
    }

}
