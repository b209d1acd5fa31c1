package app.satchel

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import mobile.module.compose.widgets.JCKeyValue

/**
 * One row of the satchel request details: the titled value as the satchel operation sheet shows
 * its rows (a bold JCKeyValue), left out when the value is null or empty.
 */
@Composable
fun SatchelInfoRow(modifier: Modifier, @StringRes title: Int, value: String?) {
    if (!value.isNullOrEmpty()) {
        JCKeyValue(modifier, stringResource(title), value = value, fontWeight = FontWeight.Bold)
    }
}
