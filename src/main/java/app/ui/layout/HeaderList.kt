/*
 * Builds a header screen whose body is a lazy list of header items, and also draws a single header
 * item. HeaderList hands its title and optional action to appLayoutWithHeader. For the body it
 * builds a WidgetListLambda of kind 0 and invokes it right away. HeaderItem draws one clickable
 * full-width row, with the logo pinned to the end edge and the title filling the row.
 */
package app.ui.layout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import mobile.module.compose.widgets.TitleText

// The item always builds on a fresh Modifier and centers its content; modifier and alignment are not applied.
@Composable
fun HeaderItem(
    modifier: Modifier,
    item: HeaderListItem,
    alignment: Alignment,
    onClick: () -> Unit
) {
    // The remembered interaction source is shared by the press-state read and by clickable, so the
    // background reacts to the same touches that trigger onClick.
    val mSource = remember { MutableInteractionSource() }
    val pressed = mSource.collectIsPressedAsState().value
    // Press feedback comes from swapping the background to pressedBackground, because the ripple
    // is given a transparent color and draws nothing visible.
    val itemModifier = Modifier.defaultMinSize(
        minHeight = Dimens.itemMinHeight
    ).fillMaxWidth().background(if (pressed) Colors2.pressedBackground else Color.White)
        .clickable(mSource, ripple(color = Color.Transparent),
            onClick = onClick
        )
    Box(
        itemModifier, contentAlignment = Alignment.Center
    ) {
        // The logo is aligned to CenterEnd with only an end inset of dimen8, so it sits over the
        // full-width title text and is drawn beneath it.
        Image(
            painter = item.logo, contentDescription = item.title,
            modifier = Modifier.align(Alignment.CenterEnd)
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = DimenDp.dimen8,
                    bottom = 0.dp
                ).size(Dimens.iconSize)
        )
        TitleText(
            Modifier.fillMaxWidth(),
            item.title,
            Colors2.titleText,
            style = MaterialTheme.typography.body1
        )
    }
}

@Composable
fun HeaderList(
    modifier: Modifier,
    title: String,
    items: List<HeaderListItem>,
    headerAction: (@Composable () -> Unit)? = null,
    onItemClicked: (HeaderListItem) -> Unit
) {
    // The list body is a WidgetListLambda of kind 0, invoked at once inside the layout's content
    // slot.
    appLayoutWithHeader(
        title = title, headerAction = headerAction
    ) { WidgetListLambda(modifier, items,onItemClicked,0)() }
}
