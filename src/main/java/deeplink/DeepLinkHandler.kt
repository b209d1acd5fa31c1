package deeplink

import android.content.Context
import app.dialog.ZaltanoCardHelper

/**
 * A card deep link (a VIEW intent) that carries no key id: the card authentication failed, so its
 * error is shown with a retry and a cancel action, as the card picker
 * (EntitySourceZaltanoCardSelectActivity.onNewIntent) does for the same link.
 */
object DeepLinkHandler {

    @JvmStatic
    fun handle(context: Context, onRetry: (Any?) -> Unit, onCancel: (Any?) -> Unit) {
        ZaltanoCardHelper.showAuthenticationError(context, onRetry, onCancel)
    }
}
