/*
 * Draws a five-row picker window centred on selectedIndex, with neighbour indices that wrap past
 * either end of the list. The centre row uses selectedTextStyle and fades out as the drag offset
 * grows in either direction. The four neighbours are shifted up or down by multiples of
 * itemSpacing and fade in as the drag offset grows positive. Tapping any row passes that row's
 * item to onItemSelected.
 */
package app.picker.ui

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.max

class ListItemPickerContent(
    private val selectedIndex: Int,
    private val items: List<Any?>,
    private val itemText: (Any?) -> String,
    private val modifier: Modifier,
    private val dragOffset: Float,
    private val itemHeight: Float,
    private val selectedTextStyle: TextStyle,
    private val horizontalPadding: Dp,
    private val verticalPadding: Dp,
    private val onItemSelected: (Any?) -> Unit,
    private val itemSpacing: Float,
    private val textStyle: TextStyle
) {
    @Composable
    operator fun invoke() {
        // Rows 1..5: row 3 is the selected item, the others are its neighbours, wrapping around the list
        for (row in 1..5) {
            // This stays null for row 3, so the centre row can only be drawn by the first branch
            // below.
            var itemIndex: Int? = null
            if (row < 3) {
                val index = selectedIndex - row
                // Rows 1 and 2 show the items one and two places before the selection. With 10
                // items and selectedIndex 0, they wrap to indices 9 and 8.
                itemIndex = if (index < 0) items.size - row + selectedIndex else index
            }
            if (row > 3) {
                val shifted = selectedIndex + row
                val index = shifted - 3
                // Rows 4 and 5 show selectedIndex+1 and +2. With 10 items and selectedIndex 9, the
                // shifted values 13 and 14 wrap to 0 and 1.
                itemIndex = if (index >= items.size) shifted - items.size - 3 else index
            }

            // With an empty list or an out-of-range selection, the centre row draws nothing.
            if (row == 3 && selectedIndex < items.size) {
                Label(
                    itemText(items[selectedIndex]),
                    modifier.alpha(max(0.3f, 1 - abs(dragOffset) / itemHeight)),
                    selectedTextStyle,
                    horizontalPadding,
                    verticalPadding,
                    remember(onItemSelected, items, selectedIndex) { { onItemSelected(items[selectedIndex]) } }
                )
            } else if (itemIndex != null && itemIndex >= 0) {
                if (row < 3 && itemIndex < items.size) {
                    Label(
                        itemText(items[itemIndex]),
                        modifier.offset(y = -(itemSpacing * row).dp).alpha(max(0.3f, dragOffset / itemHeight)),
                        textStyle,
                        horizontalPadding,
                        verticalPadding,
                        { onItemSelected(items[itemIndex!!]) }
                    )
                } else if (itemIndex < items.size) {
                    Label(
                        itemText(items[itemIndex]),
                        modifier.offset(y = (itemSpacing * (row - 3)).dp).alpha(max(0.3f, dragOffset / itemHeight)),
                        textStyle,
                        horizontalPadding,
                        verticalPadding,
                        { onItemSelected(items[itemIndex!!]) }
                    )
                }
            }
        }
    }
}
