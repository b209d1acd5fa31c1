package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.theme.Colors2
import app.theme.Dimens
import app.theme.PaddingDp
import app.ui.components.SegmentContent
import mob.banking.android.R

/**
 * Segmented tabs: one segment a key of [tabs], labelled by its value; [selected] is the key shown
 * as chosen and [onSelect] gets the key tapped (TelreVanInputContent's invoice filter types,
 * EvrabexSignContent2's image/drawing tabs, InstallmentListContent's filters). The segments are
 * SegmentContent's: the selected one filled with [selectedColor], the others with [defaultColor],
 * on a row of [backgroundColor] outlined in [borderColor]. The labels of the others take
 * [selectedTextColor] (the one text colour the callers give; SegmentContent writes the chosen
 * label in white). The defaults are the colours the invoice filter passes.
 */
@Composable
fun SegmentTabs(
    modifier: Modifier = Modifier,
    tabs: Map<Int, String>,
    selected: Int,
    onSelect: (Int) -> Unit,
    defaultColor: Color = colorResource(R.color.segmentDefault),
    selectedColor: Color = colorResource(R.color.segmentDefaultPressed),
    selectedTextColor: Color = Colors2.primary,
    borderColor: Color = Color.Transparent,
    backgroundColor: Color = Color.Transparent,
) {
    Row(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(PaddingDp.radius))
            .border(Dimens.borderWidth, borderColor, RoundedCornerShape(PaddingDp.radius)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SegmentContent(tabs, selected, selectedColor, defaultColor, onSelect, selectedTextColor)()
    }
}
