/*
 * Ends a Compose disposable effect by removing the given new-intent listener from the activity, so
 * it stops receiving intents once the effect leaves composition.
 */
package mobile.banking.presentation.card.source.select.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.util.Consumer

class NewIntentListenerDisposable(
    private val activity: AppCompatActivity,
    private val listener: Consumer<Intent>
) : DisposableEffectResult {
    override fun dispose() {
        activity.removeOnNewIntentListener(listener)
    }
}
