package mobile.banking.fragment

import android.content.Intent
import androidx.core.util.Consumer
import mobile.banking.util.ValidationUtil

/**
 * New intents delivered to ZaltanoCardListFragment's host: a VIEW deep link carrying a keyId hands
 * it to the card view model and continues the selected card's activation, as
 * ZaltanoCardListActivity.onNewIntent does.
 */
class DeepLinkIntentConsumer(private val fragment: ZaltanoCardListFragment) : Consumer<Intent> {

    override fun accept(intent: Intent) {
        if (intent.action != Intent.ACTION_VIEW) return
        val key = intent.data?.getQueryParameter("keyId")
        if (intent.data != null && ValidationUtil.hasValidValue(key)) {
            fragment.viewModel.keyId = key
            try {
                fragment.viewModel.navigateWithKeyId()
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
