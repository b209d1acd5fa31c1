package mobile.module.compose.util

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Used for widgets that have more than one [TextFieldValue]s.
 * Extracts the entered string from the [TextFieldValue]s.
 **/
fun List<TextFieldValue>?.getStringValue(separator: String) =
    this?.filter { it.text.isNotBlank() }?.joinToString(separator) {
        // Blank entries are dropped before joining, so no doubled separators appear; a null list
        // gives "".
        it.text
    } ?: ""
