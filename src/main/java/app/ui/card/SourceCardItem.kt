package app.ui.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mobile.banking.presentation.card.source.select.composables.SelectSourceCardItem
import mobile.core.model.card.common.SourceCardResponseDomainModel

/**
 * Written from its caller (app.ui.selection.SourceCardItemContent): one row of the source card select list in the
 * decompiled argument order (highlighted, the card's enrollment loading, the number separator, the row's two
 * callbacks as the list's thunks), drawn by the select screen's own SelectSourceCardItem.
 */
@Composable
fun SourceCardItem(
    modifier: Modifier,
    card: SourceCardResponseDomainModel,
    showHubStatus: Boolean,
    isLoading: Boolean?,
    cardNumberSeparator: String?,
    onLeftImageClicked: (() -> Any?)?,
    onClick: (Any?) -> Any?,
) {
    SelectSourceCardItem(
        modifier = modifier,
        card = card,
        showHubStatus = showHubStatus,
        isZaltanoActivationLoading = isLoading,
        cardNumberSeparator = cardNumberSeparator,
        onLeftImageClicked = onLeftImageClicked?.let { click -> { click(); Unit } },
        onClick = { onClick(it) },
    )
}
