/*
 * Opens the source card selection activity and passes it the display options as intent extras. It
 * then turns that activity's result back into the chosen card model. Callers launch it with Unit
 * and get either the card or null.
 */
package mobile.banking.compose.widgets.selectcomponent

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import mobile.banking.activity.EntitySourceZaltanoCardSelectActivity
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.banking.domain.card.common.enums.SourceCardFilterType
import mobile.banking.presentation.card.common.CardUtils

class SourceCardSelectContract(
    private val showZaltanoHubStatus: Boolean,
    private val sourceCardFilterType: SourceCardFilterType,
    private val isAllowedToAddCard: Boolean,
) : ActivityResultContract<Unit, SourceCardResponseDomainModel?>() {
    override fun createIntent(
        context: Context,
        input: Unit,
    ): Intent {
        val intent = Intent(context, EntitySourceZaltanoCardSelectActivity::class.java)
        // The hub status is shown only when zaltano features are available and the caller asked
        // for it.
        intent.putExtra("showZaltanoHubStatus", CardUtils.hasZaltanoFeatures() && showZaltanoHubStatus)
        // The enum value goes in as a Serializable extra, because Kotlin enums are Serializable.
        intent.putExtra("sourceCardFilterType", sourceCardFilterType)
        intent.putExtra("keyShowAddIcon", isAllowedToAddCard)
        return intent
    }

    /**
     * Returns null on any result code other than RESULT_OK, when the intent or its extras are
     * missing, or when there is no "card" key. For example, RESULT_CANCELED gives null.
     */
    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): SourceCardResponseDomainModel? =
        if (resultCode == Activity.RESULT_OK) {
            val bundle = intent?.extras
            if (bundle != null && bundle.containsKey("card")) {
                // The parcelable's type is inferred from the return type, so the value stored
                // under "card" must be a SourceCardResponseDomainModel.
                bundle.getParcelable("card")
            } else {
                null
            }
        } else {
            null
        }
}
