/*
 * Draws a recent-transaction entry as a clickable Material card, 160dp wide and at least 90dp
 * tall. Its content comes from RecentTransactionItemContent, which receives the two icons, the
 * title and the code.
 */
package app.ui.widgets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.SpacingDp
import mobile.banking.activity.RecentTransactionItemContent

/**
 * The opt-in covers the experimental clickable Card overload that takes onClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JCRecentTransactionItem(
    modifier: Modifier,
    title: String,
    code: String,
    @DrawableRes
    leadingIcon: Int,
    @DrawableRes
    trailingIcon: Int = leadingIcon,
    onClick: () -> Unit,
) {
    Card(
        modifier = modifier.width(160.dp).defaultMinSize(minHeight = 90.dp),
        shape = RoundedCornerShape(10.dp),
        elevation = SpacingDp.cardElevation,
        onClick = onClick,
    ) {
        // The icons are passed trailing first, then leading. When trailingIcon is omitted, both
        // show the same drawable.
        RecentTransactionItemContent(
            trailingIcon,
            leadingIcon,
            title,
            code
        )
    }
}
