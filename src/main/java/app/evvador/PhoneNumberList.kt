package app.evvador

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import mob.banking.android.R

/**
 * The suggested phone numbers in EvvaDorComposables' drop-down: a row a number; a tap on the row
 * suggests it ([onSuggestClick]), the delete icon asks to delete it ([onDeleteClick]). The user's
 * own number ([cleanPhoneNumberPrefix]) is listed without a delete icon, since it is not a saved
 * suggestion.
 */
@Composable
fun PhoneNumberList(
    phoneNumberList: List<String>,
    onSuggestClick: (String) -> Unit,
    cleanPhoneNumberPrefix: String?,
    onDeleteClick: (String) -> Unit,
) {
    phoneNumberList.forEach { number ->
        DropdownMenuItem(onClick = { onSuggestClick(number) }) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(text = number, modifier = Modifier.weight(1f))
                if (number != cleanPhoneNumberPrefix) {
                    Image(
                        painter = painterResource(R.drawable.delete),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp).padding(2.dp).clickable { onDeleteClick(number) },
                    )
                }
            }
        }
    }
}
