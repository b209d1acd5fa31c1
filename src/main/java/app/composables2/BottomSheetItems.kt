/*
 * Two clickable bottom-sheet rows share one card style: full width, white, rounded corners, raised
 * by spacing6 and drawn without a ripple. They differ only in how they size themselves and what
 * they show inside, and each passes a click straight to its onClick.
 */
package app.composables2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import mobile.module.compose.util.NoRippleInteractionSource
import app.theme.PaddingDp
import app.theme.SpacingDp
import app.theme.Dimens
import app.composables.ChargeItemComposables
import app.ui.widgets.HorizontalImageWithDescription
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JCBottomSheetItem(
    modifier: Modifier = Modifier,
    text:String,
    icon:Painter,
    onClick:()->Unit
) {
    // The height is fixed at Dimens.itemHeight, so the icon and text row has to fit inside it. The
    // row is pushed to the end and centred vertically, with the icon drawn Dimens.iconSize square.
    Card(
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .height(Dimens.itemHeight ),
        shape = RoundedCornerShape(PaddingDp.padding8),
        backgroundColor = Color.White,
        elevation = SpacingDp.spacing6,
        interactionSource = NoRippleInteractionSource(),) {
        HorizontalImageWithDescription(modifier = Modifier, horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically, text = text, image = icon, imageWidth = Dimens.iconSize, imageHeight = Dimens.iconSize)
    }
}
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JCSimpleBottomSheetItem(
    modifier: Modifier = Modifier,
    text:String,
    onClick:()->Unit
) {
    // Only a minimum height is set here, so the card grows with taller content instead of staying
    // at Dimens.itemHeight.
    Card(
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = Dimens.itemHeight),
        shape = RoundedCornerShape(PaddingDp.padding8),
        backgroundColor = Color.White,
        elevation = SpacingDp.spacing6,
        interactionSource = NoRippleInteractionSource(),) {
        // ChargeItemComposables returns a composable, which is called at once to draw the text
        // inside the card.
        ChargeItemComposables(text, 1)()
    }
}
