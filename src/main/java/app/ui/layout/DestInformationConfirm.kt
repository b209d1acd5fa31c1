/*
 * Shows a list of labelled rows as a rounded, bordered card, with one key/value row per entry that
 * has a value. The shared modifier is built first and drives the Column. The loop then emits rows
 * in list order and picks each row's padding from the row itself and from whether it is the last
 * row with a value. An empty list draws nothing at all, with no card and no border.
 */
package app.ui.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.ui.widgets.JCKeyValue as keyValue
import mobile.banking.compose.widgets.RowComponentEntity

@Composable
fun DestInformationConfirm(modifier: Modifier, informationList: List<RowComponentEntity>,
                              backgroundColor: Color = Colors2.defaultBackground) {

    if (informationList.isNotEmpty()) {
        val roundRadius = PaddingDp.padding8
        // Clip runs before background so the fill gets the rounded corners, and the border uses
        // the same radius, so the outline follows the clipped edge.
        val container =  modifier
                .clip(RoundedCornerShape(roundRadius))
                .background(backgroundColor)
                .border(Dimens.borderWidth, Colors2.borderColor, RoundedCornerShape(roundRadius))
        Column (
            container,
            Arrangement.Top,
            Alignment.CenterHorizontally
                ) {
            for (pair in informationList){
                // rows without a value are skipped
                val value0 = pair.value?:continue
                // Amount rows get the dimen0Alt start inset instead of dimen16.
                val valuePadding = if (pair.isAmount) DimenDp.dimen0Alt else DimenDp.dimen16
                // Only the last entry with a non-null value gets the dimen16 bottom inset. For
                // example, in rows A, B, C where C has no value, B gets the bottom padding. When
                // imageValue is set, it is loaded as a painter and shown as the complement icon.
                keyValue(
                    Modifier.padding(
                        start = valuePadding, top = DimenDp.dimen16,
                        end = DimenDp.dimen16,
                        bottom = if (pair == informationList.last { it.value != null }) DimenDp.dimen16 else DimenDp.dimen0Alt
                    ),
                    pair.title,
                    value = value0,
                    complementIcon = pair.imageValue?.let { painterResource(it) }
                )
            }
        }
    }
}
