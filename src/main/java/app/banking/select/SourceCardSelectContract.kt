/*
 * Builds the intent for the card picker activity and reads its answer back as a
 * SourceCardResponseDomainModel. createIntent passes the filter, the add-icon flag and a
 * hub-status flag as extras. parseResult returns the "card" parcelable only on RESULT_OK.
 */
package app.banking.select

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import kotlin.Unit
import mobile.banking.domain.card.common.enums.SourceCardFilterType as CardCategory
import mobile.banking.activity.EntitySourceZaltanoCardSelectActivity
import mobile.banking.util.AppUtils
import mobile.core.model.card.common.SourceCardResponseDomainModel

class SourceCardSelectContract(
    val showZaltanoStatus: Boolean,
    val sourceCardFilterType: CardCategory,
    val showAddIcon: Boolean
) : ActivityResultContract<Unit,SourceCardResponseDomainModel?>(){
    override fun createIntent(context: Context, input: Unit): Intent {
        val intent = Intent(context, EntitySourceZaltanoCardSelectActivity::class.java)
        // The flag is true only when the user is not logged in and showZaltanoStatus is set. For
        // example, a logged-in user with showZaltanoStatus true sends false.
        intent.putExtra(
            "showZaltanoHubStatus",
            !AppUtils.isLoggedIn() && showZaltanoStatus
        )
        intent.putExtra("sourceCardFilterType", sourceCardFilterType)
        intent.putExtra("keyShowAddIcon", showAddIcon)
        return intent
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): SourceCardResponseDomainModel? {
        if (resultCode == Activity.RESULT_OK) {
            // A missing extras bundle or a missing "card" key falls through to null, the same as a
            // cancel.
            intent?.extras?.let {
                if (it.containsKey("card")) {
                    return it.getParcelable("card")
                }
            }
        }
        return null
    }

}
