/*
 * Renders a numeric bill-ID input with a dropdown of suggestion rows under it. BillIdTextField
 * keeps only whether the menu is open; the caller owns the text value and the suggestion list.
 * Each edit passes the new value up through onValueChanged and opens the menu when suggestions
 * exist. Picking a row reports its string through onSuggestionSelected and closes the menu, as
 * does dismissing it.
 */
@file:JvmName("BillIdTextFieldKt")
package bill.otp.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.material.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.TextStyles
import app.ui.components.FormInputWithTitle
import mobile.module.compose.widgets.CaptionText

/**
 * پیشنهاد شناسه قبض
 */
@Composable
fun BillIdSuggestionItem(
    title: String,
    onSelect: () -> Unit,
    onRemove: () -> Unit
) {
    // The whole full-width row takes the click, so a tap anywhere on it selects the suggestion.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelect() }
            .padding(horizontal = DimenDp.dimen8, vertical = DimenDp.dimen4),
        horizontalArrangement = Arrangement.spacedBy(DimenDp.dimen4),
    ) {
        // weight(1f) gives the text all width the row has left over.
        CaptionText(
            modifier = Modifier.weight(1f),
            text = title,
            textColor = Colors2.textPrimary,
            textAlign = TextAlign.Left,
            style = TextStyles.bodySmall
        )
    }
}

@Composable
fun BillIdTextField(
    modifier: Modifier = Modifier,
    label: String,
    value: TextFieldValue,
    suggestions: List<String>,
    onValueChanged: (TextFieldValue) -> Unit,
    onSuggestionSelected: (String) -> Unit,
    onSuggestionRemove: (String) -> Unit
) {
    // remember keeps the flag across recompositions; it starts false, so the menu stays hidden
    // until the first edit.
    var expanded by remember {
        mutableStateOf(false)
    }

    Box(modifier = modifier) {
        // The flag is set from the suggestions of the current composition, before the caller has
        // reacted to the new value.
        FormInputWithTitle(
            modifier = Modifier.fillMaxWidth(),
            title = label,
            value = value,
            onValueChanged = {
                onValueChanged(it)
                expanded = suggestions.isNotEmpty()
            },
            keyboardType = KeyboardType.Number
        )


        // Both checks are needed: if the list becomes empty while the flag is true, the menu
        // hides, and it reappears without an edit once the list fills again.
        DropdownMenu(
            expanded = expanded && suggestions.isNotEmpty(),
            onDismissRequest = { expanded = false },
            modifier = Modifier.fillMaxWidth(),
            offset = DpOffset(0.dp, 4.dp),
            properties = PopupProperties(
                dismissOnClickOutside = true,
                excludeFromSystemGesture = true,
                usePlatformDefaultWidth = true,
            )
        ) {

            // Each string gets its own row, so duplicate strings give duplicate rows that report
            // the same value.
            suggestions.forEach {
                BillIdSuggestionItem(
                    title = it,
                    onSelect = {
                        onSuggestionSelected(it)
                        expanded = false
                    },
                    onRemove = { onSuggestionRemove(it) }
                )
            }
        }
    }
}
