package app.evvador

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import mobile.banking.util.AppHelper
import mobile.banking.util.BillMobileNumbers

/**
 * The mobile numbers the user paid for before ([numbers], or the saved ones of
 * BillMobileNumbers when null) that start with the typed [text], listed under the field while
 * [visible]. The list opens ([onOpen]) when the typed text matches a saved number, closes
 * ([onClose]) when dismissed, and a picked number goes to [onSelected].
 */
@Composable
fun PhoneNumberSuggestions(
    modifier: Modifier = Modifier,
    numbers: List<String>? = null,
    visible: Boolean,
    text: String,
    backgroundColor: Color,
    onOpen: () -> Unit,
    onClose: () -> Unit,
    onSelected: (String) -> Any?,
) {
    val saved = remember(numbers) {
        numbers ?: run {
            @Suppress("UNCHECKED_CAST")
            AppHelper.loadRecentMap(BillMobileNumbers.recentNumbers as java.util.TreeMap<Int, String>, BillMobileNumbers.getMobileNumberKey())
            BillMobileNumbers.getSavedMobileNumbers().map { number: Any? -> number.toString() }
        }
    }
    val matches = saved.filter { it.startsWith(text) && it != text }
    LaunchedEffect(text) {
        if (text.isNotEmpty() && matches.isNotEmpty() && !visible) onOpen()
    }
    Box(modifier = modifier) {
        DropdownMenu(
            expanded = visible && matches.isNotEmpty(),
            onDismissRequest = onClose,
            modifier = Modifier.background(backgroundColor),
        ) {
            matches.forEach { number ->
                DropdownMenuItem(onClick = { onSelected(number) }) {
                    Text(number)
                }
            }
        }
    }
}
