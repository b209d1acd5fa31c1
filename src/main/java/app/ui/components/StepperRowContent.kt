/*
 * Shows the step labels in a horizontal lazy row driven by the caller's LazyListState, so the
 * caller can scroll or read the position. The row gets horizontal padding and centred items, and
 * StepperItemsBuilder fills it.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.DimenDp

@Composable
fun StepperRowContent(
    modifier: Modifier,
    listState: LazyListState,
    items: List<String>,
    selectedIndex: Int,
    activeColor: Color,
    inactiveColor: Color,
    borderColor: Color
) {
    // Arrangement.Center centres the items only when they are narrower than the row. When they are
    // wider, the contentPadding leaves space before the first item and after the last.
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = DimenDp.dimen32),
        horizontalArrangement = Arrangement.Center
    ) {
        StepperItemsBuilder(items, selectedIndex, activeColor, inactiveColor, borderColor)
    }
}
