/*
 * Draws nothing and only takes up layout space: a square whose side is width, with the start and
 * end padding added on either side.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.Dimens

/**
 * Padding comes before size, so it adds to the footprint. For example, width 24.dp with
 * startPadding 8.dp takes 32.dp across and 24.dp high.
 */
@Composable
fun FixedSizeEmptyPlaceHolder(
    width: Dp = Dimens.placeholderSize,
    startPadding: Dp = 0.dp,
    endPadding: Dp = 0.dp,
) {
    // Empty box that only reserves space.
    Box(
        modifier = Modifier
            .padding(start = startPadding, end = endPadding)
            .size(width),
        contentAlignment = Alignment.Center
    ) {
    }
}
