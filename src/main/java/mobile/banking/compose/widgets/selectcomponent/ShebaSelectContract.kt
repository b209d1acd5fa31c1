package mobile.banking.compose.widgets.selectcomponent

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import mobile.banking.activity.EntityDestinationShebaSelectActivity
import mobile.banking.entity.AlsaVio

/**
 * Contract for selecting a destination's Sheba in an Activity.
 *
 * This contract manages the process of selecting a destination Sheba through an Activity.
 * It defines how to create an Intent to launch an Activity for selecting a Sheba,
 * and how to parse the result received after the user makes a selection.
 *
 * @param callbackDestinationSheba A callback function to be invoked with the selected destination Sheba.
 * @param detailIntentResultCallback A callback function to be invoked after the Intent is created.
 */
class ShebaSelectContract(
    private val callbackDestinationSheba: (AlsaVio) -> Unit,
    val detailIntentResultCallback: (intent: Intent) -> Unit
) : ActivityResultContract<Unit, Unit>() {

    /**
     * Creates an Intent for launching an Activity to select a destination's Sheba.
     *
     * @param context The Context in which the Activity will be launched.
     * @param input The input required for Activity creation. Not used in this contract.
     * @return The Intent to be used for launching the Activity.
     */
    override fun createIntent(context: Context, input: Unit): Intent {
        // No extras are set here; any launch parameters must be added through the callback.
        val intent = Intent(context, EntityDestinationShebaSelectActivity::class.java)
        detailIntentResultCallback.invoke(intent)
        return intent
    }

    /**
     * Parses the result received from the Activity after the user makes a selection.
     *
     * @param resultCode The result code indicating whether the selection was successful or not.
     * @param intent The Intent containing the result data from the Activity.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) {
        // Both a RESULT_OK code and a non-null static selectedSheba are required; if either fails,
        // nothing is delivered.
        if (resultCode == Activity.RESULT_OK && EntityDestinationShebaSelectActivity.selectedSheba != null) {
            // The delivered value still comes from the Intent extra "keyShowDestName", not from
            // the static field checked above.
            val selectedEntity = intent?.extras?.get("keyShowDestName")
            // Anything other than a AlsaVio, including null, is ignored without calling the
            // callback.
            if (selectedEntity is AlsaVio)
                callbackDestinationSheba.invoke(selectedEntity)
        }
    }
}
