/*
 * Draws a full-width, fixed-height rounded filter bar whose main area calls onFilterClick. While
 * isFilterApplied is true, it also shows a delete segment on its left that calls onDeleteFilter.
 * Both segments are drawn by HorizontalImageWithDescription in white text and differ in
 * background, font size and weight. The bar holds no state of its own, so it only changes when the
 * caller passes a new isFilterApplied after either callback.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import app.theme.ColorPalette
import app.theme.Dimens
import app.theme.DimenDp
import app.theme.PaddingDp
import app.theme.TextStyles
import mobile.module.compose.util.clickableWithoutInteraction
import app.ui.widgets.HorizontalImageWithDescription
import mobile.module.compose.R

/**
 * deleteText and filterIcon fall back to module resources when omitted, while deleteIcon has no
 * default and must always be passed; the caller's modifier is applied only to the outer Row.
 */
@Composable
fun JCFilterButton(
    modifier: Modifier,
    isFilterApplied: Boolean,
    filterText: String,
    deleteText: String = stringResource(id = R.string.filter_delete),
    filterIcon: Painter = painterResource(id = R.drawable.ic_filter),
    deleteIcon: Painter,
    onFilterClick: ActionCallback,
    onDeleteFilter: ActionCallback,
) {
    // The Row's height is fixed to Dimens.filterButtonHeight, and both child segments repeat that
    // height so their click areas and the overlay background fill the full bar.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(Dimens.filterButtonHeight)
            .background(Color(ColorPalette.colorGrayBlue.toULong()), RoundedCornerShape(PaddingDp.padding8)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The delete segment is emitted before the filter segment, so with Arrangement.Start it
        // sits at the left edge and keeps its own intrinsic width.
        if (isFilterApplied) {
            HorizontalImageWithDescription(
                modifier = Modifier
                    .clickableWithoutInteraction { onDeleteFilter() }
                    .background(
                        Color(ColorPalette.colorOverlay.toULong()),
                        RoundedCornerShape(PaddingDp.padding8)
                    )
                    .height(Dimens.filterButtonHeight)
                    .padding(PaddingValues(horizontal = DimenDp.dimen8)),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
                text = deleteText,
                image = deleteIcon,
                color = Color.White,
                fontSize = TextStyles.deleteTextSize,
                fontWeight = FontWeight.Normal,
                imageWidth = Dp.Unspecified,
                imageHeight = Dp.Unspecified,
            )
        }
        // weight(1f) gives the filter segment all the width left after the delete segment, or the
        // whole row when no filter is applied; the let parameter named modifier shadows the
        // function's modifier, so only this chain reaches the filter segment.
        Modifier
            .weight(1f)
            .clickableWithoutInteraction { onFilterClick() }
            .height(Dimens.filterButtonHeight)
            .padding(PaddingValues(horizontal = DimenDp.dimen8)).let { modifier ->
                HorizontalImageWithDescription(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                    text = filterText,
                    image = filterIcon,
                    color = Color.White,
                    fontSize = TextStyles.filterTextSize,
                    fontWeight = FontWeight.Bold,
                    imageWidth = Dp.Unspecified,
                    imageHeight = Dp.Unspecified,
                )
        }
    }
}
