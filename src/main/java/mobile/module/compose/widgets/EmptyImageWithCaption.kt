/*
 * Turns a drawable resource id into a painter and passes it, with caption text and optional sizes,
 * to JCBaseImageWithCaption.
 */
package mobile.module.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import mobile.module.compose.R
import mobile.module.compose.theme.MobileBankWidgetSizes

@Composable
fun EmptyLayoutWithCaption(
    imageResource: Int,
    imageWidth: Dp = MobileBankWidgetSizes.emptyImageViewWidth,
    imageHeight: Dp = MobileBankWidgetSizes.emptyImageViewHeight,
    emptyText: String,
) {
    // emptyText is passed as imageHint, and the resource id is resolved to a painter during
    // composition.
    JCBaseImageWithCaption(
        painter = painterResource(imageResource),
        imageWidth = imageWidth,
        imageHeight = imageHeight,
        imageHint = emptyText
    )
}

@Preview
@Composable
private fun EmptyLayoutWithCaptionPreview() {
    // Leaves out both sizes, so the preview uses the MobileBankWidgetSizes defaults.
    EmptyLayoutWithCaption(
        imageResource = R.drawable.ic_launcher_foreground,
        emptyText = "موردی یافت نشد."
    )
}
