package app.card.source

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composables3.SourceCardItem
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.module.compose.widgets.TitleText

/**
 * Written from its caller (app.actions.ComposableLambdaWrapper kind 1, which hands it the
 * composer): the source card row of a form, its [label] over the card's face; a tap runs [onClick]
 * while [enabled]. The call tells nothing of what [isExpanded] and [onValueChange] change in the
 * row: they are taken as given (the picker the tap opens hands the new card on).
 */
@Suppress("UNUSED_PARAMETER")
fun CardSourceContent(
    modifier: Modifier,
    card: SourceCardResponseDomainModel,
    enabled: Boolean,
    isExpanded: Boolean?,
    label: String?,
    onClick: () -> Unit,
    onValueChange: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = {
        Column(modifier = modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick)) {
            label?.let { TitleText(text = it) }
            SourceCardItem(Modifier.fillMaxWidth(), card, true, null)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
