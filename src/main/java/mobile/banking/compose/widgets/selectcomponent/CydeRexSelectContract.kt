package mobile.banking.compose.widgets.selectcomponent

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import mobile.banking.activity.EntityCydeRexSelectActivity
import mobile.banking.entity.BaseRecord as Entity
import mobile.banking.enums.DepositMethod

/**
 * Contract for selecting a destination deposit in an Activity.
 *
 * This contract manages the process of selecting a destination deposit through an Activity.
 * It defines how to create an Intent to launch an Activity for selecting a deposit,
 * and how to parse the result received after the user makes a selection.
 *
 * @param isShowSourceDeposit Flag indicating whether the source deposit should be shown or not.
 * @param callbackSelectedDeposit A callback function to handle the selected deposit.
 * @param detailIntentResultCallback A callback function to be invoked after the Intent is created.
 */
class CydeRexSelectContract(
    private val callbackSelectedDeposit: (Entity) -> Unit,
    val detailIntentResultCallback: (intent: Intent) -> Unit,
    val isShowSourceDeposit: Boolean
) :
    ActivityResultContract<Unit, Unit>() {

    /**
     * Creates an Intent for launching an Activity to select a destination deposit.
     *
     * @param context The Context in which the Activity will be launched.
     * @param input The input required for Activity creation. Not used in this contract.
     * @return The Intent to be used for launching the Activity.
     */
    override fun createIntent(context: Context, input: Unit): Intent {
        // The caller's flag is forwarded under "show_source_deposit", and the transfer source type
        // is always Deposit.
        val intent = Intent(context, EntityCydeRexSelectActivity::class.java).apply {
            this.putExtra(
                "show_source_deposit",
                isShowSourceDeposit
            )
            putExtra(
                "transferSourceType",
                DepositMethod.Deposit.name
            )
        }
        // Invoked last so the caller sees the fully built Intent and may add extras of its own.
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
        // Only RESULT_OK is handled; a cancel or any other code leaves the callback uncalled.
        if (resultCode == Activity.RESULT_OK) {
            // The result is read from "keyShowDestName" with the untyped extras getter, then
            // type-checked so a missing or non-Entity value is silently ignored.
            val selectedEntity = intent?.extras?.get("keyShowDestName")
            if (selectedEntity is Entity)
                callbackSelectedDeposit.invoke(selectedEntity)
        }
    }
}
