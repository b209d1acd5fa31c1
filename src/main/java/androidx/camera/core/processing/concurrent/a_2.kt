package androidx.camera.core.processing.concurrent

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.DisposableEffectScope
import androidx.core.util.Consumer
import mobile.banking.presentation.card.source.select.ui.ChooseSourceCardViewModel
import mobile.banking.util.ValidationUtil

/**
 * The source card select screen's listener of the redirect deep link, built from the effect scope,
 * the view model, the activity and the deep link prefix (ComposeLambdaDispatch kind 10; an app
 * class the shrinker placed in this package). As app.ui.selection.DoDeepLinkTask's listener: the
 * link's keyId becomes the pending app URL the hub request sends, and the hub request is submitted.
 */
class a_2(
    val scope: DisposableEffectScope,
    val viewModel: ChooseSourceCardViewModel,
    val activity: AppCompatActivity,
    val deepLinkPrefix: String
) : Consumer<Intent> {

    override fun accept(intent: Intent) {
        if (intent.action == Intent.ACTION_VIEW && intent.dataString?.startsWith(deepLinkPrefix.substringBefore("{}")) == true) {
            val key = intent.data?.getQueryParameter("keyId")
            if (ValidationUtil.hasValidValue(key)) {
                viewModel.pendingAppUrl = key
                viewModel.onSubmit()
            }
        }
    }
}
