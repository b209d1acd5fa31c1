package app.banking.select

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import kotlin.Unit
import mobile.banking.activity.EntitySourceDepositSelectActivity
import mobile.banking.activity.PeriodicTransferActivityGen2
import mobile.banking.domain.transfer.deposit.interactors.common.state.PeriodicTransferModel
import mobile.banking.entity.Deposit

/*
    kind: 0 -> deposit select, otherwise periodic transfer select;
    callback receives the selected Deposit or PeriodicTransferModel,
    detailIntentResultCallback receives the intent before it is launched
 */
class DepositPeriodicSelectContract(
    val kind: Int,
    val callback: (Any) -> Unit,
    val detailIntentResultCallback: (Intent) -> Unit
) : ActivityResultContract<Unit, Unit>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        // Any kind other than 0, including negative values, opens the periodic transfer screen.
        when (kind) {
            0 -> {
                val intent = Intent(context, EntitySourceDepositSelectActivity::class.java)
                // This runs synchronously while the Intent is built, before launch. Extras added
                // here reach the started activity.
                detailIntentResultCallback.invoke(intent)
                return intent
            }
            else -> {
                val intent = Intent(context, PeriodicTransferActivityGen2::class.java)
                detailIntentResultCallback.invoke(intent)
                return intent
            }
        }
    }

    /**
     * The real result goes through callback as a side effect, and the return value is always
     * Unit. Callback is not invoked when the user cancels.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Unit {
        when (kind) {
            0 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val data = intent?.extras?.get("deposit")

                    // Only a Deposit is forwarded. A missing extra or a value of another type is
                    // dropped without calling callback.
                    if (data is Deposit) {
                        callback.invoke(data)
                    }
                }
            }
            else -> {
                if (resultCode == Activity.RESULT_OK) {
                    val data = intent?.extras?.get("keyPeriodic")

                    // Likewise, only a PeriodicTransferModel under "keyPeriodic" is forwarded.
                    // Anything else is ignored.
                    if (data is PeriodicTransferModel) {
                        callback.invoke(data)
                    }
                }
            }
        }
        return Unit
    }
}
