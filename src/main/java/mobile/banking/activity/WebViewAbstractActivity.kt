/*
 * Shows either a remote page or an HTML string in a WebView, with a loading and try-again view in
 * its place while content is pending or has failed. initForm inflates the layout, finds the views
 * and reads the title, value, URL and JavaScript flag from the intent. setupForm then picks the
 * base URL, applies the WebView settings and calls the subclass's loadDataInWebView, which uses
 * one of the two protected loaders. setupForm relies on the JavaScript flag read in initExtra, so
 * initForm has to run first.
 */
package mobile.banking.activity

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.viewModels
import mob.banking.android.R
import mobile.banking.enums.LoadState2
import mobile.banking.util.Log
import mobile.banking.view.LoadingTryAgainView
import mobile.banking.viewmodel.KeyValueViewModel

abstract class WebViewAbstractActivity : GeneralActivity() {

    // Accessible
    protected var webView: WebView? = null
    protected var loadingTryAgainView: LoadingTryAgainView? = null
    protected var titleToolbar: TextView? = null

    /**
     * getStringExtra returns null when an extra is absent, so these fields can turn from "" into
     * null after initExtra.
     */
    protected var webTitle: String? = ""
    protected var webUrl: String? = ""
    protected var webValue: String? = ""

    private var baseUrl = ""

    private var javaScriptIsNeeded = false

    protected val viewModel: KeyValueViewModel by viewModels()

    override fun initForm() {
        super.initForm()

        try {
            setContentView(R.layout.activity_webview)
            webView = findViewById(R.id.webView)
            titleToolbar = findViewById(R.id.activity_title_textview)
            loadingTryAgainView = findViewById(R.id.loading_try_layout)
            initExtra()
        } catch (e: Exception) {
            Log.e(this::class.simpleName.toString() + "initForm", e.message)
        }
    }

    /**
     * Subclasses can override this to read more extras; only the base version fills the three text
     * fields and the JavaScript flag.
     */
    protected open fun initExtra() {
        try {
            webTitle = intent.getStringExtra("web_view_hint_title")
            webValue = intent.getStringExtra("web_view_hint_value")
            webUrl = intent.getStringExtra("web_view_hint_url")
            javaScriptIsNeeded =
                intent.getBooleanExtra("web_view_javascript_needed", false)
        } catch (e: Exception) {
            Log.e(this::class.simpleName, e.message)
        }
    }

    override fun setupForm() {
        try {
            super.setupForm()
            // The asset folder as base lets relative references in loaded HTML resolve to files
            // bundled under the app's assets; it is cleared when JavaScript is on.
            baseUrl = "file:///android_asset/"
            if (javaScriptIsNeeded) {
                baseUrl = ""
            }
            // Settings are applied before loading so the JavaScript and cache choices already hold
            // for the first load.
            setWebViewSettings()
            loadDataInWebView()
        } catch (e: Exception) {
            Log.e(null, e.message, e)
        }
    }

    /**
     * Each subclass decides whether to load webUrl or an HTML string here.
     */
    abstract fun loadDataInWebView()

    protected fun loadDataOfWebWithURL() {
        if (webUrl != null && webView != null) {
            webView?.loadUrl(webUrl!!)
        }
    }
    /**
     * Uses the baseUrl chosen in setupForm; a null HTML string or missing WebView loads nothing.
     */
    protected fun loadDataOfWebViewBaseURL(htmlValue: String?) {
        if (htmlValue != null && webView != null) {
            webView?.loadDataWithBaseURL(baseUrl, htmlValue, "text/html", "UTF-8", null)
        }
    }
    private fun setWebViewSettings() {
        try {
            webView?.settings?.javaScriptEnabled = javaScriptIsNeeded
            // Serves a cached copy even if expired and goes to the network only when nothing is
            // cached.
            webView?.settings?.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        } catch (e: Exception) {
            Log.e(this::class.simpleName, e.message)
        }
    }

    /**
     * Loading hides the page behind the spinner, Success shows the page, and every other state is
     * shown as Error.
     */
    protected fun changeVisibility(state: LoadState2) {
        try {
            when (state) {
                LoadState2.Loading -> {
                    webView?.visibility = View.GONE
                    loadingTryAgainView?.visibility = View.VISIBLE
                    loadingTryAgainView?.setState(state)
                }
                LoadState2.Success -> {
                    webView?.visibility = View.VISIBLE
                    loadingTryAgainView?.visibility = View.GONE
                    loadingTryAgainView?.setState(state)
                }
                else -> {
                    webView?.visibility = View.GONE
                    loadingTryAgainView?.visibility = View.VISIBLE
                    loadingTryAgainView?.setState(LoadState2.Error)
                }
            }
        } catch (e: Exception) {
            Log.e(this::class.simpleName, e.message)
        }
    }

    override fun hasOkCommand(): Boolean {
        return false
    }

    override fun getActivityTitle(): String? {
        return webTitle
    }

    protected fun getJavaScriptIsNeeded(): Boolean {
        return javaScriptIsNeeded
    }

    /**
     * Only takes effect if set before setupForm, since the base URL and settings are computed
     * there.
     */
    protected fun setJavaScriptIsNeeded(javaScriptIsNeeded: Boolean) {
        this.javaScriptIsNeeded = javaScriptIsNeeded
    }

    companion object{
        /**
         * Held in the companion, so one value is shared by all instances and outlives any single
         * activity.
         */
        var htmlValue: String = ""
    }
}
