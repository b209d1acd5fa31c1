/*
 * Hosts a WebView whose content each subclass loads in loadContent. initForm inflates the layout,
 * finds the web and loading views and reads a title, hint, URL and JavaScript flag from the
 * intent. setupForm then chooses the base URL, applies the WebView settings and calls loadContent,
 * and showState swaps between the page and the loading view. Each step catches its own exceptions,
 * so a failure leaves the fields at their defaults.
 */
package mobile.banking.activity

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import mob.banking.android.R
import mobile.banking.enums.LoadState2
import mobile.banking.view.LoadingTryAgainView
import mobile.banking.viewmodel.KeyValueViewModel

abstract class WebViewBaseActivity : BaseActivity() {
    var loadingView: LoadingTryAgainView? = null
    @JvmField
    var webView: WebView? = null
    @JvmField
    var baseUrl: String = ""
    @JvmField
    var hintTitle: String? = ""
    @JvmField
    var url: String? = ""
    @JvmField
    var hintValue: String? = ""

    /**
     * Created on first access to value and scoped to this activity's view model store.
     */
    val viewModel = ViewModelLazy(
        KeyValueViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    @JvmField
    var javascriptNeeded: Boolean = false

    /**
     * Comes from the intent extra, so the title is null when that extra is missing.
     */
    override fun getActivityTitle(): String? {
        return hintTitle
    }

    override fun hasOkCommand(): Boolean {
        return false
    }

    override fun initForm() {
        try {
            setContentView(R.layout.activity_webview)

            webView = findViewById(R.id.webView)
            val title = findViewById<TextView>(R.id.activity_title_textview)
            loadingView = findViewById(R.id.loading_try_layout)

            readIntentExtras()
        } catch (e: Exception) {
            // the error is ignored
            this::class.simpleName
            e.message
        }
    }

    /**
     * A missing extra leaves the string fields null and javascriptNeeded false; setupForm reads
     * that flag, so it must be set here first.
     */
    open fun readIntentExtras() {
        try {
            hintTitle = intent.getStringExtra("web_view_hint_title")
            hintValue = intent.getStringExtra("web_view_hint_value")
            url = intent.getStringExtra("web_view_hint_url")
            javascriptNeeded = intent.getBooleanExtra(
                "web_view_javascript_needed", false
            )
        } catch (e: Exception) {
            // the error is ignored
            this::class.simpleName
            e.message
        }
    }

    override fun setupForm() {
        try {
            super.setupForm()

            // Bundled pages resolve against the app's asset folder; when JavaScript is needed the
            // base is empty instead.
            baseUrl = "file:///android_asset/"

            if (javascriptNeeded) {
                baseUrl = ""
            }

            try {
                webView?.settings?.javaScriptEnabled = javascriptNeeded
                // Cached content is used whenever present, even if stale, and the network only
                // otherwise.
                webView?.settings?.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
            } catch (e: Exception) {
                // the error is ignored
                this::class.simpleName
                e.message
            }

            loadContent()

        } catch (e: Exception) {
            // the error is ignored
            e.message
        }
    }

    abstract fun loadContent()

    /**
     * Any state other than Success or Loading hides the page and shows the loading view in its
     * Error state.
     */
    fun showState(state: LoadState2) {
        try {
            when (state) {
                LoadState2.Success -> {
                    webView?.visibility = View.VISIBLE
                    loadingView?.visibility = View.GONE

                    loadingView?.setState(state)
                }

                LoadState2.Loading -> {
                    webView?.visibility = View.GONE
                    loadingView?.visibility = View.VISIBLE

                    loadingView?.setState(state)
                }

                else -> {
                    webView?.visibility = View.GONE
                    loadingView?.visibility = View.VISIBLE

                    loadingView?.setState(LoadState2.Error)
                }
            }
        } catch (e: Exception) {
            // the error is ignored
            this::class.simpleName
            e.message
        }
    }
}
