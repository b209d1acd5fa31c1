/*
 * Draws one lazy-list row chosen by an integer type, casting the untyped list entry to whatever
 * the chosen row composable expects.
 */
package register.levels

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.newfeatures.FeatureListItem
import app.theme.DimenDp
import app.transfer.ceiling2.TransferCeilingRow
import app.ui.composables.LevelsAndConditionsItem
import mobile.banking.data.transfer.common.ceiling.model.TransactionCeilingInformationDomainEntity

// Lazy list row content; [type] selects how each entry of [items] is drawn.
class LevelsAndConditionsItemContent(
    val items: List<*>,
    val type: Int,
) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        when (type) {
            // Types 0 and 1 are drawn the same way; entries must be LevelsAndConditionsItemModel,
            // or the cast throws ClassCastException.
            0, 1 -> {
                val item = items[index] as LevelsAndConditionsItemModel
                LevelsAndConditionsItem(
                    Modifier.padding(bottom = DimenDp.dimen10).fillMaxWidth(),
                    item
                )
            }
            // Type 2 expects strings; every other type, negatives included, treats entries as
            // ceiling entities. An index outside items throws.
            2 -> FeatureListItem(items[index] as String)
            else -> TransferCeilingRow(items[index] as TransactionCeilingInformationDomainEntity)
        }
    }
}
