/*
 * Renders one source-card row of a lazy list. It looks up the item by index and works out whether
 * the current enrollment state points at that card. It then passes the item, with remembered click
 * and select callbacks, to SourceCardItem. Both callbacks use selector 0, so each hands a
 * SourceCardResponseDomainModel to its lambda.
 */
package app.ui.selection

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.card.state.CardEnrollmentLoading
import app.card.state.CardEnrollmentState
import app.card.state.CardReactivationEnrollmentSuccess
import app.card.state.CardRegisterEnrollmentSuccess
import app.theme.Dimens
import app.ui.card.SourceCardItem
import mobile.core.model.card.common.SourceCardResponseDomainModel

class SourceCardItemContent(
    val items: ArrayList<SourceCardResponseDomainModel?>,
    val selection: CardEnrollmentState?,
    val highlighted: Boolean,
    val onItemSelected: (Any?) -> Any?,
    val onItemClicked: (Any?) -> Any?
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        with(lazyItemScope) {
            // A null entry renders nothing for that index; an index outside the list throws.
            val item = items[index] ?: return@with
            val modifier = Modifier.defaultMinSize(minHeight = Dimens.listItemMinHeight)
            // Whether the enrollment state refers to this card; null when there is no state.
            val loading = selection?.let { state ->
                when (state) {
                    is CardEnrollmentLoading -> state.cardNumber == item.cardNumber
                    is CardRegisterEnrollmentSuccess -> state.card.cardNumber == item.cardNumber
                    is CardReactivationEnrollmentSuccess -> state.card.cardNumber == item.cardNumber
                    else -> false
                }
            }
            // Keyed on onItemClicked and item, so a change to either rebuilds the click thunk.
            val clickedCallback = remember(onItemClicked, item) {
                ActionThunk(onItemClicked, item, 0)
            }
            // Keyed only on onItemSelected, because the adapter receives the card when it is
            // invoked rather than holding it.
            val selectedCallback = remember(onItemSelected) {
                ValueCallbackAdapter(onItemSelected, 0)
            }
            // The loading flag is passed as computed, so it is null when no enrollment state is
            // set; the fifth argument is always null here.
            SourceCardItem(
                modifier,
                item,
                highlighted,
                loading,
                null,
                clickedCallback,
                selectedCallback
            )
        }
    }

}
