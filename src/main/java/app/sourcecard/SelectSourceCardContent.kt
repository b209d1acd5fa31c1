package app.sourcecard

import androidx.compose.foundation.layout.Box
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.widgets.SelectField
import mob.banking.android.R
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.util.CardDataStore

/**
 * The source card field of a form: the chosen [card]'s number (or the "choose a card" hint),
 * under [title] (none when null). While [enabled], a click lists the user's cards
 * (CardDataStore.cards) and the picked card's number goes to [onSelected].
 */
@Composable
fun SelectSourceCardContent(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    card: EncryptedRecord2?,
    title: String? = null,
    onSelected: (String) -> Any?,
) {
    val expanded = remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        SelectField(
            title = title ?: "",
            value = card?.cardNumber ?: stringResource(R.string.choose_card_sentence),
            onClick = { if (enabled) expanded.value = true },
        )
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
        ) {
            CardDataStore.cards.mapNotNull { it.cardNumber }.forEach { number ->
                DropdownMenuItem(onClick = {
                    expanded.value = false
                    onSelected(number)
                }) {
                    Text(number)
                }
            }
        }
    }
}
