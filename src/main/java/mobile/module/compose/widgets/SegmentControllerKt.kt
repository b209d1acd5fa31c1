/*
 * Draws a segmented tab control on top of the Material TabRow, with a small text helper and two
 * previews. Selection is controlled by the caller: it passes the selected key in and gets the
 * tapped key back through the callback. The control keeps no state of its own, so the highlight
 * moves only when the caller recomposes it with the new key.
 */
package mobile.module.compose.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction

/**
 * Each map entry becomes one tab, drawn in the map's iteration order. The entry's key, not its
 * position, is what gets compared with selectedItem and passed to the callback.
 */
@Composable
fun JCSegmentController(
  modifier: Modifier = Modifier,
  items: Map<Int, String>,
  selectedItem: Int,
  onSelectedTabChanged: (Int) -> Unit,
  backgroundColor: Color = Color.White,
  backgroundShape: Shape = RoundedCornerShape(MobileBankRadius.defaultRadius),
  tabsPressedBackgroundColor: Color,
  tabsUnSelectedTextColor: Color,
  tabsSelectedBackgroundColor: Color = tabsPressedBackgroundColor,
  tabsUnselectedBackgroundColor: Color = Color.White,
) {
  // The caller's modifier comes first, then full width and a fixed height. The clip is applied
  // last so the row's background takes the rounded backgroundShape.
  TabRow(
    modifier = modifier
      .fillMaxWidth()
      .height(height = MobileBankWidgetSizes.segmentControllerHeight)
      .clip(backgroundShape),
    selectedTabIndex = selectedItem,
    backgroundColor = backgroundColor,
    // No indicator or divider; the selected tab is shown by its background
    indicator = { },
    divider = { },
    tabs = {
      items.forEach { (index: Int, title: String) ->
        Box(
          modifier = Modifier
            .size(size = MobileBankWidgetSizes.segmentControllerHeight)
            .padding(vertical = 2.dp, horizontal = 2.dp)
            .background(
              color =
                if (selectedItem == index)
                  tabsSelectedBackgroundColor
                else
                  tabsUnselectedBackgroundColor,
              shape = RoundedCornerShape(MobileBankRadius.defaultRadius)
            )
            .clip(RoundedCornerShape(MobileBankRadius.defaultRadius))
            .clickableWithoutInteraction {
              // Tapping the tab that is already selected does nothing, so the callback fires only
              // when the selection actually changes.
              if (selectedItem != index) onSelectedTabChanged(index)
            },
          contentAlignment = Alignment.Center,
        ) {
          // Selected text is always drawn in white whatever colors are passed; only the unselected
          // text color can be configured.
          JCSelectedTabText(
            modifier = Modifier.align(Alignment.Center),
            text = title,
            textColor = if (index == selectedItem) Color.White else tabsUnSelectedTextColor,
          )
        }
      }
    },
  )
}

/**
 * Passes its arguments straight to Text, defaulting to the theme's body1 style and centred
 * alignment.
 */
@Composable
fun JCSelectedTabText(
  modifier: Modifier = Modifier,
  text: String,
  textColor: Color,
  style: TextStyle = MaterialTheme.typography.body1,
  textAlign: TextAlign = TextAlign.Center,
) {
  Text(
    modifier = modifier,
    text = text,
    color = textColor,
    style = style,
    textAlign = textAlign,
  )
}

@MobilePreview
@Composable
private fun JCSelectedTabTextPreview() {
  JCSelectedTabText(
    modifier = Modifier.fillMaxWidth(),
    text = "tab",
    textColor = MobileBankColors.valueColor
  )
}

@Preview
@Composable
private fun SegmentControllerPreview() {
  // mapOf keeps insertion order, so the tabs appear as keys 1, 2, 0. The selected key 0 is
  // therefore the rightmost tab, not the first.
  JCSegmentController(
    items = mapOf(1 to "aaaaaaa", 2 to "aaaaaaa", 0 to "aaaaaaa"),
    selectedItem = 0,
    onSelectedTabChanged = {},
    tabsPressedBackgroundColor = Color.Red,
    tabsUnSelectedTextColor = Color.Blue,
  )
}
