package cards

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import mobile.banking.presentation.card.source.select.composables.SelectSourceCardItem
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.module.compose.theme.MobileBankWidgetSizes
import wallet.state.WalletState

/**
 * The user's source cards (the cached wallet cards) as a list of select rows, as the source card
 * select list draws them; a tap hands the card on.
 */
@Composable
fun SourceCardsList(onCardSelected: (SourceCardResponseDomainModel) -> Unit) {
    val cards = remember { WalletState.itemsById?.values?.toList().orEmpty() }
    LazyColumn {
        items(cards) { card ->
            SelectSourceCardItem(
                modifier = Modifier.defaultMinSize(minHeight = MobileBankWidgetSizes.selectItemHeight),
                card = card,
                onClick = { onCardSelected(it) },
            )
        }
    }
}
