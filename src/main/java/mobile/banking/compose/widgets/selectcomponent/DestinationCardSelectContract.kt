package mobile.banking.compose.widgets.selectcomponent

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import java.io.Serializable

import mobile.banking.activity.SymeNexActivity
import mobile.banking.activity.SymeNexWithCardListActivity
import mobile.banking.activity.EntityDestinationCardSelectActivity
import mobile.banking.entity.SymeNex

/**
 * Contract for selecting a destination card in an Activity.
 *
 * This contract manages the process of selecting a destination card through an Activity.
 * It defines how to create an Intent to launch an Activity for selecting a card,
 * and how to parse the result received after the user makes a selection.
 *
 * @param detailIntentResultCallback A callback function to be invoked after the Intent is created.
 */
class DestinationCardSelectContract(val detailIntentResultCallback: (intent: Intent) -> Unit) :
    ActivityResultContract<Unit, SymeNex?>() {

    /**
     * Creates an Intent for launching an Activity to select a destination card.
     *
     * @param context The Context in which the Activity will be launched.
     * @param input The input required for Activity creation. Not used in this contract.
     * @return The Intent to be used for launching the Activity.
     */
    override fun createIntent(context: Context, input: Unit): Intent {
        // The static flag is set as the Intent is built, before the Activity launches, so the
        // selection screen sees it on start.
        val intent = Intent(context, SymeNexWithCardListActivity::class.java).apply {
            SymeNexActivity.pendingTransitionEnabled = true
            // An empty SymeNex is passed under "card" as the initial value for the selection
            // screen.
            putExtra(
                "card",
                SymeNex() as Serializable
            )

        }
        // The callback runs after all extras are set, so it can add or override extras before
        // launch.
        detailIntentResultCallback.invoke(intent)
        return intent
    }

    /**
     * Parses the result received from the Activity after the user makes a selection.
     *
     * @param resultCode The result code of the Activity. Not used in this contract.
     * @param intent The Intent containing the result data from the Activity. Not used in this contract.
     * @return The selected destination card, or null if none was selected.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): SymeNex? {
        // The result code and returned Intent are ignored; the card comes from a static field on
        // the selection Activity, so a previously stored selection is returned even after a
        // cancel. The result is null when nothing was stored.
        return EntityDestinationCardSelectActivity.selectedCard?.let {
            return EntityDestinationCardSelectActivity.selectedCard
        }
    }
}
