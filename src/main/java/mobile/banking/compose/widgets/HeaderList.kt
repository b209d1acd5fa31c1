/*
 * Shows a titled, scrollable list of rows inside AppLayoutWithHeader and passes row taps to a
 * caller callback. HeaderList hands each item to HeaderItem, which draws the item's logo at the
 * end edge with its title. HeaderItem shares one MutableInteractionSource between its click
 * handling and its background, so the row paints its own pressed color. A preview shows the list
 * in the theme with a CloseFinger bottom bar.
 */
package mobile.banking.compose.widgets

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import mob.banking.android.R
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankTheme
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.TitleText

/**
 * The modifier applies only to the LazyColumn, not the header layout, and leftAction and
 * rightAction go unchanged to AppLayoutWithHeader.
 */
@Composable
fun HeaderList(
    modifier: Modifier = Modifier,
    title: String,
    items: List<HeaderListItem>,
    leftAction: (@Composable () -> Unit)? = null,
    rightAction: (@Composable () -> Unit)? = null,
    onItemClicked: (HeaderListItem) -> Unit
) {
    AppLayoutWithHeader(
        title = title,
        leftAction = leftAction,
        rightAction = rightAction
    ) {
        LazyColumn(modifier = modifier) {
            items(items) {
                // Each row's lambda captures its own item, so tapping row n calls onItemClicked
                // with item n.
                HeaderItem(item = it) { onItemClicked(it) }
            }
        }
    }
}

@Composable
internal fun HeaderItem(
    modifier: Modifier = Modifier,
    item: HeaderListItem,
    contentAlignment: Alignment = Alignment.Center,
    onItemClicked: () -> Unit,
) {
    // remember keeps one interaction source across recompositions; a fresh one each time would
    // lose the press state.
    val interactionSource = remember { MutableInteractionSource() }
    // Reads true only while a press is held, which recomposes the Box with the pressed background.
    val isPressed by interactionSource.collectIsPressedAsState()

    Box(
        modifier = modifier
            .defaultMinSize(minHeight = MobileBankWidgetSizes.headerItemHeight)
            .fillMaxWidth()
            .background(if (isPressed) MobileBankColors.pressedColor else Color.White)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    color = Color.Transparent
                ),
                onClick = onItemClicked
            ),
        contentAlignment = contentAlignment
    ) {
        // align(CenterEnd) places the logo on its own, whatever contentAlignment the caller
        // passes, and the title doubles as its accessibility description.
        Image(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = MobileBankPaddings.shortPadding)
                .size(MobileBankWidgetSizes.headerImageSize),
            painter = item.logo,
            contentDescription = item.title
        )
        TitleText(
            Modifier.fillMaxWidth(),
            item.title,
            MobileBankColors.headerListTextColor,
            style = MaterialTheme.typography.body1
        )
    }
}


@Preview(showBackground = true)
@Composable
private fun HeaderListPreview() {
    MobileBankTheme {
        Scaffold(bottomBar = {
            CloseFinger(
                isForegroundAppObservableResult = object :
                    MutableLiveData<Boolean>(false) {
                    override fun removeObserver(observer: Observer<in Boolean>) {

                    }
                },
                onCloseApp = {

                }
            )
        }) {
            // The trailing empty lambda is onItemClicked, so taps in the preview have no effect.
            HeaderList(
                title = "title",
                items = listOf(HeaderListItem("title", "", logo = painterResource(id = R.drawable.logo_app)))
            ) {}
        }
    }
}
