package mobile.module.compose.widgets

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows the page at [url] (JCLoadHtmlFile passes a local file url) in a web view filling the
 * available space; a new url is loaded on recomposition.
 */
@Composable
fun JCWebViewPage(url: String, modifier: Modifier = Modifier.fillMaxSize()) {
    AndroidView(
        modifier = modifier,
        factory = { context -> WebView(context) },
        update = { webView -> if (webView.url != url) webView.loadUrl(url) },
    )
}
