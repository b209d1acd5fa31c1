/*
 * Shows an HTML page in a web view, taken either from a cached file in Temporary storage or from
 * the view model. readIntentExtras reads the hint extras and derives htmlBaseName. loadContent
 * then tries the cached file, falls back to loading by url or key type, and observes htmlLiveData
 * for the result.
 */
package mobile.banking.activity

import app.di3.FileCacheManager
import mobile.banking.enums.StorageScope
import mobile.banking.viewmodel.KeyValueViewModel

class WebViewWithObservationActivity : WebViewWithObservationBaseActivity() {
    var viewKeyType: String? = null
    var htmlBaseName: String? = null
    override fun readIntentExtras() {
        try {
            viewKeyType = intent.getStringExtra("web-view-key-type")

            hintValue = intent.getStringExtra("web_view_hint_value")
            url = intent.getStringExtra("web_view_hint_url")

            hintTitle =
                intent.getStringExtra("web_view_hint_title") ?: ""
            javascriptNeeded =
                intent.getBooleanExtra("web_view_javascript_needed", false)

            // The url wins over the key type. For example, a null url with key type "x" looks for
            // "x.html".
            htmlBaseName = url ?: viewKeyType ?: ""
            loadingView?.setOnClick(ActivityClickListener(this@WebViewWithObservationActivity, 25))
        } catch (e: Exception) {
            e.message
        }
    }

    override fun loadContent() {
        try {
            webView?.settings?.setAllowFileAccess(true)
            val fileCacheManager = FileCacheManager.getInstance(this)
            loadContent(fileCacheManager)
            try {
                viewModel.value.htmlLiveData.observe(
                    this@WebViewWithObservationActivity, FunctionDelegateObserver2(
                        { ActivityObserverDispatcher(
                            this@WebViewWithObservationActivity,
                            9
                        )(it) }, 10
                    )
                )
            } catch (e: Exception) {
                e.message
            }
        } catch (e: Exception) {
            e.message
        }
    }

    fun loadContent(fileCacheManager: FileCacheManager) {
        val isFileExist: Boolean
        try {
            val fileName = "$htmlBaseName.html"
            // A name with a ".." segment is treated as not cached, so the lookup stays inside the
            // temporary folder. For example, "a/../b.html" goes to the request path instead.
            isFileExist = !hasParentSegment(fileName) &&
                fileCacheManager.fileExists(StorageScope.Temporary, fileName)
        } catch (e: Exception) {
            e.message
            return
        }
        try {
            if (isFileExist) {
                webView?.loadUrl(
                    "file:///${
                        KeyValueViewModel.getTemporaryPath(
                            this,
                            "$htmlBaseName.html"
                        )
                    }"
                )
            } else {
                // When both url and key type are set, both requests are made.
                url?.let { viewModel.value.loadHtmlFile(this, it) }
                viewKeyType?.let { viewModel.value.fireRequest(it, this) }
            }
        } catch (e: Exception) {
            e.message
            return

        }
    }

    private fun hasParentSegment(name: String): Boolean =
        name.split('/', '\\').any { it == ".." }
}
