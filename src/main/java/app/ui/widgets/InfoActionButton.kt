package app.ui.widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * The header's info action of the card issue screens: an info icon button, as the new-card request
 * screen draws it in its header (IssueNewCardRequestScreen).
 */
@Composable
fun InfoActionButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
    }
}
