package mobile.module.compose.components

import mobile.module.compose.widgets.PreviewMobileBankLightDarkMode
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import mobile.module.compose.theme.MobileBankWidgetSizes

/**
 * This place holder should replace UI components that are not being shown
 * Eg: In cases where we do not want to show right icon, might show discount or any decoration box.
 * Using this place holder, we will have fixed width, height and padding space for the component.
 * Note: Composable composition will still continue to process.
 * */
@Composable
fun FixedSizeEmptyPlaceHolder(
    size: Dp = MobileBankWidgetSizes.iconDecorationBoxSize,
    startPadding: Dp = 0.dp
) {
    // size comes before padding, so startPadding is taken out of the fixed box rather than added
    // to it. With size 24.dp and startPadding 8.dp, the box is still 24.dp wide, so padding never
    // shifts neighbouring layout.
    Box(
        modifier = Modifier
            .size(size)
            .padding(start = startPadding),
        contentAlignment = Alignment.Center
    ) {}
}

@PreviewMobileBankLightDarkMode
@Composable
private fun FixedSizeEmptyPlaceHolderPreview() {
    // Uses the default icon decoration box size with no start padding.
    FixedSizeEmptyPlaceHolder()
}
