/*
 * Supplies the rows of a lazy list of source cards as a function applied to a LazyListScope, so an
 * instance can be passed wherever list content is expected. Each non-null card becomes one
 * selectable item. Every item gets the same display flags and reads its own activation-loading
 * state from the view state. Card taps go to onCardSelected and left-image taps go to
 * onZaltanoStatusClicked.
 */
package mobile.banking.presentation.card.source.select.ui

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.banking.domain.card.common.interactors.common.state.SelectSourceCardViewState
import mobile.banking.domain.card.common.interactors.common.state.isShaparakActivationIsInProgressForThisCard
import mobile.banking.presentation.card.source.select.composables.SelectSourceCardItem
import mobile.module.compose.theme.MobileBankWidgetSizes

class SourceCardListContent(
    private val cards: List<SourceCardResponseDomainModel?>,
    private val uiState: SelectSourceCardViewState?,
    private val showHubStatus: Boolean,
    private val showBankName: Boolean,
    private val onCardSelected: (SourceCardResponseDomainModel) -> Unit,
    private val onZaltanoStatusClicked: (SourceCardResponseDomainModel) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        // The key falls back to the list position when an entry or its card number is null.
        // Card numbers must also be unique, since
        // Compose rejects duplicate keys.
        lazyColumn.itemsIndexed(cards, key = { index, item -> item?.cardNumber ?: index }) { _, card ->
            // Null entries in the list are skipped without rendering anything
            if (card != null) {
                // The loading flag is null whenever uiState is null. The left-image handler is
                // remembered without keys, so the lambda built on the item's first composition is
                // kept across its recompositions.
                SelectSourceCardItem(
                    modifier = Modifier
                        .defaultMinSize(minHeight = MobileBankWidgetSizes.selectItemHeight),
                    card = card,
                    showHubStatus = showHubStatus,
                    showBankName = showBankName,
                    isZaltanoActivationLoading = uiState?.isShaparakActivationIsInProgressForThisCard(card.cardNumber),
                    onLeftImageClicked = remember { { onZaltanoStatusClicked(card) } },
                    onClick = { onCardSelected(it) },
                )
            }
        }
    }
}
